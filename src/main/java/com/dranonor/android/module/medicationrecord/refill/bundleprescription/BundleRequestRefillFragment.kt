/*
 * Shows a full-screen, multi-choice list of medication items for a bundled refill. It preselects
 * the item whose last request matches both the requested medication and the third-party link.
 * Profile, link, request id and link status are read lazily from the fragment arguments. Each
 * selection change first goes through canNavigateBack, which can stop it with a dialog when the
 * link is pending. An accepted selection closes the screen, posts a deselection event when the
 * original request was dropped, records analytics and opens the bulk refill deep link. While the
 * view is started, the selected-items flow feeds SelectionCollector, which writes the action bar
 * subtitle.
 */
package com.dranonor.android.module.medicationrecord.refill.bundleprescription

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.banner.UserProfileManager
import app.errors.CodedError
import androidx.appcompat.app.AppCompatActivity
import app.multichoice.AbstractMultiChoiceFullScreen
import app.mvp.PresenterBinding
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler
import app.util2.RxBus
import app.util2.formatString
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsRefillBundlePrescriptionsCanceledEvent
import com.dranonor.android.analytics.AnalyticsRefillBundlePrescriptionsNextClickedEvent
import com.dranonor.android.analytics.AnalyticsRefillBundlePrescriptionsOpenedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.medicationrecord.MedicationRecordRouter
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.thirdPartyLinkId
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getMedicationRequestExternalId
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getStrength
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.getDispenseDateText
import com.dranonor.android.network.model.medicationrecord.dispenseDescription
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus
import javax.inject.Inject
import kotlinx.coroutines.launch

@PresenterBinding(presenter = BundleRequestRefillPresenterImpl::class)
class BundleRequestRefillFragment :
    AbstractMultiChoiceFullScreen<MedicationItem, ActionBarProvider<List<MedicationItem>>, BundleRequestRefillPresenterImpl>(),
    AnalyticsScreenProvider, EmptyStateHandler,
    ActionBarProvider<List<MedicationItem>> {

    /**
     * Injected in onAttach, so it is only ready after attach; the tracking calls in onViewCreated,
     * selection handling and onAnalyticsOrigin all depend on it.
     */
    @Inject
    lateinit var userProfileManager: UserProfileManager

    /**
     * Each of these lazy values throws IllegalArgumentException on its first read if the key is
     * absent. A missing argument therefore fails where the value is first used, not when the
     * fragment is created.
     */
    private val profileId: String by lazy {
        arguments?.getString("profile-id")
            ?: throw IllegalArgumentException("No profile ID in arguments")
    }

    private val thirdPartyId: String by lazy {
        arguments?.getString("thirdpartylink-id")
            ?: throw IllegalArgumentException("No third party in arguments")
    }

    private val medicationRequestId: String by lazy {
        arguments?.getString("medication-request-id")
            ?: throw IllegalArgumentException("No third party in arguments")
    }

    /**
     * The raw string, possibly null, goes to fromQueryParamCode. A null status sends the title,
     * the caption and the order cap to their fallback branches.
     */
    private val thirdPartyStatus: ThirdPartyLinkStatus? by lazy {
        arguments?.getString("status")
            .let { ThirdPartyLinkStatus.fromQueryParamCode(it) }
    }

    override val submitButtonTextRes: Int? = null

    /**
     * The action bar's subtitle; SelectionCollector sets it from the selection.
     */
    var subtitle: CharSequence?
        get() = (activity as? AppCompatActivity)?.supportActionBar?.subtitle
        set(value) {
            (activity as? AppCompatActivity)?.supportActionBar?.subtitle = value
        }

    /**
     * The selection is handed on only while canNavigateBack allows it.
     */
    override fun notifySelectionChanged() {
        if (canNavigateBack()) super.notifySelectionChanged()
    }

    init {
        // Registered in init, before any view exists. close() runs on every callback, even for a
        // null selection, while navigation only happens when a view is present. Example: if the
        // selected request ids are [a, b] and medicationRequestId is c, an event carrying c is
        // posted and then the deep link opens with [a, b].
        setOnSelectionChanged { selected ->
            close()
            view?.let {
                if (selected != null) {
                    // Null ids still take part in the contains check, but filterNotNull below
                    // removes them from the deep link.
                    val requestIds = selected.map { it.lastMedicationRequest.id }
                    // The originally requested medication is no longer part of the selection
                    if (!requestIds.contains(medicationRequestId)) {
                        rxBus.post(RxBus.Event(R.id.medication_request_deselected, medicationRequestId))
                    }
                    trackNextClicked()
                    MedicationRecordRouter.DeepLinkFactory
                        .bulkRefillUrl(profileId, thirdPartyId, requestIds.filterNotNull(), modal = true)
                        .navigate(it.context)
                }
            }
        }
    }

    /**
     * Nothing is tracked when getIdentifier returns null; onAnalyticsOrigin and onViewCreated
     * follow the same pattern.
     */
    private fun trackNextClicked() {
        userProfileManager.getIdentifier(profileId)?.let { modifiedUserId ->
            dranonorTracker.track(
                AnalyticsRefillBundlePrescriptionsNextClickedEvent(
                    thirdPartyId,
                    userProfileManager.isActiveProfileId(profileId),
                    modifiedUserId,
                    selectedCount
                )
            )
        }
    }

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum {
        return AnalyticsScreenNameEnum.BUNDLE_REFILL_PRESCRIPTIONS
    }

    override val headerTitleRes: Int? get() {
        // Only ACTIVE gets the "will be ordered" title; PENDING, any other status and null all get
        // the "will not be ordered" title.
        return when (thirdPartyStatus) {
            ThirdPartyLinkStatus.ACTIVE -> R.string.medication_title_will_be_ordered
            else -> R.string.medication_title_will_not_be_ordered
        }
    }

    fun canNavigateBack(): Boolean {
        return when {
            // Only a PENDING link caps the order; eleven or more items block back navigation with
            // a dialog, while ten or fewer let the selection go ahead.
            thirdPartyStatus == ThirdPartyLinkStatus.PENDING && selectedCount > 10 -> {
                // The dialog is shown as a side effect of the check, so each blocked selection
                // change opens it again.
                showDialog(
                    getString(R.string.order_limit_exceeded),
                    getString(R.string.you_have_selected_more_than_ten_medication),
                    getString(R.string.dismiss_proceed)
                )
                // Returning false stops notifySelectionChanged from calling super, so the
                // selection listener set in init does not fire.
                false
            }
            else -> true
        }
    }

    override fun getTitle(item: MedicationItem): String? {
        // Formatting needs a context, so no title is produced while there is no view.
        val context = view?.context ?: return null
        return context.formatString(
            R.string.last_filled_on_title,
            item.getDispenseDateText(context)
        )
    }

    override fun getSubtitle(item: MedicationItem): String? {
        val rxNumber =
            if (item.lastMedicationRequest.getMedicationRequestExternalId().isNullOrEmpty() == false) {
                item.lastMedicationRequest.getMedicationRequestExternalId()
            } else {
                context?.getString(R.string.prescription_unknown)
            }
        // The fallback text uses the fragment context, but the final formatting uses the view
        // context, so with no view the subtitle is null.
        return view?.context?.formatString(R.string.prescription_string_rx_number, rxNumber)
    }

    override fun onAnalyticsOrigin(origin: AnalyticsOriginEnum) {
        // Records a cancellation with the selection count at that moment, after the base class has
        // handled the origin.
        super.onAnalyticsOrigin(origin)
        userProfileManager.getIdentifier(profileId)?.let { modifiedUserId ->
            dranonorTracker.track(
                AnalyticsRefillBundlePrescriptionsCanceledEvent(
                    getAnalyticsScreenName(),
                    origin,
                    selectedCount,
                    modifiedUserId,
                    userProfileManager.isActiveProfileId(profileId),
                    thirdPartyId
                )
            )
        }
    }

    override fun getCaption(item: MedicationItem): String? {
        return when (thirdPartyStatus) {
            // ACTIVE links show the strength in front of the dispense description; every other
            // status shows the description alone.
            ThirdPartyLinkStatus.ACTIVE -> context?.formatString(
                R.string.specialty_input_sub_detail,
                item.medication.getStrength(),
                item.dispenseDescription
            )
            else -> item.dispenseDescription
        }
    }

    override fun updateContents(data: List<MedicationItem>?, isCompleted: Boolean, error: Throwable?) {
        if (!data.isNullOrEmpty()) {
            // Preselect the item matching the requested medication and third-party link
            populate(data, data.firstOrNull {
                it.lastMedicationRequest.id == medicationRequestId &&
                        it.lastMedicationRequest.thirdPartyLinkId() == thirdPartyId
            })
        } else if (isVisible) {
            showError(CodedError("No Item"))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, which comes before onViewCreated, so the injected manager is
        // set before onViewCreated uses it.
        DranonorApplication.from(context).component.injectBundlePrescriptionFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userProfileManager.getIdentifier(profileId)?.let { modifiedUserId ->
            dranonorTracker.track(
                AnalyticsRefillBundlePrescriptionsOpenedEvent(
                    thirdPartyId,
                    userProfileManager.isActiveProfileId(profileId),
                    modifiedUserId
                )
            )
        }
        // Collection runs in the view lifecycle scope, stops below STARTED and restarts on return,
        // so the subtitle is only written while the screen is started.
        viewLifecycleOwner.lifecycleScope.launch {
            getSelectedItemsFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(SelectionCollector(this@BundleRequestRefillFragment))
        }
    }

    fun emptyStateResId(): Int? {
        return R.string.medications_location_not_connected
    }
}
