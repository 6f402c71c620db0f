/*
 * Implements an immutable coroutine context as a linked chain: each node holds one element and a
 * left context, and the innermost left is a single element. Lookups start at the newest node and
 * move inward, fold visits the innermost element first, and plus rebuilds the chain so each key
 * appears once, with the ContinuationInterceptor held in the outermost node where get finds it in
 * one step.
 */
package kotlin.coroutines

import java.io.Serializable

internal class CombinedContext(
    @JvmField val element: CoroutineContext.Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {
    // The stdlib's CoroutineContext.plus builds this class as (left, element). Hidden from Kotlin
    // callers, so the (element, left) calls in this project stay unambiguous.
    @Deprecated("Called by the stdlib only", level = DeprecationLevel.HIDDEN)
    constructor(left: CoroutineContext, element: CoroutineContext.Element) : this(element, left)

    /**
     * Checks each node's element, then follows left; once left is no longer a chain node the
     * lookup is handed to it. The outermost match wins.
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Returns this unchanged when no element has the key, so plus can detect a no-op by identity.
     * A chain that shrinks to one element collapses to that bare element.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Starts at 2 because the last node holds its own element plus a single-element left. For [a,
     * [b, c]] the loop counts 2, then 3, then stops.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext && other.size() == size()
                && other.containsAll(this)
    }

    /**
     * Summing makes the hash independent of element order, which matches equals, since equals
     * compares only size and membership.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold<CoroutineContext>(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) element else {
                // make sure interceptor is always last in the context (and thus is fast to get when present)
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(element, removed) else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) CombinedContext(interceptor, element) else
                        CombinedContext(interceptor, CombinedContext(element, left))
                }
            }
        }
}
