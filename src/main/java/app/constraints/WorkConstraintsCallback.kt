package app.constraints

import androidx.work.impl.model.WorkSpec

/**
 * A callback with the work specs whose constraints are met or no longer met.
 */
interface WorkConstraintsCallback {
    /**
     * Receives the subset of specs whose constraints all became met.
     */
    fun onAllConstraintsMet(workSpecs: List<WorkSpec>)
    fun onAllConstraintsNotMet(workSpecs: List<WorkSpec>)
}
