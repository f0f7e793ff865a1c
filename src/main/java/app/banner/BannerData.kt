/*
 * Describes one banner for display: its text, optional icon and style, a primary and optional
 * secondary action, a mode and a priority, and analytics names. Icon and action availability are
 * asked for with a Context rather than stored as plain values.
 */
package app.banner

import android.content.Context
import com.dranonor.android.analytics.AnalyticsHintActionNameEnum
import com.dranonor.android.analytics.AnalyticsHintNameEnum
import com.dranonor.android.manager.BannerMode
import com.dranonor.android.utils.ui.BannerStyle

interface BannerData {
    val text: String
    fun getIconResId(ctx: Context): Int?
    val actionButtonText: String
    fun isActionEnabled(ctx: Context): Boolean
    val bannerStyle: BannerStyle?

    val mode: BannerMode
    val priority: Int

    val secondaryActionButtonText: String?
    fun isSecondaryActionEnabled(ctx: Context): Boolean

    val analyticsActionName: AnalyticsHintActionNameEnum?
    val analyticsSecondaryActionName: AnalyticsHintActionNameEnum?
    val analyticsHintName: AnalyticsHintNameEnum?
}
