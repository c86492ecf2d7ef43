/*
 * A coroutine body that stores the filter in FilterViewModel's filterLiveData. Assigning value
 * calls setValue, so it must run on the main thread.
 */
package splash

import app.galsanex.android.network.models.FilterModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands the filter to apply to the posts list. */
class FilterApplyTask(
    private val viewModel: FilterViewModel,
    private val filterModel: FilterModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.filterLiveData.value = filterModel
    }
}
