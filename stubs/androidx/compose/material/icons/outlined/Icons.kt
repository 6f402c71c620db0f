// Stand-in for Compose's outlined material icons (no icons jar): the cache of the Search icon.
package androidx.compose.material.icons.outlined

import androidx.compose.ui.graphics.vector.ImageVector

var _search: ImageVector? = null
