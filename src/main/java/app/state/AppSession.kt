package app.state

import androidx.compose.ui.platform.n0_2

/**
 * The admin session and the chosen client credentials. Without a chosen client (none set, or "0")
 * the credentials are the defaults n0_2.C / n0_2.D. baseUrl is the admin API's base URL, the
 * setting galsanex.admin.url.
 */
object AppSession {
    var adminToken: String = ""
    var baseUrl: String = System.getProperty("galsanex.admin.url", "http://127.0.0.1:8080/api/")

    var clientId: String = "0"
        get() = if (field == "0" || field.isEmpty()) n0_2.C else field

    var clientSecret: String = "0"
        get() = if (field == "0" || field.isEmpty()) n0_2.D else field
}
