// Stand-in for Compose UI's Dp unit (no Compose jar on the JVM build): a plain value holder.
package androidx.compose.ui.unit

data class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
