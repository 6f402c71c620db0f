/*
 * Builds the database on a given driver. The init block runs every statement of the bundled
 * schema.sql first, and only then are the three query objects created over that same driver.
 * inMemory supplies an in-memory JDBC SQLite driver wrapped in a logger.
 */
package dev.msfjarvis.claw.database.local

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import app.cash.sqldelight.logs.LogSqliteDriver

// Opens the database: applies schema.sql and hands out the queries of each table.
class LocalDatabase(val driver: SqlDriver) {
    init {
        // The !! throws when schema.sql is not found beside this class on the classpath.
        val schema = LocalDatabase::class.java.getResource("schema.sql")!!.readText()
        // Each piece is trimmed and empty ones, such as the text after the last semicolon, are
        // skipped, so each remaining piece runs as one statement.
        for (statement in schema.split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            driver.execute(null, statement, 0)
        }
    }

    val savedPostQueries = SavedPostQueries(driver)
    val readPostsQueries = ReadPostsQueries(driver)
    val postCommentsQueries = PostCommentsQueries(driver)

    companion object {
        // The logging lambda ignores every message, and each call yields its own fresh, empty
        // in-memory database.
        fun inMemory(): LocalDatabase = LocalDatabase(LogSqliteDriver(JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)) {})
    }
}
