package app.work.constraints

import app.storage.h_2
import o5.u_2

class IdleController(tracker: h_2<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    override fun hasConstraint(workSpec: u_2): Boolean {
        return workSpec.j.i()
    }

    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
