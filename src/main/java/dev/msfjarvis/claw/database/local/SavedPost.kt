package dev.msfjarvis.claw.database.local

import kotlinx.serialization.Serializable

// A post the user saved, as stored in SavedPosts and written to JSON on export.
@Serializable
data class SavedPost(val id: String, val title: String)
