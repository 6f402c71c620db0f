/*
 * Checks `TextFieldDefaults$Container$1`, built from an id and a receiver. With ids 0 to 2, both
 * get and invoke return a State receiver's value. With id 5, get returns the receiver's simple
 * class name, so "x" gives String. With id 0, a receiver that is not a State fails with
 * ClassCastException.
 */
package androidx.compose.material3

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ContainerReferenceTest {
    private fun ref(id: Int, receiver: Any?) =
        `TextFieldDefaults$Container$1`(0, id, State::class.java, receiver, "value", "getValue()Ljava/lang/Object;")

    @Test
    fun readsStateOrClassName() {
        val state = mutableStateOf("on")
        for (id in 0..2) {
            assertEquals("on", ref(id, state).get())
            assertEquals("on", ref(id, state).invoke())
        }
        assertEquals("String", ref(5, "x").get())
        assertThrows(ClassCastException::class.java) { ref(0, "x").get() }
    }
}
