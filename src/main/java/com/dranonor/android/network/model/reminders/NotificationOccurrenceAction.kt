/*
 * Holds one action attached to a notification occurrence (title, deep link, code and metadata,
 * each optional). Moshi reads it from JSON, and Android passes it between components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must stay in step, because the reader
 * consumes exactly the values the writer emits, in the same order.
 */
package com.dranonor.android.network.model.reminders

import android.os.Parcel
import android.os.Parcelable
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonNotificationOccurrenceMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationOccurrenceAction(
    @Json(name = "title") val title: String? = null,
    @Json(name = "deepLink") val deepLink: String? = null,
    @Json(name = "code") val code: NotificationOccurrenceActionCode? = null,
    @Json(name = "metadata") @JsonNotificationOccurrenceMetadata val metadata: JsonBundle? = null
) : Parcelable {

    /**
     * Rebuilds an action from a parcel. For code and metadata it first reads the int flag that
     * writeToParcel wrote, and reads the value that follows only when that flag is nonzero.
     */
    class Creator : Parcelable.Creator<NotificationOccurrenceAction> {

        override fun createFromParcel(source: Parcel): NotificationOccurrenceAction {
            return NotificationOccurrenceAction(
                source.readString(),
                source.readString(),
                source.readInt().takeIf { it != 0 }?.let {
                    // The code travels as its constant name, so valueOf throws if a parcel carries
                    // a name this enum no longer has.
                    NotificationOccurrenceActionCode.valueOf(source.readString()!!)
                },
                source.readInt().takeIf { it != 0 }?.let {
                    JsonBundle.CREATOR.createFromParcel(source)
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<NotificationOccurrenceAction>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(deepLink)
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(code.name)
        }
        if (metadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // JsonBundle's own parcel code writes the metadata, and JsonBundle.CREATOR reads it
            // back.
            metadata.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationOccurrenceAction> =
            NotificationOccurrenceAction.Creator()
    }
}
