/*
 * Style of a help tile as read from JSON, each wire value paired with the HelpViewType of the same
 * name for the view layer.
 */
package com.dranonor.android.network.model.dynamiclist

import com.dranonor.android.module.common.list.viewholder.HelpViewType
import com.squareup.moshi.Json

enum class DynamicListHelpDataDisplayOptionType(val helpViewType: HelpViewType) {
    @Json(name = "Success") SUCCESS(HelpViewType.SUCCESS),
    @Json(name = "Info") INFO(HelpViewType.INFO),
    @Json(name = "Warning") WARNING(HelpViewType.WARNING),
    @Json(name = "Error") ERROR(HelpViewType.ERROR)
}
