/*
 * Builds a read-only summary of pharmacy access data: prescription number, selected store, date of
 * birth and postal code, in that order. The values come from the step's argument bundle, and rows
 * with empty values are left out. Both `lateinit` properties must be set before the first build,
 * or reading them throws.
 */
package com.dranonor.android.module.common.survey.wizard.steps

import android.content.Context
import android.text.TextUtils
import app.letsbewell.android.R
import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.manager.TopologyManager
import com.dranonor.android.manager.getPostalCodeHint
import com.dranonor.android.module.common.survey.wizard.steps.models.WizardPharmacyPromptModel
import com.dranonor.android.module.storelocator.StoreEpoxyModel
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.utils.general.DateFormatter
import com.dranonor.android.utils.general.DateParser

class WizardPharmacyAccessSummaryStepController : Typed2EpoxyController<WizardStep, Store>() {

    lateinit var applicationContext: Context

    lateinit var topologyManager: TopologyManager

    override fun buildModels(step: WizardStep, store: Store?) {
        // A step without an argument bundle fails the build with this exception.
        val opts = step.stepInfo.arguments ?: throw IllegalArgumentException("Missing input settings")

        // This row keeps id 1 even when `addIf` leaves it out, so later ids do not depend on it.
        WizardPharmacyPromptModel()
            .id(1)
            .title(applicationContext.getString(R.string.cb_wizard_step_pharmacy_summary_prescription_title))
            .value(opts.getString("prescriptionNumber"))
            .addIf(!TextUtils.isEmpty(opts.getString("prescriptionNumber")), this)

        // The store gets id 2. Date of birth and postal code take the next ids, so without a store
        // the date of birth row gets 2 and the postal code row gets 3.
        var id = 1
        store?.apply {
            StoreEpoxyModel()
                .id(++id)
                .store(this)
                .spacing(8)
                .title(applicationContext.getString(R.string.cb_wizard_step_pharmacy_summary_storenumber_title))
                .addTo(this@WizardPharmacyAccessSummaryStepController)
        }

        if (!TextUtils.isEmpty(opts.getString("dateOfBirth"))) {
            val dob = DateParser.parse(opts.getString("dateOfBirth"))

            WizardPharmacyPromptModel()
                .id(++id)
                .title(applicationContext.getString(R.string.cb_wizard_step_pharmacy_summary_dob_title))
                .value(DateFormatter.formatDate(dob, applicationContext))
                .addTo(this)
        }

        WizardPharmacyPromptModel()
            .id(++id)
            .title(applicationContext.getString(topologyManager.getPostalCodeHint()).trim())
            .value(opts.getString("postalCode"))
            .addIf(!TextUtils.isEmpty(opts.getString("postalCode")), this)
    }
}
