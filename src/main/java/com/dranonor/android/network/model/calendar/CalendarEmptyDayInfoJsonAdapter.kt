/*
 * Reads and writes CalendarEmptyDayInfo as a JSON object with keys title, subtitle, actionTitle
 * and actionDeepLink. fromJson records in the bit mask mask0 which keys appeared. When all four
 * appeared it calls the primary constructor; otherwise it calls the Kotlin synthetic defaults
 * constructor by reflection, and caches that lookup in constructorRef. The deep link goes through
 * a separate adapter selected by the JsonDeepLink qualifier.
 */
package com.dranonor.android.network.model.calendar

import com.dranonor.android.network.adapter.JsonDeepLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CalendarEmptyDayInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalendarEmptyDayInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "actionTitle", "actionDeepLink")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    /**
     * Requested with the JsonDeepLink annotation as qualifier, so Moshi resolves it against
     * adapters registered for that qualifier rather than the plain String adapter.
     */
    private val nullableStringAtJsonDeepLinkAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(JsonDeepLink()), "deepLink")

    @Volatile
    private var constructorRef: Constructor<CalendarEmptyDayInfo>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CalendarEmptyDayInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): CalendarEmptyDayInfo {
        var title: String? = null
        var subtitle: String? = null
        var actionTitle: String? = null
        var deepLink: String? = null
        // Starts with all bits set, and each key found clears its bit (title 0x1, subtitle 0x2,
        // actionTitle 0x4, actionDeepLink 0x8). A bit still set later tells the synthetic
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    actionTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    deepLink = nullableStringAtJsonDeepLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // Every field was present in the JSON, so no defaults are needed
        if (mask0 == -16) {
            return CalendarEmptyDayInfo(title, subtitle, actionTitle, deepLink)
        } else {
            // Example: JSON with only title gives mask0 = -1 and 0x1.inv() = -2, so subtitle,
            // actionTitle and deepLink take their null defaults. The extra Int parameter carries
            // that mask, and the last parameter is the DefaultConstructorMarker, passed as null.
            val localConstructor = this.constructorRef ?:
            @Suppress("RemoveExplicitTypeArguments")
            CalendarEmptyDayInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                title,
                subtitle,
                actionTitle,
                deepLink,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CalendarEmptyDayInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("actionTitle")
        nullableStringAdapter.toJson(writer, value_.actionTitle)
        writer.name("actionDeepLink")
        nullableStringAtJsonDeepLinkAdapter.toJson(writer, value_.deepLink)
        writer.endObject()
    }
}
