package app.galsanex.android.network.response

import java.io.Serializable

/** A category or tag handed to the filter screens inside a ValueListFilter. */
class Values(var id: String? = null, var name: String? = null) : Serializable
