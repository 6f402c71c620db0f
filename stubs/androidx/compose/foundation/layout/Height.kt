// Stand-in for Compose foundation's height modifier (no renderer): records the height asked for.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

data class HeightModifier(val height: Float) : Modifier

/**
 * Ignores the receiver and takes a Float, while Compose chains onto the receiver and takes Dp.
 */
fun Modifier.height(height: Float): Modifier = HeightModifier(height)
