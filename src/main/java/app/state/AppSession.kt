/*
 * Keeps process-wide session values in one Kotlin object, which is initialised on first access. It
 * holds the admin token, the base URL (read from a system property at that first access) and the
 * client credentials, whose getters fall back to the AppGlobals defaults.
 */
package app.state

import app.galsanex.android.AppGlobals

/**
 * The admin session and the chosen client credentials. Without a chosen client (none set, or "0")
 * the credentials are the defaults AppGlobals.defaultClientId / AppGlobals.defaultClientSecret.
 * baseUrl is the admin API's base URL, the setting galsanex.admin.url.
 */
object AppSession {
    var adminToken: String = ""
    var baseUrl: String = System.getProperty("galsanex.admin.url", "http://127.0.0.1:8080/api/")

    /**
     * The fallback is applied on every read, so assigning "0" or "" later brings the default back
     * while the field itself still holds what was assigned.
     */
    var clientId: String = "0"
        get() = if (field == "0" || field.isEmpty()) AppGlobals.defaultClientId else field

    var clientSecret: String = "0"
        get() = if (field == "0" || field.isEmpty()) AppGlobals.defaultClientSecret else field
}
