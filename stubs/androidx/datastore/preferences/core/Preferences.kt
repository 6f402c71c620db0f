// Stand-in for DataStore's preferences: a map from typed keys to values.
package androidx.datastore.preferences.core

import androidx.datastore.preferences.core.Preferences.Key

@Suppress("UNCHECKED_CAST")
abstract class Preferences {
    data class Key<T>(val name: String)

    protected abstract val map: Map<Key<*>, Any>

    operator fun <T> get(key: Key<T>): T? = map[key] as T?

    fun toMutablePreferences() = MutablePreferences(map.toMutableMap())
}

class MutablePreferences(override val map: MutableMap<Key<*>, Any> = mutableMapOf()) : Preferences() {
    operator fun <T : Any> set(key: Key<T>, value: T) {
        map[key] = value
    }

    fun remove(key: Key<*>) {
        map.remove(key)
    }

    /**
     * The copy stays mutable here, while DataStore freezes it so that set throws.
     */
    fun toPreferences(): Preferences = MutablePreferences(map.toMutableMap())
}
