// Stand-in for the app's shared search icon caches kept under this package name (no Compose icons jar).
package androidx.glance

import androidx.compose.ui.graphics.vector.ImageVector

var _search: ImageVector? = null
var `_search$1`: ImageVector? = null
