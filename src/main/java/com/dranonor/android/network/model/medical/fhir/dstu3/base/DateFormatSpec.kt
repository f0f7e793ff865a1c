package com.dranonor.android.network.model.medical.fhir.dstu3.base

/**
 * A parse pattern with a sample string written in it; DateType and TimeType list the patterns the
 * FHIR date adapters try, and the sample's length picks the pattern (see findDateFormat).
 */
interface DateFormatSpec {
    val format: String
    val example: String
}
