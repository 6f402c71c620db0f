// Stand-in for the app's icon caches kept under this package name (no Compose icons jar); the
// bookmarks art is missing, so it is a placeholder triangle.
package androidx.glance.layout

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

var _arrowBack: ImageVector? = null
var _importExport: ImageVector? = null
var _libraryBooks: ImageVector? = null

val bookmarks: ImageVector = PathBuilder().let { values ->
    values.moveTo(12f, 3f)
    values.lineTo(21f, 21f)
    values.lineTo(3f, 21f)
    values.close()
    ImageVector.Builder("Placeholder.Bookmarks", 24.dp, 24.dp, 24f, 24f)
        .addPath(values.nodes, fill = SolidColor(Color.Black)).build()
}
