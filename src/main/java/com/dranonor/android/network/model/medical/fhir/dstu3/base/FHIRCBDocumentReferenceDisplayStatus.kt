/*
 * Lists three display statuses for a document reference, each with the lowercase string the API
 * uses.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base

import java.util.HashMap

enum class FHIRCBDocumentReferenceDisplayStatus(val apiName: String) {
    ACTIVE("active"),
    DISMISSED("dismissed"),
    EXPIRED("expired");

    companion object {
        private val values = HashMap<String, FHIRCBDocumentReferenceDisplayStatus>()
    }
}
