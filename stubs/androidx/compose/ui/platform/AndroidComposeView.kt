// Stand-in for Compose UI's Android host view, its view-removal listener and the platform's link opener.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.node.Owner
import androidx.compose.ui.viewinterop.AndroidViewHolder

class AndroidComposeView(context: Context) : ViewGroup(context), Owner {
    val endApplyChangesListeners = mutableListOf<Any>()

    /**
     * Lays out nothing, unlike Compose's host view, which places its content.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

data class `AndroidComposeView$removeAndroidView$1`(val view: Any, val classId: Int, val holder: AndroidViewHolder)

interface UriHandler {
    fun openUri(uri: String)
}

class AndroidUriHandler(private val context: Context) : UriHandler {
    override fun openUri(uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
}
