/*
 * Runs queued Runnables one at a time, where a task counts as running until someone calls
 * executeNext, so tasks that finish asynchronously still run strictly in order.
 */
package com.cyvarel.ngbt.android.app.pedometer

import com.cyvarel.ngbt.android.app.utils.LogUtils
import java.util.ArrayDeque
import java.util.concurrent.Executor

class QueueExecutor : Executor {
    companion object {
        private const val TAG = "QueueExecutor"
    }

    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        LogUtils.d(TAG, "execute(): tasks.size=${tasks.size}")
        tasks.add(
            Runnable {
                LogUtils.d(TAG, "run()")
                command.run()
            }
        )
        if (active == null) {
            executeNext()
        }
    }

    @Synchronized
    fun executeNext() {
        LogUtils.d(TAG, "executeNext(): tasks.size=${tasks.size}")
        active = tasks.poll()
        active?.run()
    }
}
