package app.database

/** An app database. */
interface Database
