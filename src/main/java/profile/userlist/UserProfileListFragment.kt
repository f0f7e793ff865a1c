/*
 * Shows the user profiles screen as a list whose data comes from the bound presenter. Dependencies
 * are injected on attach. The page title is read from arguments when the view is created. Each
 * data set is sorted by the provider's comparator before the base list shows it. Registering the
 * lifecycle observer also hands the lifecycle to the presenter so it can start collecting profile
 * updates.
 */
package profile.userlist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.banner.UserProfileManager
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import app.mvp.PresenterBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DrawableIds
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.list.BaseListFragment
import com.dranonor.android.module.common.list.EpoxyListRefresh
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.providers.UserProfileProvider
import javax.inject.Inject

@PresenterBinding(presenter = UserProfileListPresenterImpl::class)
@EpoxyListRefresh(option = true)
class UserProfileListFragment : BaseListFragment<UserProfile, ActionBarProvider<List<UserProfile>>, UserProfileListPresenter>(), AnalyticsScreenProvider, ActionBarProvider<List<UserProfile>>, LifecycleOwner {

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
            AnalyticsScreenNameEnum.PROFILE_LIST

    /**
     * This is evaluated on first use, in onViewCreated. A missing "page-title" argument throws at
     * that point and not when the fragment is created.
     */
    private val title: String by lazy {
        arguments?.getString("page-title") ?: throw IllegalArgumentException("No title in arguments")
    }

    @Inject
    lateinit var userProfileManager: UserProfileManager

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    override fun showData(data: List<UserProfile>) {
        // Sorting happens here, so callers may pass profiles in any order. The comparator comes
        // from the injected provider, so this needs onAttach to have run first.
        super.showData(data.sortedWith(userProfileProvider.profileComparator))
    }

    override fun getEmptyTitle(): String =
        getString(StringResources.emptyProfilesTitle)

    override fun getEmptySubtitle(): String =
        ""

    override fun getEmptyImageResId(): Int =
        DrawableIds.emptyProfiles

    override fun registerLifecycleObserver(lifecycleObserver: LifecycleObserver) {
        super.registerLifecycleObserver(lifecycleObserver)
        // requirePresenter is called after the base registration, when the presenter is expected
        // to be bound. Passing the lifecycle is what starts the presenter's flow collection.
        val presenter = requirePresenter()
        presenter.observeLifecycle(lifecycle)
    }

    override fun createAdapter(data: List<UserProfile>): RecyclerView.Adapter<*> {

        // This reads the lateinit field. It fails if createAdapter runs before injection in
        // onAttach.
        val userProfileManager = userProfileManager
        // Pharmacy links only when the feature is on and the list is not opened for editing
        val connectionsAccessPerUser =
            FeatureFlags.FlagValues.settingsPharmacyConnectionsAccessPerUser
                    && arguments?.getString("for-edit") == "false"
        // For example, with the flag on and "for-edit" set to "false", rows become pharmacy rows.
        // If "for-edit" is missing, the comparison is false and plain profile rows are used.
        return UserProfileAdapter(
            data,
            userProfileManager,
            connectionsAccessPerUser
        )

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before any use of userProfileManager or userProfileProvider, such
        // as in showData or createAdapter.
        DranonorApplication.from(context).component.injectFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenTitle(title)
    }

}
