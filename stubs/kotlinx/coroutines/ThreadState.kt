// Stand-in that shadows kotlinx.coroutines' own ThreadState (target/classes comes first on the
// class path), whose state, updater and cancelHandle are private there. States: 0 working,
// 1 finished, 2 interrupting, 3 interrupted.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package kotlinx.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class ThreadState : JobNode() {
    @Volatile @JvmField var `_state$volatile`: Int = 0
    private val targetThread = Thread.currentThread()
    @JvmField var cancelHandle: DisposableHandle? = null

    override val onCancelling: Boolean get() = true

    // Cancellation interrupts the thread that made this state while its block still works.
    override fun invoke(cause: Throwable?) {
        if (`_state$volatile$FU`.compareAndSet(this, 0, 2)) {
            targetThread.interrupt()
            `_state$volatile$FU`.set(this, 3)
        }
    }

    // Ends the work: no later interrupt, and one that was delivered is cleared.
    fun clearInterrupt() {
        cancelHandle?.dispose()
        while (true) {
            when (val state = `_state$volatile$FU`.get(this)) {
                0 -> if (`_state$volatile$FU`.compareAndSet(this, 0, 1)) return
                2 -> Thread.onSpinWait()
                3 -> {
                    Thread.interrupted()
                    return
                }
                else -> invalidState(state)
            }
        }
    }

    companion object {
        @JvmStatic
        val `_state$volatile$FU`: AtomicIntegerFieldUpdater<ThreadState> =
            AtomicIntegerFieldUpdater.newUpdater(ThreadState::class.java, "_state\$volatile")

        @JvmStatic
        fun invalidState(state: Int): Nothing = error("Illegal state $state")
    }
}
