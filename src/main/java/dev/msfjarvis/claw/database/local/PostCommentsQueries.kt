/*
 * Reads a post's seen comment ids. getCommentIds wraps a SELECT in GetCommentIdsQuery, whose
 * listeners are registered on the driver under the PostComments table name, so any notification
 * for that table reaches them. Each row is then mapped by splitting the stored text on commas, or
 * to null when the column is null, and the row object is built by the shared INSTANCE of
 * `PostCommentsQueries$getCommentIds$2`.
 */
package dev.msfjarvis.claw.database.local

import androidx.work.JobListenableFuture1
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

// Queries of the PostComments table. commentIds is stored as one comma-separated column.
class PostCommentsQueries(private val driver: SqlDriver) {

    /**
     * For example, a row ('p1', 'a,b') maps to PostComments("p1", listOf("a", "b")), and an empty
     * stored string gives a list holding one empty id. The !! throws if the postId column is null.
     */
    fun getCommentIds(postId: String): Query<PostComments> = GetCommentIdsQuery(postId) { cursor ->
        `PostCommentsQueries$getCommentIds$2`.INSTANCE(cursor.getString(0)!!, cursor.getString(1)?.split(','))
    }

    inner class GetCommentIdsQuery(val postId: String, mapper: (SqlCursor) -> PostComments) : Query<PostComments>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("PostComments", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("PostComments", listener = listener)

        /**
         * The binding function passed here is JobListenableFuture1 with id 22 over this query,
         * cast to a statement binder. The test bindsPostIdOfCommentQuery checks that only the row
         * matching postId comes back.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(-1437001004, "SELECT postId, commentIds FROM PostComments WHERE postId = ?", mapper, 1,
                JobListenableFuture1(22, this) as (SqlPreparedStatement) -> Unit)
    }
}

// The row mapper of getCommentIds.
class `PostCommentsQueries$getCommentIds$2` : (String, List<String>?) -> PostComments {
    /**
     * Only forwards both values, and the one INSTANCE serves every row.
     */
    override fun invoke(postId: String, commentIds: List<String>?): PostComments = PostComments(postId, commentIds)

    companion object {
        @JvmField val INSTANCE = `PostCommentsQueries$getCommentIds$2`()
    }
}
