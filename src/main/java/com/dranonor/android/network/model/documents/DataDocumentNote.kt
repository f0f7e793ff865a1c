/*
 * Wraps the list of document notes read from the JSON "data" field.
 */
package com.dranonor.android.network.model.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataDocumentNote(@Json(name = "data") val documentNoteList: List<DocumentNote>)
