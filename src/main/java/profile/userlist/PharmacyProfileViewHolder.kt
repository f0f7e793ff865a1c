/*
 * Makes a profile row open the pharmacy link for that user instead of the health profile. It
 * reuses the base row binding and then swaps in its own click handling.
 */
package profile.userlist

import android.view.View
import android.view.ViewGroup
import app.banner.UserProfileManager
import com.dranonor.android.module.thirdparty.ThirdPartyRouter
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.network.model.user.UserProfile

class PharmacyProfileViewHolder(
    parent: ViewGroup,
    userProfileManager: UserProfileManager,
) : UserProfileViewHolder(parent, userProfileManager) {

    override fun bind(item: UserProfile) {
        super.bind(item)
        // This must come after super.bind, because the base bind sets its own listener and this
        // one replaces it.
        itemView.setOnClickListener { openPharmacy(item, this, it) }
    }

    private companion object {
        private fun openPharmacy(item: UserProfile, holder: PharmacyProfileViewHolder, view: View) {
            // A profile without a userId gets no link, so the click returns without navigating.
            val routeUrl = item.userId?.let {
                ThirdPartyRouter.ThirdPartyLinks.forType(it, ThirdPartyType.PHARMACY)
            } ?: return
            routeUrl.navigate(holder.itemView.context)
        }
    }

}
