/*
 * Shows a paginated list of health records of one resource type for one profile, taking the
 * profile id and type from the fragment arguments. Both arguments are read lazily, so a missing
 * profile id or unsupported type only throws when something first touches profileId or type, such
 * as the empty-state getters, onViewCreated or createAdapter. The empty-state button and the
 * floating action button build the same details link for the profile and type, with null and false
 * as its last two arguments. createAdapter passes the loaded resources, this fragment twice and
 * the calling-activity flag to ShowAllResourceAdapter.
 */
package app.healthrecords.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.mvp.PresenterBinding
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler
import app.util2.viewBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.databinding.FragmentListWithFabBinding
import com.dranonor.android.module.common.list.AbstractPaginatedListFragment
import com.dranonor.android.module.medical.healthrecords.HealthRecordsRouter
import com.dranonor.android.module.medical.healthrecords.showall.ShowAllResourceAdapter
import com.dranonor.android.network.model.medical.MedicalConstants
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRResource
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType

/**
 * Lists the health records of one type for a profile.
 */
@PresenterBinding(presenter = HealthRecordListPresenter::class)
class HealthRecordListFragment :
        AbstractPaginatedListFragment<FHIRResource, ActionBarProvider<List<FHIRResource>>, HealthRecordListPresenter>(),
        AnalyticsScreenProvider,
        EmptyStateHandler,
        ActionBarProvider<List<FHIRResource>> {

    private val binding by viewBinding(FragmentListWithFabBinding::bind, ViewIds.listWithFabRoot)

    /**
     * Reads "profile-id" on first use and throws IllegalArgumentException if the arguments or the
     * key are missing, so the fragment must be created with it set.
     */
    private val profileId by lazy {
        arguments?.getString("profile-id") ?:
        throw IllegalArgumentException("No profile id in arguments")
    }

    /**
     * Maps the "type" argument to a ResourceType and then to its supported health-record entry;
     * throws when fromType gives null.
     */
    private val type by lazy {
        val resourceType = ResourceType.fromValue(arguments?.getString("type"))
        MedicalConstants.SupportedHealthRecords.fromType(resourceType) ?:
        throw IllegalArgumentException("No health record type in arguments")
    }

    override val layoutResId get() = ResourceIds.listWithFabLayout

    /**
     * The empty-state image, title and button text all come from the resolved type, so showing the
     * empty state forces the lazy type lookup.
     */
    override fun getEmptyImageResId(): Int = type.emptyIconResId

    override fun getEmptyTitle(): String {
        return getString(type.emptyTextResId)
    }

    override fun getEmptyMainButtonText(): String {
        return getString(type.buttonResId)
    }

    /**
     * Navigation only happens when the clicked view has a context.
     */
    override fun onStatefulViewEmptyMainButtonClicked(view: View) {
        view.context?.let {
            HealthRecordsRouter.HealthRecordsLinks.buildDetailsLink(
                    profileId,
                    type.type,
                    null,
                    false
            ).navigate(it)
        }
    }

    /**
     * True only when the host activity was started for a result, because callingActivity is set
     * only then; the adapter receives this flag.
     */
    private fun hasCallingActivity(): Boolean {
        return requireActivity().callingActivity != null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A title passed under SingleFragmentActivity.titleKey wins; otherwise the type's list
        // title string is used.
        val title = arguments?.getString(SingleFragmentActivity.titleKey)
                ?: getString(type.listTitleResId)
        setScreenTitle(title)
        binding.cbFab.setOnMenuButtonClickListener {
            onAddRecordClicked(it)
        }
    }

    private fun onAddRecordClicked(v: View) {
        HealthRecordsRouter.HealthRecordsLinks.buildDetailsLink(
                profileId,
                type.type,
                null,
                false
        ).navigate(v.context)
    }

    override fun createAdapter(data: List<FHIRResource>): RecyclerView.Adapter<*> {
        return ShowAllResourceAdapter(data, this, this, profileId, hasCallingActivity())
    }
}
