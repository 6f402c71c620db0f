// Stand-in for Glance's generated layout protos: plain immutable messages with builders.
package androidx.glance.appwidget.proto

class LayoutProto {
    data class LayoutNode(val type: String)

    /**
     * An unset layout builds as null here, whereas a protobuf getter returns the default instance.
     */
    data class LayoutDefinition(val layout: LayoutNode?, val layoutIndex: Int) {
        class Builder {
            private var layout: LayoutNode? = null
            private var layoutIndex = 0

            fun setLayout(value: LayoutNode) = apply { layout = value }

            fun setLayoutIndex(value: Int) = apply { layoutIndex = value }

            fun build() = LayoutDefinition(layout, layoutIndex)
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }

    data class LayoutConfig(val layoutList: List<LayoutDefinition>, val nextIndex: Int) {
        fun toBuilder() = Builder(layoutList.toMutableList(), nextIndex)

        class Builder(private val layouts: MutableList<LayoutDefinition>, private var nextIndex: Int) {
            fun getNextIndex() = nextIndex

            fun setNextIndex(value: Int) = apply { nextIndex = value }

            fun clearLayout() = apply { layouts.clear() }

            fun addLayout(value: LayoutDefinition) = apply { layouts.add(value) }

            fun build() = LayoutConfig(layouts.toList(), nextIndex)
        }
    }
}
