/*
 * Runs the add/edit form for a FHIR Immunization health record, with a title, one note and a
 * single date. bindRecord copies these from an existing record or presets the date to now for a
 * new one. buildResource passes the field values to createImmunization, starting from the initial
 * resource when it decodes as an Immunization. The status is fixed in code, and the form has no
 * status picker or end date.
 */
package com.dranonor.android.module.medical.healthrecords.form

import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.createEmptyImmunization
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.createImmunization
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.immunizationSummary
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.referenceFor
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunization
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationAdministrationStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import app.mvp.PresenterBinding
import java.util.Date

@PresenterBinding(presenter = HealthRecordFormPresenterImpl::class)
class ImmunizationFormFragment : AbstractHealthRecordFormFragment<FHIRImmunization>() {

    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.IMMUNIZATION_DETAILS

    override fun getStubLayoutId() = ResourceIds.fragment_immunization_form

    override fun getTitleResId() = StringResources.healthRecordImmunization

    override fun bindRecord(healthRecord: FHIRImmunization?) {
        if (healthRecord != null) {
            // Only the first note is shown; the date comes from the record's date field.
            titleView.editText?.setText(healthRecord.immunizationSummary())
            inputEditText.setText(healthRecord.note?.getOrNull(0)?.text)
            dateStartedHelper.setDateTime(healthRecord.date?.date)
        } else {
            dateStartedHelper.setDateTime(Date())
        }
    }

    override fun buildResource(initialValue: FHIRCBResource?): FHIRCBResource {
        val text = inputText

        // Editing an existing immunization keeps the fields this form does not set; otherwise an
        // empty one from createEmptyImmunization is filled in.
        val immunization = initialValue?.resourceAs(FHIRImmunization::class.java)
            ?: createEmptyImmunization()
        // Every saved immunization gets COMPLETED, whatever is entered.
        val status = FHIRMedicationAdministrationStatus.COMPLETED

        // The arguments are positional, so their order must match createImmunization's parameter
        // order; the two false values are passed unchanged for every save.
        return FHIRCBResource(
            ResourceType.IMMUNIZATION.value,
            createImmunization(
                immunization,
                FHIRCodeableConcept(text = titleText),
                text?.let { arrayOf(FHIRAnnotation(text = it)) },
                false,
                false,
                status,
                dateStartedValue?.let { FHIRCBDateTime(it, DateType.DATE_FULL) },
                referenceFor(ResourceType.PATIENT, profileId)
            )
        )
    }
}
