/*
 * Matches specs whose j.f() is true, treating a false value from the c_2 tracker as constrained.
 */
package app.work.constraints

import app.storage.c_2
import androidx.work.impl.model.WorkSpec

class StorageNotLowController(tracker: c_2) :
    ConstraintController<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.j.f()
    }

    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
