// Stand-in for Compose runtime's state holders: a plain value holder, no snapshot system.
package androidx.compose.runtime

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

private class ValueHolder<T>(override var value: T) : MutableState<T>

/**
 * No snapshot tracking or policy here, unlike Compose's mutableStateOf.
 */
fun <T> mutableStateOf(value: T): MutableState<T> = ValueHolder(value)
