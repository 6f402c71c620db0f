/*
 * Tests JobListenableFuture and JobListenableFuture1 under Robolectric, so Android classes such as
 * Bundle, View, Intent and MatrixCursor work on the JVM. f builds JobListenableFuture1 from an id
 * and a captured target, and handler casts that same object to a Job completion handler. Each case
 * invokes it with one argument and checks the return value or the change made to the target, one
 * id at a time.
 */
package androidx.work

import android.content.Intent
import android.database.MatrixCursor
import android.os.Bundle
import android.view.View
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.input.pointer.PointerHoverIconModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.glance.action.MutableActionParameters
import androidx.glance.appwidget.lazy.`LazyListKt$applyListScope$listScopeImpl$1` as ListScopeImpl1
import androidx.glance.session.InteractiveFrameClock
import androidx.paging.AccessorState.PendingRequest
import androidx.paging.LoadType
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.halilibo.richtext.ui.string.RichTextString.Format
import dev.msfjarvis.claw.android.SearchActivity
import dev.msfjarvis.claw.android.glance.SavedPostsWidget
import dev.msfjarvis.claw.android.viewmodel.ClawViewModel
import dev.msfjarvis.claw.common.comments.Comment
import dev.msfjarvis.claw.common.comments.CommentNode
import dev.msfjarvis.claw.database.local.LocalDatabase
import dev.msfjarvis.claw.database.local.PostComments
import dev.msfjarvis.claw.database.local.SavedPost
import io.sentry.protocol.Request
import io.sentry.protocol.Response
import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JobListenableFuture1Test {
    /**
     * Read on each access, so every case gets the Robolectric application for views, intents and
     * the URI handler.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun f(id: Int, target: Any?) = JobListenableFuture1(id, target)

    /**
     * The cast lets the object be passed to invokeOnCompletion, which expects a function from
     * Throwable? to Unit.
     */
    private fun handler(id: Int, target: Any?) = f(id, target) as (Throwable?) -> Unit

    @Test
    fun futureFollowsJobCompletion() {
        val done = Job()
        val doneFuture = JobListenableFuture<Int>(done)
        // A value set before the job completes is kept, so get returns 1 afterwards.
        doneFuture.underlying.set(1)
        done.complete()
        assertEquals(1, doneFuture.underlying.get())
        val unfinished = Job()
        JobListenableFuture<Int>(unfinished)
        // Completing a job whose future was never set throws a RuntimeException wrapping
        // IllegalArgumentException.
        assertTrue(assertThrows(RuntimeException::class.java) { unfinished.complete() }.cause is IllegalArgumentException)
        val cancelled = Job()
        val cancelledFuture = JobListenableFuture<Int>(cancelled)
        cancelled.cancel()
        // Cancelling the job cancels the future as well.
        assertTrue(cancelledFuture.underlying.isCancelled)
        val failed = Job()
        val failedFuture = JobListenableFuture<Int>(failed)
        // The IOException is wrapped in a RuntimeException, yet get reports the inner IOException
        // as the cause of ExecutionException, so one wrapping layer is removed.
        failed.completeExceptionally(RuntimeException(IOException("disk")))
        assertTrue(assertThrows(ExecutionException::class.java) { failedFuture.underlying.get() }.cause is IOException)
    }

    @Test
    fun completionSendsToProducerAndChannel() = runBlocking {
        val job = Job()
        val produced = produce<Any?>(capacity = 1) {
            // Id 6 sends null into the producer scope when the job completes.
            job.invokeOnCompletion(handler(6, this))
            job.complete()
        }
        assertNull(produced.receive())
        val channel = Channel<Any?>(1)
        // Id 8 sends Unit into the channel on completion. Capacity 1 lets the send succeed with no
        // receiver waiting, so tryReceive finds the value.
        Job().apply { invokeOnCompletion(handler(8, channel)) }.complete()
        assertEquals(Unit, channel.tryReceive().getOrThrow())
    }

    @Test
    fun completionResetsFrameClock() {
        val clock = InteractiveFrameClock(5, 20)
        clock.interactiveCoroutine = Continuation(EmptyCoroutineContext) {}
        val job = Job()
        // Id 9 runs on any completion, including the cancellation below.
        job.invokeOnCompletion(handler(9, clock))
        job.cancel()
        // The clock returns to its first rate, 5, and drops the interactive continuation.
        assertEquals(5, clock.currentHz)
        assertNull(clock.interactiveCoroutine)
    }

    @Test
    fun printsSelfReferences() {
        val set = MutableScatterSet<Any>()
        // Id 1 prints an element as (this) when it is the set itself, and otherwise as its string,
        // so "a" stays a.
        assertEquals("(this)", f(1, set)(set))
        assertEquals("a", f(1, set)("a"))
        val collection = object : AbstractList<Any?>() {
            override val size = 2
            override fun get(index: Int): Any? = if (index == 0) "a" else this
        }
        // Id 26 prints the collection's self-reference as (this Collection), so the list a then
        // itself joins to "a, (this Collection)".
        assertEquals("a, (this Collection)", collection.joinToString { f(26, collection)(it) as String })
    }

    @Test
    fun endsDragAndDrop() {
        val event = DragAndDropEvent()
        val node = DragAndDropNode()
        // Id 2 ends the drag on the node with the captured event and returns true.
        assertEquals(true, f(2, event)(node))
        assertSame(event, node.endedEvent)
    }

    @Test
    fun hoverTraversalStopsAtCursor() {
        val flag = kotlin.jvm.internal.Ref.BooleanRef().apply { element = true }
        // Id 3 continues past a node built with false and leaves the flag set.
        assertEquals(TraverseDescendantsAction.ContinueTraversal, f(3, flag)(PointerHoverIconModifierNode(false)))
        assertTrue(flag.element)
        // On a node built with true it clears the flag and cancels the traversal.
        assertEquals(TraverseDescendantsAction.CancelTraversal, f(3, flag)(PointerHoverIconModifierNode(true)))
        assertFalse(flag.element)
    }

    @Test
    fun setsDensity() {
        val node = LayoutNode()
        val density = Density(2f)
        // Id 4 assigns the density to the layout node.
        f(4, node)(density)
        assertSame(density, node.density)
    }

    @Test
    fun removesAndroidViewHolder() {
        val holder = AndroidViewHolder(app).apply { addView(View(app)) }
        val owner = AndroidComposeView(app)
        f(5, holder)(owner)
        holder.addView(View(app))
        // A second call against the same AndroidComposeView still leaves a single end-of-changes
        // listener, and both calls together leave no child views.
        f(5, holder)(owner)
        assertEquals(1, owner.endApplyChangesListeners.size)
        assertEquals(0, holder.childCount)
        holder.addView(View(app))
        // With a plain Owner, the child views are removed too.
        f(5, holder)(object : Owner {})
        assertEquals(0, holder.childCount)
    }

    @Test
    fun actionParametersKeptOnNewSdk() {
        val parameters = MutableActionParameters()
        // Id 7 returns the parameters object itself, not a copy.
        assertSame(parameters, f(7, null)(parameters))
    }

    @Test
    fun stringChecks() {
        val bundle = Bundle().apply { putString("a", "1") }
        // Id 10 tells whether the key is missing from the bundle: "a" is present, so false; "b" is
        // missing, so true.
        assertEquals(false, f(10, bundle)("a"))
        assertEquals(true, f(10, bundle)("b"))
        val row = PostComments("p", listOf("c1"))
        // Id 19 tells whether a comment id is absent from the row's ids: c2 is new, c1 is not.
        assertTrue(f(19, row).invoke("c2"))
        assertFalse(f(19, row).invoke("c1"))
        // A null row gives false.
        assertFalse(f(19, null).invoke("c2"))
    }

    @Test
    fun keepsRequestsOfLoadType() {
        val requests = listOf(PendingRequest(LoadType.APPEND), PendingRequest(LoadType.REFRESH))
        // Id 11 keeps only pending requests whose load type is APPEND.
        assertEquals(listOf(requests[0]), requests.filter { f(11, LoadType.APPEND)(it) as Boolean })
    }

    @Test
    fun invokeTextTargets() {
        val transaction = AndroidSqliteDriver.Transaction()
        // Id 12 adds the table name to the transaction's pending tables.
        f(12, transaction)("PostComments")
        assertEquals(setOf("PostComments"), transaction.pendingTables)
        // Id 14 opens the link through the URI handler, which starts an ACTION_VIEW intent
        // carrying the link as data.
        f(14, AndroidUriHandler(app))("https://example.com")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com", intent.dataString)
        val activity = SearchActivity()
        // Id 16 stores the link in webUri, id 18 stores the text in searchQuery, and id 21 sets
        // the state's value.
        f(16, activity)("https://example.com/s")
        assertEquals("https://example.com/s", activity.webUri)
        val model = ClawViewModel()
        f(18, model)("kotlin")
        assertEquals("kotlin", model.searchQuery)
        val state = mutableStateOf("")
        f(21, state)("x")
        assertEquals("x", state.value)
    }

    @Test
    fun mapsCursorRows() {
        // Builds a one-column cursor with one row per name.
        fun rows(vararg names: String) = MatrixCursor(arrayOf("name")).apply { names.forEach { addRow(arrayOf(it)) } }
        val query = object : Query<String>({ it.getString(0)!! }) {
            var cursor = rows("a", "b")
            override fun addListener(listener: Listener) {}
            override fun removeListener(listener: Listener) {}
            // Hands the mapper an AndroidCursor over whichever MatrixCursor is current, so
            // swapping cursor changes the rows seen.
            override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>) = mapper(AndroidCursor(cursor))
        }
        // Id 13 collects every row into a list using the query's own row mapper.
        val mapper = f(13, query) as (SqlCursor) -> QueryResult<List<Any?>>
        assertEquals(listOf("a", "b"), query.execute(mapper).value)
        query.cursor = rows()
        // With no rows, the result is an empty list rather than null.
        assertEquals(emptyList<Any?>(), query.execute(mapper).value)
    }

    @Test
    fun findsLinkFormat() {
        val link = Format.Link("https://example.com")
        val formats = mapOf("link:0" to link, "bold" to Format.Bold)
        // Id 15 looks up the range's tag in the format map and returns the result only when it is
        // a Link, so "link:0" gives link and "bold" gives null.
        assertSame(link, f(15, formats)(AnnotatedString.Range("link:0")))
        assertNull(f(15, formats)(AnnotatedString.Range("bold")))
    }

    @Test
    fun widgetListHasHeaderThenPosts() {
        val posts = listOf(SavedPost("1", "First"), SavedPost("2", "Second"))
        val scope = ListScopeImpl1()
        // Id 17 fills the list scope from the widget's posts.
        f(17, SavedPostsWidget(posts))(scope)
        // The header item is keyed Long.MIN_VALUE, and each post is keyed by its id's hashCode
        // widened to Long, in list order.
        assertEquals(listOf(Long.MIN_VALUE) + posts.map { it.id.hashCode().toLong() }, scope.items.map { it.first })
        val composer = GapComposer()
        scope.items.forEach { it.second(composer, 0) }
        // Running every item's composable emits the header first and then each title.
        assertEquals(listOf("Saved posts", "First", "Second"), composer.emitted.map { it[1] })
    }

    @Test
    fun togglesCommentAndReplacesThread() {
        val root = CommentNode(Comment("r"))
        val child = CommentNode(Comment("c"), root)
        val list = SnapshotStateList<Any?>().apply { add(CommentNode(Comment("x"))); add(CommentNode(Comment("r"))) }
        // Id 20 flips the child's isExpanded from its default true to false and replaces the entry
        // standing for the thread root.
        f(20, list)(child)
        assertFalse(child.isExpanded)
        // list[1] becomes the root object itself, while the unrelated x entry and the size of 2
        // stay the same.
        assertSame(root, list[1])
        assertEquals(2, list.size)
    }

    @Test
    fun bindsPostIdOfCommentQuery() {
        val db = LocalDatabase.inMemory()
        // Two rows are inserted, so getting back only p1's row shows the postId was bound; 'a,b'
        // splits into two ids.
        db.driver.execute(null, "INSERT INTO PostComments VALUES ('p1', 'a,b'), ('p2', 'c')", 0)
        assertEquals(PostComments("p1", listOf("a", "b")), db.postCommentsQueries.getCommentIds("p1").executeAsOne())
    }

    @Test
    fun removesFirstEqualElement() {
        val list = arrayListOf<Any?>("a", "b", "a")
        // Id 23 removes only the first equal element, leaving b, a, and returns true.
        assertEquals(true, f(23, "a")(list))
        assertEquals(listOf("b", "a"), list)
        // An element that is absent gives false and leaves the list unchanged.
        assertEquals(false, f(23, "z")(list))
    }

    @Test
    fun writesBodySizes() {
        val request = Request()
        val response = Response()
        // Id 24 takes an Int and id 25 a Long, and both sizes read back as Long.
        f(24, request)(10)
        f(25, response)(20L)
        assertEquals(10L, request.bodySize)
        assertEquals(20L, response.bodySize)
    }

    @Test
    fun printsMapEntry() {
        val map = object : AbstractMap<Any, Any>() {
            override val entries = emptySet<Map.Entry<Any, Any>>()
        }
        // Id 27 prints an entry as key=value.
        assertEquals("1=a", f(27, map)(mapOf(1 to "a").entries.first()))
        // Where the key or the value is the map itself, it is printed as (this Map).
        assertEquals("(this Map)=(this Map)", f(27, map)(mapOf(map to map).entries.first()))
    }

    @Test
    fun substringsByInclusiveRange() {
        // Id 28 takes the substring over an inclusive range, so 1..3 of hello gives ell.
        assertEquals("ell", f(28, "hello")(1..3))
    }

    @Test
    fun containsInput() {
        // Id 29 tells whether the list contains the value: 2 is present, 3 is not.
        assertEquals(true, f(29, listOf(1, 2))(2))
        assertEquals(false, f(29, listOf(1, 2))(3))
    }
}
