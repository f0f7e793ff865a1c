/*
 * Holds one inbox message as read from JSON, with the server's nullable pin and read flags and id
 * exposed as non-null or string values for MessageState and Identifiable2. Display text comes from
 * campaignDescription when present, otherwise from the HTML body turned into plain text.
 */
package com.dranonor.android.network.model.inbox

import android.net.Uri
import android.os.Build
import android.text.Html
import com.dranonor.android.network.adapter.FileIdUri
import com.dranonor.android.network.adapter.JsonUtcDateTime
import com.dranonor.android.network.model.MimeType
import com.dranonor.android.network.model.message.Identifiable2
import com.dranonor.android.network.model.message.MessageState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * With generateAdapter set, Moshi looks up the adapter class named InboxMessageJsonAdapter in this
 * package.
 */
@JsonClass(generateAdapter = true)
data class InboxMessage(
  @Json(name = "id") val inboxId: Int?,
  @Json(name = "sender") val sender: String,
  @Json(name = "campaignId") val campaignId: String?,
  @Json(name = "campaignTitle") val title: String?,
  @Json(name = "campaignType") val type: String?,
  @Json(name = "campaignDescription") val campaignDescription: String?,
  @Json(name = "campaignBody") val body: String?,
  @Json(name = "campaignImageURL") val imageUrl: String?,
  @Json(name = "volumeFileId")
  @FileIdUri val fileUri: Uri?,
  @Json(name = "volumeFileName") val volumeFileName: String?,
  @Json(name = "volumeFileMimeType") val volumeFileMimeType: MimeType?,
  @Json(name = "createDate")
  @JsonUtcDateTime val createDate: Date?,
  @Json(name = "isPin") var isPinFlag: Boolean?,
  @Json(name = "isRead") var isReadFlag: Boolean?,
  @Json(name = "userId") val userId: Int?
) : MessageState, Identifiable2 {
  /**
   * A missing or null isRead counts as unread.
   */
  override val isRead: Boolean
    get() = isReadFlag ?: false

  /**
   * A null inboxId gives null here, not the text "null".
   */
  override val inboxIdString: String?
    get() = inboxId?.toString()

  /**
   * A missing or null isPin counts as not pinned.
   */
  override val isPin: Boolean
    get() = isPinFlag ?: false

  /**
   * A non-null campaignDescription is returned as is, even when empty; otherwise the body is
   * rendered as HTML and flattened, so "<b>Hi</b>" gives "Hi"; both null gives null.
   */
  fun getDescriptionText(): String? {
    return campaignDescription ?: body?.let {
      // API 24 and above takes the mode flag; older releases only have the single-argument form.
      return@let if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
      } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(it)
      }.toString()
    }
  }

  fun hasVolumeFile(): Boolean = fileUri != null
}
