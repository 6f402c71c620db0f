// Stand-in for Compose's text cursor state: the running blink job and the cursor's alpha.
package androidx.compose.foundation.text.input.internal

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

class CursorAnimationState {
    val animationJob = AtomicReference<Job?>(null)
    var cursorAlpha = 0f
}
