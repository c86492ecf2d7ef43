/*
 * Exposes only the application-wide Context, through appContext.
 */
package app.application

import android.content.Context

/** The running application as services see it. */
interface ApplicationService {
    val appContext: Context
}
