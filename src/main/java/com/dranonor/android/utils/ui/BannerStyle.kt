/*
 * Defines four banner color schemes. Each scheme holds color resource ids for the text, the button
 * text, the button background tint and the banner background, and BannerView.setBannerStyle
 * resolves and applies them.
 */
package com.dranonor.android.utils.ui

import androidx.annotation.ColorRes
import com.dranonor.android.StringIds2
import com.squareup.moshi.Json

enum class BannerStyle(
    @ColorRes val textColor: Int,
    @ColorRes val buttonColor: Int,
    @ColorRes val buttonBackground: Int,
    @ColorRes val backgroundColorResId: Int
) {

    /**
     * Moshi uses the Json names to map lowercase strings to these constants. SUCCESS, ERROR and
     * WARNING share text and button colors and differ only in background, while INFO has its own
     * button colors.
     */
    @Json(name = "success")
    SUCCESS(
        StringIds2.bannerText, StringIds2.bannerButton, StringIds2.bannerButtonBackground,
        StringIds2.bannerBackgroundSuccess
    ),

    @Json(name = "info")
    INFO(
        StringIds2.bannerText,
        StringIds2.bannerButtonInfo,
        StringIds2.bannerButtonBackgroundInfo,
        StringIds2.bannerBackgroundInfo
    ),

    @Json(name = "error")
    ERROR(
        StringIds2.bannerText, StringIds2.bannerButton,
        StringIds2.bannerButtonBackground, StringIds2.bannerBackgroundError
    ),

    @Json(name = "warning")
    WARNING(
        StringIds2.bannerText,
        StringIds2.bannerButton,
        StringIds2.bannerButtonBackground,
        StringIds2.bannerBackgroundWarning
    ),
}
