/*
 * Reads and writes CalendarWeek JSON objects whose five properties are all nullable, handing each
 * value to an adapter fetched from Moshi at construction. fromJson walks the object once, storing
 * each value and clearing one bit of mask0 for every key it finds. After the loop, the mask
 * decides between the plain constructor and a defaults constructor, found by reflection, that
 * receives the mask. toJson writes the five names in a fixed order. The cached constructor is the
 * only state that changes after construction.
 */
package com.dranonor.android.network.model.calendar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * This class is responsible for translating the [CalendarWeek] type to and from json.
 */
class CalendarWeekJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CalendarWeek>() {

    /**
     * Filled on the first decode that lacks a key and reused afterwards; volatile so other threads
     * see the stored value, and a concurrent first use may simply look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<CalendarWeek>? = null

    /**
     * selectName returns the position in this list, so the when branches in fromJson depend on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "weekHeaderStyle",
        "weekHeaderText",
        "timezone",
        "days",
        "emptyDayInfo",
    )
    private val nullableCalendarWeekHeaderStyleAdapter: JsonAdapter<CalendarWeekHeaderStyle?> =
        moshi.adapter(
            CalendarWeekHeaderStyle::class.java,
            emptySet(),
            "weekHeaderStyle",
        )
    /**
     * Shared by weekHeaderText and timezone; the trailing name only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "weekHeaderText",
    )
    private val nullableListOfCalendarWeekDaysAdapter: JsonAdapter<List<CalendarWeekDays>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CalendarWeekDays::class.java,
            ),
            emptySet(),
            "days",
        )
    private val nullableCalendarEmptyDayInfoAdapter: JsonAdapter<CalendarEmptyDayInfo?> =
        moshi.adapter(
            CalendarEmptyDayInfo::class.java,
            emptySet(),
            "emptyDayInfo",
        )

    override fun fromJson(reader: JsonReader): CalendarWeek? {
        // All bits start set; bits 0x1 through 0x10 track, in options order, which keys have
        // appeared.
        var mask0 = -1
        var weekHeaderStyle: CalendarWeekHeaderStyle? = null
        var weekHeaderText: String? = null
        var timezone: String? = null
        var days: List<CalendarWeekDays>? = null
        var emptyDayInfo: CalendarEmptyDayInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    weekHeaderStyle = nullableCalendarWeekHeaderStyleAdapter.fromJson(reader)
                    // The bit clears even when the JSON value is null, so an explicit null reaches
                    // the constructor as null rather than as a default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    weekHeaderText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    days = nullableListOfCalendarWeekDaysAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    emptyDayInfo = nullableCalendarEmptyDayInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Only when all five keys were seen are the low five bits clear: -1 with 0x1 through 0x10
        // removed is 0xffffffe0. Example: an object with only timezone and days leaves 0xfffffff3,
        // so the reflective path runs.
        return if (mask0 == 0xffffffe0.toInt()) {
            CalendarWeek(
                weekHeaderStyle = weekHeaderStyle,
                weekHeaderText = weekHeaderText,
                timezone = timezone,
                days = days,
                emptyDayInfo = emptyDayInfo,
            )
        } else {
            // Kotlin's synthetic constructor takes the five values plus the mask and a marker;
            // each parameter whose bit is still set gets CalendarWeek's declared default.
            val localConstructor: Constructor<CalendarWeek> = this.constructorRef
                ?: CalendarWeek::class.java.getDeclaredConstructor(
                    CalendarWeekHeaderStyle::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    CalendarEmptyDayInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                weekHeaderStyle,
                weekHeaderText,
                timezone,
                days,
                emptyDayInfo,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CalendarWeek?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null CalendarWeek was refused above, but null properties are passed on to their
        // adapters; whether they appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("weekHeaderStyle")
        nullableCalendarWeekHeaderStyleAdapter.toJson(writer, value_.weekHeaderStyle)
        writer.name("weekHeaderText")
        nullableStringAdapter.toJson(writer, value_.weekHeaderText)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("days")
        nullableListOfCalendarWeekDaysAdapter.toJson(writer, value_.days)
        writer.name("emptyDayInfo")
        nullableCalendarEmptyDayInfoAdapter.toJson(writer, value_.emptyDayInfo)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of the result: 21 for the prefix, 12 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("CalendarWeek")
        append(')')
    }
}
