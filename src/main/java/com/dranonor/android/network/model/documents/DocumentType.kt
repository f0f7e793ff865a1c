/*
 * Lists document kinds, each with the drawable used as its icon. @Json gives the JSON spellings;
 * UNKNOWN has no @Json name and reuses the text icon.
 */
package com.dranonor.android.network.model.documents

import androidx.annotation.DrawableRes
import com.dranonor.android.DrawableIds
import com.squareup.moshi.Json

enum class DocumentType(@DrawableRes val iconResId: Int) {
    @Json(name = "Image") IMAGE(DrawableIds.ic_document_image),
    @Json(name = "Pdf") PDF(DrawableIds.ic_document_pdf),
    @Json(name = "Text") TEXT(DrawableIds.ic_document_text),
    UNKNOWN(DrawableIds.ic_document_text)
}
