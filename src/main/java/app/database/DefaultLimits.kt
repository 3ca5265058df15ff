/*
 * Holds a package-level default limit, set to 20, for database code.
 */
package app.database

val defaultLimit = 20
