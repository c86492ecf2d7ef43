/*
 * Opens a SQLite file named RalvoVex.db at schema version 1 through SQLiteOpenHelper and also
 * implements Database; the file is created on first use.
 */
package app.ralvovex

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.database.Database
import com.onesignal.session.internal.outcomes.impl.m_2

/** The app's SQLite database, opened on first use; tableProvider holds its outcome tables. */
class RalvoVex(val tableProvider: m_2, context: Context) :
    SQLiteOpenHelper(context, "RalvoVex.db", null, 1), Database {
    /**
     * Creates no tables when the file is first made.
     */
    override fun onCreate(db: SQLiteDatabase) {}

    /**
     * Does nothing; the version given is always 1.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
