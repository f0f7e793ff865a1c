package com.dranonor.android.network.model.medical.fhir.dstu3.base

/**
 * Kind of value a FHIR date adapter formats
 */
enum class FormatEnumType {
    /**
     * Means the date string format is a string date
     */
    DATE_TYPE,
    /**
     * Means the date string format is a string time
     */
    TIME_TYPE,
}
