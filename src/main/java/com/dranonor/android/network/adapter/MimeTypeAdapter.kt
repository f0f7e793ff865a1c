package com.dranonor.android.network.adapter

import app.errors.MimeType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Maps MIME type strings to the enum and back.
 */
class MimeTypeAdapter {

    @FromJson
    fun fromJson(mimeType: String?): MimeType {
        // Nullable input lets missing values reach fromMimeType instead of failing.
        return MimeType.fromMimeType(mimeType)
    }

    @ToJson
    fun toJson(mimeType: MimeType): String? {
        return mimeType.value
    }
}
