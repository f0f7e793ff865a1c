/*
 * Room type converters that store a Date as its epoch-millisecond Long and turn it back; null maps
 * to null in both directions.
 */
package converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let { Date(it) }
}
