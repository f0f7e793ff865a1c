/*
 * Registers, but does not display, a push-permission banner for a fragment that is also a
 * permission host.
 */
package app.activity

import app.util2.FeedListPresenter
import app.util2.requestWithPreRequest
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsHintActionNameEnum
import com.dranonor.android.analytics.AnalyticsHintNameEnum
import com.dranonor.android.manager.BannerMode

fun <T> T.showPermissionBanner(permissionDelegate: FeedListPresenter, bannerId: String)
        where T : BannerFragment, T : FeedListPresenter.PermissionHost {
    // A detached fragment has no context, so nothing is registered.
    val context = context ?: return

    // bannerId is passed as both of the first two arguments. The action asks for the permission
    // through the delegate with zero pre-request title and message ids and then returns true to
    // the banner manager.
    bannerManager.addBanner(bannerId,
            bannerId,
            context.getString(StringResources.push_banner_title),
            DrawableIds.push_banner_icon,
            actionButtonText = context.getString(StringResources.push_banner_action),
            actionHandler = {
                permissionDelegate.requestWithPreRequest(this, preRequestTitleId = 0, preRequestMessageId = 0)
                true
            },
            priority = 100,
            mode = BannerMode.ALWAYS,
            analyticsHintName = AnalyticsHintNameEnum.PUSH_NOTIFICATION,
            analyticsActionName = AnalyticsHintActionNameEnum.POSITIVE,
            analyticsSecondaryActionName = AnalyticsHintActionNameEnum.NEGATIVE)
}
