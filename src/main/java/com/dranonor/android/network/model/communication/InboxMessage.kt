/*
 * Holds one inbox message decoded from JSON and exposes it as a MessageItem keyed by uid, whose
 * read state follows the mutable isReadFlag; it also offers a plain-text body and an attachment
 * check.
 */
package com.dranonor.android.network.model.communication

import android.text.Html
import com.dranonor.android.network.adapter.JsonUtcDateTime
import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxMessage(
    @Json(name = "uid")
    val uid: String,
    @Json(name = "from")
    val from: String,
    @Json(name = "attachments")
    val attachments: List<InboxMessageAttachment>?,
    @Json(name = "title")
    val title: String,
    @Json(name = "body")
    val body: String,
    @Json(name = "createdOn")
    @JsonUtcDateTime
    val createdOn: Date,
    @Json(name = "isPinned")
    val isPinned: Boolean,
    @Json(name = "isRead")
    var isReadFlag: Boolean,
) : MessageItem {
    @Suppress("HasPlatformType")
    override val key = uid

    override val readState: Boolean
        get() = isReadFlag

    val bodyText: String
        get() {
            // Strips the HTML markup again on every access, since nothing is cached.
            return Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString()
        }

    val hasAttachments: Boolean
        get() {
            // A null list and an empty list both give false.
            return attachments != null && attachments.isNotEmpty()
        }
}
