/*
 * Checks how CombinedContext chains elements: print and fold order, key lookup, minusKey,
 * replacement through plus, and equality and hashing that ignore order. The fixtures key El
 * elements by KA, KB and KC and put Interceptor under ContinuationInterceptor.
 */
package kotlin.coroutines

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

object KA : CoroutineContext.Key<El>
object KB : CoroutineContext.Key<El>
object KC : CoroutineContext.Key<El>

class El(private val name: String, key: CoroutineContext.Key<El>) : AbstractCoroutineContextElement(key) {
    override fun toString() = name
}

class Interceptor : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
    override fun toString() = "I"
}

class CombinedContextTest {
    @Test
    fun contextList() {
        val a = El("A", KA)
        val b = El("B", KB)
        val c = El("C", KC)
        val i = Interceptor()
        // plus keeps the interceptor outermost, so c lands before i, giving [A, B, C, I].
        val ctx = CombinedContext(b, a) + i + c
        assertEquals("[A, B, C, I]", ctx.toString())
        assertEquals(listOf("A", "B", "C", "I"), ctx.fold(listOf<String>()) { acc, e -> acc + e.toString() })
        assertSame(i, (ctx as CombinedContext).element)
        assertSame(c, ctx[KC])
        assertNull(CombinedContext(b, a)[ContinuationInterceptor])
        val a2 = El("A2", KA)
        assertSame(a2, CombinedContext(a2, CombinedContext(b, a))[KA])
        // Removing a key that is absent gives back the same instance.
        assertSame(ctx, ctx.minusKey(object : CoroutineContext.Key<El> {}))
        // Removing the outer element returns the bare left element, not a chain of one.
        assertSame(a, CombinedContext(b, a).minusKey(KB))
        val replaced = ctx + a2
        assertEquals("[B, C, A2, I]", replaced.toString())
        assertSame(i, (replaced as CombinedContext).element)
        // Both sides hold A, B and C, so equality ignores nesting order.
        assertEquals(CombinedContext(a, CombinedContext(c, b)), CombinedContext(b, CombinedContext(c, a)))
        assertEquals(CombinedContext(a, b).hashCode(), CombinedContext(b, a).hashCode())
    }
}
