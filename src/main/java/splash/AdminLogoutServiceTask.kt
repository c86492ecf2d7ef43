/*
 * A coroutine body that awaits the view model's logout call. An IOException from it is logged and
 * swallowed, which leaves logoutResult unchanged; any other exception goes on to the scope.
 */
package splash

import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger
import java.io.IOException

/** Logs the admin out on the server (POST user/logout); the answer goes to the view model's logoutResult. */
class AdminLogoutServiceTask(private val viewModel: AdminViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.logout()
        } catch (e: IOException) {
            ErrorLogger.logException(e)
        }
    }
}
