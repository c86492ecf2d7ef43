package app.api

import app.galsanex.android.network.response.ErrorBody

/**
 * Failure extends Result<Nothing>, so one Failure value fits any Result<T>.
 */
sealed class Result<out T> {
    data class Success<T>(@JvmField val value: T) : Result<T>()
    data class Failure(
        @JvmField val isNetworkError: Boolean,
        @JvmField val errorCode: Int?,
        @JvmField val errorBody: ErrorBody?
    ) : Result<Nothing>() {
        /** The HTTP code under the name Java observers read. */
        @JvmField
        val code: Int? = errorCode
    }
}
