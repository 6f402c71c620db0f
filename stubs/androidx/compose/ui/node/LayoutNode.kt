// Stand-in for Compose UI's node types: LayoutNode holds the density it is given; Owner and the traversal actions.
package androidx.compose.ui.node

import androidx.compose.ui.unit.Density

class LayoutNode {
    var density: Density? = null
        private set

    fun setDensity(density: Density) {
        this.density = density
    }
}

interface Owner

interface TraversableNode {
    companion object {
        enum class TraverseDescendantsAction { ContinueTraversal, CancelTraversal }
    }
}
