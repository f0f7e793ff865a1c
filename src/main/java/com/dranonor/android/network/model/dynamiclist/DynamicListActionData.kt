/*
 * Holds one action tile of a dynamic list, built from JSON by the generated adapter, which the
 * list UI shows with its title as the label and opens through its deep link. When the tile is
 * tapped, track reports the click through the shared dynamic-list tracking as an action tile,
 * passing the tile itself, whose withinDynamicList and withinSection are mutable.
 */
package com.dranonor.android.network.model.dynamiclist

import android.content.Context
import app.analytics.AnalyticsManager
import app.dynamiclist.ui.ListAction
import com.dranonor.android.analytics.AnalyticsDynamicListTileTypeEnum
import com.dranonor.android.analytics.AnalyticsFeedFindAnotherStoreEvent
import com.dranonor.android.module.common.dynamiclist.DefaultAction
import com.dranonor.android.network.adapter.JsonDeepLink
import list.viewholder.ActionItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data model of a list tile
 */
@JsonClass(generateAdapter = true)
class DynamicListActionData(
    @Json(name = "id") val id: String?,
    @Json(name = "title") val title: String,
    @JsonDeepLink @Json(name = "deepLink") val actionDeepLink: String?,
    @Json(name = "dataType") val dataType: DynamicListDataType,
    @Json(name = "isMainAction") val isMainAction: Boolean?,
    override var withinDynamicList: DynamicList?,
    override var withinSection: DynamicListSection?
) : DynamicListTrackable,
    Trackable,
    ActionItem<ListAction> {

    override fun deepLink() = actionDeepLink

    /**
     * Every action tile maps to the same default open-deep-link action, whatever its dataType or
     * isMainAction.
     */
    override fun action(): ListAction {
        return ListAction.Default(DefaultAction.OPEN_DEEP_LINK)
    }

    override fun label(context: Context) = title

    override fun track(dranonorTracker: AnalyticsManager) {
        // A null or different id skips this extra event; the tile click below is sent in every
        // case.
        if (id == "id-store-action-find-another") {
            dranonorTracker.trackEvent(AnalyticsFeedFindAnotherStoreEvent())
        }
        DynamicListTrackable.DynamicListTracking.trackTileClick(dranonorTracker,
            this,
            id,
            actionDeepLink,
            AnalyticsDynamicListTileTypeEnum.DYNAMIC_LIST_TILE_ACTION)
    }
}
