/*
 * Edits one allergy record for the profile in the arguments, supplying the title, layout and
 * analytics screen name. bindRecord fills the title, note and start date from an existing
 * FHIRAllergyIntolerance, or sets the start date to now for a new record. buildResource starts
 * from the initial resource, or from a fresh UNCONFIRMED allergy, and overwrites it with the
 * form's values.
 */
package com.dranonor.android.module.medical.healthrecords.form

import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.allergySummary
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.referenceFor
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.withDetails
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAllergyIntolerance
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAllergyIntoleranceType
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAllergyIntoleranceVerificationStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import app.mvp.PresenterBinding
import java.util.Date

@PresenterBinding(presenter = HealthRecordFormPresenterImpl::class)
class AllergyFormFragment : AbstractHealthRecordFormFragment<FHIRAllergyIntolerance>() {

    override fun getTitleResId() = StringResources.allergyFormTitle

    override fun getStubLayoutId() = ResourceIds.allergyFormLayout

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
            AnalyticsScreenNameEnum.ALLERGY_DETAILS

    /**
     * A null record means a new entry, so only the start date is given a default.
     */
    override fun bindRecord(healthRecord: FHIRAllergyIntolerance?) {
        if (healthRecord != null) {
            titleView.editText?.setText(healthRecord.allergySummary())
            // getOrNull(0) gives null both when there are no notes and when the array is empty.
            // Only the first note is shown.
            inputEditText.setText(healthRecord.note?.getOrNull(0)?.text)
            // A record with no onset passes null to the helper.
            dateStartedHelper.setDateTime(healthRecord.onsetDateTime?.date)
        } else {
            dateStartedHelper.setDateTime(Date())
        }
    }

    override fun buildResource(initialValue: FHIRCBResource?): FHIRCBResource {

        val inputText = inputText
        val resourceInitialValue = initialValue
        // withDetails overrides the base resource's fields. For example, an existing UNCONFIRMED
        // allergy comes back CONFIRMED, with type ALLERGY and its patient set to profileId, so the
        // blank patient reference in the fresh resource is always replaced.
        val updatedResource = withDetails(
            resourceInitialValue?.resourceAs(FHIRAllergyIntolerance::class.java) ?: FHIRAllergyIntolerance(
                patient = FHIRCBReference(reference = ""),
                verificationStatus = FHIRAllergyIntoleranceVerificationStatus.UNCONFIRMED
            ),
            code = FHIRCodeableConcept(text = titleText),
            note = inputText?.let {
                // A note is attached whenever the view exists, so an empty field still gives one
                // annotation with empty text. The note is null only when there is no view.
                arrayOf(
                    FHIRAnnotation(text = inputText)
                )
            },
            type = FHIRAllergyIntoleranceType.ALLERGY,
            verificationStatus = FHIRAllergyIntoleranceVerificationStatus.CONFIRMED,
            onsetDateTime = dateStartedValue?.let { FHIRCBDateTime(it, DateType.DATE_FULL) },
            patient = referenceFor(ResourceType.PATIENT, profileId)
        )
        // The resource is wrapped with the allergy resource type's value string as its type name.
        return FHIRCBResource(ResourceType.ALLERGY_INTOLERANCE.value, updatedResource)
    }
}
