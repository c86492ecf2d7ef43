package app.repository

/**
 * Base headers with masterToken set as AmsMasterToken go to getInitApi.
 */
suspend fun SplashRepository.getInitApi(masterToken: String) =
    api.getInitApi(SplashRepository.baseHeaders().apply { put("AmsMasterToken", masterToken) })
