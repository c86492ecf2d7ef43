/*
 * Mutable holder filled from JSON; both fields stay null when absent.
 */
package app.galsanex.android.network.response

/** The init timestamp: which settings (_id) were last updated when. */
class InitApiResponse {
    var _id: String? = null
    var init_updated_at: String? = null
}
