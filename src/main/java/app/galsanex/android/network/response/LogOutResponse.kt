/*
 * Holds the message of a logout reply, null when the reply has none.
 */
package app.galsanex.android.network.response

class LogOutResponse {
    var message: String? = null
}
