// Stand-in for Glance app widget pieces (no widget host): the provider keys kept in preferences,
// a layout configuration and a session.
package androidx.glance.appwidget

import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.proto.LayoutProto

class GlanceAppWidgetManager {
    companion object {
        val providersKey = Preferences.Key<Set<String>>("providers")

        fun providerKey(provider: String) = Preferences.Key<String>("provider:$provider")
    }
}

class LayoutConfiguration(
    val layoutConfig: Map<LayoutProto.LayoutNode, Int>,
    val usedLayoutIds: Set<Int>,
    val nextIndex: Int
)

class AppWidgetSession(val key: String)
