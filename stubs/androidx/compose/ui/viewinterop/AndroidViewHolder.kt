// Stand-in for Compose UI's AndroidViewHolder: a real ViewGroup holding the embedded Android views.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.ViewGroup

class AndroidViewHolder(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
