// Stand-in for Compose's composer (no renderer): decides whether a body runs and records what
// the bodies emit and each skipToGroupEnd, so a caller can read what was composed.
package androidx.compose.runtime

class GapComposer(var skipping: Boolean = false) {
    val emitted = mutableListOf<List<Any?>>()
    var skippedGroups = 0

    // A body runs when its parameters changed, otherwise not while the composer is skipping.
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

    fun skipToGroupEnd() {
        skippedGroups++
    }
}
