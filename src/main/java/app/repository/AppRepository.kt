/*
 * Adds nothing to SplashRepository; it is the type that the paging sources and the token call
 * take.
 */
package app.repository

import app.api.ContentApi

class AppRepository(api: ContentApi) : SplashRepository(api)
