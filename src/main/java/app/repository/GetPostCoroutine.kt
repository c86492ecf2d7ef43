/*
 * Fetches one post by postId with the master token as AmsMasterToken; GetPostCoroutine captures
 * repository, token and id so the call can be invoked later as a plain suspend function.
 */
package app.repository

import app.galsanex.android.network.response.GetAllPagesResponseList

suspend fun SplashRepository.getPost(masterToken: String, postId: String) =
    api.getPostById(SplashRepository.baseHeaders().apply { put("AmsMasterToken", masterToken) }, postId)

class GetPostCoroutine(
    private val repository: AppRepository,
    private val masterToken: String,
    private val postId: String,
) : suspend () -> GetAllPagesResponseList {
    override suspend fun invoke(): GetAllPagesResponseList = repository.getPost(masterToken, postId)
}
