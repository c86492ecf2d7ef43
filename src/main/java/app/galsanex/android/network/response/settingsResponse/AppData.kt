package app.galsanex.android.network.response.settingsResponse

/** A gradient: its colours, their locations, the angle and the type ("linear", "circle", ...). */
class AppData(
    val colors: List<Color>? = null,
    val locations: List<String>? = null,
    val angle: Float = 0f,
    val type: String? = null,
)
