/*
 * Mutable holder filled from JSON; id and name stay null when absent.
 */
package app.galsanex.android.network.response

/** A post tag of the content API. */
class Tags {
    var id: String? = null
    var name: String? = null
}
