/*
 * Exposes the app's Database through the read-only os property.
 */
package app.database

/** Gives the app database. */
interface DatabaseProvider {
    val os: Database
}
