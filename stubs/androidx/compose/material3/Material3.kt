// Stand-in for Material 3's Icon and Text composables (no renderer): each records what it was
// asked to show on the composer.
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Tint is ignored here, while Material 3 draws the vector in that color.
 */
fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: GapComposer, changed: Int, default: Int,
) {
    composer.emitted.add(listOf("Icon", imageVector, contentDescription, modifier))
}

fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
    textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: Any?, composer: GapComposer, changed: Int, changed1: Int, default: Int,
) {
    composer.emitted.add(listOf("Text", text, modifier))
}
