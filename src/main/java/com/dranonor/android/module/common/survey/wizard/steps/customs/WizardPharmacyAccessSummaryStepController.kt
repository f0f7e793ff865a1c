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
import dates.format
import com.dranonor.android.network.adapter.DateAdapter.Companion.parseDate
import forms.FormTextModel
import java.util.Locale
import javax.inject.Inject

class WizardPharmacyAccessSummaryStepController : Typed2EpoxyController<WizardStep, Store>() {

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    /**
     * Ids are assigned in sequence so each row keeps a stable id whichever optional rows are left
     * out.
     */
    override fun buildModels(step: WizardStep, store: Store?) {
        var id = 1
        // The summary cannot be built without input settings; their absence throws rather than
        // showing an empty page.
        val inputSettings = step.getStepDetails().getInputSettings()
            ?: throw IllegalArgumentException("Missing input settings")

        FormTextModel()
            .id(id++)
            .title(applicationContext.getString(StringResources.prescription_number))
            .value(inputSettings.getString("prescriptionNumber"))
            .addIf(!TextUtils.isEmpty(inputSettings.getString("prescriptionNumber")), this)
        if (store != null) {
            StoreLocatorItemModel()
                .id(id++)
                .store(store)
                .maxLines(8)
                .subtitle(applicationContext.getString(StringResources.pharmacy_label))
                .addTo(this)
        }
        if (!TextUtils.isEmpty(
                inputSettings.getString("dateOfBirth")
            )
        ) {
            FormTextModel()
                .id(id++)
                .title(applicationContext.getString(StringResources.date_of_birth))
                .value(
                    parseDate(inputSettings.getString("dateOfBirth")).format(applicationContext)
                )
                .addTo(this)
        }
        FormTextModel()
            .id(id++)
            .title(applicationContext.getString(bffExperienceManager.getPostalCodeLabelRes()).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() })
            .value(inputSettings.getString("postalCode"))
            .addIf(
                !TextUtils.isEmpty(inputSettings.getString("postalCode")),
                this
            )
    }
}
