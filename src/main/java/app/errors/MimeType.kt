/*
 * Parcelable pair of a raw MIME string and the DocumentType it maps to. The factories classify an
 * OkHttp MediaType or a plain string against a fixed set of exact strings.
 */
package app.errors

import android.os.Parcelable
import com.dranonor.android.network.model.documents.DocumentType
import kotlinx.parcelize.Parcelize
import okhttp3.MediaType

@Parcelize
data class MimeType(
        val value: String?,
        val type: DocumentType?
) : Parcelable {

    companion object {
        fun fromMediaType(mediaType: MediaType?) : MimeType? {
            // A null media type yields null, not an UNKNOWN instance.
            return mediaType?.let { fromMimeType(it.toString()) }
        }

        fun fromMimeType(mimeType: String?) : MimeType {
            if (mimeType == null) { return MimeType("", DocumentType.UNKNOWN) }
            // Matching is exact, so "text/plain; charset=utf-8" or a differently cased string maps
            // to UNKNOWN.
            val type = when (mimeType) {
                "application/pdf", "application/x-download" -> DocumentType.PDF
                "image/jpeg", "image/gif", "image/png", "image/bmp" -> DocumentType.IMAGE
                "text/plain" -> DocumentType.TEXT
                else -> DocumentType.UNKNOWN
            }
            return MimeType(mimeType, type)
        }
    }
}
