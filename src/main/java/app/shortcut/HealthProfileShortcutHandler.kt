/*
 * Resolves the health-profile shortcut to the current user's profile deep link, ignoring args.
 */
package app.shortcut

import android.os.Bundle
import app.banner.UserProfileManager
import app.user.profile.getProfileId
import com.dranonor.android.module.medical.profile.healthprofile.HealthProfileRouter
import com.dranonor.android.module.shortcut.ShortcutHandler
import com.dranonor.android.utils.deeplink.RouteUrl
import io.reactivex.Single
import javax.inject.Inject

class HealthProfileShortcutHandler : ShortcutHandler {

  @Inject
  lateinit var userManager: UserProfileManager

  /**
   * The profile id is read when resolve is called, not at subscription, and is passed on without a
   * null check.
   */
  override fun resolve(args: Bundle?): Single<RouteUrl> {
    return Single.just(
      HealthProfileRouter.DeepLinkFactory.buildProfileLink(patientId = userManager.getProfileId())
    )
  }
}
