/*
 * Builds the Epoxy rows for a pharmacy access summary from one wizard step and an optional store.
 * Prescription number, date of birth and postal code come from the step's inputSettings, and each
 * text row is added only when its setting is non-empty. The store row, labelled as the pharmacy,
 * appears only when a store is passed in. Rows take increasing ids starting at 1.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import android.content.Context
import android.text.TextUtils
import app.banner.ExperienceRepository
import app.banner.getPostalCodeLabelRes
import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.StringResources
import com.dranonor.android.module.storelocator.StoreLocatorItemModel
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.common.formatDate
import app.common.parseDate
import app.forms.models.WizardTextModel
import java.util.Locale
import javax.inject.Inject

class WizardPharmacyAccessSummaryStepController @Inject constructor() : Typed2EpoxyController<WizardStep, Store?>() {

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    override fun buildModels(step: WizardStep, store: Store?) {
        // The id is taken before addIf decides whether to add a row, so a skipped row still uses
        // one up: with no prescription number, the store row gets id 2.
        var id = 1
        // A step without input settings cannot be summarized, so model building throws here.
        val inputSettings = step.stepDetails.inputSettings
            ?: throw IllegalArgumentException("Missing input settings")

        WizardTextModel()
            .id(id++)
            .setHeader2(applicationContext.getString(StringResources.prescription_number))
            .setText3(inputSettings.getString("prescriptionNumber"))
            .addIf(!TextUtils.isEmpty(inputSettings.getString("prescriptionNumber")), this)
        if (store != null) {
            StoreLocatorItemModel()
                .id(id++)
                .store(store)
                .label(applicationContext.getString(StringResources.pharmacy_label))
                .addTo(this)
        }
        if (!TextUtils.isEmpty(
                inputSettings.getString("dateOfBirth")
            )
        ) {
            WizardTextModel()
                .id(id++)
                .setHeader2(applicationContext.getString(StringResources.date_of_birth))
                .setText3(
                    inputSettings.getString("dateOfBirth").parseDate().formatDate(applicationContext)
                )
                .addTo(this)
        }
        WizardTextModel()
            .id(id++)
            .setHeader2(applicationContext.getString(bffExperienceManager.getPostalCodeLabelRes()).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() })
            .setText3(inputSettings.getString("postalCode"))
            .addIf(
                !TextUtils.isEmpty(inputSettings.getString("postalCode")),
                this
            )
    }
}
