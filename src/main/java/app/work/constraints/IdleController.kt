/*
 * Matches specs whose j.i() is true and reports them constrained while the tracked Boolean is
 * false.
 */
package app.work.constraints

import app.storage.h_2
import androidx.work.impl.model.WorkSpec

class IdleController(tracker: h_2<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.j.i()
    }

    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
