// Stand-in that shadows kotlinx-serialization's ByteArrayPool8k (target/classes comes first on the
// class path), whose releaseImpl is protected there: a pool of 8 KiB byte arrays.
package kotlinx.serialization.json.internal

object ByteArrayPool8k {
    private val arrays = ArrayDeque<ByteArray>()

    fun take(): ByteArray = synchronized(this) { arrays.removeLastOrNull() } ?: ByteArray(8196)

    /**
     * The library's pool caps total pooled bytes; this one keeps every array.
     */
    fun releaseImpl(array: ByteArray) {
        synchronized(this) { arrays.addLast(array) }
    }
}
