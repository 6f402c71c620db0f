// Stand-in for a statement binder R8 merged into Glance's package: binds its value as parameter 0.
package androidx.glance

import app.cash.sqldelight.db.SqlPreparedStatement

class `ImageKt$$ExternalSyntheticLambda1`(private val value: Any?, classId: Int) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, value as String)
    }
}
