// Stand-in for Compose UI graphics' Color and SolidColor (no renderer): plain value holders.
package androidx.compose.ui.graphics

data class Color(val value: Long) {
    companion object {
        val Black = Color(0xFF000000)
    }
}

data class SolidColor(val value: Color)
