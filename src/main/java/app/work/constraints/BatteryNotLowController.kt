package app.work.constraints

import app.storage.h_2
import o5.u_2

class BatteryNotLowController(tracker: h_2<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    override fun hasConstraint(workSpec: u_2): Boolean {
        return workSpec.j.g()
    }

    override fun isConstrained(value: Boolean): Boolean {
        // A false reading counts as constrained; true means the constraint is met.
        return !value
    }
}
