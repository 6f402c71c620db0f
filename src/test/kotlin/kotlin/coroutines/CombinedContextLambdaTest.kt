/*
 * Checks, id by id, what CombinedContextLambda(id).invoke does with its two arguments, and reads
 * each effect back through the stubs. Ids 0 and 25 act as fold operations over contexts built from
 * the El and Interceptor fixtures. The composable ids run on a GapComposer, whose emitted list
 * records each Icon or Text call in call order. The file-wide suppression lets the test use
 * declarations it could not otherwise see.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package kotlin.coroutines

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled._arrowBack
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.bookmarks
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class CombinedContextLambdaTest {
    private val a = El("A", KA)
    private val b = El("B", KB)
    private val c = El("C", KC)
    private val i = Interceptor()

    /**
     * A new instance is made for every call, and the id alone picks the behavior.
     */
    private fun run(id: Int, o: Any?, o1: Any?) = CombinedContextLambda(id).invoke(o, o1)

    @Test
    fun toStringStep() {
        val ctx = CombinedContext(b, a) + i
        // fold visits a, then b, then i, so id 0 must join with a comma and put none before the
        // first element: "" gives "A", then "A, B", then "A, B, I".
        assertEquals("A, B, I", ctx.fold("") { acc, e -> run(0, acc, e) as String })
    }

    @Test
    fun plusStep() {
        val ctx = CombinedContext(b, a) + i
        val added = CombinedContext(El("A2", KA), c)
        // Folding added (c first, then A2) with id 25 must give the same result as ctx + added. C
        // goes in before I, and A2 replaces A because both use KA, which gives [B, C, A2, I].
        val result = added.fold(ctx) { acc, e -> run(25, acc, e) as CoroutineContext }
        assertEquals((ctx + added).toString(), result.toString())
        assertEquals("[B, C, A2, I]", result.toString())
        assertSame(i, (result as CombinedContext).element)
    }

    @Test
    fun iconBuiltOnceAndCached() {
        // Clears the shared cache first, so the first run must build the vector whatever earlier
        // tests left there.
        _arrowBack = null
        val composer = GapComposer()
        run(1, composer, 0)
        val vector = _arrowBack!!
        assertEquals("AutoMirrored.Filled.ArrowBack", vector.name)
        assertEquals(listOf(24.dp, 24.dp, 24f, 24f, true),
            listOf(vector.defaultWidth, vector.defaultHeight, vector.viewportWidth, vector.viewportHeight, vector.autoMirror))
        val path = vector.paths.single()
        assertEquals(SolidColor(Color.Black), path.fill)
        assertEquals(PathNode("moveTo", listOf(20f, 11f)), path.nodes.first())
        assertEquals(listOf("moveTo", "horizontalLineTo", "lineToRelative", "lineTo", "lineToRelative", "lineToRelative",
            "lineToRelative", "lineTo", "horizontalLineTo", "verticalLineToRelative", "close"), path.nodes.map { it.kind })
        // The second run must reuse the cached vector, which assertSame below checks on the second
        // record.
        run(1, composer, 0)
        val shown = listOf("Icon", vector, "Go back to previous screen", null)
        assertEquals(listOf(shown, shown), composer.emitted)
        assertSame(vector, composer.emitted[1][1])
    }

    @Test
    fun sharedIcons() {
        val composer = GapComposer()
        for (id in listOf(9, 11, 17, 19, 21)) run(id, composer, 0)
        // HeightModifier is a data class, so this equal instance matches what the lambdas passed.
        val tall = Modifier.height(32f)
        val code = Icons.Filled.Code
        assertEquals(listOf(
            listOf("Icon", code, null, tall), listOf("Icon", bookmarks, null, tall), listOf("Icon", code, null, tall),
            listOf("Icon", code, "Export as JSON", null), listOf("Icon", bookmarks, "Export as browser bookmarks", null),
        ), composer.emitted)
    }

    @Test
    fun labels() {
        val labels = mapOf(4 to "Data transfer", 5 to "Import and export your saved posts", 7 to "Version",
            8 to "1.58.0 (15800)", 10 to "Saved posts", 12 to "Libraries", 13 to "View open source libraries used in this app",
            15 to "Source code", 16 to "View the source code on GitHub", 18 to "JSON", 20 to "Bookmarks", 23 to "Search")
        val composer = GapComposer()
        // mapOf keeps insertion order, so the expected list follows the order of the runs.
        labels.forEach { (id, _) -> run(id, composer, 0) }
        assertEquals(labels.values.map { listOf("Text", it, null) }, composer.emitted)
        val declined = GapComposer(skipping = true)
        // With skipping on and changed set to 2, the body emits nothing and skipToGroupEnd runs
        // exactly once.
        run(4, declined, 2)
        assertEquals(listOf<Any>(), declined.emitted)
        assertEquals(1, declined.skippedGroups)
    }

    @Test
    fun slideTransition() {
        val t = run(22, AnimatedContentTransitionScopeImpl<Int>(), 0) as ContentTransform
        assertEquals(200, t.targetContentEnter.spec.durationMillis)
        assertEquals(200, t.initialContentExit.spec.durationMillis)
        // For a full width of 300, the new content enters from +300 and the old content leaves
        // toward -300, which is a slide in from the right.
        assertEquals(300, t.targetContentEnter.initialOffsetX(300))
        assertEquals(-300, t.initialContentExit.targetOffsetX(300))
    }

    @Test
    fun linksCheck() {
        assertEquals(true, run(26, Links(), Links()))
        // The second argument is cast rather than type-checked, so a String throws instead of
        // giving false.
        assertThrows(ClassCastException::class.java) { run(26, Links(), "x") }
    }
}
