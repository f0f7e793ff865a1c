/*
 * Fills a profile header binding from a UserProfile. It loads an avatar built from the first and
 * last name into the header icon and passes the subtitle to setTextOrHide. When the subtitle is
 * null or empty, it also re-anchors the title to the bottom of the header.
 */
package app.launcher

import androidx.constraintlayout.widget.ConstraintSet
import app.ui.binding.ProfileHeaderBinding2
import app.user.profile.firstName
import app.user.profile.lastName
import com.dranonor.android.AppConstants
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.network.model.user.UserProfile
import app.ui.AvatarLoader

fun ProfileHeaderBinding2.bindHeader(
    profile: UserProfile,
    profileToolbarSubtitle: String?
) {
    // Load avatar
    AvatarLoader.loadAvatar(
        profile.firstName(),
        profile.lastName(),
        null,
        cbProfileHeaderItemIcon,
        AppConstants.statusCodes[1],
        5
    )

    cbProfileHeaderItemSubtitle.setTextOrHide(profileToolbarSubtitle)
    // Without a subtitle, pin the title to the bottom of the header
    if (profileToolbarSubtitle.isNullOrEmpty()) {
        val set = ConstraintSet()
        // Cloning copies every constraint already on the layout, so only the title's bottom edge
        // changes when applyTo writes the set back.
        set.clone(cbProfileHeaderLayout)
        set.connect(
            ViewIds.headerTitle,
            ConstraintSet.BOTTOM,
            androidx.constraintlayout.widget.ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            0
        )
        set.applyTo(cbProfileHeaderLayout)
    }

}
