// Stand-in for Compose animation's content transitions (no animation runtime): plain holders of
// the spec and offset function each transition was made with.
package androidx.compose.animation

import androidx.compose.animation.core.TweenSpec

class AnimatedContentTransitionScopeImpl<S>

class EnterTransition(val spec: TweenSpec, val initialOffsetX: (Int) -> Int)

class ExitTransition(val spec: TweenSpec, val targetOffsetX: (Int) -> Int)

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

/**
 * Both arguments are required here, unlike Compose, which gives each a default.
 */
fun slideInHorizontally(animationSpec: TweenSpec, initialOffsetX: (Int) -> Int) =
    EnterTransition(animationSpec, initialOffsetX)

fun slideOutHorizontally(animationSpec: TweenSpec, targetOffsetX: (Int) -> Int) =
    ExitTransition(animationSpec, targetOffsetX)
