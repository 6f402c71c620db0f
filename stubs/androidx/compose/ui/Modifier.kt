// Stand-in for Compose UI's Modifier (no renderer): a marker interface with the empty companion.
package androidx.compose.ui

interface Modifier {
    companion object : Modifier
}
