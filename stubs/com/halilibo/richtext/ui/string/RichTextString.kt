// Stand-in for richtext's RichTextString formats: the annotation scope and the Link and Bold formats.
package com.halilibo.richtext.ui.string

class RichTextString {
    sealed class Format {
        object FormatAnnotationScope

        data class Link(val destination: String) : Format()

        object Bold : Format()
    }
}
