/*
 * Reads and writes MedicationAdherenceReminder as a JSON object with the keys uid, title and
 * subtitle. fromJson decodes each known key with one shared nullable string adapter and skips
 * unknown keys. It records which keys appeared in a bitmask and passes that mask to the cached
 * defaults constructor, so missing keys keep their defaults. toJson always writes all three keys
 * in order.
 */
package com.dranonor.android.network.model.medical.medicationadherence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedicationAdherenceReminderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedicationAdherenceReminder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "title", "subtitle")

    /**
     * This adapter is reused for title and subtitle as well, since all three fields are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "uid")

    @Volatile
    private var constructorRef: Constructor<MedicationAdherenceReminder>? = null

    override fun fromJson(reader: JsonReader): MedicationAdherenceReminder {
        var uid: String? = null
        var title: String? = null
        var subtitle: String? = null
        // Each bit still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 to mark uid as present; title clears bit 1 and subtitle clears
                    // bit 2. An empty object leaves the mask at -1, so all three fields take their
                    // defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup is cached after the first call. The extra Int and marker parameters belong to
        // the defaults constructor, and the marker argument is passed as null.
        val localConstructor: Constructor<MedicationAdherenceReminder> = this.constructorRef
            ?: MedicationAdherenceReminder::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            uid,
            title,
            subtitle,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MedicationAdherenceReminder?) {
        // Throws on null instead of writing JSON null; wrap the adapter with nullSafe() to allow
        // null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }

    /**
     * 49 equals the length of the text built here.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("MedicationAdherenceReminder").append(')')
    }
}
