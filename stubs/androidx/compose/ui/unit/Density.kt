// Stand-in for Compose UI's Density: holds the screen density.
package androidx.compose.ui.unit

/**
 * A class with no fontScale, while Compose's Density is an interface that also has fontScale.
 */
class Density(val density: Float)
