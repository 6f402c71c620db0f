package dev.msfjarvis.claw.common.comments

// A comment as shown in a thread, identified by its url.
data class Comment(val url: String)

// A comment in the thread tree, with its parent and whether its replies are shown.
class CommentNode(val comment: Comment, val parent: CommentNode? = null, var isExpanded: Boolean = true)
