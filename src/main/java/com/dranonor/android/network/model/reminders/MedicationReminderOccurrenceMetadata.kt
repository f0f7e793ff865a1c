/*
 * Describes one occurrence of a medication reminder. Moshi can read it from JSON, and Android
 * components can pass it to each other as a Parcelable. writeToParcel and the creator must walk
 * the fields in the same order: a presence flag and the optional timestamp first, then the four
 * strings.
 */
package com.dranonor.android.network.model.reminders

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedicationReminderOccurrenceMetadata(
        @Json(name = "timestamp")
        val timestamp: Long? = null,
        @Json(name = "occurrenceUid")
        val occurrenceUid: String? = null,
        @Json(name = "reminderUid")
        val reminderUid: String? = null,
        @Json(name = "profileId")
        val profileId: String? = null,
        @Json(name = "deepLink")
        val deepLink: String? = null
): Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A Parcel has no null long, so an int flag comes first. A flag of 0 means there
                // is no timestamp; a flag of 1 means a long follows. For example, timestamp 1000
                // writes 1 and then 1000.
                if (timestamp == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeLong(timestamp)
                }
                // createFromParcel reads the strings back in exactly this order. Reordering either
                // side would shift every value into the wrong field.
                parcel.writeString(this.occurrenceUid)
                parcel.writeString(this.reminderUid)
                parcel.writeString(this.profileId)
                parcel.writeString(this.deepLink)
        }

        class MedicationReminderOccurrenceMetadataCreator: Parcelable.Creator<MedicationReminderOccurrenceMetadata> {
                override fun createFromParcel(parcel: Parcel): MedicationReminderOccurrenceMetadata {
                        // Reads the flag before deciding whether to read a long, which mirrors the
                        // branch in writeToParcel.
                        return MedicationReminderOccurrenceMetadata(
                                timestamp = if (parcel.readInt() == 0) null else parcel.readLong(),
                                occurrenceUid = parcel.readString(),
                                reminderUid = parcel.readString(),
                                profileId = parcel.readString(),
                                deepLink = parcel.readString()
                        )
                }

                /**
                 * Gives the framework an array of nulls for it to fill.
                 */
                override fun newArray(size: Int): Array<MedicationReminderOccurrenceMetadata?> {
                        return arrayOfNulls(size)
                }

        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MedicationReminderOccurrenceMetadata> =
                        MedicationReminderOccurrenceMetadataCreator()
        }
}
