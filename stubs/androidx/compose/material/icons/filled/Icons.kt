// Stand-in for Compose's filled material icons (no icons jar): the caches of the Search, Tune and
// ImportExport icons, and the Code and bookmarks icons, whose art is missing, so each is a
// placeholder built once (a square and a triangle).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

var _search: ImageVector? = null
var _tune: ImageVector? = null
var _importExport: ImageVector? = null
private var _code: ImageVector? = null

/**
 * Draws a square named Placeholder.Code, where Compose draws bracket art.
 */
val Icons.Filled.Code: ImageVector
    get() {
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

/**
 * Built eagerly as a top-level value, unlike Compose's lazily built Icons.Filled.Bookmarks.
 */
val bookmarks: ImageVector = PathBuilder().let { values ->
    values.moveTo(12f, 3f)
    values.lineTo(21f, 21f)
    values.lineTo(3f, 21f)
    values.close()
    ImageVector.Builder("Placeholder.Bookmarks", 24.dp, 24.dp, 24f, 24f)
        .addPath(values.nodes, fill = SolidColor(Color.Black)).build()
}
