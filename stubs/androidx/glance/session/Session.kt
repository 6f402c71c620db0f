// Stand-in for Glance's session manager scope and worker: the sessions by key, and a worker's key.
package androidx.glance.session

import androidx.glance.appwidget.AppWidgetSession

class `SessionManagerImpl$scope$1` {
    val sessions = mutableMapOf<String, AppWidgetSession>()
}

class SessionWorker(val key: String)
