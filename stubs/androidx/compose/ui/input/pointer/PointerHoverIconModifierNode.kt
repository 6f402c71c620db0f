// Stand-in for Compose UI's hover icon node: holds whether the cursor is inside it.
package androidx.compose.ui.input.pointer

class PointerHoverIconModifierNode(var cursorInBoundsOfNode: Boolean)
