/*
 * Form screen for a procedure record, built on AbstractHealthRecordFormFragment and its title,
 * note and date fields and helpers. bindRecord fills the title, note, performed date and reason
 * from an existing FHIRProcedure, or sets the current date for a new one. buildResource reads the
 * fields back into a FHIRProcedure wrapped as a FHIRCBResource. The stub layout must contain the
 * reason input that both methods look up.
 */
package com.dranonor.android.module.medical.healthrecords.form

import app.mvp.PresenterBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.referenceFor
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.copyWith
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIREventStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRProcedure
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.utils.ui.DranonorTextInputEditText
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.util.Date
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.conceptText
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.procedureSummary

@PresenterBinding(presenter = HealthRecordFormPresenterImpl::class)
class ProcedureFormFragment : AbstractHealthRecordFormFragment<FHIRProcedure>() {

    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.PROCEDURE_DETAILS

    override fun getStubLayoutId() = ResourceIds.procedureFormStubLayout

    override fun getTitleResId() = StringResources.procedureDetailsTitle

    /**
     * Resolved lazily from the inflated view, so first use must come after the view exists, since
     * requireView throws otherwise.
     */
    private val textInput by lazy { requireView().findViewById<DranonorTextInputEditText>(ViewIds.procedureReasonInput) }

    override fun bindRecord(healthRecord: FHIRProcedure?) {
        if (healthRecord != null) {
            titleView.editText?.setText(healthRecord.procedureSummary())
            // Only the first note and the first reason code are displayed.
            inputEditText.setText(healthRecord.note?.getOrNull(0)?.text)
            dateStartedHelper.setDateTime(healthRecord.performedDateTime?.date)
            textInput.setText(healthRecord.reasonCode?.getOrNull(0)?.let { it.conceptText() })
        } else {
            // For a new record, the performed date defaults to now.
            dateStartedHelper.setDateTime(Date())
        }
    }

    override fun buildResource(initialValue: FHIRCBResource?): FHIRCBResource {
        val note = inputText
        // Edits start from the loaded procedure. A new one starts with status UNKNOWN and an empty
        // subject reference, and copyWith below replaces both.
        val record: FHIRProcedure = initialValue?.resourceAs(FHIRProcedure::class.java)
            ?:FHIRProcedure(status=FHIREventStatus.UNKNOWN, subject= FHIRCBReference(reference=""))

        // Every save sets status to COMPLETED and the subject to this profile's patient reference.
        // reasonCode always holds exactly one concept, even with empty text. No annotation is
        // built when inputText is null, and a null date gives no performed time.
        val newProcedure = record.copyWith(
            code = FHIRCodeableConcept(text = titleText),
            reasonCode = arrayOf(FHIRCodeableConcept(text = reasonText())),
            note = if(note != null) arrayOf(FHIRAnnotation(text = note)) else null,
            performedDateTime = dateStartedValue?.let { FHIRCBDateTime(it, DateType.DATETIME_FULL) },
            status = FHIREventStatus.COMPLETED,
            subject = referenceFor(ResourceType.PATIENT, profileId)
        )
        // The PROCEDURE type string labels the generic wrapper returned to the caller.
        return FHIRCBResource(ResourceType.PROCEDURE.value, newProcedure)
    }

    /**
     * Reads the field again instead of going through textInput. An empty field gives an empty
     * string.
     */
    private fun reasonText(): String {
        return requireView().findViewById<DranonorTextInputEditText>(ViewIds.procedureReasonInput).text.toString()
    }
}
