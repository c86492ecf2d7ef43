/*
 * A coroutine body run by FilterViewModel.filterTags; it sets tagsLiveData to the ids, and
 * observers receive them on the main thread.
 */
package splash

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Commits the chosen tag ids to the view model's tags. */
class FilterTagsTask(
    private val viewModel: FilterViewModel,
    private val ids: ArrayList<String>,
    completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tagsLiveData.value = ids
    }
}
