/*
 * Two prescription list sections, each carrying the string resource used for its header.
 */
package com.dranonor.android.network.model.prescription

import androidx.annotation.StringRes
import app.letsbewell.android.R

enum class PrescriptionListSection(@StringRes val sectionResId: Int) {
    SUBMITTED(R.string.cb_prescription_list_submitted_header),
    IDLE(R.string.cb_prescription_list_idle_header)
}
