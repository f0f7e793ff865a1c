/*
 * Holds one basic tile of a dynamic list, with a title, optional subtitle, image and primary deep
 * link, plus an optional secondary action that carries its own title and deep link. The list UI
 * reads it as a badge item: tapping the tile maps to the open-deep-link action and the secondary
 * control maps to the open-secondary-deep-link action. Both track and trackSecondary send the same
 * basic-tile click event and differ only in which deep link they report.
 */
package com.dranonor.android.network.model.dynamiclist

import android.content.Context
import app.analytics.AnalyticsManager
import app.dynamiclist.ui.ListAction
import com.dranonor.android.analytics.AnalyticsDynamicListTileTypeEnum
import com.dranonor.android.module.common.dynamiclist.DefaultAction
import com.dranonor.android.network.adapter.JsonDeepLink
import list.viewholder.BadgeItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data model of a list tile
 */
@JsonClass(generateAdapter = true)
class DynamicListBasicData(
    @Json(name = "id") val id: String?,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "imageURL") val imageURL: String?,
    @JsonDeepLink @Json(name = "actionDeepLink") val actionDeepLink: String?,
    @Json(name = "dataType") val dynamicListDataType: DynamicListDataType,
    @Json(name = "secondaryAction") val secondaryAction: SecondaryAction?,
    override var withinDynamicList: DynamicList?,
    override var withinSection: DynamicListSection?
) : DynamicListTrackable,
    Trackable,
    SecondaryTrackable,
    BadgeItem<ListAction> {

    override fun deepLink() = actionDeepLink
    /**
     * A missing subtitle is shown as an empty string rather than null.
     */
    override fun subtitle(context: Context) = subtitle.orEmpty()
    override fun imageUrl() = imageURL
    override fun getTitle(context: Context) = title

    override fun track(dranonorTracker: AnalyticsManager) {
        trackDeepLink(dranonorTracker, deepLink())
    }

    /**
     * When secondaryAction is null the reported deep link is null, but the click is still tracked.
     */
    override fun trackSecondary(dranonorTracker: AnalyticsManager) {
        trackDeepLink(dranonorTracker, secondaryDeepLink())
    }

    /**
     * Null when the tile has no secondary action. actionText is then empty, which hides it, since
     * both come from the same object.
     */
    override fun secondaryDeepLink(): String? {
        return secondaryAction?.deepLink
    }

    override fun actionText(context: Context): String {
        return secondaryAction?.title.orEmpty()
    }

    override fun primaryAction(): ListAction {
        return ListAction.Default(DefaultAction.OPEN_DEEP_LINK)
    }

    override fun secondaryAction(): ListAction {
        return ListAction.Default(DefaultAction.OPEN_SECONDARY_DEEP_LINK)
    }

    /**
     * Shared by both click paths, so the id, the tile type and the tile itself stay the same and
     * only the deep link varies.
     */
    private fun trackDeepLink(dranonorTracker: AnalyticsManager, deepLink: String?) {
        DynamicListTrackable.DynamicListTracking.trackTileClick(dranonorTracker,
            this,
            id,
            deepLink,
            AnalyticsDynamicListTileTypeEnum.DYNAMIC_LIST_TILE_BASIC)
    }
}
