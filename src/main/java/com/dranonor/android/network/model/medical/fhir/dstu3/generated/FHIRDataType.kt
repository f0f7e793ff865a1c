package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import json.JsonName

/**
 * Each constant's JsonName holds its exact JSON spelling, and the case must be kept. Names up to
 * USAGE_CONTEXT start upper case ("Address"), and from BASE64_BINARY on they start lower case
 * ("boolean").
 */
public enum class FHIRDataType {
    @JsonName(name = "Address")
    ADDRESS,
    @JsonName(name = "Age")
    AGE,
    @JsonName(name = "Annotation")
    ANNOTATION,
    @JsonName(name = "Attachment")
    ATTACHMENT,
    @JsonName(name = "BackboneElement")
    BACKBONE_ELEMENT,
    @JsonName(name = "CodeableConcept")
    CODEABLE_CONCEPT,
    @JsonName(name = "Coding")
    CODING,
    @JsonName(name = "ContactDetail")
    CONTACT_DETAIL,
    @JsonName(name = "ContactPoint")
    CONTACT_POINT,
    @JsonName(name = "Contributor")
    CONTRIBUTOR,
    @JsonName(name = "Count")
    COUNT,
    @JsonName(name = "DataRequirement")
    DATA_REQUIREMENT,
    @JsonName(name = "Distance")
    DISTANCE,
    @JsonName(name = "Dosage")
    DOSAGE,
    @JsonName(name = "Duration")
    DURATION,
    @JsonName(name = "Element")
    ELEMENT,
    @JsonName(name = "ElementDefinition")
    ELEMENT_DEFINITION,
    /**
     * The constant is FHIR_EXTENSION while its JSON form is "Extension". This matches the
     * fhirExtension property that the adapters map from "extension".
     */
    @JsonName(name = "Extension")
    FHIR_EXTENSION,
    @JsonName(name = "HumanName")
    HUMAN_NAME,
    @JsonName(name = "Identifier")
    IDENTIFIER,
    @JsonName(name = "Meta")
    META,
    @JsonName(name = "Money")
    MONEY,
    @JsonName(name = "Narrative")
    NARRATIVE,
    @JsonName(name = "ParameterDefinition")
    PARAMETER_DEFINITION,
    @JsonName(name = "Period")
    PERIOD,
    @JsonName(name = "Quantity")
    QUANTITY,
    @JsonName(name = "Range")
    RANGE,
    @JsonName(name = "Ratio")
    RATIO,
    @JsonName(name = "Reference")
    REFERENCE,
    @JsonName(name = "RelatedArtifact")
    RELATED_ARTIFACT,
    @JsonName(name = "SampledData")
    SAMPLED_DATA,
    @JsonName(name = "Signature")
    SIGNATURE,
    @JsonName(name = "SimpleQuantity")
    SIMPLE_QUANTITY,
    @JsonName(name = "Timing")
    TIMING,
    @JsonName(name = "TriggerDefinition")
    TRIGGER_DEFINITION,
    @JsonName(name = "UsageContext")
    USAGE_CONTEXT,
    /**
     * From here on the JSON names are lower camel case, e.g. "base64Binary" and "positiveInt", not
     * the constant spelling.
     */
    @JsonName(name = "base64Binary")
    BASE64_BINARY,
    @JsonName(name = "boolean")
    BOOLEAN,
    @JsonName(name = "code")
    CODE,
    @JsonName(name = "date")
    DATE,
    @JsonName(name = "dateTime")
    DATE_TIME,
    @JsonName(name = "decimal")
    DECIMAL,
    @JsonName(name = "id")
    ID,
    @JsonName(name = "instant")
    INSTANT,
    @JsonName(name = "integer")
    INTEGER,
    @JsonName(name = "markdown")
    MARKDOWN,
    @JsonName(name = "oid")
    OID,
    @JsonName(name = "positiveInt")
    POSITIVE_INT,
    @JsonName(name = "string")
    STRING,
    @JsonName(name = "time")
    TIME,
    @JsonName(name = "unsignedInt")
    UNSIGNED_INT,
    @JsonName(name = "uri")
    URI,
    @JsonName(name = "uuid")
    UUID,
    @JsonName(name = "xhtml")
    XHTML,
}
