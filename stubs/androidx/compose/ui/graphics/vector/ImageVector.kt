// Stand-in for Compose UI's ImageVector and its Builder (no renderer): keeps what the vector was
// built from, the paths as recorded PathNodes with their fill.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

data class PathNode(val kind: String, val coords: List<Float>)

data class VectorPath(val nodes: List<PathNode>, val fill: SolidColor?)

class ImageVector(
    val name: String,
    val defaultWidth: Dp,
    val defaultHeight: Dp,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val autoMirror: Boolean,
    val paths: List<VectorPath>,
) {
    class Builder(
        private val name: String,
        private val defaultWidth: Dp,
        private val defaultHeight: Dp,
        private val viewportWidth: Float,
        private val viewportHeight: Float,
        private val autoMirror: Boolean = false,
    ) {
        private val paths = mutableListOf<VectorPath>()

        fun addPath(pathData: List<PathNode>, fill: SolidColor? = null): Builder {
            paths.add(VectorPath(pathData, fill))
            return this
        }

        /**
         * Can be called again here, while Compose's Builder is single use and throws when reused.
         */
        fun build() = ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror, paths.toList())
    }
}
