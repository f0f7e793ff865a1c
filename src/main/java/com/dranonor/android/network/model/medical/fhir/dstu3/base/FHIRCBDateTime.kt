package com.dranonor.android.network.model.medical.fhir.dstu3.base

import java.io.Serializable
import java.util.Date

/**
 * A FHIR dateTime: the parsed date and the pattern it was read with, so that a partial value such
 * as 2018-01 is written back at its own precision.
 */
data class FHIRCBDateTime(val date: Date, val type: DateType) : Serializable
