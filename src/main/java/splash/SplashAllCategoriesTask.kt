/*
 * A coroutine body that runs the repository's category request with the master token through
 * ApiCall.call and stores the result in categoryList, replacing the earlier value.
 */
package splash

import app.remote.ApiCall
import app.repository.getAllCategories
import kotlinx.coroutines.CoroutineScope

/** Loads the site's categories into the view model's categoryList. */
class SplashAllCategoriesTask(private val viewModel: SplashViewModel, private val masterToken: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.categoryList.value = ApiCall.call { viewModel.repository.getAllCategories(masterToken) }
    }
}
