/*
 * Tests `DataStoreImpl$data$1$3`, aliased L, one id at a time. Each case builds it with captured
 * values and then invokes it with a call argument and a continuation that drops its result,
 * asserting on the direct return value or on side effects on the captured objects. Most cases use
 * one of two shapes: (id, captured, null) called with the real input, or (first, second, null, id)
 * called with null. One case builds it from only a suspend function and a null.
 */
package androidx.datastore.core

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldScopeImpl
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldValue
import androidx.compose.ui.focus.FocusRequester
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.AppWidgetSession
import androidx.glance.appwidget.GlanceAppWidgetManager.Companion.providerKey
import androidx.glance.appwidget.GlanceAppWidgetManager.Companion.providersKey
import androidx.glance.appwidget.LayoutConfiguration
import androidx.glance.appwidget.proto.LayoutProto.LayoutConfig
import androidx.glance.appwidget.proto.LayoutProto.LayoutDefinition
import androidx.glance.appwidget.proto.LayoutProto.LayoutNode
import androidx.glance.session.`SessionManagerImpl$scope$1`
import androidx.glance.session.SessionWorker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.ComposeLifecycleOwner
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import coil3.`ImageLoader$Builder$$ExternalSyntheticLambda1`
import dev.msfjarvis.claw.android.glance.SavedPostsWidget
import dev.msfjarvis.claw.android.glance.WidgetReceiver
import dev.msfjarvis.claw.android.ui.navigation.ClawBackStack
import dev.msfjarvis.claw.android.ui.navigation.Comments
import dev.msfjarvis.claw.android.viewmodel.SavedPostsRepository
import dev.msfjarvis.claw.common.tags.TagFilterViewModel
import dev.msfjarvis.claw.database.local.LocalDatabase
import dev.msfjarvis.claw.database.local.SavedPost
import io.sentry.CombinedScopeView
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.ByteArrayPool8k
import okhttp3.Dispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

private typealias L = `DataStoreImpl$data$1$3`

class DataStoreImplDataLambda3Test {
    /**
     * Results arriving through this continuation are dropped, so every case relies on the call
     * returning its value directly instead of suspending.
     */
    private val cont = Continuation<Any?>(EmptyCoroutineContext) {}

    @Test
    fun dataStateNotNewerThanStart() {
        // Id 0 compares incoming Data with start using the third argument: 5 against start's 5
        // gives true, while 6 gives false.
        val start = Data("s", 0, 5)
        assertEquals(true, L(0, start, null)(Data("a", 0, 5), cont))
        assertEquals(false, L(0, start, null)(Data("a", 0, 6), cont))
    }

    @Test
    fun restartsCursorAnimation() = runBlocking {
        val state = CursorAnimationState()
        // A job that never ends by itself, so only a cancellation from L can finish it.
        val previous = launch { awaitCancellation() }
        state.animationJob.set(previous)
        // Id 1 must replace the stored animation job with a new one and return true.
        assertEquals(true, L(1, state, null)(this, cont))
        val job = state.animationJob.get()!!
        assertNotSame(previous, job)
        // Waits for the previous job to finish before checking that it ended by cancellation.
        previous.join()
        assertTrue(previous.isCancelled)
        // The new job is stopped so it does not outlive runBlocking.
        job.cancel()
    }

    @Test
    fun focusesCurrentPane() {
        val requester = FocusRequester()
        val scope = ThreePaneScaffoldScopeImpl(mapOf("detail" to requester))
        // Id 2 requests focus only for the pane named by the scaffold value. "list" has no
        // requester, so nothing is focused.
        L(scope, ThreePaneScaffoldValue("list"), null, 2)(null, cont)
        assertFalse(requester.focusRequested)
        L(scope, ThreePaneScaffoldValue("detail"), null, 2)(null, cont)
        assertTrue(requester.focusRequested)
    }

    @Test
    fun registersWidgetReceivers() {
        val incoming = MutablePreferences()
        // Id 3 returns a new Preferences that lists the receiver's class name as a provider and
        // maps that name to SavedPostsWidget.
        val result = L(3, arrayListOf(WidgetReceiver()), null)(incoming, cont) as Preferences
        val receiver = WidgetReceiver::class.java.name
        assertEquals(setOf(receiver), result[providersKey])
        assertEquals(SavedPostsWidget::class.java.name, result[providerKey(receiver)])
        // incoming is left unchanged, which shows the result is a copy.
        assertNull(incoming[providersKey])
    }

    @Test
    fun dropsInvalidProviders() {
        val stored = MutablePreferences().apply {
            this[providersKey] = setOf("A", "B")
            this[providerKey("A")] = "w"
            this[providerKey("B")] = "w"
        }
        // Id 4 keeps only providers that are still in the given set, so B and its key are dropped
        // while A keeps "w".
        val result = L(4, setOf("A"), null)(stored, cont) as Preferences
        assertEquals(setOf("A"), result[providersKey])
        assertEquals("w", result[providerKey("A")])
        assertNull(result[providerKey("B")])
        // When every stored provider is still valid, the very same object comes back with no copy
        // made.
        assertSame(stored, L(4, setOf("A", "B"), null)(stored, cont))
    }

    @Test
    fun keepsUsedLayouts() {
        val a = LayoutNode("a")
        val b = LayoutNode("b")
        val config = LayoutConfig(listOf(LayoutDefinition(a, 0), LayoutDefinition(b, 1)), 2)
        // Id 5 keeps only the definitions whose index is in the used set {1}, and the trailing
        // number changes from config's 2 to LayoutConfiguration's 3.
        val result = L(5, LayoutConfiguration(mapOf(a to 0, b to 1), setOf(1), 3), null)(config, cont)
        assertEquals(LayoutConfig(listOf(LayoutDefinition(b, 1)), 3), result)
    }

    @Test
    fun findsSessionOfWorker() {
        val scope = `SessionManagerImpl$scope$1`().apply { sessions["w1"] = AppWidgetSession("w1") }
        // Id 6 returns the session stored under the worker's key. An unknown key such as w2 gives
        // null rather than throwing.
        assertSame(scope.sessions["w1"], L(6, SessionWorker("w1"), null)(scope, cont))
        assertNull(L(6, SessionWorker("w2"), null)(scope, cont))
    }

    @Test
    fun capsLifecycleState() {
        val owner = ComposeLifecycleOwner(Lifecycle.State.RESUMED)
        // Id 7 lowers a RESUMED owner to STARTED.
        L(owner, Lifecycle.State.STARTED, null, 7)(null, cont)
        assertEquals(Lifecycle.State.STARTED, owner.currentState)
    }

    @Test
    fun runsSuspendFunctionOnCallersInterceptor() {
        var startedOn: Thread? = null
        val function: suspend CoroutineScope.() -> Any? = {
            startedOn = Thread.currentThread()
            delay(10)
            42
        }
        // With only a suspend function captured, L runs it with the given scope as receiver and
        // returns its 42 directly, even across delay.
        assertEquals(42, L(function as Function2<*, *, *>, null)(CoroutineScope(Dispatchers.Default), cont))
        // startedOn being the test thread shows the function starts on the caller's thread, not on
        // Dispatchers.Default.
        assertSame(Thread.currentThread(), startedOn)
    }

    @Test
    fun opensCommentsOfPost() {
        val stack = ClawBackStack()
        // Id 9 pushes Comments for a non-null post id.
        L("p1", stack, null, 9)(null, cont)
        // A null id adds nothing, so the stack ends with exactly one entry.
        L(null, stack, null, 9)(null, cont)
        assertEquals(listOf(Comments("p1")), stack.destinations)
    }

    @Test
    fun exportsTextAndCloses() {
        var closed = false
        // Overriding close records whether id 10 closes the stream after writing.
        val stream = object : ByteArrayOutputStream() {
            override fun close() {
                closed = true
            }
        }
        L(stream, "héllo", null, 10)(null, cont)
        // The é round-trips only if the text was written as UTF-8.
        assertEquals("héllo", stream.toString(Charsets.UTF_8))
        assertTrue(closed)
    }

    @Test
    fun importsSavedPostsAndReleasesBuffer() {
        // The Dispatcher carries the Json instance and the list serializer that id 11 decodes
        // with.
        val dispatcher = Dispatcher(Json, ListSerializer(SavedPost.serializer()))
        val posts = listOf(SavedPost("1", "A"), SavedPost("2", "B"))
        assertEquals(posts, L(dispatcher, Json.encodeToString(posts).byteInputStream(), null, 11)(null, cont))
        // Malformed JSON surfaces as SerializationException rather than a partial list.
        assertThrows(SerializationException::class.java) {
            L(dispatcher, "[{bad".byteInputStream(), null, 11)(null, cont)
        }
        // The five bytes read are still in the array taken back from the 8k pool, which shows the
        // buffer went back to the pool even though decoding failed.
        assertEquals("[{bad", String(ByteArrayPool8k.take(), 0, 5))
    }

    @Test
    fun marksPostReadOnce() {
        val db = LocalDatabase.inMemory()
        var notified = 0
        // Counts every notification for the ReadPosts table.
        db.driver.addListener("ReadPosts", listener = Query.Listener { notified++ })
        val view = CombinedScopeView(db.readPostsQueries)
        // Id 12 inserts p1 once: the value is 1 the first time.
        assertEquals(1L, (L(view, "p1", null, 12)(null, cont) as QueryResult<*>).value)
        // A repeat inserts nothing and gives 0, yet listeners are still told, so the count reaches
        // 2.
        assertEquals(0L, (L(view, "p1", null, 12)(null, cont) as QueryResult<*>).value)
        assertEquals(2, notified)
    }

    @Test
    fun savesPostsInOneTransaction() {
        val db = LocalDatabase.inMemory()
        var notified = 0
        db.driver.addListener("SavedPosts", listener = Query.Listener { notified++ })
        val repository = SavedPostsRepository(db.savedPostQueries)
        // Id 13 saves both posts in one transaction, so the two inserts produce a single
        // notification.
        L(repository, listOf(SavedPost("1", "A"), SavedPost("2", "B")), null, 13)(null, cont)
        // An empty list notifies no one, which keeps the count at 1.
        L(repository, emptyList<SavedPost>(), null, 13)(null, cont)
        assertEquals(1, notified)
        // Post 2 exists afterwards, so every post in the list was written, not only the first.
        assertTrue(db.savedPostQueries.PostExistsQuery("2") { it.getBoolean(0)!! }.executeAsOne())
    }

    @Test
    fun tellsWhetherPostIsSaved() {
        val db = LocalDatabase.inMemory()
        db.savedPostQueries.insertOrReplacePost(SavedPost("1", "A"))
        val view = CombinedScopeView(db.savedPostQueries)
        // Id 14 answers whether the id is saved: "1" was inserted above, "2" was not.
        assertEquals(true, L(view, "1", null, 14)(null, cont))
        assertEquals(false, L(view, "2", null, 14)(null, cont))
    }

    @Test
    fun publishesImmutableCopyOfTags() {
        val model = TagFilterViewModel()
        val tags = mutableSetOf("a", "b")
        // Id 15 publishes the given set into the model's filteredTags state.
        L(15, model, null)(tags, cont)
        // Adding c after publishing leaves the published list at a, b, which shows a copy was
        // taken.
        tags.add("c")
        val published = model.`filteredTags$delegate`.value
        assertEquals(listOf("a", "b"), published)
        assertTrue(published is ImmutableList<*>)
    }

    @Test
    fun runsBlockInterruptibly() {
        // Id 16 runs the block and returns its value, 7, when the scope's job stays active.
        assertEquals(7, L(16, `ImageLoader$Builder$$ExternalSyntheticLambda1` { 7 }, null)(CoroutineScope(Job()), cont))
        val job = Job()
        // The latch ensures the job is cancelled only after the block has started sleeping.
        val started = CountDownLatch(1)
        val block = `ImageLoader$Builder$$ExternalSyntheticLambda1` {
            started.countDown()
            Thread.sleep(10_000)
        }
        val failure = AtomicReference<Throwable>()
        val worker = thread {
            try {
                // Runs on its own thread so the test thread stays free to cancel the job.
                L(16, block, null)(CoroutineScope(job), cont)
            } catch (e: Throwable) {
                failure.set(e)
            }
        }
        started.await()
        job.cancel()
        // The bounded join keeps the test from hanging if the interrupt never arrives.
        worker.join(5_000)
        assertTrue(failure.get() is CancellationException)
        // Cancelling the job interrupts the sleeping thread, and L reports this as a
        // CancellationException whose cause is InterruptedException.
        assertTrue(failure.get().cause is InterruptedException)
    }

    @Test
    fun launchesBothSettleStepsAfterDrag() = runBlocking {
        val state = me.saket.swipe.SwipeableActionsState().apply {
            offset = 40f
            dragInProgress = true
        }
        // Id 17 launches two coroutines in this scope and returns the second one.
        val job = L(17, state, null)(this, cont)
        val children = coroutineContext.job.children.toList()
        assertEquals(2, children.size)
        assertSame(children[1], job)
        // Once both have finished, the offset has settled from 40 to 0 and dragging has ended.
        children.joinAll()
        assertEquals(0f, state.offset)
        assertFalse(state.dragInProgress)
    }
}
