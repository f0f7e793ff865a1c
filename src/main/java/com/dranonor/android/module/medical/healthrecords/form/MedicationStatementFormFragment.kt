/*
 * Runs the add/edit form for a FHIR MedicationStatement health record. bindRecord copies the
 * medication title, first note, effective period and status from an existing record, or presets
 * the start date to now and the status to ACTIVE. The status is kept as the status layout's tag,
 * set by setStatus and read by selectedStatus, and only COMPLETED shows the end-date view.
 * buildResource builds the statement through withDefaultExtensions and records the signed-in
 * profile, injected in onAttach, as its information source.
 */
package com.dranonor.android.module.medical.healthrecords.form

import android.content.Context
import android.os.Bundle
import android.view.View
import app.banner.UserProfileManager
import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.general.setInputText
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.createEmptyStatement
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.medicationSummary
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.describeStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.referenceFor
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.withDefaultExtensions
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatement
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatementStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatementTaken
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPeriod
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.utils.ui.DranonorTextInputLayout
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import app.mvp.PresenterBinding
import app.user.profile.getProfileId
import java.util.Date
import javax.inject.Inject

@PresenterBinding(presenter = HealthRecordFormPresenterImpl::class)
class MedicationStatementFormFragment :
    AbstractHealthRecordFormFragment<FHIRMedicationStatement>() {

    /**
     * Set by injection in onAttach, so it is ready before buildResource reads the signed-in
     * profile id.
     */
    @Inject
    lateinit var userProfileManager: UserProfileManager

    /**
     * Looked up lazily through requireView, so it must not be read before the view exists.
     */
    private val statusLayout by lazy {
        requireView().findViewById<DranonorTextInputLayout>(ViewIds.statusInputLayout)
    }
    /**
     * Returns null when the tag is empty or holds another type, for example after binding a record
     * that has no status.
     */
    private val selectedStatus: FHIRMedicationStatementStatus?
        get() = statusLayout.tag as? FHIRMedicationStatementStatus

    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.HEALTH_RECORDS_DETAILS

    override fun getStubLayoutId() = ResourceIds.fragment_medication_statement_form

    override fun getTitleResId() = StringResources.healthRecordMedicationStatement

    /**
     * Only COMPLETED shows the end-date view; ACTIVE hides it.
     */
    override fun hasDateEndedView() = selectedStatus == FHIRMedicationStatementStatus.COMPLETED

    override fun bindRecord(healthRecord: FHIRMedicationStatement?) {
        if (healthRecord != null) {
            titleView.editText?.setText(healthRecord.medicationSummary())
            inputEditText.setText(healthRecord.note?.getOrNull(0)?.text)
            // Both dates come from effectivePeriod; when the period is missing, both helpers
            // receive null.
            dateStartedHelper.setDateTime(healthRecord.effectivePeriod?.start?.date)
            dateEndedHelper.setDateTime(healthRecord.effectivePeriod?.end?.date)
            // A null record status leaves the tag null, so the end date is hidden and
            // buildResource later falls back to ACTIVE.
            setStatus(healthRecord.status)
        } else {
            dateStartedHelper.setDateTime(Date())
            setStatus(FHIRMedicationStatementStatus.ACTIVE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection follows super.onAttach and comes before any view or save code uses
        // userProfileManager.
        DranonorApplication.from(context).component.injectHealthRecordFormFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout and its text field both open the picker: the field covers the layout and takes its taps.
        statusLayout.setOnClickListener { showStatusPicker() }
        statusLayout.editText?.setOnClickListener { showStatusPicker() }
    }

    /**
     * The tag is written before the visibility check because hasDateEndedView reads the status
     * back from it.
     */
    private fun setStatus(value: FHIRMedicationStatementStatus?) {
        statusLayout.tag = value
        // The visible text comes from describeStatus, which needs the current context.
        statusLayout.setInputText(value?.describeStatus(context))
        setDateEndedVisible(hasDateEndedView())
    }

    /**
     * The picker opens with the current status preselected; inside the handler, `this` is the
     * picked value passed to setStatus.
     */
    private fun showStatusPicker() {
        SingleChoiceEnumFragment.show(
            parentFragmentManager,
            MedicationStatusPicker::class.java,
            selectedStatus,
            valueChangedHandler = { setStatus(this) })
    }

    override fun buildResource(initialValue: FHIRCBResource?): FHIRCBResource {
        val text = inputText

        // An initial resource that decodes as a MedicationStatement is reused so its other fields
        // carry over; otherwise an empty statement from createEmptyStatement is filled in.
        val statement = initialValue?.resourceAs(FHIRMedicationStatement::class.java)
            ?: createEmptyStatement()
        val status = selectedStatus

        // Unlike the condition form, the end date is sent whenever dateEndedValue is non-null,
        // with no status check; a missing status is saved as ACTIVE, and taken is always NA.
        return FHIRCBResource(
            ResourceType.MEDICATION_STATEMENT.value,
            withDefaultExtensions(
                statement,
                medicationCodeableConcept = FHIRCodeableConcept(text = titleText),
                note = text?.let { arrayOf(FHIRAnnotation(text = it)) },
                effectivePeriod = FHIRPeriod(
                    start = dateStartedValue?.let { FHIRCBDateTime(it, DateType.DATE_FULL) },
                    end = dateEndedValue?.let { FHIRCBDateTime(it, DateType.DATE_FULL) }
                ),
                status = status ?: FHIRMedicationStatementStatus.ACTIVE,
                taken = FHIRMedicationStatementTaken.NA,
                subject = referenceFor(ResourceType.PATIENT, profileId),
                // The signed-in user is recorded as the source; an empty id is sent when none is known
                informationSource = referenceFor(ResourceType.PATIENT,
                    userProfileManager.getProfileId() ?: ""
                )
            )
        )
    }
}
