/*
 * A suspend function object: invoking it calls getMasterToken with only the client id and secret
 * headers from SplashRepository, since no master token exists yet.
 */
package app.repository

import app.galsanex.android.network.response.MasterTokenResponse

/** Requests a master token for the client credentials of the base headers. */
class GetTokenCoroutine(private val repository: AppRepository) : suspend () -> MasterTokenResponse {
    override suspend fun invoke(): MasterTokenResponse = repository.api.getMasterToken(SplashRepository.baseHeaders())
}
