package androidx.compose.ui.platform

/**
 * The app's global state (not part of Compose: the shrinker moved it into this package). The base
 * URLs are settings: the system properties galsanex.api.url / galsanex.web.url, by default the
 * content server on this machine.
 */
object n0_2 {
    /** Environment: "live", "stage", "test" or "dev". */
    @JvmField
    var x: String = "live"

    /** Base URL of the content API (ContentApi); ends with "/api/". */
    @JvmField
    var u: String = System.getProperty("galsanex.api.url", "http://127.0.0.1:8080/api/")

    /** Base URL of the web site (sign-in page). */
    @JvmField
    var w: String = System.getProperty("galsanex.web.url", "http://127.0.0.1:8080/")

    /** Started by a deep link that carried client credentials. */
    @JvmField
    var y: Boolean = false

    /** The device's ANDROID_ID. */
    @JvmField
    var z: String? = null

    /** Default client id and secret, used while no app has been chosen. */
    @JvmField
    var C: String = "demo-client"

    @JvmField
    var D: String = "demo-secret"

    /** The master token in use. */
    @JvmField
    var E: String = "0"

    /** The chosen language's name. */
    @JvmField
    var G: String = ""
}
