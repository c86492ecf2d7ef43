/*
 * Holds the access token that GetTokenCoroutine requests with the base client-credential headers.
 */
package app.galsanex.android.network.response

class MasterTokenResponse {
    var access_token: String? = null
}
