/*
 * Shows one tab per linked pharmacy link and controls the buttons for adding a prescription above
 * those tabs. In updateContents the incoming list is filtered to linked third parties, reported as
 * an analytics user property and passed to the tab base class. Selecting a tab calls
 * onObjectSelected, which calls updateFabState. That sets fabAddEnabled and chooses between the
 * extended button and the Compose button menu. Child list fragments post fragment results that
 * hide, shrink or extend the button or set consentError, and every visibility decision combines
 * those two flags. The fill flow shows instructions, then captures a picture, and the resulting
 * file goes to the presenter.
 */
package com.dranonor.android.module.medicationrecord.list

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.dranonor.android.DranonorApplication
import com.dranonor.android.FeatureFlags
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsAddRefillListPrescriptionClickedEvent
import com.dranonor.android.analytics.AnalyticsLinkedPharmaciesUserProperty
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsPrescriptionsListConnectClickedEvent
import com.dranonor.android.analytics.AnalyticsPrescriptionsListFillClickedEvent
import com.dranonor.android.analytics.AnalyticsPrescriptionsListTransferClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.databinding.FragmentTabBinding
import app.ui.binding.MedicationTabBinding
import com.dranonor.android.module.common.instructions.InstructionsScreenMode
import com.dranonor.android.module.common.instructions.InstructionsScreenType
import com.dranonor.android.module.common.instructions.launchInstructions
import com.dranonor.android.module.common.instructions.registerInstructionsLauncher
import com.dranonor.android.module.medicationrecord.MedicationRecordRouter
import com.dranonor.android.module.thirdparty.ThirdPartyConnectFragment
import com.dranonor.android.module.thirdparty.ThirdPartyRouter
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.utils.ui.composecomponents.FabDisplayState
import com.google.android.material.tabs.TabLayout

import dranonor.composecomponents.DranonorFloatingActionButtonMenu
import dranonor.composecomponents.DranonorFloatingActionButtonSubMenuItem
import app.filepicker.FileResult
import app.filepicker.PicturePicker
import app.util2.qualifiedKey
import app.util2.viewBinding
import app.mvp.PresenterBinding
import app.banner.UserProfileManager
import app.tabs.TabbedFragment
import app.thirdparty.link.ThirdPartyViewModel
import app.thirdparty.link.filterLinkedThirdParties
import app.analytics.AnalyticsEventFactory

import javax.inject.Inject

@PresenterBinding(MedicationRecordTabPresenterImpl::class)
class MedicationRecordTabFragment : TabbedFragment<ThirdPartyViewModel, MedicationRecordListView, MedicationRecordListFileView>(),
    MedicationRecordListView,
    PicturePicker {

    /**
     * Child list fragments post results under these request keys, with the values stored under
     * displayTypeKey and consentErrorKey, so both sides must use these same constants.
     */
    companion object {
        val fabDisplayRequestKey =
            MedicationRecordTabFragment::class.java.qualifiedKey("REQUEST_CODE_FAB_DISPLAY")
        val consentRequestKey =
            MedicationRecordTabFragment::class.java.qualifiedKey("REQUEST_CODE_CONSENT_ERROR")

        val displayTypeKey =
            MedicationRecordTabFragment::class.java.qualifiedKey("KEY_DISPLAY_TYPE")

        val consentErrorKey =
            MedicationRecordTabFragment::class.java.qualifiedKey("KEY_CONSENT_ERROR")

        /**
         * Sent in a Bundle as a Serializable enum and read back in onViewCreated; a missing or
         * unreadable value leaves the button unchanged.
         */
        enum class FabDisplayType {
            HIDDEN,
            SHRUNK,
            EXTENDED,
        }
    }

    /**
     * Bound to the container view, so it can only be used while the fragment's view exists.
     */
    private val medicationRecordsBinding by viewBinding(
        MedicationTabBinding::bind,
        R.id.cbMedicationRecordsContainer
    )
    private val tabBinding by viewBinding(FragmentTabBinding::bind, R.id.cbTabContainer)

    /**
     * Compose state that is read inside setContent, so each write recomposes the button menu; data
     * updates and tab changes reset it to CLOSED so the menu does not stay open.
     */
    private var fabState = mutableStateOf(FabDisplayState.CLOSED)

    /**
     * Read once when the fragment is built. It chooses the button style, the Compose menu, the
     * child list fragment type and the instructions mode.
     */
    private val useNewFab = FeatureFlags.FlagValues.reflexRxEnabled

    /**
     * Stays false until a tab is selected, so the extended button stays hidden until then.
     */
    private var fabAddEnabled = false
    /**
     * Set only from the consent fragment result; while true it hides the extended button.
     */
    private var consentError = false

    /**
     * Assigned in onCreateOptionsMenu, and openLinkedPharmacy reads it, so that method depends on
     * the menu having been created first.
     */
    private lateinit var profileId: String

    @Inject
    lateinit var userProfileManager: UserProfileManager

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Assigned in onAttach; openFillFlow does nothing while it is still null.
     */
    private var instructionsLauncher: ActivityResultLauncher<Intent>? = null
    override var pictureLauncher: ActivityResultLauncher<Uri>? = null
    override var pictureUri: Uri? = null
    override var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    init {
        registerFragment(this)
    }

    override var pickerContext: Context? = context
    override val screenName: AnalyticsScreenNameEnum? = getAnalyticsScreenName()

    /**
     * Passes picture URI creation to the shared helper.
     */
    override fun createPictureUri(context: Context): Uri = getOrCreatePictureUri(context)

    /**
     * Once camera permission is granted, capture starts straight away.
     */
    override fun onPermissionsGranted(permissionList: Array<String>) = capturePicture()

    override fun onPermissionDenied() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before onCreateOptionsMenu reads userProfileManager and before
        // getSharedPreferences reads sharedPrefs.
        DranonorApplication.from(context).component.injectMedicationRecordTabFragment(this)
        // Activity result launchers must be registered before the fragment is created, which is
        // why this happens in onAttach. Both the main action and the fallback go on to capture a
        // picture.
        instructionsLauncher = registerInstructionsLauncher(
            action = { capturePicture() },
            fallbackAction = { capturePicture() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never called, so the connect and transfer items
        // never appear.
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // requireNotNull throws IllegalArgumentException if the profile-id argument is missing.
        profileId = requireNotNull(arguments?.getString("profile-id"))
        val isOwner = userProfileManager.isActiveProfileId(profileId)

        // The menu appears for the profile owner or when the new button flag is on, but transfer
        // needs both ownership and the transfer flag. For example, viewing another profile with
        // the flag on shows connect but hides transfer.
        if (isOwner || useNewFab) {
            inflater.inflate(R.menu.menu_medication_record, menu)
            menu.findItem(R.id.cbMenuActionTransfer)
                .setVisible(isOwner && FeatureFlags.FlagValues.transferPrescriptionsEnabled)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.cbMenuActionConnect -> {
                // The event records how many tabs are currently shown.
                dranonorTracker.trackEvent(
                    AnalyticsPrescriptionsListConnectClickedEvent(
                        count = tabBinding.cbTabLayout.tabCount
                    )
                )
                openConnectFlow()
                true
            }

            R.id.cbMenuActionTransfer -> {
                dranonorTracker.trackEvent(
                    AnalyticsPrescriptionsListTransferClickedEvent(
                        origin = AnalyticsOriginEnum.NAVBAR_ACTIONS
                    )
                )
                openTransferFlow()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Opens the pharmacy link flow, flagged as coming from prescriptions. Without a profile-id
     * argument it silently does nothing.
     */
    private fun openConnectFlow() {
        val bundle = Bundle()
        bundle.putBoolean(ThirdPartyConnectFragment.fromPrescriptionsKey, true)
        val profileId = arguments?.getString("profile-id")

        if (profileId != null) {
            ThirdPartyRouter.ThirdPartyLinks
                .forType(profileId, ThirdPartyType.PHARMACY)
                .navigateWithArgs(requireContext(), bundle)
        }
    }

    fun openFillFlow() {
        dranonorTracker.trackEvent(
            AnalyticsPrescriptionsListFillClickedEvent()
        )
        // Mode ALWAYS shows the instructions every time under the new flag, while TOGGLE is used
        // otherwise; the trailing lambda captures a picture afterwards.
        instructionsLauncher?.let { launcher ->
            launchInstructions(
                launcher,
                type = InstructionsScreenType.ADD_PRESCRIPTION,
                mode = if (useNewFab) InstructionsScreenMode.ALWAYS else InstructionsScreenMode.TOGGLE,
                requestCode = 2441
            ) { capturePicture() }
        }
    }

    /**
     * Opens refill details as a modal for the link in the selected tab, with no specific
     * medication request. It does nothing when no tab is selected or the link has no uid, and
     * navigation errors go to handleError.
     */
    private fun openLinkedPharmacy() {
        dranonorTracker.trackEvent(
            AnalyticsAddRefillListPrescriptionClickedEvent()
        )
        val thirdPartyLinkId = getCurrentObject()?.thirdPartyLink?.uid

        if (thirdPartyLinkId != null) {
            try {
                MedicationRecordRouter.DeepLinkFactory
                    .rxRefillDetailsUrl(
                        profileId = profileId,
                        thirdPartyLinkId = thirdPartyLinkId,
                        medicationRequestId = null,
                        modal = true
                    )
                    .navigate(requireContext())
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * A missing link uid or a missing profile-id throws inside the try, so both cases end in
     * handleError, as does any navigation failure.
     */
    fun openTransferFlow() {
        try {
            val link = getCurrentObject()?.thirdPartyLink?.uid
                ?: throw IllegalArgumentException("Required value was null.")
            val profileId = arguments?.getString("profile-id")
                ?: throw IllegalArgumentException("Required value was null.")
            MedicationRecordRouter.DeepLinkFactory
                .transferUrl(
                    patientId = profileId,
                    thirdPartyLinkId = link
                )
                .navigate(requireContext())
        } catch (e: Exception) {
            handleError(e)
        }
    }

    override fun createTabView(item: ThirdPartyViewModel): View {
        return ThirdPartyLinkItemView(requireContext()).apply {
            bindItem(item)
        }
    }

    /**
     * Each child gets the profile, the link uid (an empty string when the link is absent) and the
     * link status code, which may be null. The new flag picks the manual list fragment.
     */
    override fun createFragment(item: ThirdPartyViewModel, bundle: Bundle): Fragment {
        bundle.putString(
            "profile-id",
            arguments?.getString("profile-id")
        )
        bundle.putString(
            "thirdpartylink-id",
            item.thirdPartyLink?.uid.orEmpty()
        )
        bundle.putString("status", item.thirdPartyLink?.status?.queryParamCode)

        return if (useNewFab) {
            ManualPrescriptionListFragment()
        } else {
            MedicationRecordListFragment()
        }.apply {
            arguments = bundle
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab strip is styled flat: white background and no shadow.
        tabBinding.cbTabLayout.setBackgroundColor(Color.WHITE)
        tabBinding.cbTabShadow.visibility = View.GONE

        setupFabButton()

        // The typed getSerializable overload exists only from API 33. Older versions use the cast,
        // which yields null for a missing or wrong-typed value, and null falls through to Unit.
        childFragmentManager.setFragmentResultListener(
            fabDisplayRequestKey,
            this
        ) { _: String, bundle: Bundle ->
            val displayType = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(displayTypeKey, FabDisplayType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(displayTypeKey) as? FabDisplayType
            }
            when (displayType) {
                FabDisplayType.HIDDEN -> {
                    medicationRecordsBinding.cbFabAddPrescription.visibility = View.GONE
                }
                // SHRUNK and EXTENDED show the button only if fabAddEnabled, then collapse it to
                // its icon or expand it with its label.
                FabDisplayType.SHRUNK -> {
                    medicationRecordsBinding.cbFabAddPrescription.apply {
                        visibility = if (fabAddEnabled) View.VISIBLE else View.GONE
                        shrink()
                    }
                }
                FabDisplayType.EXTENDED -> {
                    medicationRecordsBinding.cbFabAddPrescription.apply {
                        visibility = if (fabAddEnabled) View.VISIBLE else View.GONE
                        extend()
                    }
                }
                null -> Unit
            }
        }

        childFragmentManager.setFragmentResultListener(
            consentRequestKey,
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->
            consentError = bundle.getBoolean(consentErrorKey)
            // A consent error hides the add button, and clearing it shows the button again only
            // when fabAddEnabled allows it.
            medicationRecordsBinding.cbFabAddPrescription.visibility = when {
                consentError -> View.GONE
                fabAddEnabled -> View.VISIBLE
                else -> View.GONE
            }
        }

        drawComposableFab()
    }

    /**
     * A count of 0 or 3 tabs gives scrollable, and exactly 1 gives fixed.
     */
    override fun getTabMode(tabData: List<ThirdPartyViewModel>): Int {
        return when {
            // A single tab is laid out fixed, several tabs scroll
            tabData.size != 1 -> TabLayout.MODE_SCROLLABLE
            else -> TabLayout.MODE_FIXED
        }
    }


    /**
     * Both styles open the fill flow. The new-flag style uses the connect icon with the fill label
     * and a custom background, while the other uses the add icon and label in white.
     */
    private fun setupFabButton() {
        val extended = useNewFab

        medicationRecordsBinding.cbFabAddPrescription.apply {
            setOnClickListener {
                openFillFlow()
            }
            if (extended) {
                icon = ContextCompat.getDrawable(context, R.drawable.ic_connect)
                text = getString(R.string.fill)
                backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.fill_fab_background))
            } else {
                icon = ContextCompat.getDrawable(context, R.drawable.ic_add)
                text = getString(R.string.medication_add_add_prescription)
                setTextColor(Color.WHITE)
                iconTint = ColorStateList.valueOf(Color.WHITE)
            }
        }
    }

    /**
     * Called with new link data. Only linked third parties become tabs and count toward the
     * button's visibility.
     */
    override fun updateContents(
        data: List<ThirdPartyViewModel>?,
        isCompleted: Boolean,
        error: Throwable?
    ) {
        val eligiblePharmacies = data?.filterLinkedThirdParties()

        // Each eligible link becomes a (storeNumber, status code) pair, with "unknown" for any
        // missing part. Null data gives a single ("unknown", "unknown") pair, but an empty
        // filtered list gives an empty array.
        dranonorTracker.setUserProperty(
            userProperty = AnalyticsLinkedPharmaciesUserProperty(
                eligiblePharmacies = eligiblePharmacies
                    ?.map { it.thirdPartyLink }
                    ?.map {
                        Pair(
                            first = it?.linkData?.getString("storeNumber") ?: "unknown",
                            second = it?.status?.queryParamCode ?: "unknown"
                        )
                    }
                    ?.toTypedArray()
                    ?: arrayOf(Pair("unknown", "unknown"))
            )
        )

        super.updateContents(eligiblePharmacies, isCompleted, error)

        // The button shows only when at least one eligible link exists, fabAddEnabled is true and
        // there is no consent error.
        medicationRecordsBinding.cbFabAddPrescription.setVisibleIf({
            !eligiblePharmacies.isNullOrEmpty() && fabAddEnabled && !consentError
        })
        fabState.value = FabDisplayState.CLOSED
    }

    override fun onStatefulViewEmptyMainButtonClicked(view: View) {
        openConnectFlow()
    }

    /**
     * The composition is disposed with the view tree lifecycle, so it does not outlive the
     * fragment's view. The menu has two entries, fill and add refill, and reads fabState on every
     * recomposition.
     */
    private fun drawComposableFab() {
        medicationRecordsBinding.composeFabView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val fabPadding = dimensionResource(R.dimen.fab_margin)
                DranonorFloatingActionButtonMenu(
                    fabDisplayTypeState = fabState.value,
                    onStateChange = { fabState.value = it },
                    icon = painterResource(R.drawable.ic_connect),
                    subMenus = listOf(
                        DranonorFloatingActionButtonSubMenuItem(
                            icon = painterResource(R.drawable.ic_profile),
                            label = stringResource(R.string.fill),
                            onClick = { openFillFlow() }
                        ),
                        DranonorFloatingActionButtonSubMenuItem(
                            icon = painterResource(R.drawable.ic_orange),
                            label = stringResource(R.string.add_refill),
                            onClick = { openLinkedPharmacy() },
                        )
                    ),
                    modifier = Modifier
                        .padding(
                            end = fabPadding,
                            bottom = fabPadding
                        )
                )
            }
        }
    }

    /**
     * Under the new flag, ACTIVE enables the extended button and PENDING shows the Compose menu
     * instead. For example, PENDING gives fabAddEnabled false and the menu visible. With the flag
     * off, fabAddEnabled is always true and the menu is always hidden.
     */
    private fun updateFabState(thirdPartyLinkStatus: ThirdPartyLinkStatus?) {
        fabAddEnabled = thirdPartyLinkStatus == ThirdPartyLinkStatus.ACTIVE || !useNewFab

        // A consent error still hides the button even when fabAddEnabled is true.
        medicationRecordsBinding.cbFabAddPrescription.setVisibleIf(
            statement = { fabAddEnabled && !consentError },
        )

        medicationRecordsBinding.composeFabView.setVisibleIf(
            statement = {
                useNewFab && thirdPartyLinkStatus == ThirdPartyLinkStatus.PENDING
            }
        )

        // The menu is reset so an open menu does not carry over to the newly selected tab.
        fabState.value = FabDisplayState.CLOSED
    }

    override fun getLayoutResId(): Int {
        return R.layout.medication_records
    }

    override fun getEmptyTitle(): String =
        getString(R.string.empty_third_party_title)

    override fun getEmptySubtitle(): String =
        getString(R.string.empty_third_party_subtitle)

    override fun getEmptyImageResId(): Int {
        return R.drawable.cb_empty_thirdparties_image
    }

    override fun getEmptyMainButtonText(): String = getString(R.string.connectFlow_mainButtonText)

    /**
     * Exposes the injected preferences to callers.
     */
    fun getSharedPreferences(): SharedPreferences =
        sharedPrefs

    /**
     * A link without a description gives an empty tab title.
     */
    override fun getTabTitle(
        context: Context,
        data: ThirdPartyViewModel,
    ): CharSequence = data.thirdPartyLink?.description.orEmpty()

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum {
        return AnalyticsScreenNameEnum.PRESCRIPTION_TAB
    }

    override fun onPermissionsDenied(permissions: Array<String>) {
        // No rationale is shown if the fragment is detached.
        val c = context ?: return
        showPermissionRationale(
            context = c,
            permissions = permissions,
            title = c.getString(R.string.permissions_generic_explanation),
            message = c.getString(R.string.permissions_generic_message)
        )
    }

    override fun onFileResult(fileResult: FileResult) {
        // The presenter uploads the file for the link currently shown.
        presenter?.onFileResult(fileResult)
    }

    override fun onThirdPartyLinkClicked(thirdPartyLink: ThirdPartyViewModel) {
        // Clicking a link selects its tab through the base class.
        selectObject(thirdPartyLink)
    }

    /**
     * The button state follows the selected link's status. A page view event is then logged with
     * that link's uid.
     */
    override fun onObjectSelected(data: ThirdPartyViewModel) {
        updateFabState(data.thirdPartyLink?.status)
        dranonorTracker.trackEvent(
            AnalyticsEventFactory.pageviewEvent(
                activity = requireActivity(),
                screenName = AnalyticsScreenNameEnum.PRESCRIPTION_LIST,
                itemId = data.thirdPartyLink?.uid
            )
        )
    }

    override fun findObjectByTabId(
        tabIdentifier: String,
        items: List<ThirdPartyViewModel>
    ): ThirdPartyViewModel? {
        // Tab identifiers are link uids, the same value passed to children as thirdpartylink-id;
        // null is returned when no item matches.
        return items.firstOrNull { it.thirdPartyLink?.uid == tabIdentifier }
    }

    /**
     * Navigates to the fill URL only when both a selected link uid and a patient id exist;
     * otherwise it does nothing.
     */
    override fun openThirdPartyLink(patientId: String?, url: String) {
        val linkId = getCurrentObject()?.thirdPartyLink?.uid

        if (linkId != null && patientId != null) {
            MedicationRecordRouter.DeepLinkFactory
                .fillUrl(patientId, linkId, url)
                .navigate(requireContext())
        }
    }
}
