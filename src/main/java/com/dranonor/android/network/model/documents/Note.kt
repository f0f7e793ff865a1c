/*
 * Represents a note with an id, modification date, title and content, all optional in JSON, plus a
 * pinned flag that @Transient keeps out of JSON. toBuilder copies every field into a fresh
 * Builder, so a caller can change some fields and build a new Note while the original stays
 * unchanged.
 */
package com.dranonor.android.network.model.documents

import com.dranonor.android.network.adapter.JsonUtcDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Note(
    @Json(name = "id") val id: Int?,
    @Json(name = "modifiedDate") @JsonUtcDateTime val modifiedDate: Date?,
    @Json(name = "title") val title: String?,
    @Json(name = "content") val content: String?,
    @Transient val isPinned: Boolean = false
) {

    fun toBuilder() = newBuilder().apply {
        setId(id)
        setModifiedDate(modifiedDate)
        setTitle(title)
        setContent(content)
        setPinned(isPinned)
    }

    companion object Factory {
        fun newBuilder() = Builder()
    }

    class Builder {
        private var id: Int? = null
        private var modifiedDate: Date? = null
        private var title: String? = null
        private var content: String? = null
        /**
         * Defaults to false, matching the Note constructor default, so a Builder that never calls
         * setPinned gives an unpinned note.
         */
        private var pinned: Boolean = false

        fun setId(objId: Int?) = apply { id = objId }
        fun setModifiedDate(modifiedDate: Date?) = apply { this.modifiedDate = modifiedDate }
        fun setTitle(title: String?) = apply { this.title = title }
        fun setContent(content: String?) = apply { this.content = content }
        fun setPinned(pinned: Boolean) = apply { this.pinned = pinned }

        fun build() = Note(
            id, modifiedDate, title, content, pinned
        )
    }
}
