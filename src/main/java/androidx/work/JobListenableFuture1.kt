/*
 * Turns one lambda class into many small callbacks, picking the behaviour from classId and using
 * target as the captured object. The generic invoke(Any?) is the entry point: it casts the input
 * for the chosen classId and either does the work itself or hands off to one of three typed
 * helpers. The helper that takes a String answers a yes/no question, the one that takes text
 * stores or opens it, and the one that takes a Throwable reacts to a job ending. Because every
 * branch casts target and input without checks, a classId paired with the wrong target type fails
 * with a ClassCastException on first call.
 */
package androidx.work

import android.os.Build
import android.os.Bundle

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.input.pointer.PointerHoverIconModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.`AndroidComposeView$removeAndroidView$1` as RemoveAndroidView1
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.glance.action.ActionParameters
import androidx.glance.action.MutableActionParameters
import androidx.glance.appwidget.lazy.`LazyListKt$applyListScope$listScopeImpl$1` as ListScopeImpl1
import androidx.glance.appwidget.lazy.LazyListScope
import androidx.glance.session.InteractiveFrameClock
import androidx.paging.AccessorState
import androidx.paging.LoadType
import androidx.paging.`RemoteMediatorAccessImpl$retryFailed$1` as RetryFailed1
import androidx.work.`BackoffPolicy$EnumUnboxingLocalUtility` as BackoffPolicyEnumUnboxingLocalUtility
import androidx.work.impl.utils.futures.SettableFuture

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.driver.android.AndroidCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import com.halilibo.richtext.markdown.`MarkdownKt$RecursiveRenderMarkdownAst$4$1` as RecursiveRenderMarkdownAst1
import com.halilibo.richtext.ui.`CodeBlockKt$CodeBlock$1` as CodeBlock1
import com.halilibo.richtext.ui.string.RichTextString

import dev.msfjarvis.claw.android.SearchActivity
import dev.msfjarvis.claw.android.glance.`ComposableSingletons$SavedPostsWidgetKt` as ComposableSingletonsSavedPostsWidgetKt
import dev.msfjarvis.claw.android.glance.SavedPostsWidget
import dev.msfjarvis.claw.android.viewmodel.ClawViewModel
import dev.msfjarvis.claw.common.comments.CommentNode
import dev.msfjarvis.claw.common.comments.findTopMostParent
import dev.msfjarvis.claw.common.comments.setExpanded
import dev.msfjarvis.claw.database.local.PostComments
import dev.msfjarvis.claw.database.local.PostCommentsQueries

import io.sentry.protocol.Request
import io.sentry.protocol.Response

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CancellationException

import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope

// One-argument lambda whose behaviour is chosen by classId; target is the captured value.
class JobListenableFuture1(
    val classId: Int,
    val target: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Used by classIds 10 and 19; the result is true when s counts as not yet seen.
     */
    fun invoke(s: String): Boolean {
        var isNew = true
        when (classId) {
            // Returns true only when the Bundle has no entry under s.
            10 -> return !(target as Bundle).containsKey(s)
            else -> {
                val comments = target as PostComments?
                val commentIds = comments?.commentIds
                // Any missing piece counts as "not new". A null row, null ids, or ids already
                // holding s all give false. For example, ids "a,b" with s "c" give true.
                if (comments == null || commentIds == null || commentIds.contains(s)) {
                    isNew = false
                }
                return isNew
            }
        }
    }

    /**
     * Side-effect sink for a String, reached from classIds 12, 14, 16, 18 and 21; every branch
     * returns right after its single write.
     */
    fun invokeText(text: String) {
        when (classId) {
            // Records the table name on the open transaction's pendingTables set.
            12 -> {
                (target as AndroidSqliteDriver.Transaction).pendingTables.add(text)
                return
            }
            14 -> {
                (target as UriHandler).openUri(text)
                return
            }
            16 -> {
                (target as SearchActivity).webUri = text
                return
            }
            18 -> {
                val model = target as ClawViewModel
                model.searchQuery = text
                return
            }
            else -> {
                (target as MutableState<String>).value = text
                return
            }
        }
    }

    /**
     * Completion callback for classIds 0, 6 and 9; e is null when the job ended normally.
     */
    fun invoke(e: Throwable?) {
        when (classId) {
            0 -> {
                val future = target as JobListenableFuture<*>
                if (e == null) {
                    // On normal completion the wrapped future must already be done, or this throws
                    // an IllegalArgumentException.
                    if (!future.underlying.isDone) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else if (e is CancellationException) {
                    // Cancellation is passed on with interruption allowed, instead of being stored
                    // as a failure.
                    future.underlying.cancel(true)
                } else {
                    val underlying: SettableFuture<*> = future.underlying
                    val cause = e.cause
                    // Stores the cause when there is one, so a wrapper exception is unwrapped by
                    // one level; with no cause, e itself is stored.
                    underlying.setException(cause ?: e)
                }
                return
            }
            6 -> {
                (target as ProducerScope<Any?>).trySend(null)
                return
            }
            else -> {
                val clock = target as InteractiveFrameClock
                // Both fields are reset under the clock's lock so that no reader sees the rate
                // changed while the coroutine is still set.
                synchronized(clock.lock) {
                    clock.currentHz = clock.baselineHz
                    clock.interactiveCoroutine = null
                }
                return
            }
        }
    }

    /**
     * Main dispatch. Branches that exist only for their side effects return Unit; the others
     * return the value the caller reads.
     */
    override fun invoke(input: Any?): Any? {
        val unit = Unit
        // Default label that classId 26 returns when input is the collection itself.
        var text = "(this Collection)"
        var view: AndroidComposeView? = null
        var found: Any? = null
        when (classId) {
            0 -> {
                invoke(input as Throwable?)
                return unit
            }
            1 -> {
                when (classId) {
                    // Renders the set itself as "(this)" so that a set holding itself does not
                    // recurse while being printed.
                    1 -> text = if (input !== (target as MutableScatterSet<*>)) input.toString() else "(this)"
                    else -> {
                        if (input !== (target as AbstractCollection<*>)) {
                            text = input.toString()
                        }
                    }
                }
                return text
            }
            2 -> {
                (input as DragAndDropNode).onEnded(target as DragAndDropEvent)
                // Always reports the drag-and-drop event as handled by this node.
                return true
            }
            3 -> {
                val action: TraversableNode.Companion.TraverseDescendantsAction
                // Stops the descendant walk at the first node whose bounds hold the cursor,
                // clearing the captured flag first; otherwise the walk goes on.
                if ((input as PointerHoverIconModifierNode).cursorInBoundsOfNode) {
                    (target as Ref.BooleanRef).element = false
                    action = TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                } else {
                    action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
                return action
            }
            4 -> {
                val density = input as Density
                (target as LayoutNode).setDensity(density)
                return unit
            }
            5 -> {
                val owner = input as Owner
                // Only an AndroidComposeView owner leads to a listener being registered; for any
                // other owner only the view removal below runs.
                if (owner is AndroidComposeView) {
                    view = owner
                    found = view
                }
                if (found != null) {
                    val holder = target as AndroidViewHolder
                    val listener = RemoveAndroidView1(found, 0, holder)
                    val endApplyChangesListeners = view!!.endApplyChangesListeners
                    // The contains check keeps the same listener from being queued twice on the
                    // view's end-of-apply list.
                    if (!endApplyChangesListeners.contains(listener)) {
                        endApplyChangesListeners.add(listener)
                    }
                }
                (target as AndroidViewHolder).removeAllViewsInLayout()
                return unit
            }
            6 -> {
                invoke(input as Throwable?)
                return unit
            }
            7 -> {
                val parameters = input as ActionParameters
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    Collections.unmodifiableMap((parameters as MutableActionParameters).map).toMutableMap()
                    BackoffPolicyEnumUnboxingLocalUtility.`m$1`(target)
                    throw NullPointerException()
                }
                // On API level S and above, the parameters come back unchanged.
                return parameters
            }
            8 -> {
                (target as Channel<Any?>).trySend(unit)
                return unit
            }
            9 -> {
                invoke(input as Throwable?)
                return unit
            }
            10 -> return invoke(input as String)
            11 -> {
                val request = input as AccessorState.PendingRequest
                val type = target as LoadType
                // Matches a pending request only when its load type equals the captured one.
                return request.loadType == type
            }
            12 -> {
                invokeText(input as String)
                return unit
            }
            13 -> {
                val cursor = input as AndroidCursor
                val list = ArrayList<Any?>()
                // Walks the cursor until next() reports false, mapping each row with the query's
                // mapper; an empty cursor yields an empty list.
                while (cursor.next().value as Boolean) {
                    list.add((target as Query<*>).mapper.invoke(cursor))
                }
                return QueryResult.Value(list)
            }
            14 -> {
                invokeText(input as String)
                return unit
            }
            15 -> {
                val range = input as AnnotatedString.Range<*>
                // Looks up the range's tag in the captured map; only a Link format is returned, so
                // any other format or a missing tag gives null.
                val format = RichTextString.Format.findTag(range.item as String, target as Map<*, *>)
                return if (format is RichTextString.Format.Link) format else null
            }
            16 -> {
                invokeText(input as String)
                return unit
            }
            17 -> {
                val scope = input as LazyListScope
                val lambda1 = ComposableSingletonsSavedPostsWidgetKt.lambda_1
                val listScope = scope as ListScopeImpl1
                // The leading item uses the fixed key Long.MIN_VALUE and is emitted before one
                // item per post, in list order. Each post's key comes from postKey for its index.
                listScope.item(Long.MIN_VALUE, lambda1)
                // Post keys and content are built once from the posts list; each loop step only
                // wraps the shared content lambda with its own index.
                val posts = (target as SavedPostsWidget).posts
                val size = posts.size
                val postKey = RetryFailed1(3, posts)
                val postContent = RecursiveRenderMarkdownAst1(2, posts)
                val impl = ComposableLambdaImpl(postContent, true, 33490014)
                var index = 0
                while (index < size) {
                    val longValue = (postKey.invoke(index) as Number).toLong()
                    val itemContent = CodeBlock1(index, 1, impl)
                    listScope.item(longValue, ComposableLambdaImpl(itemContent, true, 19676320))
                    index++
                }
                return unit
            }
            18 -> {
                invokeText(input as String)
                return unit
            }
            19 -> return invoke(input as String)
            20 -> {
                val node = input as CommentNode
                // Flips the clicked node's expansion first, then resolves the top-level comment it
                // belongs to, so the list receives the updated tree.
                setExpanded(node, !node.isExpanded)
                val topMostParent = findTopMostParent(node)
                val list = target as SnapshotStateList<Any?>
                val iterator = list.listIterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        break
                    }
                    val entry = iterator.next()
                    // Matches by comment url rather than by identity, because the list holds the
                    // top-level node and not the clicked reply.
                    if ((entry as CommentNode).comment.url == topMostParent.comment.url) {
                        found = entry
                        break
                    }
                }
                // If no entry matched, found stays null and nothing is replaced. Otherwise, with
                // the list [A, B, C] and a reply under B toggled, index 1 is removed and the
                // top-level node is inserted back at index 1, so the order is kept.
                val indexOf = list.indexOf(found)
                if (indexOf != -1) {
                    list.removeAt(indexOf)
                    list.add(indexOf, topMostParent)
                }
                return unit
            }
            21 -> {
                invokeText(input as String)
                return unit
            }
            22 -> {
                val statement = input as SqlPreparedStatement
                // Binds the query's postId as the statement parameter at index 0.
                statement.bindString(0, (target as PostCommentsQueries.GetCommentIdsQuery).postId)
                return unit
            }
            23 -> {
                val list = input as ArrayList<Any?>
                // Removes the first element equal to target and returns whether one was removed.
                return list.remove(target)
            }
            24 -> {
                val longValue = (input as Number).toLong()
                when (classId) {
                    // classId 24 sets the request body size from the numeric input.
                    24 -> (target as Request).bodySize = longValue
                    else -> (target as Response).bodySize = longValue
                }
                return unit
            }
            25 -> {
                val longValue = (input as Number).toLong()
                when (classId) {
                    24 -> (target as Request).bodySize = longValue
                    else -> (target as Response).bodySize = longValue
                }
                return unit
            }
            26 -> {
                when (classId) {
                    1 -> text = if (input !== (target as MutableScatterSet<*>)) input.toString() else "(this)"
                    else -> {
                        // With classId 26 the else branch runs, so an input that is the collection
                        // itself keeps the "(this Collection)" label.
                        if (input !== (target as AbstractCollection<*>)) {
                            text = input.toString()
                        }
                    }
                }
                return text
            }
            27 -> {
                val entry = input as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Builds "key=value", printing "(this Map)" for a key or value that is the map
                // itself. For example, key "a" and value 1 give "a=1".
                val builder1 = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return builder1.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            28 -> {
                val range = input as IntRange
                // Both ends of the IntRange are included, so "hello" with 1..3 gives "ell".
                return (target as CharSequence).substring(range)
            }
            else -> return (target as Collection<*>).contains(input)
        }
    }
}
