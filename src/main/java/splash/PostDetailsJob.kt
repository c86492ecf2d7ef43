/*
 * Fetches one post by id through ApiCall and GetPostCoroutine with the view model's repository,
 * writing the Result into postDetails; run must resume on the main thread.
 */
package splash

import app.remote.ApiCall
import app.repository.GetPostCoroutine

class PostDetailsJob(
    private val viewModel: SplashViewModel,
    private val token: String,
    private val postId: String,
) {

    suspend fun run() {
        viewModel.postDetails.value = ApiCall.call(
            GetPostCoroutine(
                repository = viewModel.repository,
                masterToken = token,
                postId = postId
            )
        )
    }
}
