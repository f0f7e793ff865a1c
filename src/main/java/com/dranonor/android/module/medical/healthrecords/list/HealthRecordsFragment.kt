/*
 * Lists a profile's health records and turns row clicks into navigation. The annotated presenter
 * supplies the item list, and createAdapter wraps it in HealthRecordsAdapter together with a
 * listener. Each listener method builds a link for the current profile id and navigates with the
 * fragment's context. The profile id comes from the "profile-id" argument and is read once, on
 * first use.
 */
package com.dranonor.android.module.medical.healthrecords.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.mvp.PresenterBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.list.BaseListFragment
import com.dranonor.android.module.common.list.ListConfig
import com.dranonor.android.module.documents.DocumentRouter
import com.dranonor.android.module.medical.healthmetrics.HealthMetricsRouter
import com.dranonor.android.module.medical.healthrecords.HealthRecordsRouter
import com.dranonor.android.module.medical.healthrecords.list.item.ShowOther
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.medicationrecord.routeRecord
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import app.ui.contract.ActionBarProvider

@ListConfig(option = false)
@PresenterBinding(presenter = HealthRecordsPresenterImpl::class)
class HealthRecordsFragment : BaseListFragment<Any, ActionBarProvider<List<Any>>, HealthRecordsPresenterImpl>(), ActionBarProvider<List<Any>> {

    /**
     * This throws IllegalArgumentException when the arguments or the key are missing. In this
     * class only the listener methods read it, so a missing id surfaces on the first click, not
     * when the fragment is created.
     */
    private val profileIdLazy by lazy {
        arguments?.getString("profile-id") ?: throw java.lang.IllegalArgumentException("No profile id in arguments")
    }

    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.HEALTH_RECORDS_LIST

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach, so requireContext already returns the attached
        // context.
        DranonorApplication.from(requireContext()).component.injectHealthRecordsListFragment(this)
    }

    override fun createAdapter(data: List<Any>): RecyclerView.Adapter<*> {
        val clickListener = object : HealthRecordsListener {
            override fun onResourceTypeClick(type: ResourceType) {
                HealthRecordsRouter.HealthRecordsLinks.buildTypeLink(getProfileId(), type, false).navigate(requireContext())
            }

            // A null or any other type does nothing. The labs row appears only when the
            // presenter's feature flag adds it.
            override fun onShowOtherClick(type: ShowOther.Type?) {
                when (type) {
                    ShowOther.Type.LAB_AND_CLINICAL_RESULTS -> {
                        HealthMetricsRouter.HealthMetricsLinks.mainScreenLink(getProfileId(), SupportedFHIRObservationKind.LAB).navigate(requireContext())
                    }

                    ShowOther.Type.DOCUMENTS -> {
                        DocumentRouter.DocumentDeepLinks.buildDocumentsLink(getProfileId()).navigate(requireContext())
                    }

                    else -> {}
                }
            }

            override fun onItemClick(item: FHIRCBResource) {
                // The resource goes to routeRecord with the profile id and the "healthrecords"
                // string, and that function picks the target screen.
                item.routeRecord(requireContext(), getProfileId(), "healthrecords")
            }
        }
        return HealthRecordsAdapter(data, clickListener)
    }

    private fun getProfileId() = profileIdLazy

}
