/*
 * Wraps a document reference as a medication record list entry whose file name comes from its
 * first attachment URL.
 */
package com.dranonor.android.network.model.medicationrecord

import app.banner.ExperienceRepository
import app.util2.documentUrl
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDocumentReference
import java.net.URI

data class PrescriptionOrderItem(
    val document: FHIRDocumentReference,
    private val bffExperienceManager: ExperienceRepository
) : MedicationRecordItem() {
    val fileName: String?
        get() = document.content.firstOrNull()?.attachment?.url?.let {
            // Only the URL path is split, so query and fragment are dropped; for path /a/b/rx.pdf
            // the segment is rx.pdf.
            val path = URI(it).path
            val lastSegment = path.split("/").last()
            lastSegment.documentUrl(bffExperienceManager)
        }
}
