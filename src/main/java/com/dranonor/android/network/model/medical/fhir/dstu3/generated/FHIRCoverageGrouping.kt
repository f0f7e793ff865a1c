/*
 * Holds one coverage grouping as twelve nullable text fields: a code and its display text for each
 * of class, subclass, group, subgroup, plan and subplan. It passes the extension arrays, id and
 * resource type up to FHIRBackboneElement, and FHIRCoverageGroupingJsonAdapter builds and writes
 * its instances.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRCoverageGrouping(
  @Json(name = "classDisplay") public open val classDisplay: String? = null,
  @Json(name = "class") public open val classProperty: String? = null,
  @Json(name = "group") public open val group: String? = null,
  @Json(name = "groupDisplay") public open val groupDisplay: String? = null,
  @Json(name = "plan") public open val plan: String? = null,
  @Json(name = "planDisplay") public open val planDisplay: String? = null,
  @Json(name = "subClass") public open val subClass: String? = null,
  @Json(name = "subClassDisplay") public open val subClassDisplay: String? = null,
  @Json(name = "subGroup") public open val subGroup: String? = null,
  @Json(name = "subGroupDisplay") public open val subGroupDisplay: String? = null,
  @Json(name = "subPlan") public open val subPlan: String? = null,
  @Json(name = "subPlanDisplay") public open val subPlanDisplay: String? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
