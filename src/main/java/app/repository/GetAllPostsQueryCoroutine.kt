/*
 * Fetches posts filtered by the query parameters, sending the master token as AmsMasterToken.
 */
package app.repository

suspend fun SplashRepository.getAllPostsQuery(masterToken: String, query: Map<String, String>) =
    api.getPosts(SplashRepository.baseHeaders().apply { put("AmsMasterToken", masterToken) }, query)
