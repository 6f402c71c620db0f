// Stand-in for the swipe library's state (no gestures or animation): the row's offset and whether
// a drag is under way, and the two settle steps run after a drag.
package me.saket.swipe

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class SwipeableActionsState {
    var offset = 0f
    var dragInProgress = false
}

// Step 0 settles the row back to rest; step 2 ends the drag.
class `SwipeableActionsState$handleOnDragStopped$2$1`(
    private val state: SwipeableActionsState,
    completion: Continuation<*>?,
    private val classId: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = suspend {
        if (classId == 0) state.offset = 0f else state.dragInProgress = false
    }.startCoroutineUninterceptedOrReturn(completion)
}
