// Stand-in for the R8-merged lambda in richtext's CodeBlock: runs the captured content for its index.
package com.halilibo.richtext.ui

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class `CodeBlockKt$CodeBlock$1`(private val index: Int, classId: Int, private val content: ComposableLambdaImpl) :
    (GapComposer, Int) -> Unit {
    override fun invoke(composer: GapComposer, changed: Int) {
        content(index, composer, changed)
    }
}
