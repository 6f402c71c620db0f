/*
 * Chains `DataStoreImpl$data$1$3` by ids 10, 11, 13, 14 and 12, each built with two captured
 * values, then called with null and a continuation. Each step's output feeds a later one: the JSON
 * written into the buffer is decoded into a list, and that list is then saved.
 */
package dev.msfjarvis.claw.example

import androidx.datastore.core.`DataStoreImpl$data$1$3`
import app.cash.sqldelight.db.QueryResult
import dev.msfjarvis.claw.android.viewmodel.SavedPostsRepository
import dev.msfjarvis.claw.database.local.LocalDatabase
import dev.msfjarvis.claw.database.local.SavedPost
import io.sentry.CombinedScopeView
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.Dispatcher

// The README's example: on an in-memory database, exports saved posts as JSON, imports them back,
// saves them, checks that one exists and marks it read, each through the program's own lambda.
fun main() {
    val database = LocalDatabase.inMemory()
    // The continuation ignores its result. Return values are used directly, so every call below
    // has to finish without suspending.
    val continuation = Continuation<Any?>(EmptyCoroutineContext) {}
    val serializer = ListSerializer(SavedPost.serializer())
    val posts = listOf(SavedPost("a1", "First post"), SavedPost("b2", "Second post"))

    val buffer = ByteArrayOutputStream()
    // Id 10 writes the encoded string into the buffer and closes it, as exportsTextAndCloses
    // checks.
    `DataStoreImpl$data$1$3`(buffer, Json.encodeToString(serializer, posts), null, 10)(null, continuation)
    println("exported: $buffer")

    // Id 11 decodes the bytes with the Json and list serializer carried by the Dispatcher.
    val imported = `DataStoreImpl$data$1$3`(Dispatcher(Json, serializer), buffer.toByteArray().inputStream(), null, 11)
        .invoke(null, continuation) as List<*>
    println("imported: $imported")

    // Id 13 saves the imported list through the repository in one transaction. Id 14 then reports
    // whether a1 is saved, which is true here.
    `DataStoreImpl$data$1$3`(SavedPostsRepository(database.savedPostQueries), imported, null, 13)(null, continuation)
    val exists = `DataStoreImpl$data$1$3`(CombinedScopeView(database.savedPostQueries), "a1", null, 14)(null, continuation)
    println("saved ${imported.size} posts; a1 exists: $exists")

    // Id 12 inserts a read row for a1, and the value is the count of rows inserted: 1 on a first
    // mark and 0 on a repeat.
    val marked = `DataStoreImpl$data$1$3`(CombinedScopeView(database.readPostsQueries), "a1", null, 12)
        .invoke(null, continuation) as QueryResult<*>
    println("marked a1 read: ${marked.value} row inserted")
}
