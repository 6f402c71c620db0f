/*
 * Keeps navigation destinations in a plain, publicly readable list that add only appends to, never
 * removing or deduplicating.
 */
package dev.msfjarvis.claw.android.ui.navigation

// The app's back stack; destinations are kept in the order they were opened.
class ClawBackStack {
    val destinations = mutableListOf<Any>()

    fun add(destination: Any) {
        destinations.add(destination)
    }
}

// The comments screen of one post.
data class Comments(val postId: String)
