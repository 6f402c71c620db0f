// Stand-in for the app's icon caches kept under this package name (no Compose icons jar); the
// bookmarks art is missing, so it is a placeholder triangle.
package androidx.glance.layout

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import io.sentry.SentryValues

var _arrowBack: ImageVector? = null
var _importExport: ImageVector? = null
var _libraryBooks: ImageVector? = null

val bookmarks: ImageVector = SentryValues(1, false).let { values ->
    values.moveTo(12f, 3f)
    values.lineTo(21f, 21f)
    values.lineTo(3f, 21f)
    values.close()
    ImageVector.Builder("Placeholder.Bookmarks", 24.dp, 24.dp, 24f, 24f)
        .addPath(values.values, fill = SolidColor(Color.Black)).build()
}
