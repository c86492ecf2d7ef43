/*
 * Follows the same path as the category task, but for tags: the result of ApiCall.call on
 * getAllTags replaces tagList's value.
 */
package splash

import app.remote.ApiCall
import app.repository.getAllTags
import kotlinx.coroutines.CoroutineScope

/** Loads the site's tags into the view model's tagList. */
class SplashAllTagsTask(private val viewModel: SplashViewModel, private val masterToken: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tagList.value = ApiCall.call { viewModel.repository.getAllTags(masterToken) }
    }
}
