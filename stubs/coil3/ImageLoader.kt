// Stand-in for coil3 lambdas: one runs a suspend function and completes a deferred with its outcome,
// the other is a plain no-argument function object.
package coil3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith

@Suppress("UNCHECKED_CAST")
class `RealImageLoader$execute$2`(
    private val deferred: CompletableDeferred<Any?>,
    private val function: Function2<*, *, *>,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = suspend {
        deferred.completeWith(runCatching<Any?> { (function as suspend CoroutineScope.() -> Any?)(scope) })
    }.startCoroutineUninterceptedOrReturn(completion)
}

class `ImageLoader$Builder$$ExternalSyntheticLambda1`(private val body: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = body()
}
