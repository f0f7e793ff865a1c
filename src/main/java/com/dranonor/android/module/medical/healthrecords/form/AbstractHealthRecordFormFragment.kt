/*
 * Provides the shared base for health record edit forms, where each subclass supplies a title
 * resource and turns the form into a resource through buildResource. onViewCreated finds the
 * title, start date and optional end date layouts, creates their date-time helpers, and sends each
 * title autocomplete query to the presenter, whose results come back through showSuggestions.
 * setupValidator builds the Saripaar rules for the current view, onButtonAction runs them, and
 * only a successful run calls requestContinue. bindItem keeps the record id and passes the
 * resource, cast to T, to bindRecord for the subclass to fill the fields.
 */
package com.dranonor.android.module.medical.healthrecords.form

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDomainResource
import com.dranonor.android.utils.ui.DranonorAutoCompleteTextView
import com.dranonor.android.utils.ui.DranonorTextInputEditText
import com.dranonor.android.utils.ui.DateTimeSelectionHelper
import com.dranonor.android.utils.validation.DateTimeSelectionHelperRule
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import app.form.FormFragment
import app.form.ValidationHelper
import validation.MandatoryRule
import validation.PresenterDelegate
import validation.PresenterOwner
import java.util.Date

abstract class AbstractHealthRecordFormFragment<T : FHIRDomainResource> : FormFragment<FHIRCBResource, HealthRecordFormView, HealthRecordFormPresenter>(),
    HealthRecordFormView, PresenterOwner<AbstractHealthRecordFormFragment<T>> {
    /**
     * Read once, on first access. It throws IllegalArgumentException if the arguments are missing
     * or have no "profile-id".
     */
    protected val profileId: String by lazy {
        requireNotNull(arguments?.getString("profile-id")) { "No profile id in arguments" }
    }
    private val eventHelper = PresenterDelegate(this)

    /**
     * These lateinit views and helpers are assigned in onViewCreated, so reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var titleView: TextInputLayout
    protected lateinit var dateStartedView: TextInputLayout
    protected lateinit var dateStartedHelper: DateTimeSelectionHelper
    protected lateinit var dateEndedHelper: DateTimeSelectionHelper
    private lateinit var autoCompleteView: DranonorAutoCompleteTextView
    /**
     * Stays null when the layout has no dateEndedLayout. That decides hasDateEndedView, whether
     * dateEndedHelper is created and whether end date rules are added.
     */
    protected var dateEndedView: TextInputLayout? = null
    /**
     * The lookup runs on first access and the result is kept; requireView throws if the fragment
     * has no view at that moment.
     */
    protected val inputEditText: DranonorTextInputEditText by lazy {
        requireView().findViewById<DranonorTextInputEditText>(ViewIds.inputEditText)
    }

    /**
     * It is null until setupValidator runs with a view, and it is reset in onDestroyView so the
     * next view gets rules bound to its own layouts.
     */
    protected var validator: Validator? = null
    /**
     * Takes the bound item's resource id and stays null while the form is for a new record.
     */
    private var healthRecordId: String? = null

    protected abstract fun getTitleResId(): Int

    protected abstract fun buildResource(initialValue: FHIRCBResource?): FHIRCBResource

    /**
     * Collecting form data and updating state both rebuild the whole resource through the
     * subclass's buildResource.
     */
    override fun collectFormData(initialValue: FHIRCBResource?) = buildResource(initialValue)

    override fun updateState(initialValue: FHIRCBResource) = buildResource(initialValue)

    // This is null when there is no end view, so the uninitialised end helper is never touched.
    protected val dateEndedValue: Date?
        get() = if (hasDateEndedView()) dateEndedHelper.getSelectedDateTime() else null

    protected val dateStartedValue: Date?
        get() = dateStartedHelper.getSelectedDateTime()

    /**
     * Looks the field up on every read and gives null when there is no view or no such field;
     * inputEditText throws in those cases.
     */
    protected val inputText: String?
        get() = view?.findViewById<TextView>(ViewIds.inputEditText)?.text?.toString()

    protected val titleText: String
        get() = titleView.editText?.text?.toString().toString()

    protected open fun hasDateEndedView(): Boolean {
        return dateEndedView != null
    }

    protected open fun bindRecord(healthRecord: T?) {}

    protected fun setDateEndedVisible(visible: Boolean) {
        dateEndedView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setupValidator(activity: Activity) {
        // The guard builds the rules at most once per view, so repeated calls do not add duplicate
        // rules.
        if (validator == null && view != null) {
            val v: Validator =
                ValidationHelper.validateWithListener(activity, object : Validator.ValidationListener {
                    // A failed validation has no handling here, so the form stays where it is.
                    override fun onValidationFailed(errors: List<ValidationError>) {
                    }

                    override fun onValidationSucceeded() {
                        // This is the only place in this class that calls requestContinue, so the
                        // form cannot continue until every rule passes.
                        requestContinue()
                    }
                })
            v.put(titleView, MandatoryRule(getString(StringResources.errorRequired)))
            v.put(dateStartedView, MandatoryRule(getString(StringResources.errorRequired)))
            validator = v
            ValidationHelper.attachErrorClearing(titleView)
            ValidationHelper.attachErrorClearing(dateStartedView)
            // The time layout is optional. When it exists, the time is required, and both the time
            // and the start date are checked against dateStartedHelper with the date-time message.
            this.view?.findViewById<TextInputLayout>(ViewIds.timeStartedLayout)?.let { timeView ->
                ValidationHelper.attachErrorClearing(timeView)
                validator?.put(timeView, MandatoryRule(getString(StringResources.errorRequired)))
                validator?.put(
                    timeView,
                    DateTimeSelectionHelperRule(
                        DateTimeSelectionHelperRule.Rule.BEFORE_OR_EQUAL,
                        getString(StringResources.errorDateTimeBeforeOrEqual),
                        dateStartedHelper
                    )
                )
                validator?.put(
                    dateStartedView,
                    DateTimeSelectionHelperRule(
                        DateTimeSelectionHelperRule.Rule.BEFORE_OR_EQUAL,
                        getString(StringResources.errorDateTimeBeforeOrEqual),
                        dateStartedHelper
                    )
                )
            } ?: run {
                // With no time field, only the start date is checked, and the message is the
                // date-only one.
                v.put(
                    dateStartedView,
                    DateTimeSelectionHelperRule(
                        DateTimeSelectionHelperRule.Rule.BEFORE_OR_EQUAL,
                        getString(StringResources.errorDateBeforeOrEqual),
                        dateStartedHelper
                    )
                )
            }
            // With an end view, the end is required and is checked AFTER_OR_EQUAL, comparing
            // dateEndedHelper with dateStartedHelper.
            dateEndedView?.let { view ->
                v.put(view, MandatoryRule(getString(StringResources.errorRequired)))
                v.put(
                    view,
                    DateTimeSelectionHelperRule(
                        DateTimeSelectionHelperRule.Rule.AFTER_OR_EQUAL,
                        getString(StringResources.errorDateAfterOrEqual),
                        dateEndedHelper,
                        dateStartedHelper
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old validator holds views from the destroyed layout, so dropping it lets
        // setupValidator build again.
        validator = null
    }

    override fun bindItem(item: FHIRCBResource?) {
        setScreenTitle(getString(getTitleResId()))
        if (item != null) {
            // The id is only ever set, never cleared, so binding null after an item keeps the
            // earlier id.
            healthRecordId = item.resource.id
        }
        // The cast is unchecked. A resource that is not T fails only where T is used, such as in a
        // subclass's bindRecord override.
        bindRecord(item?.resource as T?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layouts must be found before the helpers and the validator use them.
        titleView = view.findViewById<TextInputLayout>(ViewIds.titleLayout)
        dateStartedView = view.findViewById<TextInputLayout>(ViewIds.dateStartedLayout)
        dateEndedView = view.findViewById<TextInputLayout>(ViewIds.dateEndedLayout)
        // The callbacks read dateStartedHelper itself, which is already assigned by the time a
        // date or time is picked.
        dateStartedHelper = (
            DateTimeSelectionHelper(
                this,
                { date: Date -> dateStartedHelper.setDate(date) },
                { date: Date -> dateStartedHelper.setTime(date) },
                null,
                ViewIds.dateStartedLayout,
                ViewIds.timeStartedLayout,
                DateTimeSelectionHelper.Type.NORMAL
            )
        )
        // The end helper exists only when the layout has an end date view. With no end view,
        // dateEndedHelper stays uninitialised and dateEndedHelper throws, so callers should
        // check hasDateEndedView() first.
        if (dateEndedView != null) {
            // Unlike the start helper, this one gets no time callback and passes 0 where the start
            // helper passes timeStartedLayout.
            dateEndedHelper = (
                DateTimeSelectionHelper(
                    this,
                    { date: Date -> dateEndedHelper.setDate(date) },
                    null,
                    null,
                    ViewIds.dateEndedLayout,
                    0,
                    DateTimeSelectionHelper.Type.NORMAL
                )
            )
        }
        // This cast throws if the title layout does not hold a DranonorAutoCompleteTextView.
        autoCompleteView = titleView.editText as DranonorAutoCompleteTextView
        // Each filter query goes to the presenter, and its answer returns through showSuggestions
        // into the same view.
        autoCompleteView.setFilteringListener { query: String -> requirePresenter().submitQuery(query) }
    }

    override fun showSuggestions(search: String, results: List<String>) {
        autoCompleteView.publishResults(search, results)
    }

    override fun onButtonAction() {
        // Does nothing if setupValidator has not built a validator for the current view.
        validator?.validate()
    }
}
