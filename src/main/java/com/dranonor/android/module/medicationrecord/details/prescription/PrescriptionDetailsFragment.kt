/*
 * Shows a prescription's details, wires its presenter and list controller, and handles clicks on
 * help rows. After the presenter is injected, the fragment registers itself as the controller's
 * listener. A CONTACT click on a PrescriptionHelpModel tagged with a Store first records an
 * analytics event and then dials that store.
 */
package com.dranonor.android.module.medicationrecord.details.prescription

import android.view.View
import com.dranonor.android.AppComponent
import com.dranonor.android.analytics.AnalyticsPrescriptionDetailContactClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.detail.epoxy.PairEpoxyFragment
import com.dranonor.android.module.medicationrecord.common.epoxymodel.PrescriptionHelpAction
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.store.Store
import ui.epoxy.models.PrescriptionHelpModel
import list.viewholder.ItemActionListener
import list.viewholder.PlainItem
import app.mvp.PresenterBinding
import app.store.dialStore

@Suppress("TooManyFunctions")
@PresenterBinding(presenter = PrescriptionDetailsPresenterImpl::class)
class PrescriptionDetailsFragment :
    PairEpoxyFragment<MedicationItem, Store?, PrescriptionDetailsView, PrescriptionDetailsController, PrescriptionDetailsPresenterImpl>(),
    PrescriptionDetailsView,
    ItemActionListener<PlainItem<PrescriptionHelpAction?>, PrescriptionHelpAction?> {

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
            AnalyticsScreenNameEnum.PRESCRIPTION_DETAIL

    // region - Dependency Injection and Controller Creation
    override fun injectDependencies(component: AppComponent) {
        component.injectPrescriptionDetailsPresenter(this)
        // Done during injection so the listener is in place before the controller builds the help
        // row, which reads it at build time.
        controller.listener = this
    }
    // endregion

    // region Model Event
    override fun onItemClick(
        view: View,
        item: PlainItem<PrescriptionHelpAction?>,
        action: PrescriptionHelpAction?
    ): Boolean {
        // Only CONTACT triggers any work; other actions and a null action fall through.
        when (action) {
            PrescriptionHelpAction.CONTACT -> {
                (item as? PrescriptionHelpModel)?.objectTag?.let {
                    // The tag is the store the controller passed into the help model; any other
                    // tag is ignored.
                    if (it is Store) {
                        // Analytics
                        dranonorTracker.trackEvent(AnalyticsPrescriptionDetailContactClickedEvent())
                        dialStore(it, requireActivity())
                    }
                }
            }
            else -> Unit
        }
        // The click counts as handled for every action, even when nothing was done.
        return true
    }
    // endregion
}
