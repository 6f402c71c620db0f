// Stand-in for the PostExists row mapper R8 moved into this package: reads the EXISTS column.
package kotlin.collections

import app.cash.sqldelight.db.SqlCursor
import dev.msfjarvis.claw.database.local.SavedPostQueries

class `AbstractMap$$ExternalSyntheticLambda0`(queries: SavedPostQueries) : (SqlCursor) -> Boolean {
    override fun invoke(cursor: SqlCursor): Boolean = cursor.getBoolean(0)!!
}
