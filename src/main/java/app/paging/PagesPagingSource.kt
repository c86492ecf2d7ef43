/*
 * Loads every page in a single request and reports a failure both to the listener and to the
 * paging library. Because both keys are null, nothing is loaded after the first result.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.galsanex.android.network.response.GetAllPagesResponseList
import app.listener.ViewModelListener
import app.repository.AppRepository

/** The site's pages (GET pages with the given headers) as one page of paging data. */
class PagesPagingSource(
    private val repository: AppRepository,
    private val headers: HashMap<String, String>,
    private val listener: ViewModelListener,
) : PagingSource<Int, GetAllPagesResponseList>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetAllPagesResponseList> = try {
        // Both keys are null, so the first load is also the last, whatever loadSize asks for.
        LoadResult.Page(repository.api.getPages(headers), prevKey = null, nextKey = null)
    } catch (e: Exception) {
        // The listener hears of the failure first; the error result then lets the paging library
        // show it and retry.
        listener.onLoadFailed(e)
        LoadResult.Error(e)
    }

    /**
     * A null refresh key makes a refresh start over from the first load.
     */
    override fun getRefreshKey(state: PagingState<Int, GetAllPagesResponseList>): Int? = null
}
