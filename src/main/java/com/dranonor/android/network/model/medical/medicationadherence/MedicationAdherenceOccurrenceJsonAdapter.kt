/*
 * Reads and writes MedicationAdherenceOccurrence as a JSON object with the keys reminderUid,
 * timestamp and status. fromJson matches each key to its slot in options, decodes the value with
 * that field's nullable adapter and clears the field's bit in a mask. It then builds the object
 * through the defaults constructor, so keys that never appeared take their declared defaults.
 * toJson writes all three keys in a fixed order, and the constructor lookup is cached in a field
 * that all calls share.
 */
package com.dranonor.android.network.model.medical.medicationadherence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedicationAdherenceOccurrenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedicationAdherenceOccurrence>() {
    /**
     * The key order here sets the indexes selectName returns: 0 for reminderUid, 1 for timestamp
     * and 2 for status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reminderUid", "timestamp",
        "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "reminderUid")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "timestamp")

    private val nullableMedicationAdherenceOccurrenceStatusAdapter:
            JsonAdapter<MedicationAdherenceOccurrenceStatus?> =
        moshi.adapter(MedicationAdherenceOccurrenceStatus::class.java,
        emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<MedicationAdherenceOccurrence>? = null

    override fun fromJson(reader: JsonReader): MedicationAdherenceOccurrence {
        var reminderUid: String? = null
        var timestamp: Long? = null
        var status: MedicationAdherenceOccurrenceStatus? = null
        // Each bit still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reminderUid = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0. For example, if only timestamp and status are present, the
                    // mask ends with bits 1 and 2 cleared, so only reminderUid falls back to its
                    // default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = nullableMedicationAdherenceOccurrenceStatusAdapter.fromJson(reader)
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
        // On first use, looks up the constructor that takes the three fields, the mask and a
        // marker, then caches it. @Volatile lets other threads see the cached value, and two
        // threads racing on the first call may both do the lookup.
        val localConstructor: Constructor<MedicationAdherenceOccurrence> = this.constructorRef
            ?: MedicationAdherenceOccurrence::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaObjectType, MedicationAdherenceOccurrenceStatus::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            reminderUid,
            timestamp,
            status,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MedicationAdherenceOccurrence?) {
        // Rejects null values; callers that write nullable values must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reminderUid")
        nullableStringAdapter.toJson(writer, value.reminderUid)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("status")
        nullableMedicationAdherenceOccurrenceStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the text built here.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MedicationAdherenceOccurrence").append(')')
    }
}
