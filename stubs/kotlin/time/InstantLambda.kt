// Stand-in for the app's shared synthetic lambda of this name (not in any jar): the two horizontal
// slide offsets, 17 comes in from the full width and 9 goes out the other side.
package kotlin.time

class InstantLambda(private val classId: Int) : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = if (classId == 17) fullWidth else -fullWidth
}
