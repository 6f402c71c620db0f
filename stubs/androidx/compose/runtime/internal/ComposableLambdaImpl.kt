// Stand-in for Compose runtime's ComposableLambdaImpl: holds a composable body and runs it on the composer given.
package androidx.compose.runtime.internal

import androidx.compose.runtime.GapComposer

/**
 * Ignores tracked and key, which Compose uses for its groups.
 */
class ComposableLambdaImpl(private val block: Any, tracked: Boolean, key: Int) {
    operator fun invoke(composer: GapComposer, changed: Int): Any? =
        (block as (GapComposer, Int) -> Any?)(composer, changed)

    operator fun invoke(p1: Any?, composer: GapComposer, changed: Int): Any? =
        (block as (Any?, GapComposer, Int) -> Any?)(p1, composer, changed)
}
