// Stand-in for Compose UI's AnnotatedString: only its Range, holding an annotation's item.
package androidx.compose.ui.text

class AnnotatedString {
    class Range<out T>(val item: T)
}
