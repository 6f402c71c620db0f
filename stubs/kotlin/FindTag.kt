// Stand-in for richtext's Format.findTag, which R8 moved onto UInt.Companion: looks a format up by its tag.
package kotlin

fun UInt.Companion.findTag(tag: String, formats: Map<*, *>): Any? = formats[tag]
