/*
 * Room entity storing one flag state per action, object type and object id. Equality and hashing
 * cover all seven fields, so two rows count as equal only when every column matches. A status of 1
 * marks the flag as active.
 */
package com.dranonor.android.database.flags

import androidx.room.Entity
import java.util.Date

/**
 * The composite primary key allows at most one row for each combination of action, object type and
 * object id.
 */
@Entity(primaryKeys = ["action", "objectType", "objectId"])
class Flag(val action: String,
           val objectType: String,
           val objectId: String,
           val status: Int,
           val isSynced: Boolean,
           val date: Date?,
           val objectVolumeId: String?
) {

    /**
     * Only status 1 counts as active: toInt(true) gives 1 and reads as active, while 0 or any
     * other value reads as inactive.
     */
    val isActive: Boolean
        get() = status == 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Flag) return false
        if (action != other.action) return false
        if (objectType != other.objectType) return false
        if (objectId != other.objectId) return false
        if (status != other.status) return false
        if (isSynced != other.isSynced) return false
        if (date != other.date) return false
        if (objectVolumeId != other.objectVolumeId) return false

        return true
    }

    /**
     * Uses the same fields as equals so that equal flags hash equally; a null date or volume id
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + objectType.hashCode()
        result = 31 * result + objectId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + isSynced.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (objectVolumeId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Flag(action=$action, objectType=$objectType, objectId=$objectId, status=$status, isSynced=$isSynced, date=$date, objectVolumeId=$objectVolumeId)"

    companion object {
        /**
         * Converts a boolean into the status convention that isActive reads back: true becomes 1
         * and false becomes 0.
         */
        fun toInt(value: Boolean) = if (value) 1 else 0
    }
}
