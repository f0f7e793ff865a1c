package com.dranonor.android.network.model.medical.fhir.dstu3.base

import java.io.Serializable
import java.util.Date

/**
 * A FHIR date (year, year-month or full date) and the pattern it was read with.
 */
data class FHIRCBDate(val date: Date, val type: DateType) : Serializable
