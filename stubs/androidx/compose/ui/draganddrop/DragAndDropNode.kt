// Stand-in for Compose UI's drag-and-drop node and event: the node records the event it ended with.
package androidx.compose.ui.draganddrop

class DragAndDropEvent

class DragAndDropNode {
    var endedEvent: DragAndDropEvent? = null

    fun onEnded(event: DragAndDropEvent) {
        endedEvent = event
    }
}
