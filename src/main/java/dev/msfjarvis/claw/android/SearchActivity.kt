/*
 * A bare activity whose only state, webUri, starts null and is set from outside.
 */
package dev.msfjarvis.claw.android

import android.app.Activity

// The search screen; webUri is the link it was asked to open.
class SearchActivity : Activity() {
    var webUri: String? = null
}
