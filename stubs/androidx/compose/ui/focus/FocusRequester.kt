// Stand-in for Compose UI's focus requester (no focus system): records that focus was requested.
package androidx.compose.ui.focus

class FocusRequester {
    var focusRequested = false

    fun requestFocus() {
        focusRequested = true
    }
}
