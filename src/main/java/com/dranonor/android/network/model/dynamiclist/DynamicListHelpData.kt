/*
 * Models a help tile in a dynamic list, read from JSON by Moshi, and exposes it both to the list
 * UI as a plain item and to analytics. Display methods pass the parsed fields through, with a null
 * message shown as an empty subtitle. The tile's id chooses a drawable for badgeCount and, when
 * tracked, an extra find-a-store or find-a-pharmacy event; each track call then also records a
 * generic help tile click, and the primary action is always to open the deep link.
 */
package com.dranonor.android.network.model.dynamiclist

import app.dynamiclist.ui.ListAction
import android.content.Context
import com.dranonor.android.DrawableIds
import com.dranonor.android.analytics.AnalyticsDynamicListTileTypeEnum
import com.dranonor.android.analytics.AnalyticsFeedFindAPharmacyClickedEvent
import com.dranonor.android.analytics.AnalyticsFeedFindAStoreClickedEvent
import com.dranonor.android.analytics.BaseAnalyticsEvent
import com.dranonor.android.module.common.dynamiclist.DefaultAction
import com.dranonor.android.network.adapter.JsonDeepLink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.analytics.AnalyticsManager
import list.viewholder.PlainItem

/**
 * Data of a Dynamic List 'Help' tile.
 */
@JsonClass(generateAdapter = true)
data class DynamicListHelpData (
    @Json(name = "id") private val id: String?,
    @Json(name = "title") private val title: String,
    @Json(name = "message") private val message : String?,
    @Json(name = "imageURL") private val imageURL: String?,
    @Json(name = "actionTitle") private val actionTitle: String?,
    @JsonDeepLink
    @Json(name = "actionDeepLink") private val actionDeepLink: String?,
    @Json(name = "isError") private val isError: Boolean,
    @Json(name = "dataType") private val dynamicListDataType: DynamicListDataType,
    @Json(name = "displayOptions") private val displayOptions: DynamicListDisplayOptions?,
    override var withinDynamicList: DynamicList?,
    override var withinSection: DynamicListSection?
) : DynamicListTrackable, Trackable, PlainItem<ListAction> {

    companion object {}

    override fun getTitle(ctx: Context): String = title
    override fun subtitle(ctx: Context): String = message.orEmpty()
    override fun actionText(ctx: Context): String? = actionTitle
    override fun iconResId(): Int? = null
    override fun imageUrl(): String? = imageURL
    override fun badgeInfo() = super.badgeInfo()

    fun getSection() = withinSection
    /**
     * The owning list and section are vars; these setters replace them, and track passes this
     * object to trackTileClick with whatever they hold at that moment.
     */
    fun setSection(section: DynamicListSection?) {
        this.withinSection = section
    }

    fun getDynamicList(): DynamicList? = withinDynamicList
    fun setDynamicList(dynamicList: DynamicList?) {
        this.withinDynamicList = dynamicList
    }


    fun getId() = actionDeepLink

    override fun deepLink() = actionDeepLink

    fun getDeepLinkUrl() = actionDeepLink
    fun getActionLabel() = actionTitle
    fun getDisplayOptions() = displayOptions
    fun getDataType() = dynamicListDataType
    fun getHelpId() = id
    fun getImage() = imageURL
    fun getBody() = message
    fun getTitleText() = title
    fun isFailure() = isError

    /**
     * Only the three known help ids map to a drawable; any other id, including null, gives null.
     */
    override fun badgeCount() = when (id) {
        "id-pharmacy-help" -> DrawableIds.pharmacyHelp
        "id-store-help" -> DrawableIds.storeHelp
        "id-offers-help" -> DrawableIds.offersHelp
        else -> null
    }

    override fun hasTooltip(): Boolean = isError

    override fun track(dranonorTracker: AnalyticsManager) {

        var analyticsEvent: BaseAnalyticsEvent? = null

        // The specific event for the store or pharmacy id is sent before the generic tile click;
        // any other id sends only the generic one.
        if (id == "id-store-help") {
            analyticsEvent = AnalyticsFeedFindAStoreClickedEvent()
        } else if (id == "id-pharmacy-help") {
            analyticsEvent = AnalyticsFeedFindAPharmacyClickedEvent()
        }

        if (analyticsEvent != null) {
            dranonorTracker.trackEvent(analyticsEvent)
        }

        DynamicListTrackable.DynamicListTracking.trackTileClick(dranonorTracker,
                 this,
                 id,
                 actionDeepLink,
                 AnalyticsDynamicListTileTypeEnum.DYNAMIC_LIST_TILE_HELP
        )
    }

    /**
     * Every help tile returns the same open-deep-link action, whatever its data.
     */
    override fun primaryAction(): ListAction {
        return ListAction.Default(DefaultAction.OPEN_DEEP_LINK)
    }

}
