package com.dranonor.android.network.model.medical.fhir.dstu3.base

import java.io.Serializable
import java.util.Date

/**
 * A FHIR time of day: always written back as HH:mm:ss.
 */
data class FHIRCBTime(val date: Date) : Serializable
