// Stand-in for a Sentry class name that R8 reused for a collection helper: hands on to
// kotlinx-collections-immutable.
package io.sentry

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object SentryUUID {
    fun <T> toImmutableList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
}
