/*
 * Names the two list sections, each tied to a string resource for its label.
 */
package com.dranonor.android.network.model.medicationrecord

import androidx.annotation.StringRes
import com.dranonor.android.StringResources

enum class MedicationRecordListSection(@StringRes val sectionResId: Int) {
    SUBMITTED(StringResources.sectionSubmitted),
    IDLE(StringResources.sectionIdle)
}
