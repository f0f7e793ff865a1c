/*
 * Resolves the medication-record shortcut to the current user's records URL, ignoring args. The
 * second flag is always false.
 */
package app.shortcut

import android.os.Bundle
import app.banner.UserProfileManager
import app.user.profile.getProfileId
import com.dranonor.android.module.medicationrecord.MedicationRecordRouter
import com.dranonor.android.module.shortcut.ShortcutHandler
import com.dranonor.android.utils.deeplink.RouteUrl
import io.reactivex.Single
import javax.inject.Inject

class MedicationRecordShortcutHandler : ShortcutHandler {

  @Inject
  lateinit var userManager: UserProfileManager

  /**
   * The profile id is read eagerly and passed without a null check, unlike in the risk and survey
   * handlers.
   */
  override fun resolve(args: Bundle?): Single<RouteUrl> {
    return Single.just(
      MedicationRecordRouter.DeepLinkFactory.medicationRecordsUrl(profileId = userManager.getProfileId(), false)
    )
  }
}
