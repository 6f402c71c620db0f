// Stand-in for a Sentry class name that R8 reused as a holder: globalScope carries the queries object.
package io.sentry

class CombinedScopeView(val globalScope: Any?)
