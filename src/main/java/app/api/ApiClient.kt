/*
 * Builds Retrofit service proxies against one base URL, which is read from AppGlobals when the
 * object is first used. Each createApi call assembles a new OkHttpClient with full body logging
 * outside the live environment, Sentry reporting of failed requests, and 30-second connect and
 * read timeouts. It then wraps that client in a Retrofit instance that converts bodies with Gson.
 */
package app.api

import app.galsanex.android.AppGlobals
import logging.ErrorLogger
import com.google.gson.Gson
import io.sentry.HttpStatusCodeRange
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {

    private val baseUrl: String

    /**
     * Runs once, on first access, so later changes to AppGlobals.apiBaseUrl never reach clients
     * built afterwards.
     */
    init {
        ErrorLogger.log(AppGlobals.environment)
        baseUrl = AppGlobals.apiBaseUrl
    }

    fun createApi(): ContentApi = createApi(ContentApi::class.java)

    fun <T> createApi(service: Class<T>): T {
        val httpClient = OkHttpClient.Builder()
        // Full request/response logging only outside the live environment
        val logging = HttpLoggingInterceptor().apply {
            if (AppGlobals.environment != "live") {
                setLevel(HttpLoggingInterceptor.Level.BODY)
            } else {
                setLevel(HttpLoggingInterceptor.Level.NONE)
            }
        }
        httpClient.addInterceptor(logging)
        // Reports to Sentry the failed requests whose status matches HttpStatusCodeRange(400).
        val newRequest = SentryOkHttpInterceptor(
            captureFailedRequests = true,
            failedRequestStatusCodes = listOf(HttpStatusCodeRange(400)),
        )
        httpClient.addInterceptor(newRequest)
        httpClient.connectTimeout(30, TimeUnit.SECONDS)
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient.build())
            .baseUrl(baseUrl)
            .build()
        return retrofit.create(service)
    }
}
