/*
 * Models one scheduled notification: a required uid and timestamp, optional title, text and deep
 * link, and an optional list of actions. Moshi loads it from JSON, and Android components carry it
 * as a Parcelable. writeToParcel and the creator must agree on order: uid, timestamp, three
 * strings, then the action list. The list is encoded as a presence flag, a count, and each
 * action's own parcel data. Each action is written through its own writeToParcel and read back
 * through NotificationOccurrenceAction.CREATOR, so both sides of that type must match as well.
 */
package com.dranonor.android.network.model.reminders

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationOccurrence(
        @Json(name = "uid")
        val uid: String,
        @Json(name = "timestamp")
        val timestamp: Long,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "text")
        val text: String? = null,
        @Json(name = "deepLink")
        val deepLink: String? = null,
        @Json(name = "actions")
        val actions: List<NotificationOccurrenceAction>? = null
): Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(uid)
                dest.writeLong(timestamp)
                dest.writeString(title)
                dest.writeString(text)
                dest.writeString(deepLink)
                // A null list writes only 0. A present list writes 1 and then its size. An empty
                // list therefore writes 1, 0 and reads back as an empty list, not as null.
                if (actions == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(actions.size)
                        actions.forEach {
                                it.writeToParcel(dest, flags)
                        }
                }
        }

        class NotificationOccurrenceCreator: Parcelable.Creator<NotificationOccurrence> {
                override fun createFromParcel(source: Parcel): NotificationOccurrence {
                        // uid is non-null in the constructor, so the !! throws
                        // NullPointerException if the parcel holds a null string in that position.
                        return NotificationOccurrence(
                                uid = source.readString()!!,
                                timestamp = source.readLong(),
                                title = source.readString(),
                                text = source.readString(),
                                deepLink = source.readString(),
                                actions = if (source.readInt() == 0) {
                                        null
                                } else {
                                        // The count read here both sizes the ArrayList and drives
                                        // repeat. For example, flag 1 with count 2 reads two
                                        // actions back to back from the same parcel.
                                        val size = source.readInt()
                                        ArrayList<NotificationOccurrenceAction>(size).apply {
                                                repeat(size) {
                                                        add(NotificationOccurrenceAction.CREATOR.createFromParcel(source))
                                                }
                                        }
                                }
                        )
                }

                override fun newArray(size: Int): Array<NotificationOccurrence?> {
                        return arrayOfNulls(size)
                }

        }

        /**
         * Android looks up this static CREATOR when it rebuilds a NotificationOccurrence from a
         * parcel.
         */
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NotificationOccurrence> = NotificationOccurrenceCreator()
        }
}
