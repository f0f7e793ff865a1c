package app.constraints

import androidx.work.impl.model.WorkSpec

/**
 * Tracks when all [WorkSpec] objects have their constraints met.
 */
interface ConstraintsTracker {
    /**
     * Replaces the tracked set with these specs; reset clears the tracked set.
     */
    fun track(workSpecs: Iterable<WorkSpec>)
    fun reset()
}
