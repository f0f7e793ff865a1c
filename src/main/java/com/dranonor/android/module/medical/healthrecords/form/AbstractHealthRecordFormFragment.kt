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
import support.MandatoryRule
import support.PresenterDelegate
import support.PresenterOwner
import java.util.Date

abstract class AbstractHealthRecordFormFragment<T : FHIRDomainResource> : FormFragment<FHIRCBResource, HealthRecordFormView, HealthRecordFormPresenter>(),
    HealthRecordFormView, PresenterOwner<AbstractHealthRecordFormFragment<T>> {
    protected val profileId: String by lazy {
        // This is read lazily and throws if the fragment was created without "profile-id".
        requireNotNull(arguments?.getString("profile-id")) { "No profile id in arguments" }
    }
    private val eventHelper = PresenterDelegate(this)

    private lateinit var titleView: TextInputLayout
    private lateinit var dateStartedView: TextInputLayout
    private lateinit var dateStartedHelper: DateTimeSelectionHelper
    private lateinit var dateEndedHelper: DateTimeSelectionHelper
    private lateinit var autoCompleteView: DranonorAutoCompleteTextView
    private var dateEndedView: TextInputLayout? = null
    protected val inputEditText: DranonorTextInputEditText by lazy {
        // It uses requireView(), so first access must come after the view exists. The lazy value
        // keeps the first view's field even after that view is recreated.
        requireView().findViewById<DranonorTextInputEditText>(ViewIds.inputEditText)
    }

    private var validator: Validator? = null
    private var healthRecordId: String? = null

    protected abstract fun getTitleResId(): Int

    protected fun getDateEndedHelper(): DateTimeSelectionHelper {
        return dateEndedHelper
    }

    protected fun getDateEndedValue(): Date? {
        // This returns null when there is no end view, so the uninitialised end helper is never
        // touched.
        return if (hasDateEndedView()) getDateEndedHelper().getSelectedDateTime() else null
    }

    protected fun getDateStartedHelper(): DateTimeSelectionHelper {
        return dateStartedHelper
    }

    protected fun getDateStartedValue(): Date? {
        return getDateStartedHelper().getSelectedDateTime()
    }

    protected fun getInputText(): String? {
        return view?.findViewById<TextView>(ViewIds.inputEditText)?.text?.toString()
    }

    protected fun getTitleText(): String {
        val text = getTitleView().editText?.text?.toString()
        // A missing edit text becomes the string "null" here rather than null.
        return text.toString()
    }

    protected fun getTitleView(): TextInputLayout {
        return titleView
    }

    protected fun getValidator(): Validator? {
        return validator
    }

    protected open fun hasDateEndedView(): Boolean {
        return dateEndedView != null
    }

    protected fun setDateEndedHelper(value: DateTimeSelectionHelper) {
        dateEndedHelper = value
    }

    protected fun setDateStartedHelper(value: DateTimeSelectionHelper) {
        dateStartedHelper = value
    }

    protected fun setTitleView(value: TextInputLayout) {
        titleView = value
    }

    protected open fun bindRecord(healthRecord: T?) {}
    protected fun getDateEndedView(): TextInputLayout? {
        return dateEndedView
    }

    protected fun getDateStartedView(): TextInputLayout {
        return dateStartedView
    }

    protected fun setDateStartedView(value: TextInputLayout) {
        dateStartedView = value
    }

    protected fun setDateEndedVisible(visible: Boolean) {
        dateEndedView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setupValidator(activity: Activity) {
        // Builds the validator once per view. It is skipped before the view exists, and
        // onDestroyView resets it so a recreated view gets fresh rules.
        if (validator == null && view != null) {
            val v: Validator =
                ValidationHelper.validateWithListener(activity, object : Validator.ValidationListener {
                    // Failures are not handled here. The validator's helper is expected to show
                    // errors on the fields.
                    override fun onValidationFailed(errors: List<ValidationError>) {
                    }

                    override fun onValidationSucceeded() {
                        // Continuing happens only after every rule passes.
                        requestContinue()
                    }
                })
            v.put(getTitleView(), MandatoryRule(getString(StringResources.errorRequired)))
            v.put(getDateStartedView(), MandatoryRule(getString(StringResources.errorRequired)))
            validator = v
            ValidationHelper.attachErrorClearing(getTitleView())
            ValidationHelper.attachErrorClearing(getDateStartedView())
            // When the layout has a separate time field, it must be filled and the start date and
            // time may not be later than now. Otherwise only the date is checked, using the
            // date-only message.
            this.view?.findViewById<TextInputLayout>(ViewIds.timeStartedLayout)?.let { timeView ->
                ValidationHelper.attachErrorClearing(timeView)
                validator?.put(timeView, MandatoryRule(getString(StringResources.errorRequired)))
                validator?.put(
                    timeView,
                    DateTimeSelectionHelperRule(
                        DateTimeSelectionHelperRule.Rule.BEFORE_OR_EQUAL,
                        getString(StringResources.errorDateTimeBeforeOrEqual),
                        getDateStartedHelper()
                    )
                )
                validator?.put(
                    getDateStartedView(),
                    DateTimeSelectionHelperRule(
                        DateTimeSelectionHelperRule.Rule.BEFORE_OR_EQUAL,
                        getString(StringResources.errorDateTimeBeforeOrEqual),
                        getDateStartedHelper()
                    )
                )
            } ?: run {
                v.put(
                    getDateStartedView(),
                    DateTimeSelectionHelperRule(
                        DateTimeSelectionHelperRule.Rule.BEFORE_OR_EQUAL,
                        getString(StringResources.errorDateBeforeOrEqual),
                        getDateStartedHelper()
                    )
                )
            }
            // An end date is validated only when the layout has that view. It is required and must
            // fall on or after the start date and time.
            dateEndedView?.let { view ->
                v.put(view, MandatoryRule(getString(StringResources.errorRequired)))
                v.put(
                    view,
                    DateTimeSelectionHelperRule(
                        DateTimeSelectionHelperRule.Rule.AFTER_OR_EQUAL,
                        getString(StringResources.errorDateAfterOrEqual),
                        getDateEndedHelper(),
                        getDateStartedHelper()
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old rules point at destroyed views. Clearing the validator lets setupValidator
        // rebuild it for the next view.
        validator = null
    }

    override fun onRecordLoaded(item: FHIRCBResource?) {
        setScreenTitle(getString(getTitleResId()))
        if (item != null) {
            // The id is remembered only for a loaded record. A null item leaves any earlier id
            // unchanged.
            healthRecordId = item.resource.id
        }
        // This is an unchecked cast. If the loaded resource is not a T, a ClassCastException is
        // thrown at the first T-typed use inside bindRecord, not here. With no item, bindRecord
        // gets null and a subclass treats the form as new.
        bindRecord(item?.resource as T?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleView(view.findViewById<TextInputLayout>(ViewIds.titleLayout))
        setDateStartedView(view.findViewById<TextInputLayout>(ViewIds.dateStartedLayout))
        dateEndedView = view.findViewById<TextInputLayout>(ViewIds.dateEndedLayout)
        setDateStartedHelper(
            DateTimeSelectionHelper(
                this,
                { date: Date -> getDateStartedHelper().setDate(date) },
                { date: Date -> getDateStartedHelper().setTime(date) },
                null,
                ViewIds.dateStartedLayout,
                ViewIds.timeStartedLayout,
                DateTimeSelectionHelper.Type.NORMAL
            )
        )
        // The end helper exists only when the layout has an end date view. With no end view,
        // dateEndedHelper stays uninitialised and getDateEndedHelper() throws, so callers should
        // check hasDateEndedView() first.
        if (dateEndedView != null) {
            setDateEndedHelper(
                DateTimeSelectionHelper(
                    this,
                    { date: Date -> getDateEndedHelper().setDate(date) },
                    null,
                    null,
                    ViewIds.dateEndedLayout,
                    0,
                    DateTimeSelectionHelper.Type.NORMAL
                )
            )
        }
        // This cast throws if the title layout does not hold a DranonorAutoCompleteTextView.
        autoCompleteView = getTitleView().editText as DranonorAutoCompleteTextView
        // Each filter query goes to the presenter, whose answer returns through showSuggestions.
        autoCompleteView.setFilteringListener { query: String -> requirePresenter().submitQuery(query) }
    }

    override fun showSuggestions(search: String, results: List<String>) {
        autoCompleteView.publishResults(search, results)
    }

    override fun onButtonAction() {
        validator?.validate()
    }
}
