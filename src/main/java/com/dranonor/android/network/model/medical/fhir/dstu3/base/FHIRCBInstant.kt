package com.dranonor.android.network.model.medical.fhir.dstu3.base

import java.io.Serializable
import java.util.Date

/**
 * A FHIR instant: always written back as a full date and time.
 */
data class FHIRCBInstant(val date: Date) : Serializable
