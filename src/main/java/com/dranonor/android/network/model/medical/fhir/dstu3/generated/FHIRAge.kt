package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FHIR Age quantity; its JSON adapter is generated.
 *
 *
 * @param code A computer processable form of the unit in some unit representation system.
 * @param comparator How the value should be understood and represented - whether the actual value is greater or lesser than the stated value due to measurement issues; e.g. if the comparator is "<" , then the real value is < stated value. Possible values:
 * "less than",
 * "less or equal to",
 * "greater or equal to",
 * "greater than".
 * @param system The identification of the system that provides the coded form of the unit. e.g. "http://unitsofmeasure.org" or "http://snomed.info/sct".
 * @param unit A human-readable form of the unit.
 * @param value The value of the measured amount. The value includes an implicit precision in the presentation of the value, for example, "9.0" represents "9" while "9" only represents the range .5-1.5.
 * @param fhirExtension Additional content defined by implementations.
 * [Read more](https://www.hl7.org/fhir/extensibility.html)
 * @param id From [Element](https://www.hl7.org/fhir/element.html): Unique id for the element within a resource (for internal references). This may be any string value that does not contain spaces.
 * @param classResourceType The resource type, "Age" by default.
 */
@JsonClass(generateAdapter = true)
open class FHIRAge(@Json(name = "code")
                   code: String? = null,
                   @Json(name = "comparator")
                   comparator: FHIRQuantityComparator? = null,
                   @Json(name = "system")
                   system: String? = null,
                   @Json(name = "unit")
                   unit: String? = null,
                   @Json(name = "value")
                   value: Float? = null,
                   @Json(name = "extension")
                   fhirExtension: Array<FHIRExtension>? = null,
                   @Json(name = "id")
                   id: String? = null,
                   @Json(name = "resourceType")
                   classResourceType: String? = "Age") : FHIRQuantity(code, comparator, system, unit, value, fhirExtension, id, classResourceType) {

}
