package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIdentifier

/**
 * The value of the first identifier of the given system; null when there is none.
 */
fun Array<FHIRIdentifier>?.findValue(system: String): String? = this?.firstOrNull { it.system == system }?.value
