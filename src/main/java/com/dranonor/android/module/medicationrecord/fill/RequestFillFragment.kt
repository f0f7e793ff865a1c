/*
 * Hosts the fill-request screen: it binds RequestFillPresenterImpl, feeds the controller through
 * the paired-button base class and turns controller callbacks into presenter calls.
 * injectDependencies both injects fields and installs every controller listener; until it runs
 * those properties are null, and rows built then would have no callbacks. Photo retakes go through
 * the PicturePicker flow, whose result lands in onFileResult. Pharmacy and date choices are shown
 * as dialogs on the parent fragment manager and reported back to the presenter. The primary button
 * submits the request, and cancelling records an analytics event with the unsaved-changes state.
 */
package com.dranonor.android.module.medicationrecord.fill

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.choice2.SingleChoiceSerializableFragment
import app.filepicker.FileResult
import app.filepicker.PicturePicker
import app.mvp.PresenterBinding
import app.util2.hideKeyboard
import com.dranonor.android.AppComponent
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsPrescriptionFillRequestConfirmCanceledEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.detail.epoxy.PairEpoxyButtonFragment
import com.dranonor.android.module.medicationrecord.common.DatePickerFragment
import com.dranonor.android.module.medicationrecord.common.DatePickerMode
import com.dranonor.android.module.medicationrecord.common.PharmacyProfileSurveyActions
import com.dranonor.android.module.medicationrecord.transfer.TransferHelpAction
import com.dranonor.android.network.model.medicationrecord.ActivePharmacyThirdPartyLink
import com.dranonor.android.network.model.medicationrecord.FillRequestMetadata
import com.dranonor.android.network.model.store.Store
import list.viewholder.ItemActionListener
import list.viewholder.PlainItem
import java.util.Date
import javax.inject.Inject

@PresenterBinding(presenter = RequestFillPresenterImpl::class)
class RequestFillFragment : PairEpoxyButtonFragment<ArrayList<ActivePharmacyThirdPartyLink>, FillRequestMetadata, RequestFillView, RequestFillController, RequestFillPresenter>(), RequestFillView, PicturePicker {

    init {
        // Runs in the constructor, so this registration happens before the fragment is attached or
        // created.
        registerFragment(this)
    }

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum = screenName

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    val preferences: SharedPreferences
        get() = sharedPrefs

    override var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    override var pictureLauncher: ActivityResultLauncher<Uri>? = null
    override var pictureUri: Uri? = null
    override var pickerContext: Context? = context

    override fun injectDependencies(component: AppComponent) {
        component.injectMedicationRecordFillFragment(this)
        // The retake button starts camera capture directly; the chosen image comes back through
        // onFileResult.
        controller.retakeListener = View.OnClickListener { onRetakeClicked(it) }
        controller.datetimePickerListener = { store, date, mode -> onDatePicked(store, date, mode) }
        controller.storePickerListener = View.OnClickListener { onStorePickerClicked(it) }
        controller.actionListener = object : ItemActionListener<PlainItem<TransferHelpAction>, TransferHelpAction> {
            override fun onItemClick(view: View, item: PlainItem<TransferHelpAction>, action: TransferHelpAction): Boolean {
                requirePresenter().onTransferHelpClicked()
                return true
            }
        }
        // Called when the user starts dragging the list, so a keyboard opened from the phone or
        // notes field closes on scroll.
        controller.scrollAction = {
            requireActivity().hideKeyboard()
        }
    }

    override fun showPharmacyPicker(activePharmacyThirdPartyLinks: ArrayList<ActivePharmacyThirdPartyLink>, selectedThirdPartyLink: ActivePharmacyThirdPartyLink?) {
        SingleChoiceSerializableFragment.show(parentFragmentManager,
                activePharmacyThirdPartyLinks,
                selectedThirdPartyLink,
                valueChangedHandler = {
                    requirePresenter().onPharmacySelected(this)
                })
    }

    override fun openPharmacySurvey(profileId: String, thirdPartyLinkUid: String?) {
        val context = requireContext()
        PharmacyProfileSurveyActions.openPharmacyProfileSurvey(context, profileId, thirdPartyLinkUid)
    }

    private fun onDatePicked(
            store: Store,
            date: Date,
            mode: DatePickerMode
    ) {
        showDatePicker(store, date, mode)
    }

    private fun showDatePicker(store: Store,
                               date: Date,
                               mode: DatePickerMode) {
        // show picker
        DatePickerFragment.show(parentFragmentManager, store, date, mode, valueChangedHandler = { date ->
            requirePresenter().onDateSelected(date)
        })
    }

    private fun onRetakeClicked(view: View) {
        capturePicture()
    }

    private fun onStorePickerClicked(view: View) {
        requirePresenter().openStorePicker()
    }

    override fun onAnalyticsOrigin(origin: AnalyticsOriginEnum) {
        super.onAnalyticsOrigin(origin)
        // Logged on this cancel path with whether the presenter reports unsaved edits at that
        // moment.
        dranonorTracker.track(AnalyticsPrescriptionFillRequestConfirmCanceledEvent(origin, requirePresenter().hasUnsavedChanges()))
    }

    override val screenName get() = AnalyticsScreenNameEnum.PRESCRIPTION_FILL_REQUEST_DETAILS
    override fun getPrimaryButtonTextRes(): Int? = StringResources.fillRequestButton
    override fun onPrimaryButtonClick(view: View) {
        requirePresenter().submitRequest()
    }

    override fun createPictureUri(context: Context): Uri = getOrCreatePictureUri(context)

    /**
     * Once camera permission is granted the capture is retried; on denial nothing happens and no
     * result reaches the presenter.
     */
    override fun onPermissionsGranted(permissionList: Array<String>) = capturePicture()

    override fun onPermissionDenied() {}

    override fun onFileResult(fileResult: FileResult) {
        // Uses the nullable presenter, so a result delivered while no presenter is bound is
        // dropped instead of going through requirePresenter.
        presenter?.onFileSelected(fileResult)
    }

    override fun getCheckBoxTextRes(): Int? = StringResources.fillRequestCheckbox
    override fun isButtonEnabledByCheckBox(): Boolean = true
}
