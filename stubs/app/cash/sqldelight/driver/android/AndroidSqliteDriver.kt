// Stand-in for SQLDelight's Android driver (an AAR): a cursor over android.database.Cursor and a transaction's tables.
package app.cash.sqldelight.driver.android

import android.database.Cursor
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

class AndroidCursor(private val cursor: Cursor) : SqlCursor {
    override fun next() = QueryResult.Value(cursor.moveToNext())

    override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)

    override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)

    override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)

    override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)

    override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
}

class AndroidSqliteDriver {
    /**
     * Only holds table names; SQLDelight's Transaction also has an enclosing transaction and
     * commits or rolls back.
     */
    class Transaction {
        val pendingTables = mutableSetOf<String>()
    }
}
