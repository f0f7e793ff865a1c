/*
 * Resolves the survey shortcut to a survey deep link built from the survey-type and
 * survey-content-type args plus the current profile id. The whole args bundle is passed on as
 * parameters.
 */
package app.shortcut

import android.os.Bundle
import app.banner.UserProfileManager
import app.user.profile.getProfileId
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.shortcut.ShortcutHandler
import com.dranonor.android.network.model.survey.SurveyContentType
import com.dranonor.android.network.model.survey.SurveyType
import com.dranonor.android.utils.deeplink.RouteUrl
import io.reactivex.Single
import javax.inject.Inject

class SurveyShortcutHandler : ShortcutHandler {

  @Inject
  lateinit var userManager: UserProfileManager

  override fun resolve(args: Bundle?): Single<RouteUrl> {
    // The type, profile id and content type must all resolve. The first null makes requireNotNull
    // throw and the caller gets Single.error, so null args fail on the type.
    return try {
      val type = requireNotNull(SurveyType.fromValue(args?.getString("survey-type")))
      val profileId = requireNotNull(userManager.getProfileId())
      Single.just(
        RootRouter.DeepLinks.surveyLink(
          profileId = profileId,
          surveyType = type,
          surveyContentType = requireNotNull(SurveyContentType.fromValue(args?.getString("survey-content-type"))),
          parameters = args,
        )
      )
    } catch (e: Exception) {
      Single.error(e)
    }
  }
}
