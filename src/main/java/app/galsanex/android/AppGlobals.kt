/*
 * Process-wide mutable fields with defaults, exposed as plain JVM fields so that Java code can
 * read and write them directly. The two base URLs are read from system properties once, when the
 * object is first used. androidId stays null and languageName stays empty until some code sets
 * them.
 */
package app.galsanex.android

/**
 * The app's global state. The base URLs are settings: the system properties galsanex.api.url /
 * galsanex.web.url, by default the content server on this machine.
 */
object AppGlobals {
    /** Environment: "live", "stage", "test" or "dev". */
    @JvmField
    var environment: String = "live"

    /** Base URL of the content API (ContentApi); ends with "/api/". */
    @JvmField
    var apiBaseUrl: String = System.getProperty("galsanex.api.url", "http://127.0.0.1:8080/api/")

    /** Base URL of the web site (sign-in page). */
    @JvmField
    var webBaseUrl: String = System.getProperty("galsanex.web.url", "http://127.0.0.1:8080/")

    /** Started by a deep link that carried client credentials. */
    @JvmField
    var deepLinked: Boolean = false

    /** The device's ANDROID_ID. */
    @JvmField
    var androidId: String? = null

    /** Default client id and secret, used while no app has been chosen. */
    @JvmField
    var defaultClientId: String = "demo-client"

    @JvmField
    var defaultClientSecret: String = "demo-secret"

    /** The master token in use. */
    @JvmField
    var masterToken: String = "0"

    /** The chosen language's name. */
    @JvmField
    var languageName: String = ""
}
