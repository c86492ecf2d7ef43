/*
 * Declares user-account endpoints: listing the user's apps from an AllAppsModel body, logging out
 * and polling device sign-in. Each returns a Retrofit Response, so callers check the status code
 * and body themselves rather than catching exceptions for non-2xx replies.
 */
package app.api

import app.galsanex.android.network.models.AllAppsModel
import app.galsanex.android.network.response.AllAppsResponse
import app.galsanex.android.network.response.DeviceLoginResponse
import app.galsanex.android.network.response.LogOutResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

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

    /** The admin token once this device has signed in on the web site (404 until then). */
    @GET("user/device-login")
    suspend fun deviceLogin(@Query("deviceid") deviceId: String): Response<DeviceLoginResponse>
}
