/*
 * Runs the add/edit form for a FHIR Condition health record on top of
 * AbstractHealthRecordFormFragment. bindRecord fills the title, first note, onset and abatement
 * dates, confirmed switch and clinical status from an existing record, or sets defaults for a new
 * one. The chosen status is read back from the status layout's tag, and it decides whether the
 * end-date view is shown. buildResource turns the current field values into a Condition resource
 * through withCoreFields, starting from the initial resource when it decodes as a Condition.
 */
package com.dranonor.android.module.medical.healthrecords.form

import android.os.Bundle
import android.view.View
import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.general.bindTitle
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRConditionClinicalStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.conditionSummary
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.referenceFor
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.withCoreFields
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCondition
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRConditionVerificationStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.utils.ui.DranonorSwitch
import com.dranonor.android.utils.ui.DranonorTextInputEditText
import com.dranonor.android.utils.ui.DranonorTextInputLayout
import com.dranonor.android.utils.validation.DateTimeSelectionHelperRule
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import app.mvp.PresenterBinding
import java.util.Date

@PresenterBinding(presenter = HealthRecordFormPresenterImpl::class)
class ConditionFormFragment :
    AbstractHealthRecordFormFragment<FHIRCondition>() {

    /**
     * Looked up lazily through requireView, so it must not be read before the view exists or it
     * throws.
     */
    private val confirmedSwitch by lazy {
        requireView().findViewById<DranonorSwitch>(ViewIds.conditionStatusSwitch)
    }
    private val statusLayout by lazy {
        requireView().findViewById<DranonorTextInputLayout>(ViewIds.statusInputLayout)
    }
    /**
     * A safe cast, so the value is null when the tag holds nothing or something other than a
     * clinical status.
     */
    private val selectedStatus: FHIRConditionClinicalStatus?
        get() = statusLayout.tag as? FHIRConditionClinicalStatus
    private val isConfirmed: Boolean
        get() = confirmedSwitch.isChecked

    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.HEALTH_RECORDS_DETAILS

    override fun getStubLayoutId() = ResourceIds.fragment_condition_form

    override fun getTitleResId() = StringResources.healthRecordCondition

    /**
     * Only RESOLVED shows the end-date view; ACTIVE, for example, hides it.
     */
    override fun hasDateEndedView() = selectedStatus == FHIRConditionClinicalStatus.RESOLVED

    /**
     * For a new record (null), only the start date (now) and status (ACTIVE) are preset; the end
     * date and the confirmed switch are left alone.
     */
    override fun bindRecord(healthRecord: FHIRCondition?) {
        if (healthRecord != null) {
            titleView.editText?.setText(healthRecord.conditionSummary())
            // Only the first annotation is shown, and the field is cleared when there are no
            // notes.
            inputEditText.setText(healthRecord.note?.getOrNull(0)?.text)

            dateStartedHelper.setDateTime(healthRecord.onsetDateTime?.date)
            dateEndedHelper.setDateTime(healthRecord.abatementDateTime?.date)

            // The switch is on for any value other than UNKNOWN, including a null verification
            // status.
            confirmedSwitch.isChecked =
                healthRecord.verificationStatus != FHIRConditionVerificationStatus.UNKNOWN

            // The stored status text is upper-cased to match the enum name, so "resolved" maps to
            // RESOLVED. A value with no matching name, like a missing status, falls back to
            // ACTIVE.
            val status = healthRecord.clinicalStatus?.let {
                enumValues<FHIRConditionClinicalStatus>().firstOrNull { s -> s.name == it.uppercase() }
            } ?: FHIRConditionClinicalStatus.ACTIVE

            // Setting the status last also sets the end-date visibility for the loaded record.
            setStatus(status)
        } else {
            dateStartedHelper.setDateTime(Date())
            setStatus(FHIRConditionClinicalStatus.ACTIVE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base form's views, helpers and validator exist before they are
        // used below.
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<DranonorTextInputEditText>(
            ViewIds.conditionStatusText
        ).setOnClickListener { showStatusPicker() }

        // When no validator is present, the end-date rule is not added; otherwise a failing
        // BEFORE_OR_EQUAL check on the end date shows the end-before-start message.
        validator?.put(
            dateEndedView,
            DateTimeSelectionHelperRule(
                DateTimeSelectionHelperRule.Rule.BEFORE_OR_EQUAL,
                getString(StringResources.dateEndBeforeDateStart),
                dateEndedHelper
            )
        )
    }

    /**
     * hasDateEndedView reads the status back through selectedStatus, not from value, so the
     * end-date visibility follows whatever bindTitle leaves on the layout.
     */
    private fun setStatus(value: FHIRConditionClinicalStatus) {
        statusLayout.bindTitle(value)
        setDateEndedVisible(hasDateEndedView())
    }

    /**
     * The picker opens with the current status preselected; inside the handler, `this` is the
     * picked value.
     */
    private fun showStatusPicker() {
        SingleChoiceEnumFragment.show(
            parentFragmentManager,
            ConditionClinicalStatusPicker::class.java,
            selectedStatus,
            valueChangedHandler = { setStatus(this) })
    }

    /**
     * Field values are read up front; an initial resource that decodes as a Condition is edited so
     * its other fields carry over, otherwise a new Condition starts with an empty subject that the
     * subject argument below replaces.
     */
    override fun buildResource(initialValue: FHIRCBResource?): FHIRCBResource {
        val dateEnded = dateEndedValue
        val status = selectedStatus
        val text = inputText

        val condition = initialValue?.resourceAs(FHIRCondition::class.java)
            ?: FHIRCondition(subject = FHIRCBReference(reference = ""))

        // Saving with the switch off writes UNKNOWN, which bindRecord reads back as unconfirmed,
        // and a null note text sends no note array.
        return FHIRCBResource(
            ResourceType.CONDITION.value,
            withCoreFields(
                condition,
                code = FHIRCodeableConcept(text = titleText),
                subject = referenceFor(ResourceType.PATIENT, profileId),
                note = text?.let { arrayOf(FHIRAnnotation(text = it)) },
                clinicalStatus = status?.value,
                verificationStatus = if (isConfirmed) FHIRConditionVerificationStatus.CONFIRMED else FHIRConditionVerificationStatus.UNKNOWN,
                onsetDateTime = dateStartedValue?.let { FHIRCBDateTime(it, DateType.DATE_FULL) },
                // The end date is only kept for resolved conditions
                abatementDateTime = if (status == FHIRConditionClinicalStatus.RESOLVED && dateEnded != null) FHIRCBDateTime(dateEnded, DateType.DATE_FULL) else null
            )
        )
    }
}
