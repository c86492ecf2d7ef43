/*
 * Fetches categories through api, adding the master token as the AmsMasterToken header.
 */
package app.repository

suspend fun SplashRepository.getAllCategories(masterToken: String) =
    api.getCategories(SplashRepository.baseHeaders().apply { put("AmsMasterToken", masterToken) })
