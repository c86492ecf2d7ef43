/*
 * Mutable holder for one store entry with every field nullable; the show* fields are Int flags
 * matching ConnectedStore's show_* values.
 */
package app.galsanex.android.ui.models

/** One store of the store picker, taken from the settings' connected stores. */
class SiteItem {
    var clientId: String? = null
    var clientSecret: String? = null
    var countryName: String? = null
    var appName: String? = null
    var showAppIcon: Int? = null
    var showAppName: Int? = null
    var showCountryFlag: Int? = null
    var showCountryName: Int? = null
    var showSiteUrl: Int? = null
    var siteUrl: String? = null
    var imageUrl: String? = null
}
