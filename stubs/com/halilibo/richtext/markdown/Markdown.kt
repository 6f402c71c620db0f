// Stand-in for the R8-merged lambda in richtext's Markdown: classId 2 shows the post at an index as text.
package com.halilibo.richtext.markdown

import androidx.compose.runtime.GapComposer
import dev.msfjarvis.claw.database.local.SavedPost

class `MarkdownKt$RecursiveRenderMarkdownAst$4$1`(classId: Int, private val posts: List<SavedPost>) :
    (Int, GapComposer, Int) -> Unit {
    override fun invoke(index: Int, composer: GapComposer, changed: Int) {
        composer.emitted.add(listOf("Text", posts[index].title))
    }
}
