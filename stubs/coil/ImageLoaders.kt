// Stand-in for the comment-tree helpers R8 moved into coil's ImageLoaders: expand a node, find its thread's root.
package coil

import dev.msfjarvis.claw.common.comments.CommentNode

object ImageLoaders {
    fun setExpanded(node: CommentNode, expanded: Boolean) {
        node.isExpanded = expanded
    }

    fun findTopMostParent(node: CommentNode): CommentNode = node.parent?.let { findTopMostParent(it) } ?: node
}
