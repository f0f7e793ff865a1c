/*
 * Converts NotificationOccurrence to and from JSON with Moshi. uid and timestamp are required: an
 * explicit null throws as soon as it is read, and an absent key throws missingProperty once the
 * object ends. A bit mask tracks the four optional keys and decides between the primary
 * constructor and a cached reflective constructor that fills defaults for the missing ones. toJson
 * writes all six keys in a fixed order.
 */
package com.dranonor.android.network.model.reminders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationOccurrenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationOccurrence>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("uid", "timestamp", "title", "text", "deepLink", "actions")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * Built for the primitive long type, matching the primitive long parameter in the reflective
     * constructor lookup.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "timestamp")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Built from a parameterized List type, so each element goes through the adapter Moshi has for
     * NotificationOccurrenceAction.
     */
    private val nullableListOfNotificationOccurrenceActionAdapter:
        JsonAdapter<List<NotificationOccurrenceAction>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NotificationOccurrenceAction::class.java
            ),
            emptySet(), "actions"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(NotificationOccurrence)"
    }

    override fun fromJson(reader: JsonReader): NotificationOccurrence {
        var uid: String? = null
        var timestamp: Long? = null
        var title: String? = null
        var text: String? = null
        var deepLink: String? = null
        var actions: List<NotificationOccurrenceAction>? = null

        // Only the optional fields clear bits: title bit 2, text bit 3, deepLink bit 4 and actions
        // bit 5. Bits 0 and 1 stay set because uid and timestamp are never defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    // Reached only for an explicit JSON null; a missing key is caught later by
                    // missingProperty.
                    if (uid == null) {
                        throw Util.unexpectedNull(
                            "uid", "uid", reader
                        )
                    }
                }

                1 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull(
                            "timestamp", "timestamp", reader
                        )
                    }
                }

                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    deepLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    actions =
                        nullableListOfNotificationOccurrenceActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // 0xffffffc3 is -1 with bits 2 to 5 cleared, so this branch needs all four optional keys.
        // For example, uid, timestamp and title alone yield 0xfffffffb (only bit 2 cleared), so
        // the reflective path runs and text, deepLink and actions take their defaults.
        return if (mask0 == 0xffffffc3.toInt()) {

            NotificationOccurrence(
                uid = uid
                    ?: throw Util.missingProperty("uid", "uid", reader),
                timestamp = timestamp
                    ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                title = title,
                text = text,
                deepLink = deepLink,
                actions = actions
            )
        } else {

            // The parameter list must mirror NotificationOccurrence's constructor, followed by the
            // mask int and the marker. If it does not match, getDeclaredConstructor throws
            // NoSuchMethodException on first use; once a lookup succeeds, its result is cached.
            val localConstructor: Constructor<NotificationOccurrence> =
                this.constructorRef ?: NotificationOccurrence::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                uid ?: throw Util.missingProperty("uid", "uid", reader),
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                title,
                text,
                deepLink,
                actions,
                mask0,
                /* DefaultConstructorMarker= */null
            )
        }
    }

    /**
     * Writes keys in a fixed order; whether null optional fields appear as JSON null depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NotificationOccurrence?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)

        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)

        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value.deepLink)

        writer.name("actions")
        nullableListOfNotificationOccurrenceActionAdapter.toJson(writer, value.actions)

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<NotificationOccurrence>? =
        null
}
