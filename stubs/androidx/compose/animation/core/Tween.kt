// Stand-in for Compose animation's tween spec (no animation runtime): keeps its duration.
package androidx.compose.animation.core

data class TweenSpec(val durationMillis: Int)

/**
 * Takes only a duration, while Compose's tween also takes a delay and an easing.
 */
fun tween(durationMillis: Int) = TweenSpec(durationMillis)
