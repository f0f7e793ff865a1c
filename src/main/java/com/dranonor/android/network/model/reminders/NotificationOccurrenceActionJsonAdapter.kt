/*
 * Converts NotificationOccurrenceAction to and from JSON through nested adapters that are fetched
 * once in the constructor. fromJson accepts keys in any order and records in a bit mask which of
 * the four keys were present. It then calls the primary constructor, or a reflective constructor
 * that applies defaults for the keys that were absent. toJson writes all four keys in a fixed
 * order.
 */
package com.dranonor.android.network.model.reminders

import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonNotificationOccurrenceMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationOccurrenceActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationOccurrenceAction>() {
    /**
     * The position of each name here is what selectName returns and what the when branches in
     * fromJson match, so this order and the branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader
        .Options.of("title", "deepLink", "code", "metadata")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableNotificationOccurrenceActionCodeAdapter:
        JsonAdapter<NotificationOccurrenceActionCode?> =
        moshi.adapter(
            NotificationOccurrenceActionCode::class.java, emptySet(),
            "code"
        )

    /**
     * Requested with the JsonNotificationOccurrenceMetadata qualifier, so Moshi supplies the
     * adapter registered for that qualifier rather than a plain JsonBundle adapter.
     */
    private val nullableJsonBundleAtJsonNotificationOccurrenceMetadataAdapter:
        JsonAdapter<JsonBundle?> =
        moshi.adapter(
            JsonBundle::class.java,
            setOf(JsonNotificationOccurrenceMetadata()), "metadata"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(NotificationOccurrenceAction)"
    }

    override fun fromJson(reader: JsonReader): NotificationOccurrenceAction {
        var title: String? = null
        var deepLink: String? = null
        var code: NotificationOccurrenceActionCode? = null
        var metadata: JsonBundle? = null

        // Starts with every bit set, and each field read clears its own bit (title bit 0 through
        // metadata bit 3), so a bit still set marks a key absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    deepLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    code = nullableNotificationOccurrenceActionCodeAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    metadata =
                        nullableJsonBundleAtJsonNotificationOccurrenceMetadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                -1 -> {
                    // Keys not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four keys present leaves -1 with its low four bits cleared, 0xfffffff0. For example,
        // JSON with only title and code gives -1 & ~0x1 & ~0x4 = 0xfffffffa, so the else branch
        // runs and deepLink and metadata take their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {

            NotificationOccurrenceAction(
                title = title,
                deepLink = deepLink,
                code = code,
                metadata = metadata
            )
        } else {

            // Looks up the defaults constructor, which takes the four values, the mask and a
            // marker. The reflective lookup runs only while constructorRef is empty, and its
            // result is stored there.
            val localConstructor: Constructor<NotificationOccurrenceAction> =
                this.constructorRef ?: NotificationOccurrenceAction::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    NotificationOccurrenceActionCode::class.java,
                    JsonBundle::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                title,
                deepLink,
                code,
                metadata,
                mask0,
                /* DefaultConstructorMarker= */null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; callers that need null must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NotificationOccurrenceAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value.deepLink)

        writer.name("code")
        nullableNotificationOccurrenceActionCodeAdapter.toJson(writer, value.code)

        writer.name("metadata")
        nullableJsonBundleAtJsonNotificationOccurrenceMetadataAdapter.toJson(writer, value.metadata)

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<NotificationOccurrenceAction>? =
        null
}
