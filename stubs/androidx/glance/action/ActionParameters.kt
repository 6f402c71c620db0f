// Stand-in for Glance's action parameters: a map of values handed to an action.
package androidx.glance.action

abstract class ActionParameters

class MutableActionParameters(val map: MutableMap<Any, Any> = mutableMapOf()) : ActionParameters()
