/*
 * Runs the refill request screen and connects each picker callback of the controller to a dialog.
 * Every dialog result goes first to the matching select method on the presenter, then to the
 * controller's update listener. Delivery dates also look up a delivery period of the store for the
 * chosen day. Pick-up dates do not. Tapping the request button hands off to the presenter's
 * loadData, and a cancel from an analytics origin is tracked along with the presenter's loaded
 * state.
 */
package com.dranonor.android.module.medicationrecord.refill

import android.view.View
import app.choice2.SingleChoiceEnumFragment
import app.mvp.PresenterBinding
import app.util2.isSameDay
import com.dranonor.android.AppComponent
import com.dranonor.android.CanadianProvinces
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsPrescriptionRefillRequestConfirmCanceledEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.detail.epoxy.TripleEpoxyButtonFragment
import com.dranonor.android.module.medical.profile.healthprofile.CanadianProvincesAdapter
import com.dranonor.android.module.medicationrecord.common.DatePickerFragment
import com.dranonor.android.module.medicationrecord.common.DatePickerMode
import com.dranonor.android.module.medicationrecord.common.PeriodPickerDialog
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.RefillRequestMetadata
import com.dranonor.android.network.model.store.Period
import com.dranonor.android.network.model.store.Store
import java.util.Date

@PresenterBinding(presenter = RequestRefillPresenterImpl::class)
class RequestRefillFragment : TripleEpoxyButtonFragment<Store, List<MedicationItem>, RefillRequestMetadata, RequestRefillView, RequestRefillController, RequestRefillPresenter>(), RequestRefillView {

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
            AnalyticsScreenNameEnum.PRESCRIPTION_REFILL_REQUEST_DETAILS

    override fun injectDependencies(component: AppComponent) {
        component.injectRefillFragment(this)

        // Pick-up picker: isDeliveryPicker keeps its default of false, so the chosen date reaches
        // only selectPickUpDate and updatePickUpDateListener.
        controller.pickerListener = { store, date, mode ->
            showDatePicker(store, date, mode, updateDeliveryDateListener = controller.updateDeliveryDateListener, updatePickUpDateListener = controller.updatePickUpDateListener)
        }
        // Delivery picker: no pick-up listener is passed, and updatePeriodListener receives the
        // period found for the chosen day, which may be null.
        controller.deliveryDatePickerListener = { store, date, mode ->
            showDatePicker(store, date, mode, isDeliveryPicker = true, updateDeliveryDateListener = controller.updateDeliveryDateListener, pickedPeriodListener = controller.updatePeriodListener)
        }


        controller.showProvincePicker = { provinces ->
            showProvincePicker(provinces, controller.updateProvinceListener)
        }
        controller.storePeriodPickerListener = { store, period ->
            showPeriodPicker(store, period, controller.updatePeriodListener)
        }
    }

    private fun showProvincePicker(
        province: CanadianProvinces?,
        pickedProvinceListener: ((CanadianProvinces) -> Unit)?
    ) {
        // The picked province arrives as the lambda receiver (this), not as a parameter, and the
        // listener may be null.
        SingleChoiceEnumFragment.show(parentFragmentManager, CanadianProvincesAdapter::class.java, province) {
            requirePresenter().selectProvince(this)
            pickedProvinceListener?.invoke(this)
        }
    }

    private fun showPeriodPicker(store: Store, period: Period?, pickedPeriodListener: ((Period) -> Unit)?) {
        PeriodPickerDialog.LAUNCHER.show(parentFragmentManager, store, period) {
            requirePresenter().selectPeriod(it)
            pickedPeriodListener?.invoke(it)
        }
    }

    /**
     * Routes the chosen date by isDeliveryPicker. Only the delivery branch calls
     * updateDeliveryDateListener and pickedPeriodListener, and only the pick-up branch calls
     * updatePickUpDateListener.
     */
    private fun showDatePicker(
        store:Store,
        date: Date,
        mode: DatePickerMode,
        isDeliveryPicker: Boolean = false,
        updateDeliveryDateListener: (date: Date) -> Unit,
        pickedPeriodListener: ((period: Period?)-> Unit)? = null,
        updatePickUpDateListener:((Date)-> Unit)? = null
    ) {
        DatePickerFragment.LAUNCHER.show(parentFragmentManager, store, date, mode, isDeliveryPicker) {
            if(isDeliveryPicker) {
                requirePresenter().selectDeliveryDate(it)
                updateDeliveryDateListener(it)
                // Takes the first delivery period whose start falls on the same day as the chosen
                // date, or null if none does. For example, with periods starting Monday and
                // Tuesday, choosing Tuesday passes the Tuesday period on.
                pickedPeriodListener?.invoke(store.deliveryHoursOrEmpty.firstOrNull {period -> period.start.isSameDay(it) })
            }else{
                requirePresenter().selectPickUpDate(it)
                updatePickUpDateListener?.invoke(it)
            }
        }
    }

    override fun getPrimaryButtonTextRes() = StringResources.request_refill_button

    override fun onAnalyticsOrigin(origin: AnalyticsOriginEnum) {
        super.onAnalyticsOrigin(origin)
        // The cancel event records whether the content was loaded, read from the presenter
        // at the moment of tracking.
        dranonorTracker.track(AnalyticsPrescriptionRefillRequestConfirmCanceledEvent(origin, requirePresenter().isContentLoaded()))
    }

    override fun onPrimaryButtonClick(view: View) {
      // The request button only asks the presenter to load data, and this fragment does nothing
      // further here.
      requirePresenter().loadData()
    }
}
