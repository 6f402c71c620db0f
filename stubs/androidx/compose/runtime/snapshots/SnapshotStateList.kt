// Stand-in for Compose's SnapshotStateList: a plain mutable list (no snapshots).
package androidx.compose.runtime.snapshots

class SnapshotStateList<T>(private val list: MutableList<T> = mutableListOf()) : MutableList<T> by list
