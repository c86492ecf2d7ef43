/*
 * Declares the suspending GET endpoints for site content: latest timestamp, categories, settings,
 * pages, posts, tags and the master token. Each call takes its request headers as a map, and
 * ApiClient resolves the paths against its base URL. Because these suspend functions return the
 * body type directly, a non-2xx reply throws instead of returning null.
 */
package app.api

import app.galsanex.android.network.response.Categories
import app.galsanex.android.network.response.GetAllPagesResponseList
import app.galsanex.android.network.response.GetAllPostResponse
import app.galsanex.android.network.response.InitApiResponse
import app.galsanex.android.network.response.MasterTokenResponse
import app.galsanex.android.network.response.Tags
import app.galsanex.android.network.response.settingsResponse.SettingsResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ContentApi {
    @GET("get-latest-timestamp")
    suspend fun getLatestTimestamp(@HeaderMap headers: Map<String, String?>): InitApiResponse

    @GET("categories")
    suspend fun getCategories(@HeaderMap headers: Map<String, String?>): List<Categories>

    @GET("settings")
    suspend fun getSettings(@HeaderMap headers: Map<String, String?>): SettingsResponse

    @GET("pages")
    suspend fun getPages(@HeaderMap headers: Map<String, String?>): List<GetAllPagesResponseList>

    @GET("/api/pages/{id}")
    suspend fun getPageById(
        @HeaderMap headerMap: Map<String, String>,
        @Path("id") id: String,
    ): GetAllPagesResponseList


    @GET("master-token")
    suspend fun getMasterToken(@HeaderMap headers: Map<String, String?>): MasterTokenResponse

    @GET("/api/posts/{id}")
    suspend fun getPostById(
        @HeaderMap headerMap: Map<String, String>,
        @Path("id") id: String,
    ): GetAllPagesResponseList

    /**
     * Each queryData entry becomes a query parameter on posts/.
     */
    @GET("posts/")
    suspend fun getPosts(
        @HeaderMap headers: Map<String, String?>,
        @QueryMap queryData: Map<String, String?>
    ): GetAllPostResponse

    @GET("tags")
    suspend fun getTags(
        @HeaderMap headers: Map<String, String?>,
    ): List<Tags>
}
