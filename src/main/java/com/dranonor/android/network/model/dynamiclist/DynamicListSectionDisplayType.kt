package com.dranonor.android.network.model.dynamiclist

import com.dranonor.android.analytics.AnalyticsFeedSectionTypeEnum
import com.squareup.moshi.Json

/**
 * Enum for different types of section display types
 */
enum class DynamicListSectionDisplayType(
  val supportedTypes: List<DynamicListDataType>,
  val analyticsFeedSectionTypeEnum: AnalyticsFeedSectionTypeEnum?
) {

  @Json(name = "Carousel")
  CAROUSEL(
    listOf(DynamicListDataType.LOYALTY_OFFER, DynamicListDataType.BASIC),
    AnalyticsFeedSectionTypeEnum.SECTION_CAROUSEL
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
    AnalyticsFeedSectionTypeEnum.SECTION_LIST
  ),

  /**
   * Serialized as the empty string; has no supported data types and no analytics section type, so
   * callers must handle a null analyticsFeedSectionTypeEnum.
   */
  @Json(name = "")
  UNKNOWN(
    emptyList(),
    null
  )
}
