// Stand-in for Compose's SnapshotStateList: a plain mutable list (no snapshots) whose iterator is a StateListIterator.
package androidx.compose.runtime.snapshots

class SnapshotStateList<T>(private val list: MutableList<T> = mutableListOf()) : MutableList<T> by list {
    override fun listIterator(): MutableListIterator<T> = StateListIterator(list.listIterator())
}

class StateListIterator<T>(iterator: MutableListIterator<T>) : MutableListIterator<T> by iterator
