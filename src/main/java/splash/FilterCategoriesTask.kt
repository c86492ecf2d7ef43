/*
 * A coroutine body that sets categoriesLiveData to the given ids. Observers then get the whole
 * list, and setValue requires the main thread.
 */
package splash

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Commits the chosen category ids to the view model's categories. */
class FilterCategoriesTask(
    private val viewModel: FilterViewModel,
    private val ids: ArrayList<String>,
    completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.categoriesLiveData.value = ids
    }
}
