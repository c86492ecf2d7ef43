/*
 * Fetches a page through getPageById, passing category as its argument, with AmsMasterToken set.
 */
package app.repository

suspend fun SplashRepository.getPages(masterToken: String, category: String) =
    api.getPageById(SplashRepository.baseHeaders().apply { put("AmsMasterToken", masterToken) }, category)
