/*
 * Resolves the risk shortcut to the profile's list of risks or, when an "id" arg is given, to that
 * single risk.
 */
package app.shortcut

import android.os.Bundle
import app.banner.UserProfileManager
import app.user.profile.getProfileId
import com.dranonor.android.module.hra.RiskRouter
import com.dranonor.android.module.shortcut.ShortcutHandler
import com.dranonor.android.utils.deeplink.RouteUrl
import io.reactivex.Single
import javax.inject.Inject

class RiskShortcutHandler : ShortcutHandler {

  @Inject
  lateinit var userManager: UserProfileManager

  override fun resolve(args: Bundle?): Single<RouteUrl> {
    // Failures, such as a missing profile id making requireNotNull throw, become Single.error
    // instead of being thrown to the caller.
    return try {
      // Null args behave like a missing id and give the list path.
      val riskId = args?.getString("id")
      val profileId = requireNotNull(userManager.getProfileId())
      Single.just(
        if (riskId == null) {
          RiskRouter.RiskDeepLinks.profileRisksPath(profileId)
        } else {
          RiskRouter.RiskDeepLinks.profileRiskPath(profileId, riskId)
        }
      )
    } catch (e: Exception) {
      Single.error(e)
    }
  }
}
