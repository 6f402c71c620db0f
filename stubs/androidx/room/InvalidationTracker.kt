// Stand-in for a Room suspend lambda that the blocking run waits with: awaits the deferred.
package androidx.room

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class `InvalidationTracker$syncBlocking$1`(
    classId: Int,
    private val deferred: CompletableDeferred<*>,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(completion)
}
