/*
 * Lists the header styles a calendar week can carry, pairing each with a text and background color
 * int from AppColors, while @Json sets the capitalized name Moshi reads and writes.
 */
package com.dranonor.android.network.model.calendar

import com.dranonor.android.AppColors
import com.squareup.moshi.Json

/**
 * Styles for a calendar Week Header.
 * They all share one text color.
*/
enum class CalendarWeekHeaderStyle(val textColorInt: Int, val backgroundColorInt: Int) {
    @Json(name = "Success")
    SUCCESS(AppColors.headerTextColor, AppColors.successBackgroundColor),
    @Json(name = "Info")
    INFO(AppColors.headerTextColor, AppColors.infoBackgroundColor),
    @Json(name = "Warning")
    WARNING(AppColors.headerTextColor, AppColors.warningBackgroundColor),
    @Json(name = "Error")
    ERROR(AppColors.headerTextColor, AppColors.errorBackgroundColor),
    /**
     * LOADING reuses the info background, so on screen it looks like INFO and only its JSON name
     * tells them apart.
     */
    @Json(name = "Loading")
    LOADING(AppColors.headerTextColor, AppColors.infoBackgroundColor)
}
