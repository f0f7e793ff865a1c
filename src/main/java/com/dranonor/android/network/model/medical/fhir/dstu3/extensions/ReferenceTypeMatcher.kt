/*
 * Reads and builds FHIR reference strings of the form "Type/id". It checks a reference's type
 * prefix, takes out the id and builds a reference from a type and an id.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType

/**
 * Greedy match: for "a/b/c" the group captures "c", the text after the last slash. A string with
 * no slash, or one that ends in a slash, gives null.
 */
private val idPattern = ".+/(.+)".toRegex()

/**
 * A null reference counts as not matching.
 */
fun FHIRCBReference.hasType(type: ResourceType) = reference?.startsWith("${type.value}/") ?: false

fun String.extractId(): String? {
    val matchResult = idPattern.find(this)
    matchResult ?: return null
    if (matchResult.groups.size != 2) return null
    return matchResult.groups[1]?.value
}

fun referenceFor(type: ResourceType, id: String): FHIRCBReference {
    return FHIRCBReference(reference = referenceValue(type, id))
}
