/*
 * PagesPagingSource calls it with the exception before returning its error result.
 */
package app.listener

/** Told by the view model's paging source when loading pages fails. */
interface ViewModelListener {
    fun onLoadFailed(e: Exception)
}
