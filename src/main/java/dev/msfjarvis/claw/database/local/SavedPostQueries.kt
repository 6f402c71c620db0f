/*
 * Writes and checks saved posts on one driver. insertOrReplacePost upserts a row and then notifies
 * SavedPosts listeners through TransacterImpl. PostExistsQuery runs an EXISTS check whose
 * listeners are registered under the same table name, so each write reaches live existence
 * queries.
 */
package dev.msfjarvis.claw.database.local

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

// Queries of the SavedPosts table.
class SavedPostQueries(private val sqlDriver: SqlDriver) : TransacterImpl(sqlDriver) {

    fun insertOrReplacePost(post: SavedPost) {
        // When the new row conflicts on a unique key, INSERT OR REPLACE replaces the old row
        // instead of failing.
        sqlDriver.execute(-1414436170, "INSERT OR REPLACE INTO SavedPosts(id, title) VALUES (?, ?)", 2) {
            bindString(0, post.id)
            bindString(1, post.title)
        }
        // Notification comes after the write, so listeners re-query once the row exists. The test
        // savesPostsInOneTransaction expects a single notification for two inserts made inside one
        // transaction.
        notifyQueries(-1414436170) { emit -> emit("SavedPosts") }
    }

    inner class PostExistsQuery<out T : Any>(val postId: String, mapper: (SqlCursor) -> T) : Query<T>(mapper) {
        override fun addListener(listener: Listener) = sqlDriver.addListener("SavedPosts", listener = listener)

        override fun removeListener(listener: Listener) = sqlDriver.removeListener("SavedPosts", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            sqlDriver.executeQuery(1022546870, "SELECT EXISTS(SELECT 1 FROM SavedPosts WHERE id = ?)", mapper, 1) {
                bindString(0, postId)
            }
    }
}
