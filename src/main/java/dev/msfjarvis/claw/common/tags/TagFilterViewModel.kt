/*
 * Keeps the filtered tags in one Compose MutableState, which starts as an empty list and whose
 * value others replace.
 */
package dev.msfjarvis.claw.common.tags

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Holds the tags the user filters posts by.
class TagFilterViewModel {
    val `filteredTags$delegate`: MutableState<List<*>> = mutableStateOf(emptyList<String>())
}
