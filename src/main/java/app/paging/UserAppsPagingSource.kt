/*
 * Pages through the admin's apps with page, limit and search in the request body, turning each
 * returned app into an AmsItem.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.UserApi
import app.galsanex.android.network.models.AllAppsModel
import app.models.AmsItem
import retrofit2.HttpException
import java.io.IOException

/** The admin's apps whose name contains the search, page by page (POST user/user-app, pages from 1). */
class UserAppsPagingSource(
    private val api: UserApi,
    private val headers: Map<String, String?>,
    private val search: String,
) : PagingSource<Int, AmsItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AmsItem> {
        val page = params.key ?: 1
        return try {
            val response = api.requestUserApps(headers, AllAppsModel(page = page, limit = params.loadSize, search = search))
            val body = response.body()
            // A non-2xx response or an empty body becomes an error result holding an
            // HttpException.
            if (!response.isSuccessful || body == null) return LoadResult.Error(HttpException(response))
            val items = body.data.orEmpty().map { AmsItem(it.app_name, it.client_id, it.client_secret, it.app_icon) }
            // Counts the items actually received rather than assuming full pages: page 3 of 20
            // with 7 items and a total of 47 gives 40 + 7 = 47, which is not below 47, so paging
            // stops.
            val more = (page - 1) * params.loadSize + items.size < (body.total ?: 0)
            LoadResult.Page(items, prevKey = if (page > 1) page - 1 else null, nextKey = if (more) page + 1 else null)
        } catch (e: IOException) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes a refresh start over from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, AmsItem>): Int? = null
}
