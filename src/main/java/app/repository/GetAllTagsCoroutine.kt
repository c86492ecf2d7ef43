/*
 * Fetches tags through api, putting the master token in the AmsMasterToken header.
 */
package app.repository

suspend fun SplashRepository.getAllTags(masterToken: String) =
    api.getTags(SplashRepository.baseHeaders().apply { put("AmsMasterToken", masterToken) })
