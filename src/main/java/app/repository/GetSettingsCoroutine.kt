/*
 * Fetches settings with the master token as AmsMasterToken; GetSettingsCoroutine binds repository
 * and token into a suspend function returning SettingsResponse.
 */
package app.repository

import app.galsanex.android.network.response.settingsResponse.SettingsResponse

suspend fun SplashRepository.getSettings(masterToken: String) =
    api.getSettings(SplashRepository.baseHeaders().apply { put("AmsMasterToken", masterToken) })

class GetSettingsCoroutine(private val repository: AppRepository, private val masterToken: String) :
    suspend () -> SettingsResponse {
    override suspend fun invoke(): SettingsResponse = repository.getSettings(masterToken)
}
