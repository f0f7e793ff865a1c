/*
 * Hosts the transfer screen: an epoxy list of the loaded pharmacy above a submit button and a
 * checkbox. Injection also wires the list controller's callbacks to the presenter, so a help-item
 * click runs onTransferClicked and a reload request calls reload, with both reloading and
 * scrolling hiding the keyboard. The submit button calls submitTransferRequest, and the presenter
 * calls back openMedicationTransfer to launch the survey.
 */
package com.dranonor.android.module.medicationrecord.transfer

import android.view.View
import android.widget.Button
import android.widget.CheckBox

import app.mvp.PresenterBinding
import app.util2.hideKeyboard

import com.dranonor.android.AppComponent
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsPrescriptionTransferRequestConfirmCanceledEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.detail.epoxy.PairEpoxyButtonFragment
import com.dranonor.android.module.medicationrecord.common.PharmacyProfileSurveyActions
import com.dranonor.android.network.model.medicationrecord.ActivePharmacyThirdPartyLink
import com.dranonor.android.network.model.medicationrecord.TransferRequestMetadata

import list.viewholder.ItemActionListener
import list.viewholder.PlainItem

@PresenterBinding(presenter = RequestTransferPresenterImpl::class)
class TransferFragment
    : PairEpoxyButtonFragment<ArrayList<ActivePharmacyThirdPartyLink>, TransferRequestMetadata?, RequestTransferView, RequestTransferController, RequestTransferPresenter>(), RequestTransferView
{

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum? =
            AnalyticsScreenNameEnum.PRESCRIPTION_TRANSFER


    // The controller callbacks are assigned here, so they exist only after injection has run.
    override fun injectDependencies(component:AppComponent) {
        component.injectMedicationRecordTransferFragment(this)
        controller.actionListener = object : ItemActionListener<PlainItem<TransferHelpAction>, TransferHelpAction> {
            // Ignores which item or action was clicked, always calls onTransferClicked and reports
            // the click as handled by returning true.
            override fun onItemClick(view: View, item: PlainItem<TransferHelpAction>, action: TransferHelpAction) = requirePresenter().onTransferClicked().let { true }
        }
        controller.reloadScreen = {
            requireActivity().hideKeyboard()
            requirePresenter().reload()
        }

        controller.scrollAction = {
            requireActivity().hideKeyboard()
        }
    }

    override fun getStubLayoutId2() = ResourceIds.PAIR_EPOXY_BUTTON
    override fun getPrimaryButton() = view?.findViewById<Button>(ViewIds.PRIMARY_BUTTON)
    override fun getPrimaryButtonTextRes() = StringResources.SUBMIT_TRANSFER
    override fun getCheckBox() = view?.findViewById<CheckBox>(ViewIds.CHECK_BOX)

    // Every origin report is first handled by the base class and then also logged as a
    // confirm-canceled event with that origin.
    override fun onAnalyticsOrigin(origin: AnalyticsOriginEnum) {
        super.onAnalyticsOrigin(origin)
        dranonorTracker.trackEvent(AnalyticsPrescriptionTransferRequestConfirmCanceledEvent(origin))
    }

    override fun getCheckBoxTextRes() = StringResources.CHECK_BOX_TEXT
    override fun isButtonEnabledByCheckBox() = true

    // Hides the keyboard before handing the submit to the presenter.
    override fun onPrimaryButtonClick(view: View) {
        requireActivity().hideKeyboard()
        requirePresenter().submitTransferRequest()
    }

    // Uses requireContext, which throws if the fragment is not attached when the presenter calls
    // back.
    override fun openMedicationTransfer(profileId: String, thirdPartyLinkUid: String?){
        PharmacyProfileSurveyActions.openPharmacyProfileSurvey(requireContext(), profileId, thirdPartyLinkUid)}
}
