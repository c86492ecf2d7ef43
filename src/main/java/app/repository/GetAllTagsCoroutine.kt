package app.repository

/**
 * The tags request carries base headers plus the AmsMasterToken header.
 */
suspend fun SplashRepository.getAllTags(masterToken: String) =
    api.getAllTags(SplashRepository.baseHeaders().apply { put("AmsMasterToken", masterToken) })
