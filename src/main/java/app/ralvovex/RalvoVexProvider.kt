package app.ralvovex

import app.application.ApplicationService
import app.database.Database
import app.database.DatabaseProvider

internal class RalvoVexProvider(private val _application: ApplicationService) : DatabaseProvider {
    private var ralvoVex: RalvoVex? = null
        get() {

            // The outer check skips locking once the database exists; the inner check stops two
            // racing threads from each building an RalvoVex.
            if (field == null) {
                synchronized(lock) {
                    if (field == null) {
                        field = RalvoVex(
                            com.onesignal.session.internal.outcomes.impl.m_2(),
                            _application.appContext
                        )
                    }
                }
            }

            return field
        }
    private val lock = Any()

    /**
     * Reading os builds the database on first access, so the !! cannot fail.
     */
    override val os: Database
        get() = ralvoVex!!
}
