/*
 * Models a comment thread as nodes linked upward through parent: setExpanded flips a node's reply
 * visibility in place, and findTopMostParent follows parent links recursively. For a child c whose
 * parent is r, and r has no parent, findTopMostParent(c) returns r.
 */
package dev.msfjarvis.claw.common.comments

// A comment as shown in a thread, identified by its url.
data class Comment(val url: String)

// A comment in the thread tree, with its parent and whether its replies are shown.
class CommentNode(val comment: Comment, val parent: CommentNode? = null, var isExpanded: Boolean = true)

// Shows or hides the node's replies.
fun setExpanded(node: CommentNode, expanded: Boolean) {
    /**
     * The node is mutated in place, so every holder of this node sees the change.
     */
    node.isExpanded = expanded
}

// The root of the node's thread: the node itself when it has no parent.
fun findTopMostParent(node: CommentNode): CommentNode = node.parent?.let { findTopMostParent(it) } ?: node
