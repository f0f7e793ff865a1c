package com.dranonor.android.network.model.dynamiclist

import com.dranonor.android.analytics.AnalyticsDynamicListSectionTypeEnum
import com.squareup.moshi.Json

/**
 * Enum for different types of section display types
 */
enum class DynamicListSectionDisplayType(
  val supportedTypes: List<DynamicListDataType>,
  val analyticsDynamicListSectionTypeEnum: AnalyticsDynamicListSectionTypeEnum?
) {

  @Json(name = "Carousel")
  CAROUSEL(
    listOf(DynamicListDataType.LOYALTY_OFFER, DynamicListDataType.BASIC),
    AnalyticsDynamicListSectionTypeEnum.SECTION_CAROUSEL
  ),

  @Json(name = "List")
  LIST(
    listOf(
      DynamicListDataType.LOYALTY_OFFER,
      DynamicListDataType.ACTION,
      DynamicListDataType.HELP,
      DynamicListDataType.STORE,
      DynamicListDataType.PHARMACY,
      DynamicListDataType.BASIC
    ),
    AnalyticsDynamicListSectionTypeEnum.SECTION_LIST
  ),

  /**
   * Serialized as the empty string; has no supported data types and no analytics section type, so
   * callers must handle a null analyticsDynamicListSectionTypeEnum.
   */
  @Json(name = "")
  UNKNOWN(
    emptyList(),
    null
  )
}
