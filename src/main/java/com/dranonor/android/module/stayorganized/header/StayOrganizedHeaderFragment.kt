/*
 * Shows the user's profiles in a horizontally snapping carousel and reports the current profile to
 * the stay-organized content fragment. Profile lists from userProfileManager are collected while
 * the view is started, sorted with the provider's comparator and handed to the presenter. The view
 * callback updateProfiles publishes the current profile as a fragment result, replaces the adapter
 * items and then, in a posted runnable, centres that profile. onViewBound, the position callback
 * given to the scroll listener, passes an item's tagged profile to selectProfile. Tapping a
 * selectable item opens that profile's health profile.
 */
package com.dranonor.android.module.stayorganized.header

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AvatarLoader
import com.dranonor.android.AppConstants
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.core.utils.general.ShrinkCenteredLayoutManager
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.module.common.list.BaseListAdapter
import com.dranonor.android.module.medical.profile.healthprofile.HealthProfileFragment
import com.dranonor.android.module.medical.profile.healthprofile.HealthProfileRouter
import com.dranonor.android.module.stayorganized.content.StayOrganizedContentFragment
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.providers.UserProfileProvider
import com.dranonor.android.utils.ui.LinearRecyclerView
import app.ui.binding.IconTitleItemBinding
import databinding.ViewStayorganizedHeaderBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import app.banner.UserProfileManager
import app.util2.ItemClickHelper
import app.util2.ItemSpacingDecoration
import app.util2.OnItemCenteredScrollListener
import app.util2.ViewPositionListener
import app.util2.viewBinding
import app.user.profile.accessLabel
import app.user.profile.firstName
import app.user.profile.fullName
import app.user.profile.lastName
import list.viewholder.ItemBinder

@PresenterBinding(presenter = StayOrganizedHeaderPresenterImpl::class)
class StayOrganizedHeaderFragment :
    PresenterFragment<StayOrganizedHeaderView, StayOrganizedHeaderPresenter>(R.layout.fragment_stayorganized_header),
    StayOrganizedHeaderView, ViewPositionListener {

    /**
     * Set by component injection in onAttach, so it must not be read before then; onViewCreated
     * hands it to the adapter and the profile collector.
     */
    @Inject
    lateinit var userProfileManager: UserProfileManager

    /**
     * Supplies the comparator that orders each profile list before it reaches the presenter.
     */
    @Inject
    lateinit var userProvider: UserProfileProvider

    /**
     * Created in onViewCreated with this fragment as its position listener; scrollToCurrentProfile
     * writes its centeredPosition.
     */
    private var scrollListener: OnItemCenteredScrollListener? = null
    private var hasMultipleProfiles = false

    private val binding by viewBinding(ViewStayorganizedHeaderBinding::bind, R.id.cbStayOrganizedHeader)

    /**
     * A missing or non-UserProfile tag passes null to selectProfile; ProfileViewHolder.bind sets
     * each item's tag.
     */
    override fun onViewBound(position: Int, view: View) {
        presenter?.selectProfile(view.tag as? UserProfile)
    }

    override fun updateProfiles(currentProfile: UserProfile, profiles: List<UserProfile>) {
        hasMultipleProfiles = profiles.size > 1

        // update fragment result
        setFragmentResult(
            StayOrganizedContentFragment.getProfileChangedRequestKey(),
            Bundle().apply { putSerializable(StayOrganizedContentFragment.getProfileKey(), currentProfile) }
        )

        // Items are replaced only when the adapter is the ProfileAdapter set in onViewCreated;
        // otherwise the replacement is skipped but centring still runs.
        val recyclerView = binding.cbSliding
        (recyclerView.adapter as? ProfileAdapter)?.replaceItems(profiles)

        // Posting defers centring until after this call returns, so the list's measured size and
        // children are read once the replaced items have had a chance to lay out.
        recyclerView.post { scrollToCurrentProfile(profiles, this, recyclerView, currentProfile) }
    }

    override fun onAttach(context: Context) {
        // The qualified super picks PresenterFragment's onAttach explicitly; injection follows so
        // the @Inject fields exist before onViewCreated reads them.
        super<PresenterFragment>.onAttach(context)
        DranonorApplication.from(context).component.injectStayOrganizedHeaderFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrollListener = OnItemCenteredScrollListener(this)

        binding.cbSliding.apply {
            // Without an item animator, replaced items and repositioning show at once instead of
            // animating.
            itemAnimator = null
            setSnapEnabled(true)
            addItemDecoration(ItemSpacingDecoration())
            layoutManager =
                ShrinkCenteredLayoutManager(
                    context = context,
                    orientation = RecyclerView.HORIZONTAL,
                    reverseLayout = false,
                    R.id.cbShrinkTarget
                )
            // This listener also holds the centeredPosition that scrollToCurrentProfile sets.
            scrollListener?.let { addOnScrollListener(it) }
            adapter = ProfileAdapter(userProfileManager)
        }

        // Collection is tied to the view lifecycle: flowWithLifecycle collects only while at least
        // STARTED, restarts when the view returns there, and the launch is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {

            // track profile changes
            userProfileManager.profilesObservable
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { profiles ->
                    presenter?.setProfiles(profiles.sortedWith(userProvider.profileComparator))
                }
        }
    }

    /**
     * Inner class so bind can reach the fragment's context; each item view is inflated without
     * attaching to the parent, as RecyclerView requires.
     */
    inner class ProfileViewHolder(
        parent: ViewGroup,
        private val userProfileManager: UserProfileManager
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_stayorganized_profile, parent, false)
    ), ItemBinder<UserProfile> {
        private val binding = IconTitleItemBinding.bind(itemView)

        /**
         * Acts only when the tapped view sits directly in a RecyclerView; a selectable item opens
         * the health-profile deep link with the passed colour value under profileColorKey, any
         * other goes to ItemClickHelper.onNotSelected.
         */
        private fun handleItemClick(binding: IconTitleItemBinding, position: Int, view: View) {
            (view.parent as? RecyclerView)?.let { recyclerView ->
                if (ItemClickHelper.isSelectable(recyclerView, view)) {
                    val args = bundleOf(HealthProfileFragment.profileColorKey to position)
                    // bind sets the tag to the bound profile before attaching this click listener,
                    // so the cast matches the row's item.
                    val profile = view.tag as UserProfile
                    HealthProfileRouter.DeepLinkFactory.buildProfileLink(profile.userId)
                        .navigateWithArgs(binding.root.context, args)
                } else {
                    ItemClickHelper.onNotSelected(recyclerView, view)
                }
            }
        }

        override fun bind(item: UserProfile) {
            // Wraps the adapter position onto the status-code list, e.g. with a size of 4,
            // position 5 maps to index 1; the chosen code colours the avatar and is passed on
            // click.
            val position = bindingAdapterPosition % AppConstants.statusCodes.size
            val statusCode = AppConstants.statusCodes[position]
            binding.apply {
                binding.root.tag = item
                binding.root.setOnClickListener { view ->
                    handleItemClick(binding, statusCode, view)
                }
                val fullName = item.fullName()
                val title: CharSequence? =
                    if (fullName.isNullOrEmpty() && userProfileManager.isEmptyProfile(item)) {
                        binding.root.context.getString(R.string.empty_profile_title)
                    } else fullName
                binding.cbTitle.setTextOrHide(title)
                // context is the fragment's; while the fragment is detached it is null and the
                // subtitle receives null.
                binding.cbSubtitle.setTextOrHide(context?.let { ctx ->
                    item.accessLabel(
                        ctx,
                        userProfileManager
                    )
                })
                // No avatar URL is passed; the names and the status code are the only inputs.
                AvatarLoader.loadAvatar(
                    firstName = item.firstName(),
                    lastName = item.lastName(),
                    avatarUrl = null,
                    imageView = cbIcon,
                    colorId = statusCode
                )
            }
        }
    }

    /**
     * Keeps the profile list in BaseListAdapter's items, which updateProfiles replaces; every row
     * uses the same view holder type.
     */
    inner class ProfileAdapter(private val userProfileManager: UserProfileManager) :
        BaseListAdapter<UserProfile, RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun getItem(position: Int): UserProfile = items[position]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ProfileViewHolder(parent, userProfileManager)
        }
    }

    // Marks the current profile as selected and centers it in the sliding list.
    private fun scrollToCurrentProfile(
        profiles: List<UserProfile>,
        fragment: StayOrganizedHeaderFragment,
        cbSliding: LinearRecyclerView,
        currentProfile: UserProfile
    ) {
        // Matches by userId rather than object equality, so a re-fetched copy of the current
        // profile is still found.
        val selectedProfileIndex = profiles.indexOfFirst { it.userId == currentProfile.userId }
        fragment.scrollListener?.centeredPosition = selectedProfileIndex
        // Example: a 1080 px wide list with 48 px start padding and a 300 px centre child gives
        // 540 − 48 − 150 = 342, so the item starts 342 px past the padding and its middle lands at
        // x = 540.
        val centerOffsetX = cbSliding.measuredWidth / 2f
        val centerOffsetY = cbSliding.measuredHeight / 2f
        // The centre child only supplies an item width. When no child sits under the centre, the
        // width counts as 0 and the item's left edge is placed at the centre. The offset counts
        // from the list's start padding, as scrollToPositionWithOffset reads it.
        val selectedProfileItem = cbSliding.findChildViewUnder(centerOffsetX, centerOffsetY)
        (cbSliding.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            selectedProfileIndex,
            (centerOffsetX - cbSliding.paddingStart - (selectedProfileItem?.measuredWidth ?: 0) * 0.5).toInt()
        )
    }
}
