// Stand-in for Compose's auto-mirrored filled material icons (no icons jar): the caches of the
// ArrowBack and LibraryBooks icons.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Public here, while Compose keeps each icon's cached vector private.
 */
var _arrowBack: ImageVector? = null
var _libraryBooks: ImageVector? = null
