/*
 * Holds only the search text, which starts empty and is replaced from outside.
 */
package dev.msfjarvis.claw.android.viewmodel

// The app's main view model; searchQuery is the text typed into search.
class ClawViewModel {
    var searchQuery = ""
}
