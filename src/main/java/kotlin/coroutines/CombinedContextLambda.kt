/*
 * Packs many small two-argument lambdas into one class and picks the body by classId, returning
 * either a computed value or Unit. Id 0 renders one step of a context's string form, and id 25
 * merges an element into a coroutine context; both copy the fold bodies in CombinedContext. Ids 1
 * to 24, except 22, are composable content slots: each casts its arguments to a GapComposer and an
 * Int, asks the composer whether to run, and then either emits one Text or Icon or skips its
 * group. Several icon vectors are built once from path commands and kept in top-level fields, id
 * 22 builds a horizontal slide transition, and any other id returns true.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package kotlin.coroutines

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled._arrowBack
import androidx.compose.material.icons.automirrored.filled._libraryBooks
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled._importExport
import androidx.compose.material.icons.filled._search
import androidx.compose.material.icons.filled._tune
import androidx.compose.material.icons.filled.bookmarks
import androidx.compose.material.icons.outlined._search as _outlinedSearch
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import kotlin.time.InstantLambda
import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links

// Two-argument lambda whose body is picked by classId.
class CombinedContextLambda(@JvmField val classId: Int) : (Any?, Any?) -> Any? {

    /**
     * Arguments arrive untyped and each branch casts them, so passing the wrong types for a given
     * classId throws ClassCastException at the cast. Every numbered branch returns from inside the
     * when, and only unmatched ids reach the final return true.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (classId) {
            0 -> {
                // This is the same step as the lambda in CombinedContext.toString. An empty
                // accumulator takes the element's text alone, and otherwise a comma and a space
                // join the two, so folding a and then b gives "a" and then "a, b".
                val acc = o as String
                val element = o1 as CoroutineContext.Element
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            1 -> {
                // In every content slot, o is the composer and o1 is an Int of bit flags from the
                // caller.
                val composer = o as GapComposer
                val intValue = o1 as Int
                // The low bit, and whether the low two bits differ from 2, go to shouldExecute.
                // For intValue 2 that is (0, false), and for 3 it is (1, true). When the call
                // returns false, nothing is emitted and the group is skipped.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Lazy build: the first run fills _arrowBack, and later runs reuse that
                    // vector, so the path commands execute only while the field is null.
                    var vector = _arrowBack
                    if (vector == null) {
                        // Uses a 24 by 24 dp size over a 24-unit viewport. autoMirror lets the
                        // vector flip in right-to-left layouts.
                        val builder = ImageVector.Builder(
                            "AutoMirrored.Filled.ArrowBack", 24.dp, 24.dp, 24.0f, 24.0f, autoMirror = true
                        )
                        // Every cached vector in this class is filled with solid black.
                        val color = SolidColor(Color.Black)
                        // Path commands are recorded in order, and close ends the current subpath.
                        // All the commands go into a single filled path through addPath.
                        val values = PathBuilder()
                        values.moveTo(20.0f, 11.0f)
                        values.horizontalLineTo(7.83f)
                        values.lineToRelative(5.59f, -5.59f)
                        values.lineTo(12.0f, 4.0f)
                        values.lineToRelative(-8.0f, 8.0f)
                        values.lineToRelative(8.0f, 8.0f)
                        values.lineToRelative(1.41f, -1.41f)
                        values.lineTo(7.83f, 13.0f)
                        values.horizontalLineTo(20.0f)
                        values.verticalLineToRelative(-2.0f)
                        values.close()
                        builder.addPath(values.nodes, fill = color)
                        vector = builder.build()
                        _arrowBack = vector
                    }
                    // Passes a content description and no modifier. In contrast, ids 6, 9, 11, 14
                    // and 17 give no description and set a height of 32.
                    Icon(vector, "Go back to previous screen", null, 0L, composer, 48, 12)
                } else {
                    // Taken when shouldExecute returns false. The group is passed over instead of
                    // emitting the icon again.
                    composer.skipToGroupEnd()
                }
                // Content slots yield Unit. Ids 0, 22 and 25 return computed values, and unmatched
                // ids return true.
                return Unit
            }
            2 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Built under the name Filled.Search on first use and then cached in _search.
                    var vector = _search
                    if (vector == null) {
                        val builder = ImageVector.Builder("Filled.Search", 24.dp, 24.dp, 24.0f, 24.0f)
                        val color = SolidColor(Color.Black)
                        val values = PathBuilder()
                        values.moveTo(15.5f, 14.0f)
                        values.horizontalLineToRelative(-0.79f)
                        values.lineToRelative(-0.28f, -0.27f)
                        values.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                        values.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                        values.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                        values.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                        values.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                        values.lineToRelative(0.27f, 0.28f)
                        values.verticalLineToRelative(0.79f)
                        values.lineToRelative(5.0f, 4.99f)
                        values.lineTo(20.49f, 19.0f)
                        values.lineToRelative(-4.99f, -5.0f)
                        values.close()
                        // A second subpath begins here, after the first one closes. Both subpaths
                        // are filled as one path.
                        values.moveTo(9.5f, 14.0f)
                        values.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                        values.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                        values.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                        values.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                        values.close()
                        builder.addPath(values.nodes, fill = color)
                        vector = builder.build()
                        _search = vector
                    }
                    // The description reads "Search posts", which differs from the plain "Search"
                    // used by id 24.
                    Icon(vector, "Search posts", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Cached in _tune after its first build, so later compositions skip the
                    // builder entirely.
                    var vector = _tune
                    if (vector == null) {
                        val builder = ImageVector.Builder("Filled.Tune", 24.dp, 24.dp, 24.0f, 24.0f)
                        val color = SolidColor(Color.Black)
                        val values = PathBuilder()
                        // Six closed subpaths, each opened by its own moveTo, make up the filled
                        // shape.
                        values.moveTo(3.0f, 17.0f)
                        values.verticalLineToRelative(2.0f)
                        values.horizontalLineToRelative(6.0f)
                        values.verticalLineToRelative(-2.0f)
                        values.lineTo(3.0f, 17.0f)
                        values.close()
                        values.moveTo(3.0f, 5.0f)
                        values.verticalLineToRelative(2.0f)
                        values.horizontalLineToRelative(10.0f)
                        values.lineTo(13.0f, 5.0f)
                        values.lineTo(3.0f, 5.0f)
                        values.close()
                        values.moveTo(13.0f, 21.0f)
                        values.verticalLineToRelative(-2.0f)
                        values.horizontalLineToRelative(8.0f)
                        values.verticalLineToRelative(-2.0f)
                        values.horizontalLineToRelative(-8.0f)
                        values.verticalLineToRelative(-2.0f)
                        values.horizontalLineToRelative(-2.0f)
                        values.verticalLineToRelative(6.0f)
                        values.horizontalLineToRelative(2.0f)
                        values.close()
                        values.moveTo(7.0f, 9.0f)
                        values.verticalLineToRelative(2.0f)
                        values.lineTo(3.0f, 11.0f)
                        values.verticalLineToRelative(2.0f)
                        values.horizontalLineToRelative(4.0f)
                        values.verticalLineToRelative(2.0f)
                        values.horizontalLineToRelative(2.0f)
                        values.lineTo(9.0f, 9.0f)
                        values.lineTo(7.0f, 9.0f)
                        values.close()
                        values.moveTo(21.0f, 13.0f)
                        values.verticalLineToRelative(-2.0f)
                        values.lineTo(11.0f, 11.0f)
                        values.verticalLineToRelative(2.0f)
                        values.horizontalLineToRelative(10.0f)
                        values.close()
                        values.moveTo(15.0f, 9.0f)
                        values.horizontalLineToRelative(2.0f)
                        values.lineTo(17.0f, 7.0f)
                        values.horizontalLineToRelative(4.0f)
                        values.lineTo(21.0f, 5.0f)
                        values.horizontalLineToRelative(-4.0f)
                        values.lineTo(17.0f, 3.0f)
                        values.horizontalLineToRelative(-2.0f)
                        values.verticalLineToRelative(6.0f)
                        values.close()
                        builder.addPath(values.nodes, fill = color)
                        vector = builder.build()
                        _tune = vector
                    }
                    // Like ids 1 and 2, this passes a description and no modifier.
                    Icon(vector, "Settings", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                // The operand order here is 1 and intValue, not intValue and 1 as in ids 1 to 3,
                // but the value passed is the same bit.
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    // The Text calls in this class differ only in their string and one trailing
                    // int. That int is 6 everywhere except id 8, which passes 0.
                    Text("Data transfer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    Text("Import and export your saved posts", null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Built once and cached in _importExport, following the same null check as the
                    // other cached icons.
                    var vector = _importExport
                    if (vector == null) {
                        val builder = ImageVector.Builder("Filled.ImportExport", 24.dp, 24.dp, 24.0f, 24.0f)
                        val color = SolidColor(Color.Black)
                        val values = PathBuilder()
                        values.moveTo(9.0f, 3.0f)
                        values.lineTo(5.0f, 6.99f)
                        values.horizontalLineToRelative(3.0f)
                        values.lineTo(8.0f, 14.0f)
                        values.horizontalLineToRelative(2.0f)
                        values.lineTo(10.0f, 6.99f)
                        values.horizontalLineToRelative(3.0f)
                        values.lineTo(9.0f, 3.0f)
                        values.close()
                        // The second of two closed subpaths starts here.
                        values.moveTo(16.0f, 17.01f)
                        values.lineTo(16.0f, 10.0f)
                        values.horizontalLineToRelative(-2.0f)
                        values.verticalLineToRelative(7.01f)
                        values.horizontalLineToRelative(-3.0f)
                        values.lineTo(15.0f, 21.0f)
                        values.lineToRelative(4.0f, -3.99f)
                        values.horizontalLineToRelative(-3.0f)
                        values.close()
                        builder.addPath(values.nodes, fill = color)
                        vector = builder.build()
                        _importExport = vector
                    }
                    // No content description is given, and the height is set to 32.
                    Icon(vector, null, Modifier.height(32f), 0L, composer, 432, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    Text("Version", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    // The version text is a string literal, so the displayed value changes only
                    // when this literal is edited. This is the only Text call whose trailing int
                    // is 0 instead of 6.
                    Text("1.58.0 (15800)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    // The icon comes from Icons.Filled.Code on every composition; no cached
                    // field is checked here.
                    Icon(Icons.Filled.Code, null, Modifier.height(32f), 0L,
                        composer, 432, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    // Same Text pattern as ids 4, 5 and 7, with only the string changed.
                    Text("Saved posts", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    // The imported bookmarks value is passed straight to Icon. There is no null
                    // check or build step here, unlike _libraryBooks in id 14.
                    Icon(bookmarks, null, Modifier.height(32f), 0L,
                        composer, 432, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    Text("Libraries", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    Text("View open source libraries used in this app", null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Cached in _libraryBooks and built with autoMirror, like the arrow in id 1.
                    var vector = _libraryBooks
                    if (vector == null) {
                        val builder = ImageVector.Builder(
                            "AutoMirrored.Filled.LibraryBooks", 24.dp, 24.dp, 24.0f, 24.0f, autoMirror = true
                        )
                        val color = SolidColor(Color.Black)
                        val values = PathBuilder()
                        // Five closed subpaths, each opened by moveTo, are filled together as one
                        // path.
                        values.moveTo(4.0f, 6.0f)
                        values.lineTo(2.0f, 6.0f)
                        values.verticalLineToRelative(14.0f)
                        values.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        values.horizontalLineToRelative(14.0f)
                        values.verticalLineToRelative(-2.0f)
                        values.lineTo(4.0f, 20.0f)
                        values.lineTo(4.0f, 6.0f)
                        values.close()
                        values.moveTo(20.0f, 2.0f)
                        values.lineTo(8.0f, 2.0f)
                        values.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        values.verticalLineToRelative(12.0f)
                        values.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        values.horizontalLineToRelative(12.0f)
                        values.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        values.lineTo(22.0f, 4.0f)
                        values.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        values.close()
                        values.moveTo(19.0f, 11.0f)
                        values.lineTo(9.0f, 11.0f)
                        values.lineTo(9.0f, 9.0f)
                        values.horizontalLineToRelative(10.0f)
                        values.verticalLineToRelative(2.0f)
                        values.close()
                        values.moveTo(15.0f, 15.0f)
                        values.lineTo(9.0f, 15.0f)
                        values.verticalLineToRelative(-2.0f)
                        values.horizontalLineToRelative(6.0f)
                        values.verticalLineToRelative(2.0f)
                        values.close()
                        values.moveTo(19.0f, 7.0f)
                        values.lineTo(9.0f, 7.0f)
                        values.lineTo(9.0f, 5.0f)
                        values.horizontalLineToRelative(10.0f)
                        values.verticalLineToRelative(2.0f)
                        values.close()
                        builder.addPath(values.nodes, fill = color)
                        vector = builder.build()
                        _libraryBooks = vector
                    }
                    // Sized and described the same way as the icons in ids 6, 9, 11 and 17.
                    Icon(vector, null, Modifier.height(32f), 0L, composer, 432, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    Text("Source code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    Text("View the source code on GitHub", null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    // Identical to id 9, so the two ids produce the same output.
                    Icon(Icons.Filled.Code, null, Modifier.height(32f), 0L,
                        composer, 432, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    Text("JSON", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    // Uses the same Code icon as ids 9 and 17, but with a content description and
                    // no height modifier.
                    Icon(Icons.Filled.Code, "Export as JSON", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    Text("Bookmarks", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    // Uses the same bookmarks vector as id 11, but with a content description and
                    // no height modifier.
                    Icon(bookmarks, "Export as browser bookmarks", null, 0L, composer, 48,
                        12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                // Both arguments are cast but never read, so a wrong type still throws here.
                o as AnimatedContentTransitionScopeImpl<*>
                o1 as Int
                // The enter and exit slides each run over a tween of 200 milliseconds. Their
                // offsets come from InstantLambda instances with ids 17 and 9.
                val enter = slideInHorizontally(tween(200), InstantLambda(17))
                val exit = slideOutHorizontally(tween(200), InstantLambda(9))
                // Pairs the enter and exit transitions into the single ContentTransform returned
                // to the caller.
                return ContentTransform(enter, exit)
            }
            23 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                // Like ids 1 to 3, this uses the intValue and 1 operand order, with the same skip
                // rule as every other slot.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    Text("Search", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = o as GapComposer
                val intValue = o1 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Cached in _outlinedSearch under the name Outlined.Search. It is a separate
                    // field from id 2's _search, although the path commands match.
                    var vector = _outlinedSearch
                    if (vector == null) {
                        val builder = ImageVector.Builder("Outlined.Search", 24.dp, 24.dp, 24.0f, 24.0f)
                        val color = SolidColor(Color.Black)
                        val values = PathBuilder()
                        values.moveTo(15.5f, 14.0f)
                        values.horizontalLineToRelative(-0.79f)
                        values.lineToRelative(-0.28f, -0.27f)
                        values.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                        values.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                        values.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                        values.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                        values.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                        values.lineToRelative(0.27f, 0.28f)
                        values.verticalLineToRelative(0.79f)
                        values.lineToRelative(5.0f, 4.99f)
                        values.lineTo(20.49f, 19.0f)
                        values.lineToRelative(-4.99f, -5.0f)
                        values.close()
                        values.moveTo(9.5f, 14.0f)
                        values.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                        values.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                        values.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                        values.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                        values.close()
                        builder.addPath(values.nodes, fill = color)
                        vector = builder.build()
                        _outlinedSearch = vector
                    }
                    // The description is "Search", where id 2 uses "Search posts".
                    Icon(vector, "Search", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                // Performs one step of CombinedContext.plus: any element with the same key is
                // dropped, and the new element is added.
                val context = o as CoroutineContext
                val element = o1 as CoroutineContext.Element
                // If removing the key leaves an empty context, the result stays as the bare
                // element.
                var result: CoroutineContext = element
                val removed = context.minusKey(element.key)
                if (removed !== EmptyCoroutineContext) {
                    // keep the interceptor as the outermost element
                    val interceptor = removed[ContinuationInterceptor]
                    result = if (interceptor == null) CombinedContext(element, removed) else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        // When the interceptor was the only other element, the result is just the
                        // interceptor wrapping the new element.
                        if (left === EmptyCoroutineContext) CombinedContext(interceptor, element) else
                            CombinedContext(interceptor, CombinedContext(element, left))
                    }
                }
                return result
            }
            else -> {
                // Any other id only checks that both arguments are Links, which throws
                // ClassCastException otherwise. It then falls through to return true.
                o as Links
                o1 as Links
            }
        }
        return true
    }
}
