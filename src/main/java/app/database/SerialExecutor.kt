/*
 * Commands wait in a FIFO queue guarded by lock. Each queued wrapper runs its command and then
 * polls the next one, so the wrapped executor gets a new task only after the previous one
 * finishes.
 */
package app.database

import java.util.ArrayDeque
import java.util.concurrent.Executor

// Runs submitted tasks one after another on the wrapped executor.
class SerialExecutor(private val executor: Executor) : Executor {
    private var activeTask: Runnable? = null
    private val lock = Any()
    private val tasks = ArrayDeque<Runnable>()

    fun scheduleNext() {
        synchronized(lock) {
            // An empty queue yields null. That clears activeTask, so the next execute call starts
            // the chain again.
            val runnable = tasks.poll()
            activeTask = runnable
            runnable?.let { executor.execute(it) }
        }
    }

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.offer(Runnable { this.runAndScheduleNext(command) })
            // Submission starts work only when nothing is active; otherwise the running task's
            // finally block picks the command up.
            if (activeTask == null) {
                scheduleNext()
            }
        }
    }

    private fun runAndScheduleNext(command: Runnable) {
        try {
            command.run()
        } finally {
            scheduleNext()
        }
    }
}
