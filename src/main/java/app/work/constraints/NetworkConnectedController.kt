/*
 * Applies to specs requiring NetworkType.CONNECTED, which stay constrained until the tracked b_2
 * has both a() and d() true.
 */
package app.work.constraints

import androidx.work.NetworkType
import app.constraints.b_2
import app.storage.h_2
import androidx.work.impl.model.WorkSpec

class NetworkConnectedController(tracker: h_2<b_2>) :
    ConstraintController<b_2>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.j.d() == NetworkType.CONNECTED
    }

    override fun isConstrained(value: b_2): Boolean {
        return !value.a() || !value.d()
    }
}
