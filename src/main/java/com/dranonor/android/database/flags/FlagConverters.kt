package com.dranonor.android.database.flags

import androidx.room.TypeConverter
import java.util.Date

/** Flag dates are stored as epoch milliseconds. */
class FlagConverters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time
}
