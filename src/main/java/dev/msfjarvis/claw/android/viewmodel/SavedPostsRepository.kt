package dev.msfjarvis.claw.android.viewmodel

import dev.msfjarvis.claw.database.local.SavedPostQueries

// Reads and writes saved posts through their queries.
class SavedPostsRepository(val savedPostQueries: SavedPostQueries)
