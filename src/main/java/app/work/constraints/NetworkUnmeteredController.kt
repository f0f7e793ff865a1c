/*
 * Applies to specs needing an unmetered network, holding them while the tracked b_2 has a() false
 * or b() true.
 */
package app.work.constraints

import android.os.Build
import androidx.work.NetworkType
import app.constraints.b_2
import app.storage.h_2
import androidx.work.impl.model.WorkSpec

class NetworkUnmeteredController(tracker: h_2<b_2>) :
    ConstraintController<b_2>(tracker) {

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        val type = workSpec.j.d()
        // TEMPORARILY_UNMETERED specs match only on API 30 and later; below that, they are ignored
        // here.
        return type == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 &&
                type == NetworkType.TEMPORARILY_UNMETERED)
    }

    override fun isConstrained(value: b_2): Boolean {
        return !value.a() || value.b()
    }
}
