// Stand-in for Material 3 adaptive's scaffold scope: the focus requester of each pane.
package androidx.compose.material3.adaptive.layout

import androidx.compose.ui.focus.FocusRequester

class ThreePaneScaffoldScopeImpl(val focusRequesters: Map<Any?, FocusRequester>)

class ThreePaneScaffoldValue(val currentDestination: Any?)
