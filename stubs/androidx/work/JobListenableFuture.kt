// Stand-in for WorkManager's JobListenableFuture: a future that follows a Job through its completion handler.
package androidx.work

import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.Job

class JobListenableFuture<R>(job: Job) {
    val underlying = SettableFuture<R>()

    init {
        job.invokeOnCompletion(JobListenableFuture1(0, this) as (Throwable?) -> Unit)
    }
}

// R8's enum-unboxing helper; only the SDK < 31 path calls it, so it just has to exist.
object `BackoffPolicy$EnumUnboxingLocalUtility` {
    fun `m$1`(value: Any?) {}
}
