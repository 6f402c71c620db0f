// Stand-in for OkHttp class names that R8 reused as holders: Dispatcher carries the Json and the
// deserializer of an import, ConnectionPool is the JSON reader over the imported stream.
package okhttp3

import java.io.InputStream
import kotlinx.serialization.json.internal.CharsetReader
import kotlinx.serialization.json.internal.InternalJsonReader

class Dispatcher(val executorServiceOrNull: Any?, val runningSyncCalls: Any?)

class ConnectionPool(stream: InputStream) : InternalJsonReader {
    val delegate = CharsetReader(stream, Charsets.UTF_8)

    override fun read(buffer: CharArray, bufferOffset: Int, count: Int): Int =
        delegate.read(buffer, bufferOffset, count)
}
