/*
 * Feeds user profiles into a RecyclerView list. It chooses one row type for the whole list from a
 * flag given at construction. The initial list goes through the ListAdapter diffing, and later
 * lists can be diffed against it.
 */
package profile.userlist

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.banner.UserProfileManager
import com.dranonor.android.network.model.user.UserProfile

class UserProfileAdapter(
    values: List<UserProfile>,
    private val userProfileManager: UserProfileManager,
    private val connectionsAccessPerUser: Boolean,
) : ListAdapter<UserProfile, UserProfileViewHolder>(UserProfile.DiffCallback()) {

    init {
        // The list is submitted here so that rows appear without a separate call after
        // construction.
        submitList(values)
    }

    override fun onBindViewHolder(holder: UserProfileViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserProfileViewHolder =
        when {
            // viewType is ignored, so every row in one adapter is the same holder type.
            connectionsAccessPerUser -> PharmacyProfileViewHolder(parent, userProfileManager)
            else -> UserProfileViewHolder(parent, userProfileManager)
        }

}
