/*
 * Bundles eighteen unrelated suspend bodies into one two-argument function object and picks the
 * body to run by classId. A caller invokes it with an argument and a continuation. invoke then
 * calls create to build a fresh instance that carries the same classId and `$startState` and, for
 * most branches, the argument in `L$0`, and runs invokeSuspend on that copy. Each branch casts
 * `L$0` and `$startState` to the types it expects, does its work at once and returns a value.
 * Because the casts happen only when a body runs, a classId paired with the wrong captured type
 * fails late, with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.datastore.core

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldScopeImpl
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldValue
import androidx.compose.ui.focus.FocusRequester
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.glance.`ImageKt$$ExternalSyntheticLambda1`
import androidx.glance.appwidget.AppWidgetSession
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.LayoutConfiguration
import androidx.glance.appwidget.proto.LayoutProto
import androidx.glance.session.`SessionManagerImpl$scope$1`
import androidx.glance.session.SessionWorker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.ComposeLifecycleOwner
import androidx.room.`InvalidationTracker$syncBlocking$1`
import app.cash.sqldelight.`ExecutableQuery$$ExternalSyntheticLambda0`
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.logs.LogSqliteDriver
import coil3.`ImageLoader$Builder$$ExternalSyntheticLambda1`
import coil3.`RealImageLoader$execute$2`
import dev.msfjarvis.claw.android.glance.SavedPostsWidget
import dev.msfjarvis.claw.android.glance.WidgetReceiver
import dev.msfjarvis.claw.android.ui.navigation.ClawBackStack
import dev.msfjarvis.claw.android.ui.navigation.Comments
import dev.msfjarvis.claw.android.viewmodel.SavedPostsRepository
import dev.msfjarvis.claw.common.tags.TagFilterViewModel
import dev.msfjarvis.claw.database.local.ReadPostsQueries
import dev.msfjarvis.claw.database.local.SavedPost
import dev.msfjarvis.claw.database.local.SavedPostQueries
import io.sentry.CombinedScopeView
import java.io.BufferedWriter
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.util.concurrent.CancellationException
import kotlin.collections.`AbstractMap$$ExternalSyntheticLambda0`
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.text.Charsets
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.invokeOnCompletion
import kotlinx.coroutines.ThreadState
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.ByteArrayPool8k
import kotlinx.serialization.json.internal.CharsetReader
import kotlinx.serialization.json.internal.decodeByReader
import me.saket.swipe.SwipeableActionsState
import me.saket.swipe.`SwipeableActionsState$handleOnDragStopped$2$1`
import okhttp3.ConnectionPool
import okhttp3.Dispatcher

// Holds the bodies of several suspend lambdas; classId selects the one that runs.
class `DataStoreImpl$data$1$3` : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in create, invoke and invokeSuspend; 0 to 16 have their own branches, and
     * every other value, 17 included, falls into the swipe-state branch.
     */
    @JvmField val classId: Int
    /**
     * Fixed at construction and never reassigned, so each copy made by create shares the same
     * captured value.
     */
    @JvmField val `$startState`: Any?
    @JvmField var `L$0`: Any? = null

    /**
     * Leaves `L$0` null; create fills it straight after construction through also, so the argument
     * is in place before invokeSuspend reads it.
     */
    constructor(classId: Int, startState: Any?, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        this.classId = classId
        `$startState` = startState
    }

    /**
     * Used where `L$0` is a captured receiver rather than the call argument, so the new copy keeps
     * the receiver and the value passed to create is dropped.
     */
    constructor(arg: Any?, startState: Any?, continuation: Continuation<*>?, classId: Int) : super(2, continuation as Continuation<Any?>?) {
        this.classId = classId
        `L$0` = arg
        `$startState` = startState
    }

    /**
     * Always selects classId 8; the cast means a function that is not a SuspendLambda fails here
     * rather than later in invokeSuspend.
     */
    constructor(function: Function2<*, *, *>, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        classId = 8
        `$startState` = function as SuspendLambda
    }

    /**
     * For classIds 2, 7, 9, 10, 11, 12, 13 and 14 the copy reuses this instance's `L$0`, and value
     * is ignored; all other branches store value as the new `L$0`.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (classId) {
            0 -> `DataStoreImpl$data$1$3`(0, `$startState` as State<*>, completion).also { it.`L$0` = value }
            1 -> `DataStoreImpl$data$1$3`(1, `$startState` as CursorAnimationState, completion).also { it.`L$0` = value }
            2 -> `DataStoreImpl$data$1$3`(`L$0` as ThreePaneScaffoldScopeImpl, `$startState` as ThreePaneScaffoldValue, completion, 2)
            3 -> `DataStoreImpl$data$1$3`(3, `$startState` as ArrayList<*>, completion).also { it.`L$0` = value }
            4 -> `DataStoreImpl$data$1$3`(4, `$startState` as Set<*>, completion).also { it.`L$0` = value }
            5 -> `DataStoreImpl$data$1$3`(5, `$startState` as LayoutConfiguration, completion).also { it.`L$0` = value }
            6 -> `DataStoreImpl$data$1$3`(6, `$startState` as SessionWorker, completion).also { it.`L$0` = value }
            7 -> `DataStoreImpl$data$1$3`(`L$0` as ComposeLifecycleOwner, `$startState` as Lifecycle.State, completion, 7)
            8 -> `DataStoreImpl$data$1$3`(`$startState` as Function2<*, *, *>, completion).also { it.`L$0` = value }
            9 -> `DataStoreImpl$data$1$3`(`L$0` as String?, `$startState` as ClawBackStack, completion, 9)
            10 -> `DataStoreImpl$data$1$3`(`L$0` as OutputStream, `$startState` as String, completion, 10)
            11 -> `DataStoreImpl$data$1$3`(`L$0` as Dispatcher, `$startState` as InputStream, completion, 11)
            12 -> `DataStoreImpl$data$1$3`(`L$0` as CombinedScopeView, `$startState` as String, completion, 12)
            13 -> `DataStoreImpl$data$1$3`(`L$0` as SavedPostsRepository, `$startState` as List<*>, completion, 13)
            14 -> `DataStoreImpl$data$1$3`(`L$0` as CombinedScopeView, `$startState` as String, completion, 14)
            15 -> `DataStoreImpl$data$1$3`(15, `$startState` as TagFilterViewModel, completion).also { it.`L$0` = value }
            16 -> `DataStoreImpl$data$1$3`(16, `$startState` as `ImageLoader$Builder$$ExternalSyntheticLambda1`, completion).also { it.`L$0` = value }
            else -> `DataStoreImpl$data$1$3`(17, `$startState` as SwipeableActionsState, completion).also { it.`L$0` = value }
        }
    }

    /**
     * Working on a fresh copy keeps each call's `L$0` separate, so repeated or overlapping
     * invocations do not overwrite each other's argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as `DataStoreImpl$data$1$3`
        return when (classId) {
            // These bodies are Unit-returning lambdas.
            2, 7, 9, 10, 13, 15 -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every branch calls getOrThrow before doing its work, so a failed result is rethrown instead
     * of running the body.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val startState = `$startState`
        when (classId) {
            0 -> {
                result.getOrThrow()
                val state = `L$0` as State<*>
                // True only for a Data state no newer than the start state: versions 3 against 5
                // give true, 6 against 5 gives false, and a non-Data state gives false.
                return state is Data<*> && state.version <= (startState as Data<*>).version
            }
            1 -> {
                result.getOrThrow()
                val scope = `L$0` as CoroutineScope
                val cursorAnimationState = startState as CursorAnimationState
                // Taking the previous job out of the slot hands it to the newly launched job, so
                // at most one animation job is registered afterwards.
                val previousJob = cursorAnimationState.animationJob.getAndSet(null)
                val animationJob = cursorAnimationState.animationJob
                val job = scope.launch(
                    block = `DataStoreImpl$writeActor$3`(previousJob, cursorAnimationState, null, 13) as suspend CoroutineScope.() -> Unit
                )
                // Retries only while the slot is still null but the swap failed; once another job
                // occupies the slot the branch reports false, and it reports true when this job
                // was installed.
                while (!animationJob.compareAndSet(null, job)) {
                    if (animationJob.get() != null) {
                        return false
                    }
                }
                return true
            }
            2 -> {
                result.getOrThrow()
                // Looks up the requester for the destination being shown; when the map has no
                // entry for it, no focus request is made.
                val requester = ((`L$0` as ThreePaneScaffoldScopeImpl).focusRequesters as Map<*, *>)
                    .get((startState as ThreePaneScaffoldValue).currentDestination) as FocusRequester?
                requester?.requestFocus()
                return Unit
            }
            3 -> {
                result.getOrThrow()
                // Copies into a new mutable instance so the preferences passed in are left
                // untouched while the provider set and per-receiver keys are written.
                val preferences = (`L$0` as MutablePreferences).toMutablePreferences()
                val receivers = startState as ArrayList<*>
                preferences[GlanceAppWidgetManager.providersKey] =
                    receivers.map { (it as WidgetReceiver).javaClass.name }.toSet()
                // Every receiver maps to the same SavedPostsWidget provider name; a class without
                // a canonical name aborts the whole update with IllegalArgumentException.
                for (receiver in receivers) {
                    val receiverName = (receiver as WidgetReceiver).javaClass.canonicalName
                        ?: throw IllegalArgumentException("no receiver name")
                    val key = GlanceAppWidgetManager.providerKey(receiverName)
                    val providerName = SavedPostsWidget::class.java.canonicalName
                        ?: throw IllegalArgumentException("no provider name")
                    preferences[key] = providerName
                }
                return preferences.toPreferences()
            }
            4 -> {
                result.getOrThrow()
                // Drops stored providers missing from the valid set: stored {A, B} with valid {A}
                // removes B, leaves {A} and deletes B's key. With no stored set or nothing to
                // remove, the original preferences come back unchanged.
                var preferences: Preferences = `L$0` as MutablePreferences
                val providers = preferences[GlanceAppWidgetManager.providersKey]
                if (providers != null) {
                    val validProviders = startState as Set<String>
                    val removed = providers.filter { !validProviders.contains(it) }
                    if (removed.isNotEmpty()) {
                        val updated = preferences.toMutablePreferences()
                        updated[GlanceAppWidgetManager.providersKey] = providers.minus(removed)
                        for (provider in removed) {
                            updated.remove(GlanceAppWidgetManager.providerKey(provider))
                        }
                        preferences = updated.toPreferences()
                    }
                }
                return preferences
            }
            5 -> {
                result.getOrThrow()
                // Rebuilds the stored layout list from scratch so that it holds only layouts whose
                // index is still in usedLayoutIds, while nextIndex is carried over so indices are
                // not reused.
                val config = `L$0` as LayoutProto.LayoutConfig
                val configuration = startState as LayoutConfiguration
                val builder = config.toBuilder()
                builder.setNextIndex(configuration.nextIndex)
                builder.clearLayout()
                for ((layout, index) in configuration.layoutConfig) {
                    if (configuration.usedLayoutIds.contains(index)) {
                        builder.addLayout(
                            LayoutProto.LayoutDefinition.newBuilder()
                                .setLayout(layout)
                                .setLayoutIndex(index)
                                .build()
                        )
                    }
                }
                return builder.build()
            }
            6 -> {
                result.getOrThrow()
                val scope = `L$0` as `SessionManagerImpl$scope$1`
                // Returns null when no session is registered under the worker's key.
                return scope.sessions.get((startState as SessionWorker).key) as AppWidgetSession?
            }
            7 -> {
                result.getOrThrow()
                val owner = `L$0` as ComposeLifecycleOwner
                // The cap must be set before updateLifecycleState, so the recomputed state is
                // bounded by the new maximum.
                owner.maxLifecycleState = startState as Lifecycle.State
                owner.updateLifecycleState()
                return Unit
            }
            8 -> {
                result.getOrThrow()
                // The `!!` throws when the scope has no interceptor. The block is launched
                // undispatched in GlobalScope on that interceptor, and the thread then blocks in
                // runBlocking until the deferred result is available.
                val interceptor = (`L$0` as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = CompletableDeferred<Any?>()
                GlobalScope.launch(
                    interceptor,
                    CoroutineStart.UNDISPATCHED,
                    `RealImageLoader$execute$2`(deferred, startState as Function2<*, *, *>, null) as suspend CoroutineScope.() -> Unit
                )
                // An interrupt during the blocking wait loops back and waits again while the
                // deferred is still incomplete; once it completes, its value is returned directly.
                while (!deferred.isCompleted) {
                    try {
                        return runBlocking(
                            interceptor,
                            `InvalidationTracker$syncBlocking$1`(17, deferred, null) as suspend CoroutineScope.() -> Any?
                        )
                    } catch (e: InterruptedException) {
                        continue
                    }
                }
                return deferred.getCompleted()
            }
            9 -> {
                result.getOrThrow()
                // A null id adds nothing to the back stack.
                val postId = `L$0` as String?
                if (postId != null) {
                    (startState as ClawBackStack).add(Comments(postId))
                }
                return Unit
            }
            10 -> {
                result.getOrThrow()
                val stream = `L$0` as OutputStream
                // use closes the writer, and with it the underlying stream, even when the write
                // throws; the text is encoded as UTF-8.
                BufferedWriter(OutputStreamWriter(stream, Charsets.UTF_8), DEFAULT_BUFFER_SIZE).use { writer ->
                    writer.write(startState as String)
                }
                return Unit
            }
            11 -> {
                result.getOrThrow()
                val dispatcher = `L$0` as Dispatcher
                val json = dispatcher.executorServiceOrNull as Json
                val deserializer = dispatcher.runningSyncCalls as ArrayListSerializer<*>
                // The finally block returns the reader's buffer to the shared pool whether
                // decoding succeeds or throws.
                val reader = ConnectionPool(startState as InputStream)
                val delegate = reader.delegate as CharsetReader
                try {
                    return decodeByReader(json, deserializer, reader)
                } finally {
                    ByteArrayPool8k.releaseImpl(delegate.byteBuffer.array())
                }
            }
            12 -> {
                result.getOrThrow()
                val readPostsQueries = (`L$0` as CombinedScopeView).globalScope as ReadPostsQueries
                val id = startState as String
                // INSERT OR IGNORE leaves an existing row untouched, so marking the same id twice
                // stores it once.
                val queryResult = (readPostsQueries.driver as LogSqliteDriver).execute(
                    1538557433,
                    "INSERT OR IGNORE\nINTO ReadPosts(id)\nVALUES (?)",
                    1,
                    `ImageKt$$ExternalSyntheticLambda1`(id, 22),
                )
                // Runs after the insert so listeners registered under the same identifier re-read
                // the updated table.
                readPostsQueries.notifyQueries(1538557433, `InstantKt$$ExternalSyntheticLambda0`(25))
                return queryResult
            }
            13 -> {
                result.getOrThrow()
                val savedPostQueries = (`L$0` as SavedPostsRepository).savedPostQueries
                val posts = startState as List<*>
                // Inside one transaction, an exception rolls back every post inserted so far; an
                // empty list commits nothing.
                savedPostQueries.transaction {
                    for (post in posts) {
                        savedPostQueries.insertOrReplacePost(post as SavedPost)
                    }
                }
                return Unit
            }
            14 -> {
                result.getOrThrow()
                val savedPostQueries = (`L$0` as CombinedScopeView).globalScope as SavedPostQueries
                val postId = startState as String
                // Builds an existence query for the id and returns the value held in the executed
                // query's result.
                val query = savedPostQueries.PostExistsQuery(postId, `AbstractMap$$ExternalSyntheticLambda0`(savedPostQueries))
                return (query.execute(`ExecutableQuery$$ExternalSyntheticLambda0`(query, 0)) as QueryResult.Value<*>).value
            }
            15 -> {
                // Unlike the other branches, this one reads `L$0` before checking the result.
                val tags = `L$0` as Set<*>
                result.getOrThrow()
                val model = startState as TagFilterViewModel
                // Publishes an immutable list built from the set, in the set's iteration order.
                model.`filteredTags$delegate`.value = tags.toImmutableList()
                return Unit
            }
            16 -> {
                result.getOrThrow()
                val coroutineContext = (`L$0` as CoroutineScope).coroutineContext
                val block = startState as `ImageLoader$Builder$$ExternalSyntheticLambda1`
                try {
                    // Registers this thread with the job so that cancelling the job can interrupt
                    // the blocking call; the handle is kept for release afterwards.
                    val threadState = ThreadState()
                    threadState.cancelHandle = coroutineContext.job.invokeOnCompletion(true, threadState)
                    val updater = ThreadState.`_state$volatile$FU`
                    // A zero state is swapped and then the block runs; a state of 2 or 3 skips
                    // straight to running the block; any other state is rejected through
                    // invalidState.
                    while (true) {
                        val current = updater.get(threadState)
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                ThreadState.invalidState(current)
                                throw NullPointerException()
                            }
                        } else if (!updater.compareAndSet(threadState, current, 0)) {
                            continue
                        }
                        try {
                            return block.invoke()
                        } finally {
                            // Clears the interrupt tied to the job whether the block returned
                            // normally or threw.
                            threadState.clearInterrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // Reports interruption as cancellation, keeping the InterruptedException as
                    // the cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
            else -> {
                result.getOrThrow()
                // Launches two jobs on the scope from the same drag-stopped body with different
                // selectors; only the second Job is returned.
                val scope = `L$0` as CoroutineScope
                val swipeState = startState as SwipeableActionsState
                scope.launch(
                    block = `SwipeableActionsState$handleOnDragStopped$2$1`(swipeState, null, 0) as suspend CoroutineScope.() -> Unit
                )
                return scope.launch(
                    block = `SwipeableActionsState$handleOnDragStopped$2$1`(swipeState, null, 2) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
