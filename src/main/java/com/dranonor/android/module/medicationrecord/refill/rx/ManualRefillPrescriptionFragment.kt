package com.dranonor.android.module.medicationrecord.refill.rx

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.activity.BaseActivity
import app.analytics.AnalyticsEventFactory
import app.form.ValidationHelper
import app.forms.models.WizardBottomSheetFragment
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import app.ui.binding.RxRefillDetailsBinding
import com.dranonor.android.BottomSheetMetadata
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ColorResources
import com.dranonor.android.DrawableIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsAddRefillListPrescriptionConfirmCanceledEvent
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.general.findActivity
import com.dranonor.android.core.utils.general.getTintedDrawable
import com.dranonor.android.network.model.medicationrecord.ManualRefillPrescriptionDetailsMetaData
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import fragment.util.FragmentTransactions
import validation.MandatoryRule
import validation.PresenterDelegate
import validation.PresenterOwner

/**
 * ManualRefillPrescriptionFragment - View class for ManualRefillPrescriptionPrescriptionDetailsImpl
 */
@PresenterBinding(presenter = ManualRefillPrescriptionPrescriptionDetailsImpl::class)
class ManualRefillPrescriptionFragment : PresenterFragment<ManualRefillPrescriptionView, ManualRefillPrescriptionPresenter>(),
                                                  ManualRefillPrescriptionView, PresenterOwner<ManualRefillPrescriptionFragment> {

  companion object {}

  override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
        AnalyticsScreenNameEnum.MANUAL_ADD_REFILL_LIST_PRESCRIPTION_DETAILS

  private lateinit var viewBinding: RxRefillDetailsBinding

  private var validator: Validator? = null

  private val validationHelper = PresenterDelegate(this)

  fun validateForm() {
    validator?.let {
      it.validate()
    }
  }

  private fun submitForm() {
    val prescriptionName = viewBinding.cbRxRefillDetailsPrescriptionName.text.toString()
    val rxNumber = viewBinding.cbRxRefillDetailsRxNumber.text.toString()
    val description = viewBinding.cbRxRefillDetailsPrescriptionDescription.text.toString()

    // The view can be gone if validation finishes after destroy, in which case nothing is
    // submitted.
    view?.let {
      requirePresenter().submitRefill(
        it.context,
        ManualRefillPrescriptionDetailsMetaData(prescriptionName, rxNumber, description)
      )
    }
  }

  /**
   * Attach the View Validator to form elements
   */
  override fun attachValidator(activity: Activity) {
    // Built once per view lifetime; onDestroyView clears it so a recreated view gets a validator
    // bound to its new widgets.
    if (validator == null && view != null) {
      validator = ValidationHelper.instance.validateWithListener(
        activity,
        object : Validator.ValidationListener {

          /**
           * On validation
           */
          override fun onValidationSucceeded() {
            submitForm()
          }

          /**
           * On failed
           */
          override fun onValidationFailed(errors: List<ValidationError>) {
            // The base context is passed so the presenter does not hold the activity itself.
            requirePresenter().showValidationErrors(activity.baseContext, errors)
          }
        }
      ).let {
        // Only the prescription name is mandatory; the Rx number and description may be submitted
        // empty.
        it.put(
          viewBinding.cbRxRefillDetailsPrescriptionNameHint,
          MandatoryRule(getString(StringResources.prescriptionNameRequired))
        )
        it
      }
    }
  }

  override fun onAnalyticsOrigin(origin: AnalyticsOriginEnum) {
    super.onAnalyticsOrigin(origin)
    dranonorTracker.trackEvent(
      AnalyticsAddRefillListPrescriptionConfirmCanceledEvent(getAnalyticsScreenName(), origin)
    )
  }

  /**
   * On Attach
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection must run before the presenter or any injected field is used in later lifecycle
    // calls.
    DranonorApplication.from(context).component.injectRefillRxFragment(this)
  }

  /**
   * Create the VIew
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToRoot is false because the fragment manager adds the returned view to the container.
    return inflater.inflate(
      ResourceIds.manualRefillPrescriptionLayout,
      container,
      false
    )
  }

  /**
   * On View Created
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding = RxRefillDetailsBinding.bind(view)

    setScreenTitle(getString(StringResources.manualRefillDetailsTitle))

    viewBinding.cbRxRefillToolTip.apply {
      setTextColor(ContextCompat.getColor(context, ColorResources.tooltipTint))

      setCompoundDrawablesWithIntrinsicBounds(
        context.getTintedDrawable(DrawableIds.tooltipIcon, ColorResources.tooltipTint), null, null, null
      )

      // Set explicitly so the tooltip text reacts to taps even if the layout makes it
      // non-clickable.
      isClickable = true

      setOnClickListener {
        dranonorTracker.trackEvent(
          AnalyticsEventFactory
            .refillToolTipClickedEvent(getAnalyticsScreenName())
        )
        val metaData = BottomSheetMetadata()
        metaData.hint = view.context.getString(StringResources.rxNumberTooltipHint)
        metaData.description = view.context.getString(StringResources.rxNumberTooltipDescription)
        metaData.imageName = "cb_rexall_rx_number"

        // The bottom sheet needs a BaseActivity's fragment manager; when none is found the tap is
        // only tracked.
        this.context.findActivity(BaseActivity::class.java)?.also {
          val fragment = WizardBottomSheetFragment()

          val args = Bundle()
          args.putParcelable(WizardBottomSheetFragment.metaDataKey, metaData)
          fragment.arguments = args

          val fragmentManager = it.supportFragmentManager
          FragmentTransactions.showFragment(fragmentManager, fragment, fragment.fragmentTag)
        }
      }
    }

    // Submission goes through validation first; submitForm runs only from onValidationSucceeded.
    viewBinding.cbAction.setOnClickListener {
      validateForm()
    }
  }

  /**
   * On Destroy
   */
  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the validator that refers to the destroyed view's widgets.
    validator = null
  }

  /**
   * Refill listed prescription
   */
  override fun onRefillResult(data: MedicationItem?, isCompleted: Boolean, error: Throwable?) {
    // NOP
  }
}
