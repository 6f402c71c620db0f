// Stand-in for Paging's load types, pending requests and the R8-merged lambda giving a post's item key.
package androidx.paging

import dev.msfjarvis.claw.database.local.SavedPost

enum class LoadType { REFRESH, PREPEND, APPEND }

class AccessorState {
    class PendingRequest(val loadType: LoadType)
}

// classId 3: the item key of the post at an index, from its id.
class `RemoteMediatorAccessImpl$retryFailed$1`(classId: Int, private val posts: List<SavedPost>) : (Int) -> Long {
    override fun invoke(index: Int): Long = posts[index].id.hashCode().toLong()
}
