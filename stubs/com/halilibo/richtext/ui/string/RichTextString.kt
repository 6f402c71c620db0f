// Stand-in for richtext's RichTextString formats: the Link and Bold formats, and findTag, which
// looks a format up by its tag.
package com.halilibo.richtext.ui.string

class RichTextString {
    sealed class Format {
        data class Link(val destination: String) : Format()

        object Bold : Format()

        companion object {
            fun findTag(tag: String, formats: Map<*, *>): Any? = formats[tag]
        }
    }
}
