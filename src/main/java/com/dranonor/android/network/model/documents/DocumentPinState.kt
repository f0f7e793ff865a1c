/*
 * Holds whether a volume file is pinned and when, as read from JSON. It also carries a local item
 * id that @Transient keeps out of JSON and that is exposed as the Identifiable id. Instances come
 * either from the generated adapter or from the Builder.
 */
package com.dranonor.android.network.model.documents

import com.dranonor.android.network.adapter.JsonUtcDateTime
import com.dranonor.android.network.model.common.Identifiable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class DocumentPinState(
    @Transient val itemId: Int? = null,
    @Json(name = "isPinned") val isPinned: Boolean,
    @Json(name = "volumeFileId") val volumeFileId: String?,
    @Json(name = "pinDate") @JsonUtcDateTime val pinDate: Date?
) : Identifiable {

    /**
     * Returns null when no itemId was set, which is always the case for objects decoded from JSON,
     * since the adapter passes null for it.
     */
    override fun getId(): String? {
        return itemId?.toString()
    }

    companion object Factory {
        fun newBuilder() = Builder()
    }

    class Builder {
        private var itemId: Int? = null
        private var isPinned: Boolean = false
        private var volumeFileId: String? = null
        private var pinDate: Date? = null

        /**
         * The id is parsed with toInt, so a non-numeric string throws NumberFormatException, while
         * null leaves itemId null.
         */
        fun setItemId(volumeItemId: String?) = apply { itemId = volumeItemId?.toInt() }
        fun setPinned(pinned: Boolean) = apply { isPinned = pinned }
        fun setVolumeFileId(volumeFileId: String?) = apply { this.volumeFileId = volumeFileId }
        fun setPinDate(pinDate: Date?) = apply { this.pinDate = pinDate }

        fun build() = DocumentPinState(itemId, isPinned, volumeFileId, pinDate)
    }

}
