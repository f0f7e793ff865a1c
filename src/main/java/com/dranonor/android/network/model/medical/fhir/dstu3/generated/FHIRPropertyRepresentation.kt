package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import jsonannotations.JsonName

/**
 * Each constant is read and written as its JsonName string; for example, XML_ATTR becomes
 * "xmlAttr".
 */
public enum class FHIRPropertyRepresentation {
  @JsonName(name = "xmlAttr")
  XML_ATTR,

  @JsonName(name = "xmlText")
  XML_TEXT,

  @JsonName(name = "typeAttr")
  TYPE_ATTR,

  @JsonName(name = "cdaText")
  CDA_TEXT,

  @JsonName(name = "xhtml")
  XHTML,
}
