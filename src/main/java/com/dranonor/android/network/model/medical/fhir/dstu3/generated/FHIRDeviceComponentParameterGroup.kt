/*
 * Maps physiological parameter groups to lower-case JSON codes; Moshi reads and writes the @Json
 * names, and rejects any string without a matching constant.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRDeviceComponentParameterGroup {
    @Json(name = "haemodynamic")
    HAEMODYNAMIC,
    @Json(name = "ecg")
    ECG,
    @Json(name = "respiratory")
    RESPIRATORY,
    @Json(name = "ventilation")
    VENTILATION,
    @Json(name = "neurological")
    NEUROLOGICAL,
    /**
     * Hyphenated codes map to underscored constants, so "drug-delivery" reads as DRUG_DELIVERY.
     */
    @Json(name = "drug-delivery")
    DRUG_DELIVERY,
    @Json(name = "fluid-chemistry")
    FLUID_CHEMISTRY,
    @Json(name = "blood-chemistry")
    BLOOD_CHEMISTRY,
    @Json(name = "miscellaneous")
    MISCELLANEOUS,
}
