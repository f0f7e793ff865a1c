/*
 * Shows a profile's stay-organized content as a list and turns each adapter click into an
 * analytics event and a deep-link navigation. Dependencies are injected in onAttach, so they are
 * ready before any click arrives. The selected profile reaches this fragment as a fragment result
 * registered in onViewCreated. Its id is kept in profileId and passed to the presenter, and
 * onItemClick reads profileId when it builds routes. After a refresh, an empty result goes back
 * under the parent's request key.
 */
package com.dranonor.android.module.stayorganized.content

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import app.banner.UserProfileManager
import app.errors.AppError
import app.errors.handleAction
import app.mvp.PresenterBinding
import app.util2.qualifiedKey
import com.dranonor.android.DranonorApplication
import com.dranonor.android.analytics.AnalyticsPrescriptionsListRefillClickedEvent
import com.dranonor.android.analytics.AnalyticsStayOrganizedConnectButtonClickedEvent
import com.dranonor.android.analytics.AnalyticsStayOrganizedOpenSectionHealthServicesClickedEvent
import com.dranonor.android.analytics.AnalyticsStayOrganizedOpenSectionPrescriptionClickedEvent
import com.dranonor.android.analytics.AnalyticsStayOrganizedOpenSectionRecordsClickedEvent
import com.dranonor.android.analytics.AnalyticsStayOrganizedOpenSectionTrackersClickedEvent
import com.dranonor.android.analytics.AnalyticsStayOrganizedOpenSectionWellnessClickedEvent
import com.dranonor.android.module.common.list.BaseListFragment
import com.dranonor.android.module.common.list.ContentOption
import com.dranonor.android.module.hra.RiskRouter
import com.dranonor.android.module.medical.healthmetrics.HealthMetricsRouter
import com.dranonor.android.module.medical.healthrecords.HealthRecordsRouter
import com.dranonor.android.module.medicationrecord.MedicationRecordRouter
import com.dranonor.android.module.stayorganized.StayOrganizedFragment
import com.dranonor.android.module.thirdparty.ThirdPartyFragment
import com.dranonor.android.module.thirdparty.ThirdPartyRouter
import com.dranonor.android.network.model.medical.MedicalConstants.FHIRObservationCategory
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.observationCode
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.thirdPartyLinkId
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getSubCategoryCode
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.quantity
import com.dranonor.android.network.model.medicationrecord.routeRecord
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.providers.UserProfileProvider
import list.viewholder.ItemActionListener
import javax.inject.Inject

/**
 * Clicks from the adapter come back through onItemClick; the presenter is bound by the annotation
 * and the content option is switched off for this list.
 */
@PresenterBinding(presenter = StayOrganizedContentPresenterImpl::class)
@ContentOption(option = false)
class StayOrganizedContentFragment :
  BaseListFragment<StayOrganizedContentItem, StayOrganizedContentView, StayOrganizedContentPresenter>(),
  StayOrganizedContentView,
  ItemActionListener<Any, StayOrganizedContentFragment.Action> {

  /**
   * Stays null until the first profile-changed result arrives. Branches that wrap navigation in
   * profileId?.let do nothing while it is null, but the health metrics and health records links
   * are built with the null value.
   */
  private var profileId: String? = null
  /**
   * Used only for the single-pharmacy survey route, where it is needed together with profileId.
   */
  private var profileName: String? = null

  /**
   * Set by the injection in onAttach, so reading it before attach throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var userProfileManager: UserProfileManager

  @Inject
  lateinit var networkProvider: UserProfileProvider

  /**
   * Each value has one branch in onItemClick, and the action decides which type the adapter's item
   * is cast to.
   */
  enum class Action {
    OPEN_HEALTH_SERVICES, OPEN_WELLNESS, OPEN_PRESCRIPTIONS, OPEN_HEALTH_METRICS, OPEN_HEALTH_RECORDS, HEALTH_RECORDS_ITEM_CLICKED, HEALTH_METRICS_ITEM_CLICKED, OPEN_CONNECTIONS, CONNECT_THIRD_PARTY, REFILL, ERROR
  }

  /**
   * Passes the fragment as the ItemActionListener, so adapter clicks come back to onItemClick.
   */
  override fun createAdapter(data: List<StayOrganizedContentItem>): RecyclerView.Adapter<*> =
    StayOrganizedContentAdapter(data, this)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection runs right after super.onAttach, before view creation, so the lateinit fields are
    // set by the time any view or click code uses them.
    DranonorApplication.from(context).component.injectStayOrganizedContentFragment(this)
  }

  /**
   * Does nothing when profileId is null; args defaults to null when no extra flags are needed.
   */
  private fun openThirdPartyDeepLink(type: ThirdPartyType, args: Bundle? = null) {
    profileId?.let {
      ThirdPartyRouter.ThirdPartyLinks.forType(it, type)
        .navigateWithArgs(requireContext(), args)
    }
  }

  /**
   * Returns true for every action, including the ones that navigate nowhere because profileId is
   * null.
   */
  override fun onItemClick(view: View, item: Any, action: Action): Boolean {
    when (action) {
      Action.OPEN_HEALTH_SERVICES -> {
        dranonorTracker.trackEvent(
          AnalyticsStayOrganizedOpenSectionHealthServicesClickedEvent(
            userProfileManager.isActiveProfileId(
              profileId
            )
          )
        )
        profileId?.let {
          ThirdPartyRouter.ThirdPartyLinks.forGroup(
            it, ThirdPartyRouter.ThirdPartyGroup.HEALTH_SERVICE,
            ThirdPartyRouter.ThirdPartyDisplayType.LARGE
          )
            .navigate(requireContext())
        }
      }
      Action.OPEN_PRESCRIPTIONS -> {
        dranonorTracker.trackEvent(
          AnalyticsStayOrganizedOpenSectionPrescriptionClickedEvent(
            userProfileManager.isActiveProfileId(
              profileId
            ), true
          )
        )
        // Passes the field, which may be null, to openProfile; openProfile then skips navigation.
        openProfile(profileId)
      }
      Action.OPEN_WELLNESS -> {
        dranonorTracker.trackEvent(
          AnalyticsStayOrganizedOpenSectionWellnessClickedEvent(
            userProfileManager.isActiveProfileId(
              profileId
            )
          )
        )
        profileId?.let { RiskRouter.RiskDeepLinks.profileRisksPath(it).navigate(requireContext()) }
      }
      Action.OPEN_HEALTH_METRICS -> {
        dranonorTracker.trackEvent(
          AnalyticsStayOrganizedOpenSectionTrackersClickedEvent(
            userProfileManager.isActiveProfileId(
              profileId
            )
          )
        )
        HealthMetricsRouter.HealthMetricsLinks.mainScreenLink(
          profileId, SupportedFHIRObservationKind.BIOMETRIC
        )
          .navigate(requireContext())
      }
      Action.HEALTH_METRICS_ITEM_CLICKED -> {
        // The cast throws ClassCastException if the adapter sends any other item type with this
        // action.
        val obs = item as FHIRCBObservationItemWrapper
        val subCategoryCode = obs.metadata.getSubCategoryCode()
        // The !! throws NullPointerException when fromValue does not recognise the sub-category
        // code.
        val kind = FHIRObservationCategory.FHIRObservationMetadataSubCategory.fromValue(subCategoryCode)!!.let {
          FHIRObservationCategory.FHIRObservationMetadataSubCategory.toObservationKind(it)
        }
        HealthMetricsRouter.HealthMetricsLinks.historyLink(
          profileId, kind,
          obs.metadata.observationCode
        )
          .navigate(requireContext())
      }
      Action.OPEN_HEALTH_RECORDS -> {
        dranonorTracker.trackEvent(
          AnalyticsStayOrganizedOpenSectionRecordsClickedEvent(
            userProfileManager.isActiveProfileId(
              profileId
            )
          )
        )
        HealthRecordsRouter.HealthRecordsLinks.buildMainLink(profileId, false)
          .navigate(requireContext())
      }
      Action.HEALTH_RECORDS_ITEM_CLICKED -> {
        // This statement cast smart-casts item, so the next line can call routeRecord on it
        // directly.
        item as FHIRCBResource
        item.routeRecord(requireContext(), profileId, "healthrecords")
      }
      Action.OPEN_CONNECTIONS -> {
        dranonorTracker.trackEvent(
          AnalyticsStayOrganizedConnectButtonClickedEvent(
            userProfileManager.isActiveProfileId(
              profileId
            )
          )
        )
        openThirdPartyDeepLink(ThirdPartyType.FITNESS_TRACKER)
      }
      Action.CONNECT_THIRD_PARTY -> {
        // For this action the item must be an empty-state item whose data is a
        // StayOrganizedViewModel; otherwise either cast throws.
        val emptyItem = item as StayOrganizedContentEmptyItem
        val prescriptionsEmptyData = emptyItem.getData() as StayOrganizedViewModel
        dranonorTracker.trackEvent(
          AnalyticsStayOrganizedOpenSectionPrescriptionClickedEvent(
            userProfileManager.isActiveProfileId(
              profileId
            ), false
          )
        )
        val unlinkedPharmacies = prescriptionsEmptyData.unlinkedPharmacies
        // Exactly one unlinked pharmacy goes straight to that pharmacy's survey route. Null, zero
        // or several pharmacies, for example two, take the else branch and open the pharmacy list.
        if (unlinkedPharmacies != null && unlinkedPharmacies.size == 1) {
          // Both id and name must be non-null. If createSurveyRoute returns null, the safe call
          // skips navigation.
          profileId?.let { id ->
            profileName?.let { name ->
              unlinkedPharmacies[0].thirdParty.createSurveyRoute(id, name)
                ?.navigate(requireContext())
            }
          }
        } else {
          // Carries the feature-enabled flag to the third-party screen under the key that
          // ThirdPartyFragment defines.
          val featureEnabledArgs = Bundle().apply {
            putBoolean(ThirdPartyFragment.getFeatureEnabledKey(), true)
          }
          openThirdPartyDeepLink(ThirdPartyType.PHARMACY, featureEnabledArgs)
        }
        // The presenter is told about the pharmacy choice in both branches, even when nothing
        // navigated.
        presenter?.onPharmacySelected(ThirdPartyType.PHARMACY)
      }
      Action.REFILL -> {
        val med = item as MedicationItem
        MedicationRecordRouter.DeepLinkFactory.run {
          // Requests a refill of only the last medication request; a null request id is sent as an
          // empty string.
          bulkRefillUrl(
            profileId, med.lastMedicationRequest.thirdPartyLinkId(),
            listOf(med.lastMedicationRequest.id.orEmpty()), modal = true
          )
            .navigate(requireContext())
          // Logged after navigation starts; a null quantity is reported as 0f and a null repeat
          // count as 0.
          dranonorTracker.trackEvent(
            AnalyticsPrescriptionsListRefillClickedEvent(
              med.quantity?.toFloat() ?: 0f,
              med.lastMedicationRequest.dispenseRequest?.numberOfRepeatsAllowed ?: 0
            )
          )
        }
      }
      Action.ERROR -> {
        // Runs the recoverable action when the error has one, otherwise reloads the content
        AppError.recoverableActionFor(item as Throwable)?.let { errorAction ->
          errorAction.handleAction(dranonorTracker, requireContext())
          // After the recoverable action runs, content is refreshed; reloadContent is used only
          // when there is no such action.
          presenter?.refreshContent(true)
        } ?: presenter?.reloadContent(true)
      }
    }
    return true
  }

  override fun onRefreshed() {
    super.onRefreshed()
    // The empty bundle carries no data, so only the arrival of the result under this key matters
    // to the listener.
    setFragmentResult(StayOrganizedFragment.requestCodeKey(), Bundle.EMPTY)
  }

  /**
   * Uses its parameter, not the field; a null id leaves the screen where it is.
   */
  override fun openProfile(profileId: String?) {
    profileId?.let {
      MedicationRecordRouter.DeepLinkFactory.medicationRecordsUrl(it, modal = false)
        .navigate(requireContext())
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The key is shared through getProfileChangedRequestKey, so the sender and this listener
    // match.
    setFragmentResultListener(profileChangedRequestKey) { _, bundle ->
      val profile =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
          getProfileKey(),
          UserProfile::class.java
        ) else bundle.getSerializable(getProfileKey()) as? UserProfile
      // The name is updated on every result, even when the id has not changed.
      profileName = profile?.secondaryId
      // A repeated result with the same id causes no reload or scroll. A null profile after a
      // non-null one sets profileId to null and tells the presenter.
      if (profileId != profile?.userId) {
        profileId = profile?.userId
        presenter?.onProfileChanged(profileId)
        recyclerView.scrollToPosition(0)
      }
    }
  }

  companion object {
    /**
     * Both keys are qualified with StayOrganizedFragment's class, so the parent and this fragment
     * build identical strings.
     */
    private val profileChangedRequestKey = qualifiedKey(StayOrganizedFragment::class.java, "REQUEST_CODE_PROFILE_CHANGED")
    private val profileKey = qualifiedKey(StayOrganizedFragment::class.java, "KEY_PROFILE")

    fun getProfileKey() = profileKey

    fun getProfileChangedRequestKey() = profileChangedRequestKey
  }

}
