package app.api

import app.galsanex.android.network.response.ErrorBody

/**
 * Failure extends Result<Nothing>, so one Failure value fits any Result<T>.
 */
sealed class Result<out T> {
    data class Success<T>(val value: T) : Result<T>()
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ErrorBody?
    ) : Result<Nothing>()
}
