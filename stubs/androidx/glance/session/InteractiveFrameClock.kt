// Stand-in for Glance's InteractiveFrameClock: its frame rates and the coroutine waiting in interactive mode.
package androidx.glance.session

import kotlin.coroutines.Continuation

class InteractiveFrameClock(val baselineHz: Int, var currentHz: Int = baselineHz) {
    val lock = Any()
    var interactiveCoroutine: Continuation<Unit>? = null
}
