// Stand-in for a composition's lifecycle owner: its state follows the host, capped at a maximum.
package androidx.lifecycle.compose

import androidx.lifecycle.Lifecycle

class ComposeLifecycleOwner(var hostState: Lifecycle.State) {
    var maxLifecycleState = Lifecycle.State.RESUMED
    var currentState = Lifecycle.State.INITIALIZED

    fun updateLifecycleState() {
        currentState = minOf(hostState, maxLifecycleState)
    }
}
