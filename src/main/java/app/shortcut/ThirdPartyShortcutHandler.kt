/*
 * Resolves the third-party shortcut to links for the group named by the group-name arg. When no
 * group matches, it falls back to the single type named by the type arg.
 */
package app.shortcut

import android.os.Bundle
import app.banner.UserProfileManager
import app.user.profile.getProfileId
import com.dranonor.android.module.shortcut.ShortcutHandler
import com.dranonor.android.module.thirdparty.ThirdPartyRouter
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.utils.deeplink.RouteUrl
import io.reactivex.Single
import javax.inject.Inject

class ThirdPartyShortcutHandler() : ShortcutHandler {

  @Inject
  lateinit var userManager: UserProfileManager

  override fun resolve(args: Bundle?): Single<RouteUrl> {
    // A missing profile id in either branch throws inside requireNotNull and is returned as
    // Single.error.
    return try {
      // A known group-name wins even when type is also set. An unknown or missing one, including
      // null args, moves to the type branch.
      val group = ThirdPartyRouter.ThirdPartyGroup.fromUrlName(args?.getString("group-name"))
      Single.just(
        if (group != null) {
          ThirdPartyRouter.ThirdPartyLinks.forGroup(
            profileId = requireNotNull(userManager.getProfileId()),
            group = group
          )
        } else {
          // Type resolution here has no requireNotNull, so an unknown "type" is passed on as
          // whatever fromUrlName returns.
          ThirdPartyRouter.ThirdPartyLinks.forType(
            profileId = requireNotNull(userManager.getProfileId()),
            type = ThirdPartyType.fromUrlName(args?.getString("type"))
          )
        }
      )
    } catch (e: Exception) {
      Single.error(e)
    }
  }
}
