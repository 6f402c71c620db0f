package dev.msfjarvis.claw.database.local

// A row of PostComments: the comment ids already seen for a post.
data class PostComments(val postId: String, val commentIds: List<String>?)
