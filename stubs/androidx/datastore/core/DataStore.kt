// Stand-in for DataStore's internal pieces that the merged lambdas reach: its read states, and the
// lambdas R8 merged into this package (the cursor blink and a table provider).
package androidx.datastore.core

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

abstract class State<T>(val version: Int)

class Data<T>(val value: T, val hashCode: Int, version: Int) : State<T>(version)

// Cancels and joins the previous blink job, then blinks the cursor until cancelled.
class `DataStoreImpl$writeActor$3`(
    private val previousJob: Job?,
    private val state: CursorAnimationState,
    completion: Continuation<*>?,
    classId: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = suspend {
        previousJob?.cancelAndJoin()
        while (true) {
            state.cursorAlpha = 1f
            delay(500)
            state.cursorAlpha = 0f
            delay(500)
        }
    }.startCoroutineUninterceptedOrReturn(completion)
}

// Names the tables a statement touched; 25 is the ReadPosts insert.
class `InstantKt$$ExternalSyntheticLambda0`(private val classId: Int) : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) {
        if (classId == 25) emit("ReadPosts")
    }
}
