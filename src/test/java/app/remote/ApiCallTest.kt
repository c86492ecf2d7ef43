/*
 * Calls AppRepository against the local content server through ApiCall.call, which turns each
 * suspend request into Result.Success or Result.Failure. Each test first gets a token with
 * GetTokenCoroutine and then uses it to fetch settings or posts; the failing case sends a made-up
 * token instead.
 */
package app.remote

import app.api.ApiClient
import app.api.Result
import app.repository.AppRepository
import app.repository.GetSettingsCoroutine
import app.repository.GetTokenCoroutine
import app.repository.getAllPostsQuery
import contentserver.ContentServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiCallTest {
    private lateinit var repository: AppRepository

    @Before
    fun startServer() {
        ContentServer.start()
        repository = AppRepository(ApiClient.createApi())
    }

    /**
     * The casts and !! throw if the token request fails or returns no access_token, so such a test
     * fails here rather than at its own request.
     */
    private suspend fun token() = (ApiCall.call(GetTokenCoroutine(repository)) as Result.Success).value.access_token!!

    @Test
    fun issuesATokenAndLoadsTheSettingsWithIt() = runBlocking {
        val settings = ApiCall.call(GetSettingsCoroutine(repository, token())) as Result.Success
        assertEquals("en_US", settings.value.general1.default_language)
    }

    @Test
    fun aWrongTokenFailsWith419AndTheServersMessage() = runBlocking {
        // An unknown token gives a Failure with status 419, and the server's message is parsed
        // into errorBody.
        val failure = ApiCall.call(GetSettingsCoroutine(repository, "expired-token")) as Result.Failure
        assertEquals(419, failure.errorCode)
        assertEquals("Unauthenticated. Invalid Master token.", failure.errorBody?.message)
    }

    @Test
    fun postsOfACategoryAllCarryThatCategory() = runBlocking {
        val token = token()
        // The query map is passed as request parameters. Filtering by category 3 returns posts 205
        // and 208, in that order, and each of them lists "3" among its categories.
        val posts = ApiCall.call { repository.getAllPostsQuery(token, mapOf("categories" to "3")) } as Result.Success
        assertEquals(listOf("205", "208"), posts.value.data!!.map { it.id })
        assertTrue(posts.value.data!!.all { "3" in it.categories!! })
    }
}
