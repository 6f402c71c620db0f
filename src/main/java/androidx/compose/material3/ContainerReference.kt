package androidx.compose.material3

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0
import kotlin.reflect.KCallable

/**
 * Property reference shared by several bound references. [classId] 0 to 2 read the value of the
 * [State] receiver; any other id yields the simple class name of the receiver.
 */
class `TextFieldDefaults$Container$1`(
    flags: Int,
    val classId: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0(receiver, owner, name, signature, flags) {

    /**
     * Returns itself, so no reflective lookup of the named property happens.
     */
    override fun computeReflected(): KCallable<*> = this

    override fun get(): Any? {
        return when (classId) {
            // Ids 0 to 2 share this read; a receiver that is not a State throws
            // ClassCastException.
            0 -> (receiver as State<*>).value
            1 -> (receiver as State<*>).value
            2 -> (receiver as State<*>).value
            else -> {
                return receiver.javaClass.simpleName
            }
        }
    }

    override fun invoke(): Any? {
        // Calling the reference gives the same value as get().
        return get()
    }
}
