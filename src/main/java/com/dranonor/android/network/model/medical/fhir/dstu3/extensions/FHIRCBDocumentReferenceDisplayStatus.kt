/*
 * Three display statuses, each carrying the lowercase apiName string that is used for it.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

enum class FHIRCBDocumentReferenceDisplayStatus(val apiName: String) {
    ACTIVE("active"),
    DISMISSED("dismissed"),
    EXPIRED("expired");

    companion object {
        private val values: HashMap<String?, FHIRCBDocumentReferenceDisplayStatus> = HashMap()
    }
}
