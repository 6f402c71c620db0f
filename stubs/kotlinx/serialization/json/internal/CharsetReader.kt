// Stand-in that shadows kotlinx-serialization's CharsetReader (target/classes comes first on the
// class path), whose byteBuffer is private there: decodes the stream's bytes through a pooled buffer.
package kotlinx.serialization.json.internal

import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset

class CharsetReader(private val inputStream: InputStream, charset: Charset) {
    private val decoder = charset.newDecoder()
    /**
     * The buffer is never handed back here, whereas the library's release() returns it to
     * ByteArrayPool8k.
     */
    @JvmField val byteBuffer: ByteBuffer = ByteBuffer.wrap(ByteArrayPool8k.take()).flip()
    private var endOfInput = false

    fun read(array: CharArray, offset: Int, length: Int): Int {
        val chars = CharBuffer.wrap(array, offset, length)
        while (true) {
            decoder.decode(byteBuffer, chars, endOfInput)
            if (chars.position() > offset || length == 0) return chars.position() - offset
            if (endOfInput) return -1
            byteBuffer.compact()
            val count = inputStream.read(byteBuffer.array(), byteBuffer.position(), byteBuffer.remaining())
            if (count < 0) endOfInput = true else byteBuffer.position(byteBuffer.position() + count)
            byteBuffer.flip()
        }
    }
}
