/*
 * Loads posts for a fixed query, adding page and limit on each load, and returns them with the
 * keys of the neighbouring pages.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.galsanex.android.network.response.GetAllPagesResponseList
import app.repository.AppRepository
import app.repository.getAllPostsQuery

/** The posts of a query (posts/ with categories, tags, search, order) page by page: page n of loadSize posts. */
class PostsPagingSource(
    private val repository: AppRepository,
    private val masterToken: String,
    private val query: Map<String, String>,
) : PagingSource<Int, GetAllPagesResponseList>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetAllPagesResponseList> = try {
        // Pages count from 1; the first load has no key.
        val page = params.key ?: 1
        // Map plus returns a new map, and page and limit override any same keys already in query.
        val response = repository.getAllPostsQuery(masterToken, query + mapOf("page" to "$page", "limit" to "${params.loadSize}"))
        val posts = response.data.orEmpty()
        // More pages follow while the pages so far do not cover total: page 2 of 20 with a total
        // of 45 gives 40 < 45, so page 3 follows. A null total means no more pages.
        val more = page * params.loadSize < (response.total ?: 0)
        LoadResult.Page(posts, prevKey = if (page == 1) null else page - 1, nextKey = if (more) page + 1 else null)
    } catch (e: Exception) {
        // Any failure, HTTP or network, becomes an error result; no listener is told.
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, GetAllPagesResponseList>): Int? = null
}
