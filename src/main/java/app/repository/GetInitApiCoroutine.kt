/*
 * Requests the latest timestamp with the master token as AmsMasterToken, and wraps that call in a
 * no-argument suspend function object bound to one repository and token.
 */
package app.repository

import app.galsanex.android.network.response.InitApiResponse

suspend fun SplashRepository.getInitApi(masterToken: String) =
    api.getLatestTimestamp(SplashRepository.baseHeaders().apply { put("AmsMasterToken", masterToken) })

class GetInitApiCoroutine(private val repository: AppRepository, private val masterToken: String) :
    suspend () -> InitApiResponse {
    override suspend fun invoke(): InitApiResponse = repository.getInitApi(masterToken)
}
