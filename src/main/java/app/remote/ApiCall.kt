/*
 * Wraps a suspend call and turns its outcome into a Result. Cancellation is rethrown first, so
 * coroutine cancellation still propagates. An HttpException's error body is read as ErrorBody
 * JSON, becoming null if it cannot be parsed. The first Failure argument marks network failures.
 */
package app.remote

import app.api.Result
import app.galsanex.android.network.response.ErrorBody
import com.google.gson.Gson
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one API call: its value as Success, an HTTP error as Failure with the code and the parsed
 * error body, a connection failure as a network Failure.
 */
object ApiCall {
    suspend fun <T> call(block: suspend () -> T): Result<T> {
        return try {
            Result.Success(block())
        } catch (e: CancellationException) {
            // Must come before the general Exception catch; otherwise a cancelled coroutine would
            // carry on as if the call had simply failed.
            throw e
        } catch (e: HttpException) {
            // Reading or parsing the error body may throw; the failure then carries only the code.
            val body = try {
                Gson().fromJson(e.response()?.errorBody()?.string(), ErrorBody::class.java)
            } catch (parse: Exception) {
                null
            }
            Result.Failure(false, e.code(), body)
        } catch (e: IOException) {
            // true marks a connection problem, with no code and no body.
            Result.Failure(true, null, null)
        } catch (e: Exception) {
            // Any other exception is not a network failure and has no code.
            Result.Failure(false, null, null)
        }
    }
}
