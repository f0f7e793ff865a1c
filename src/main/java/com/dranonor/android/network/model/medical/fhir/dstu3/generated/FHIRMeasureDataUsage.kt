package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * The hyphenated JSON strings differ from the underscore constant names.
 */
enum class FHIRMeasureDataUsage {
    @b_2(name = "supplemental-data")
    SUPPLEMENTAL_DATA,
    @b_2(name = "risk-adjustment-factor")
    RISK_ADJUSTMENT_FACTOR,
    }
