// Stand-in for the icon holder this name stands for in the app (not the AndroidX class): the Tune
// icon cache and a code icon, whose art is missing, so a placeholder square is built once.
package androidx.core.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object WindowCompat {
    var _tune: ImageVector? = null
    private var _code: ImageVector? = null

    fun getCode(): ImageVector {
        _code?.let { return it }
        val values = PathBuilder()
        values.moveTo(4f, 4f)
        values.lineTo(20f, 4f)
        values.lineTo(20f, 20f)
        values.lineTo(4f, 20f)
        values.close()
        val vector = ImageVector.Builder("Placeholder.Code", 24.dp, 24.dp, 24f, 24f)
            .addPath(values.nodes, fill = SolidColor(Color.Black)).build()
        _code = vector
        return vector
    }
}
