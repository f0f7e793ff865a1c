package app.activity

import app.util2.FeedListPresenter
import app.util2.onThirdPartyItem
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsHintActionNameEnum
import com.dranonor.android.analytics.AnalyticsHintNameEnum
import com.dranonor.android.manager.BannerMode

fun <T> T.showPermissionBanner(permissionDelegate: FeedListPresenter, bannerId: String)
        where T : BannerFragment, T : FeedListPresenter.PermissionDelegate {
    // Without an attached context the banner cannot be built, so the call silently returns.
    val context = context ?: return

    // The banner id serves as both the first and second arguments here.
    bannerManager.addBanner(bannerId,
            bannerId,
            context.getString(StringResources.push_banner_title),
            DrawableIds.push_banner_icon,
            message = context.getString(StringResources.push_banner_message),
            ctaText = context.getString(StringResources.push_banner_action),
            ctaAction = {
                permissionDelegate.onThirdPartyItem(this, titleRes = 0, messageRes = 0)
                true
            },
            priority = 100,
            bannerMode = BannerMode.ALWAYS,
            analyticsName = AnalyticsHintNameEnum.PUSH_NOTIFICATION,
            positiveActionName = AnalyticsHintActionNameEnum.POSITIVE,
            negativeActionName = AnalyticsHintActionNameEnum.NEGATIVE)
}
