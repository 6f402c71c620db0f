/*
 * Declares the widget's holder of saved posts and a shared composable constant whose lambda, when
 * invoked with any composer, records a header by appending the pair Text and "Saved posts" to that
 * composer's emitted list.
 */
package dev.msfjarvis.claw.android.glance

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import dev.msfjarvis.claw.database.local.SavedPost

// The home screen widget listing the saved posts.
class SavedPostsWidget(val posts: List<SavedPost>)

// The widget's composable constants; lambda_1 is the list's header.
object `ComposableSingletons$SavedPostsWidgetKt` {
    /**
     * The test widgetListHasHeaderThenPosts expects this entry to come before the post titles.
     */
    val lambda_1 = ComposableLambdaImpl({ composer: GapComposer, _: Int ->
        composer.emitted.add(listOf("Text", "Saved posts"))
    }, false, -1206412380)
}
