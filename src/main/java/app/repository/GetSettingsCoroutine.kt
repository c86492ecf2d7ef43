package app.repository

/**
 * The settings request carries base headers plus the AmsMasterToken header.
 */
suspend fun SplashRepository.getSettings(masterToken: String) =
    api.getSettings(SplashRepository.baseHeaders().apply { put("AmsMasterToken", masterToken) })
