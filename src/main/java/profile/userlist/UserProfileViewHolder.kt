/*
 * Base row for a user profile. It inflates the item layout and shows the full name, an access
 * label and an avatar. The avatar color comes from a status code chosen by the row's adapter
 * position, cycling through AppConstants.statusCodes. Clicking the row opens that user's health
 * profile, passing the same status code so the screen can use the row's color. The bound profile
 * is stored in the view tag so the click handler reads it from the view.
 */
package profile.userlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.UserProfileManager
import app.ui.AvatarLoader
import app.ui.binding.UserProfileBinding
import app.user.profile.accessLabel
import app.user.profile.firstName
import app.user.profile.fullName
import app.user.profile.lastName
import com.dranonor.android.AppConstants
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.medical.profile.healthprofile.HealthProfileFragment
import com.dranonor.android.module.medical.profile.healthprofile.HealthProfileRouter
import com.dranonor.android.network.model.user.UserProfile
import list.viewholder.ItemBinder

open class UserProfileViewHolder(
    parent: ViewGroup,
    private val userProfileManager: UserProfileManager,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(ResourceIds.userProfileItem, parent, false)
), ItemBinder<UserProfile> {

    private val binding = UserProfileBinding.bind(itemView)

    override fun bind(item: UserProfile) {
        val position = bindingAdapterPosition
        // The modulo wraps positions past the end of the list. For example, with 5 codes, position
        // 7 uses index 2, so rows repeat colors every 5 positions.
        val statusCode = AppConstants.statusCodes[position % AppConstants.statusCodes.size]
        val columnCount = 4
        // The click handler reads the profile back from this tag, so it always sees the last item
        // bound to the recycled view.
        itemView.tag = item
        // The status code is captured at bind time. Subclasses may replace this listener after
        // calling super.bind.
        itemView.setOnClickListener { openHealthProfile(this, statusCode, it) }
        val context = binding.root.context
        binding.cbTitle.text = item.fullName()
        binding.cbSubtitle.text = item.accessLabel(context, userProfileManager)
        AvatarLoader.loadAvatar(
            item.firstName(),
            item.lastName(),
            null,
            binding.userProfilePicture,
            statusCode,
            columnCount
        )
    }

    private companion object {

        private fun openHealthProfile(holder: UserProfileViewHolder, statusCode: Int, view: View) {
            val extras = Bundle()
            extras.putInt(HealthProfileFragment.profileColorKey, statusCode)
            // This cast relies on bind having set the tag before any click can happen.
            val profile = view.tag as UserProfile
            val deepLink = HealthProfileRouter.DeepLinkFactory.buildProfileLink(profile.userId)
            deepLink.navigateWithArgs(holder.itemView.context, extras)
        }

    }

}
