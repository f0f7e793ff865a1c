package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Each constant is read and written as its Json string; for example, XML_ATTR becomes
 * "xmlAttr".
 */
public enum class FHIRPropertyRepresentation {
  @Json(name = "xmlAttr")
  XML_ATTR,

  @Json(name = "xmlText")
  XML_TEXT,

  @Json(name = "typeAttr")
  TYPE_ATTR,

  @Json(name = "cdaText")
  CDA_TEXT,

  @Json(name = "xhtml")
  XHTML,
}
