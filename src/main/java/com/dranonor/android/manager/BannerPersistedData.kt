/*
 * Describes a banner that Moshi can store as JSON and that serves as BannerData. The three
 * analytics names are kept as raw strings. Getters turn them into enums through companion lookup
 * maps keyed by each constant's value, and the setters write that value back. Both action handlers
 * open their optional deep link with the shared args bundle. They then return a dismiss flag that
 * defaults to true. The icon is looked up at runtime by drawable name.
 */
package com.dranonor.android.manager

import android.content.Context
import app.banner.BannerData
import com.dranonor.android.analytics.AnalyticsHintActionNameEnum
import com.dranonor.android.analytics.AnalyticsHintNameEnum
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonBundleSimple
import com.dranonor.android.utils.deeplink.DeepLinkHandler2
import com.dranonor.android.utils.ui.BannerStyle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter; text, actionButtonText, priority and mode have no default, so
 * JSON lacking them fails to parse.
 */
@JsonClass(generateAdapter = true)
data class BannerPersistedData(
    @Json(name = "text") override val text: String,
    @Json(name = "iconName") val iconName: String? = null,
    @Json(name = "bannerStyle") override val bannerStyle: BannerStyle? = null,
    @Json(name = "actionButtonText") override val actionButtonText: String,
    @Json(name = "actionDeepLink") val actionDeepLink: String? = null,
    @Json(name = "actionShouldDismissOnClick") val actionShouldDismissOnClick: Boolean? = null,
    @Json(name = "secondaryActionButtonText") override val secondaryActionButtonText: String? = null,
    @Json(name = "secondaryActionDeepLink") val secondaryActionDeepLink: String? = null,
    @Json(name = "secondaryActionShouldDismissOnClick") val secondaryActionShouldDismissOnClick: Boolean? = null,
    @Json(name = "priority") override val priority: Int,
    @Json(name = "mode") override val mode: BannerMode,
    @JsonBundleSimple @Json(name = "args") val args: JsonBundle? = null,
    @Json(name = "analyticsHintNameString") var analyticsHintNameString: String? = null,
    @Json(name = "analyticsActionNameString") var analyticsActionNameString: String? = null,
    @Json(name = "analyticsSecondaryActionNameString") var analyticsSecondaryActionNameString: String? = null,
) : BannerData {

    /**
     * Computed on each access from the stored string; nothing is cached.
     */
    override val analyticsSecondaryActionName: AnalyticsHintActionNameEnum?
        get() = findActionNameEnum(analyticsSecondaryActionNameString)

    override val analyticsHintName: AnalyticsHintNameEnum?
        get() = findHintNameEnum(analyticsHintNameString)

    override val analyticsActionName: AnalyticsHintActionNameEnum?
        get() = findActionNameEnum(analyticsActionNameString)

    // Opens the action's deep link, if any; the result tells whether the banner should be dismissed.
    override fun isActionEnabled(ctx: Context): Boolean {
        if (actionDeepLink != null) {
            // The same args bundle goes to the primary and secondary links.
            DeepLinkHandler2.open(ctx, actionDeepLink, args?.getBundle())
        }
        // A missing flag means dismiss: JSON without actionShouldDismissOnClick yields true.
        return actionShouldDismissOnClick ?: true
    }

    // Opens the secondary action's deep link, if any; the result tells whether the banner should be dismissed.
    override fun isSecondaryActionEnabled(ctx: Context): Boolean {
        if (secondaryActionDeepLink != null) {
            DeepLinkHandler2.open(ctx, secondaryActionDeepLink, args?.getBundle())
        }
        return secondaryActionShouldDismissOnClick ?: true
    }

    override fun getIconResId(ctx: Context): Int? {
        // getIdentifier returns 0 for an unknown name, so a misspelled iconName gives 0 rather
        // than null.
        return iconName?.let { ctx.resources.getIdentifier(it, "drawable", ctx.packageName) }
    }

    companion object {

        /**
         * Built once from every constant's value; if two constants shared a value, the later one
         * in values() order would overwrite the earlier.
         */
        private val HINT_NAME_MAP = object : HashMap<String, AnalyticsHintNameEnum>() {
            init {
                for (ahne in AnalyticsHintNameEnum.values()) put(ahne.value, ahne)
            }
        }

        private val HINT_ACTION_MAP = object : HashMap<String, AnalyticsHintActionNameEnum>() {
            init {
                for (ahane in AnalyticsHintActionNameEnum.values()) put(ahane.value, ahane)
            }
        }

        fun findActionNameEnum(value: String?): AnalyticsHintActionNameEnum? {
            // Unknown strings and null both resolve to null.
            return if (value == null) null else HINT_ACTION_MAP[value]
        }

        fun findHintNameEnum(value: String?): AnalyticsHintNameEnum? {
            return if (value == null) null else HINT_NAME_MAP[value]
        }
    }

    /**
     * Stores the enum's value string so the getter can map it back; passing null clears the name.
     */
    fun setAnalyticsActionName(value: AnalyticsHintActionNameEnum?) {
        this.analyticsActionNameString = value?.value
    }

    fun setAnalyticsHintName(value: AnalyticsHintNameEnum?) {
        this.analyticsHintNameString = value?.value
    }

    fun setAnalyticsSecondaryActionName(value: AnalyticsHintActionNameEnum?) {
        this.analyticsSecondaryActionNameString = value?.value
    }

}
