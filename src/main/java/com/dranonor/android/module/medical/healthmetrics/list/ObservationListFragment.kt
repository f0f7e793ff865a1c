/*
 * Lists the observations of one kind for one profile. The profile and kind are read from the
 * fragment arguments in onCreate, and the screen title is chosen from the kind. Rows are rendered
 * by ObservationListAdapter. A tap on an observation without a record opens a new-entry screen,
 * and a tap on one with a record opens its history. The add-connection row opens the fitness
 * tracker screen only while that feature flag is on. An empty result is logged as an anomaly and
 * shown as an error rather than as an empty state.
 */
package com.dranonor.android.module.medical.healthmetrics.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler
import app.errors.CodedError
import app.mvp.PresenterBinding
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.module.common.list.BaseListFragment
import com.dranonor.android.module.common.list.ListConfig
import com.dranonor.android.module.medical.healthmetrics.HealthMetricsRouter
import com.dranonor.android.module.thirdparty.ThirdPartyRouter
import com.dranonor.android.module.thirdparty.ThirdPartyRouter.ThirdPartyLinks
import com.dranonor.android.network.model.medical.MedicalConstants.FHIRObservationCategory.FHIRObservationMetadataSubCategory
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.observationCode
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getSubCategoryCode
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import list.viewholder.ItemClickListener
import java.util.Locale

@ListConfig(
  option = false
)
@PresenterBinding(
  presenter = ObservationsPresenterImpl::class
)
class ObservationListFragment : BaseListFragment<Any, ActionBarProvider<List<Any>>, ObservationsPresenterImpl>(), AnalyticsScreenProvider,
  EmptyStateHandler, ActionBarProvider<List<Any>> {
  /**
   * Both lateinit fields are set in onCreate. Any earlier read from showEmpty, onViewCreated or
   * the listeners throws UninitializedPropertyAccessException.
   */
  private lateinit var profileId: String
  private lateinit var kind: SupportedFHIRObservationKind

  override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
        AnalyticsScreenNameEnum.TRACKING_LIST

  /**
   * The log message includes kind.value, so this relies on onCreate having completed. A generic
   * CodedError is then shown in place of an empty screen.
   */
  override fun showEmpty() {
    Anomaly.EMPTY_OBSERVATION_LIST.log(
      String.format(
        Locale.ROOT,
        "Observation List for %s should not be empty",
        kind.value
      )
    )
    showError(CodedError())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing "profile-id" argument fails fast here, not later during navigation.
    profileId =
      arguments?.getString("profile-id") ?: throw IllegalArgumentException(
        "Profile Id missing"
      )
    // Any kind string that fromValue does not map, including a missing argument that yields null,
    // stops creation with IllegalArgumentException.
    kind = SupportedFHIRObservationKind.fromValue(arguments?.getString("kind"))
      ?: throw IllegalArgumentException("Kind missing")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only BIOMETRIC gets its own title; every other kind shares the health metrics title.
    setScreenTitle(getString(
      when (kind) {
        SupportedFHIRObservationKind.BIOMETRIC -> StringResources.biometrics_title
        else -> StringResources.health_metrics_title
      }
    ))
  }

  /**
   * The listeners capture profileId, so they always navigate for the profile this fragment was
   * created with.
   */
  override fun createAdapter(data: List<Any>): RecyclerView.Adapter<*> {
    return ObservationListAdapter(
      data,
      object : ItemClickListener<FHIRCBObservationItemWrapper> {
        override fun bindData(view: View, data: FHIRCBObservationItemWrapper) {
          val subCategory = data.metadata.getSubCategoryCode()
          // The observation kind for navigation comes from the metadata sub-category, not from the
          // fragment's kind field. Rows can therefore route to a kind other than the one this
          // screen was opened with.
          val observationKind = FHIRObservationMetadataSubCategory.toObservationKind(
            FHIRObservationMetadataSubCategory.fromValue(
              subCategory
            )
          )
          // Record presence selects the target, matching the empty/recorded split in the adapter.
          // newEntryLink may return null, and in that case the tap does nothing.
          if (data.record == null) {
            HealthMetricsRouter.HealthMetricsLinks.newEntryLink(
              profileId,
              observationKind,
              data.metadata.observationCode,
              this@ObservationListFragment
            )?.navigate(view.context)
          } else {
            // The history link is non-null, so a tap on a recorded observation always navigates.
            HealthMetricsRouter.HealthMetricsLinks.historyLink(
              profileId,
              observationKind,
              data.metadata.observationCode
            ).navigate(view.context)
          }
        }
      },
      object : AddConnectionListener {
        override fun onRetry() {
          // When the flag is off, the tap is ignored. requireActivity throws if the fragment is no
          // longer attached.
          if (FeatureFlags.FlagValues.fitnessTrackersEnabled) {
            ThirdPartyLinks.forType(
              profileId,
              ThirdPartyType.FITNESS_TRACKER,
              ThirdPartyRouter.ThirdPartyDisplayType.BASIC
            ).navigate(requireActivity())
          }
        }
      }
    )
  }
}
