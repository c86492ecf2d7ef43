/*
 * Holds the content API and builds the client-credential headers that every content request starts
 * from.
 */
package app.repository

import app.api.ContentApi
import app.state.AppSession

/**
 * The content API behind the splash and content screens. Callers add AmsMasterToken to
 * baseHeaders() themselves.
 */
open class SplashRepository(val api: ContentApi) {
    /**
     * Returns a fresh map on each call, so a caller may add AmsMasterToken without touching other
     * callers' headers; the values are read from AppSession at call time.
     */
    companion object {
        /** The chosen client credentials (AppSession) as AmsClientID / AmsClientSecret. */
        fun baseHeaders(): HashMap<String, String> =
            hashMapOf("AmsClientID" to AppSession.clientId, "AmsClientSecret" to AppSession.clientSecret)
    }
}
