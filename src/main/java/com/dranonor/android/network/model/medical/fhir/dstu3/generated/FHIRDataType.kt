/*
 * Lists the FHIR data type names that Moshi can read and write as this enum. Moshi's enum adapter
 * matches the @Json name rather than the constant name, both when reading and when writing. It
 * matches case exactly, so "address" does not map to ADDRESS. A string that matches no constant
 * makes the read fail with a JsonDataException and is never turned into a fallback value.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Each constant's Json holds its exact JSON spelling, and the case must be kept. Names up to
 * USAGE_CONTEXT start upper case ("Address"), and from BASE64_BINARY on they start lower case
 * ("boolean").
 */
public enum class FHIRDataType {
    @Json(name = "Address")
    ADDRESS,
    @Json(name = "Age")
    AGE,
    @Json(name = "Annotation")
    ANNOTATION,
    @Json(name = "Attachment")
    ATTACHMENT,
    @Json(name = "BackboneElement")
    BACKBONE_ELEMENT,
    @Json(name = "CodeableConcept")
    CODEABLE_CONCEPT,
    @Json(name = "Coding")
    CODING,
    @Json(name = "ContactDetail")
    CONTACT_DETAIL,
    @Json(name = "ContactPoint")
    CONTACT_POINT,
    @Json(name = "Contributor")
    CONTRIBUTOR,
    @Json(name = "Count")
    COUNT,
    @Json(name = "DataRequirement")
    DATA_REQUIREMENT,
    @Json(name = "Distance")
    DISTANCE,
    @Json(name = "Dosage")
    DOSAGE,
    @Json(name = "Duration")
    DURATION,
    @Json(name = "Element")
    ELEMENT,
    @Json(name = "ElementDefinition")
    ELEMENT_DEFINITION,
    /**
     * The constant name differs from its JSON name here, so code that compares against name() must
     * use FHIR_EXTENSION, while the JSON stays "Extension".
     */
    @Json(name = "Extension")
    FHIR_EXTENSION,
    @Json(name = "HumanName")
    HUMAN_NAME,
    @Json(name = "Identifier")
    IDENTIFIER,
    @Json(name = "Meta")
    META,
    @Json(name = "Money")
    MONEY,
    @Json(name = "Narrative")
    NARRATIVE,
    @Json(name = "ParameterDefinition")
    PARAMETER_DEFINITION,
    @Json(name = "Period")
    PERIOD,
    @Json(name = "Quantity")
    QUANTITY,
    @Json(name = "Range")
    RANGE,
    @Json(name = "Ratio")
    RATIO,
    @Json(name = "Reference")
    REFERENCE,
    @Json(name = "RelatedArtifact")
    RELATED_ARTIFACT,
    @Json(name = "SampledData")
    SAMPLED_DATA,
    @Json(name = "Signature")
    SIGNATURE,
    @Json(name = "SimpleQuantity")
    SIMPLE_QUANTITY,
    @Json(name = "Timing")
    TIMING,
    @Json(name = "TriggerDefinition")
    TRIGGER_DEFINITION,
    @Json(name = "UsageContext")
    USAGE_CONTEXT,
    @Json(name = "base64Binary")
    BASE64_BINARY,
    @Json(name = "boolean")
    BOOLEAN,
    @Json(name = "code")
    CODE,
    @Json(name = "date")
    DATE,
    @Json(name = "dateTime")
    DATE_TIME,
    @Json(name = "decimal")
    DECIMAL,
    @Json(name = "id")
    ID,
    @Json(name = "instant")
    INSTANT,
    @Json(name = "integer")
    INTEGER,
    @Json(name = "markdown")
    MARKDOWN,
    @Json(name = "oid")
    OID,
    @Json(name = "positiveInt")
    POSITIVE_INT,
    @Json(name = "string")
    STRING,
    @Json(name = "time")
    TIME,
    @Json(name = "unsignedInt")
    UNSIGNED_INT,
    @Json(name = "uri")
    URI,
    /**
     * Only the lower-case spelling "uuid" is recognised, as with the other lower-case names below.
     */
    @Json(name = "uuid")
    UUID,
    @Json(name = "xhtml")
    XHTML,
}
