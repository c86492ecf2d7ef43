package app.api

import app.galsanex.android.network.models.AllAppsModel
import app.galsanex.android.network.response.AllAppsResponse
import app.galsanex.android.network.response.LogOutResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * These return the raw Response, so non-2xx statuses come back as values to inspect rather than as
 * thrown exceptions.
 */
interface UserApi {
    @POST("user/user-app")
    suspend fun requestUserApps(
        @HeaderMap headers: Map<String, String?>,
        @Body body: AllAppsModel
    ): Response<AllAppsResponse>

    @POST("user/logout")
    suspend fun logout(
        @HeaderMap headers: Map<String, String?>
    ): Response<LogOutResponse>
}
