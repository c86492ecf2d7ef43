/*
 * One gradient stop's colour: a hex string and an alpha of 1 when constructed without one.
 */
package app.galsanex.android.network.response.settingsResponse

class Color(val hex: String? = null, val alpha: Float = 1f)
