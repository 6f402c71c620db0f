/*
 * Exposes the driver publicly together with notifyQueries. notifyQueries collects table names into
 * an insertion-ordered set and then has the driver notify the listeners of each table.
 */
package dev.msfjarvis.claw.database.local

import app.cash.sqldelight.db.SqlDriver

// Queries of the ReadPosts table. Holds its own public driver and notifyQueries, which
// TransacterImpl keeps protected.
class ReadPostsQueries(val driver: SqlDriver) {

    // Collects the tables that tableProvider names and tells their listeners.
    fun notifyQueries(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) {
        val tables = linkedSetOf<String>()
        // tableProvider receives the emit callback. Emitting ReadPosts twice still notifies
        // ReadPosts once, because the set drops the duplicate.
        tableProvider { tables.add(it) }
        driver.notifyListeners(*tables.toTypedArray())
    }
}
