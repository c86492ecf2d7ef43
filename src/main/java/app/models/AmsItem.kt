package app.models

/** One of the admin's apps: its name, client credentials and icon address. */
data class AmsItem(val appName: String?, val clientId: String?, val clientSecret: String?, val appIcon: String?)
