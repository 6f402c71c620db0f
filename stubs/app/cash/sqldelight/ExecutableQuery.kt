// Stand-in for the one-row mapper R8 split out of SQLDelight's ExecutableQuery: exactly one row,
// mapped with the query's mapper.
package app.cash.sqldelight

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

class `ExecutableQuery$$ExternalSyntheticLambda0`(private val query: ExecutableQuery<*>, classId: Int) :
    (SqlCursor) -> QueryResult<Any?> {
    override fun invoke(cursor: SqlCursor): QueryResult<Any?> {
        // No row throws IllegalStateException here, while SQLDelight's executeAsOne throws
        // NullPointerException.
        check(cursor.next().value) { "ResultSet returned null for $query" }
        val value = query.mapper(cursor)
        check(!cursor.next().value) { "ResultSet returned more than 1 row for $query" }
        return QueryResult.Value(value)
    }
}
