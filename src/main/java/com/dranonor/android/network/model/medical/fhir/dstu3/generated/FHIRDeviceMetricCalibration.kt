package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant

/**
 * A calibration record of a device metric.
 *
 */
@JsonClass(generateAdapter = true)
open class FHIRDeviceMetricCalibration(
    /** Describes the state of the calibration. */
    @Json(name = "state")
    val state: FHIRDeviceMetricCalibrationState? = null,

    /** Describes the time last calibration has been performed. */
    @Json(name = "time")
    val time: FHIRCBInstant? = null,

    /** Describes the type of the calibration method. */
    @Json(name = "type")
    val type: FHIRDeviceMetricCalibrationType? = null,

    // Base properties of FHIRBackboneElement

    /** May be used to represent additional information that is not part of the basic definition of... */
    modifierExtension: Array<FHIRExtension>? = null,

    /** May be used to represent additional information that is not part of the basic definition of... */
    fhirExtension: Array<FHIRExtension>? = null,

    id: String? = null,
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
