/*
 * Reads and writes CalendarWeekDays as a JSON object with keys progressPercent, date and
 * dynamicList; processedList is never read or written. fromJson tracks the keys it finds in mask0.
 * If all three keys appeared, it calls the primary constructor with processedList set to null;
 * otherwise it calls the reflective synthetic defaults constructor cached in constructorRef. The
 * date goes through an adapter chosen by the JsonLocalDateTime qualifier.
 */
package com.dranonor.android.network.model.calendar

import com.dranonor.android.network.adapter.JsonLocalDateTime
import com.dranonor.android.network.model.dynamiclist.DynamicList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.internal.Util

class CalendarWeekDaysJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalendarWeekDays>() {
    private val options: JsonReader.Options = JsonReader.Options.of("progressPercent", "date", "dynamicList")

    /**
     * javaObjectType gives java.lang.Float, the boxed type that can hold null, which the primitive
     * float cannot.
     */
    @Suppress("PrivatePropertyName")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(), "progressPercent"
    )

    private val nullableDateAtJsonLocalDateTimeAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, setOf(JsonLocalDateTime()), "date")

    private val nullableDynamicListAdapter: JsonAdapter<DynamicList?> = moshi.adapter(
        DynamicList::class.java,
        emptySet(), "dynamicList"
    )

    @Volatile
    private var constructorRef: Constructor<CalendarWeekDays>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CalendarWeekDays").append(')')
    }

    override fun fromJson(reader: JsonReader): CalendarWeekDays {
        var progressPercent: Float? = null
        var date: Date? = null
        var dynamicList: DynamicList? = null
        // All bits start set. Keys clear 0x1 (progressPercent), 0x2 (date) and 0x4 (dynamicList),
        // while bit 0x8 for processedList is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    progressPercent = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    date = nullableDateAtJsonLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    dynamicList = nullableDynamicListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // Every JSON field was present; only processedList keeps its default
        if (mask0 == -8) {
            return CalendarWeekDays(progressPercent, date, dynamicList, null)
        } else {
            // Example: with progressPercent and date present and dynamicList absent, mask0 = -1
            // and 0x1.inv() and 0x2.inv() = -4, so dynamicList and processedList take their
            // defaults. The lookup lists List::class.java for processedList, an Int for the mask
            // and the DefaultConstructorMarker, which newInstance receives as null.
            val localConstructor = this.constructorRef ?:
            @Suppress("RemoveExplicitTypeArguments")
            CalendarWeekDays::class.java.getDeclaredConstructor(
                Float::class.javaObjectType,
                Date::class.java,
                DynamicList::class.java,
                List::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                progressPercent,
                date,
                dynamicList,
                null,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws instead of writing JSON null. processedList is left out, so a round trip
     * through JSON brings it back as null.
     */
    override fun toJson(writer: JsonWriter, value_: CalendarWeekDays?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("progressPercent")
        nullableFloatAdapter.toJson(writer, value_.progressPercent)
        writer.name("date")
        nullableDateAtJsonLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("dynamicList")
        nullableDynamicListAdapter.toJson(writer, value_.dynamicList)
        writer.endObject()
    }
}
