package app.repository

/**
 * Sends masterToken as AmsMasterToken and passes postId through to the api.
 */
suspend fun SplashRepository.getPost(masterToken: String, postId: String) =
    api.getPost(SplashRepository.baseHeaders().apply { put("AmsMasterToken", masterToken) }, postId)
