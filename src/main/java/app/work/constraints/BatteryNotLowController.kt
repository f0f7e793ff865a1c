/*
 * Matches specs whose j.g() is true and reports them constrained while the tracked Boolean is
 * false.
 */
package app.work.constraints

import app.storage.h_2
import androidx.work.impl.model.WorkSpec

class BatteryNotLowController(tracker: h_2<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.j.g()
    }

    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
