// Stand-in for Compose's material Icons holder: the Filled group that icon properties hang on.
package androidx.compose.material.icons

/**
 * Holds only Filled, while Compose's Icons also has Default, Outlined, Rounded, Sharp and TwoTone.
 */
object Icons {
    object Filled
}
