/*
 * Fetches pages through api with the master token in the AmsMasterToken header.
 */
package app.repository

suspend fun SplashRepository.getAllPages(masterToken: String) =
    api.getPages(SplashRepository.baseHeaders().apply { put("AmsMasterToken", masterToken) })
