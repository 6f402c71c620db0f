// Stand-in for Glance's lazy list scope (no renderer): records each item's key and content in order.
package androidx.glance.appwidget.lazy

import androidx.compose.runtime.internal.ComposableLambdaImpl

interface LazyListScope {
    fun item(itemId: Long, content: ComposableLambdaImpl)
}

class `LazyListKt$applyListScope$listScopeImpl$1` : LazyListScope {
    val items = mutableListOf<Pair<Long, ComposableLambdaImpl>>()

    override fun item(itemId: Long, content: ComposableLambdaImpl) {
        items.add(itemId to content)
    }
}
