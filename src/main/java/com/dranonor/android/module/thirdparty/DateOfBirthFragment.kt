/*
 * Runs a birth-date entry screen that saves the date through its presenter once the field passes
 * validation. Dependencies are injected on attach, and onViewCreated binds the layout and builds
 * the date helper. The action button triggers the validator, which is built in setupValidator.
 * Failure goes to showValidationErrors and success to saveBirthDate. The validator is dropped with
 * each view so that it can be rebuilt for the next one.
 */
package com.dranonor.android.module.thirdparty

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.form.ValidationHelper
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import app.ui.binding.PharmacyConnectionBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.LayoutRes
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.utils.ui.DateTimeSelectionHelper
import com.dranonor.android.utils.validation.DateTimeSelectionHelperRule
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import validation.MandatoryRule
import validation.PresenterDelegate
import validation.PresenterOwner
import java.util.Date

@PresenterBinding(presenter = DOBPresenterImpl::class)
class DateOfBirthFragment : PresenterFragment<ThirdPartyLinkContract, DateOfBirthPresenter>(),
        ThirdPartyLinkContract, PresenterOwner<DateOfBirthFragment> {
    private val injector = PresenterDelegate(this)

    private lateinit var viewBinding: PharmacyConnectionBinding
    /**
     * Stays null until setupValidator runs while a view exists, and is reset in onDestroyView;
     * while it is null, validateForm does nothing.
     */
    private var validator: Validator? = null
    /**
     * Assigned in onViewCreated, so setupValidator must run after that point or reading this
     * lateinit field throws.
     */
    private lateinit var birthDateHelper: DateTimeSelectionHelper

    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.DOB_MODIFICATION

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens on attach, before any view is created.
        DranonorApplication.from(context).component.injectThirdPartyFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutRes.fragmentDateOfBirth, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the validator lets setupValidator build a new one against the next view's
        // binding instead of keeping rules tied to views that no longer exist.
        validator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = PharmacyConnectionBinding.bind(view)

        setupBirthDateHelper()
        // A click only starts validation; the date is saved from the success callback, never
        // directly from here.
        viewBinding.cbAction.setOnClickListener {
            validateForm()
        }
    }

    fun validateForm() {
        validator?.validate()
    }

    override fun setupValidator(activity: Activity) {
        // The guard builds at most one validator per view; repeated calls keep the existing one.
        if (validator == null && view != null) {
            validator = ValidationHelper.validateWithListener(activity, object : Validator.ValidationListener {
                override fun onValidationFailed(errors: List<ValidationError>) {
                    requirePresenter().showValidationErrors(activity.baseContext, errors)
                }

                override fun onValidationSucceeded() {
                    submitBirthDate()
                }
            }).apply {
                // Both rules are attached to the same input layout: the date must satisfy
                // BEFORE_OR_EQUAL as checked by the helper, and the field must not be empty.
                put(viewBinding.cbPharmacyConnectionEditBirthDateParent, DateTimeSelectionHelperRule(DateTimeSelectionHelperRule.Rule.BEFORE_OR_EQUAL, getString(StringResources.birthDateInFutureError), birthDateHelper, null))
                put(viewBinding.cbPharmacyConnectionEditBirthDateParent, MandatoryRule(getString(StringResources.birthDateRequiredError)))
            }
        }
    }

    private fun setupBirthDateHelper() {
        setScreenTitle(getString(StringResources.dobTitle))
        // The callback refers to birthDateHelper itself, which works because it can only fire
        // after this assignment has finished; the picked date is stored back into the helper.
        birthDateHelper = DateTimeSelectionHelper(this,
                { time: Date -> birthDateHelper.setDate(time) },
                dateInputTextLayout = viewBinding.cbPharmacyConnectionEditBirthDateParent.id,
                type = DateTimeSelectionHelper.Type.SPINNER)
    }

    override fun updateContents(data: ThirdPartyLink?, isCompleted: Boolean, error: Throwable?) {}

    override fun showItem(item: ThirdPartyLink?) {}

    private fun submitBirthDate() {
        // If the view is already gone, nothing is submitted; otherwise the view's context is
        // passed to the presenter.
        view?. let {
            requirePresenter().saveBirthDate(it.context, birthDateHelper.getSelectedDateTime())
        }
    }
}
