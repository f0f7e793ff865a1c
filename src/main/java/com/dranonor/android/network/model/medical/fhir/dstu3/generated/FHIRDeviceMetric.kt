package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Describes a measurement, calculation or setting option made or established by a device.
 * The FHIR name for this class is "DeviceMetric".
 *
 */
@JsonClass(generateAdapter = true)
open class FHIRDeviceMetric(
    /** The calibration records of the metric. */
    @Json(name = "calibration")
    val calibration: Array<FHIRDeviceMetricCalibration>? = null,

    /** The category of the measurement item. */
    @Json(name = "category")
    val category: FHIRDeviceMetricCategory,

    /** Describes the color representation for the metric. */
    @Json(name = "color")
    val color: FHIRDeviceMetricColor? = null,

    /** Unique identifier assigned by the manufacturer. */
    @Json(name = "identifier")
    val identifier: FHIRIdentifier,

    /** Describes the measurement repetition time of the DeviceMetric. */
    @Json(name = "measurementPeriod")
    val measurementPeriod: FHIRTiming? = null,

    /** Indicates current operational status of the device. */
    @Json(name = "operationalStatus")
    val operationalStatus: FHIRDeviceMetricOperationalStatus? = null,

    /** Describes the link between the metric, and the device it is measured by. */
    @Json(name = "parent")
    val parent: FHIRCBReference? = null,

    /** Indicates a single source or channel through which device metrics are measured. */
    @Json(name = "source")
    val source: FHIRCBReference? = null,

    /** A coded representation of the type of measurement or setting that this metric represents. */
    @Json(name = "type")
    val type: FHIRCodeableConcept,

    /** The unit that an observation is measured in. */
    @Json(name = "unit")
    val unit: FHIRCodeableConcept? = null,

    // Base properties of FHIRDomainResource

    /** Resources contained inline in this resource. */
    contained: Array<FHIRCBResource>? = null,

    /** May be used to represent additional information that is not part of the basic definition of... */
    fhirExtension: Array<FHIRExtension>? = null,

    /** May be used to represent additional information that is not part of the basic definition of... */
    modifierExtension: Array<FHIRExtension>? = null,

    /** A human-readable narrative of the resource. */
    text: FHIRNarrative? = null,

    id: String? = null,
    implicitRules: String? = null,
    language: String? = null,
    meta: FHIRMeta? = null,
    classResourceType: String? = "DeviceMetric"
) : FHIRDomainResource(
    contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType
)
