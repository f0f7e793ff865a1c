/*
 * Converts Android Bundles to and from JSON through Moshi. Reading walks the JSON recursively:
 * objects become nested Bundles, arrays become lists of Bundles, and scalar values are stored
 * according to their token type. Writing mirrors that walk over a Bundle's keys. An optional map
 * of per-key adapters takes precedence over type handling for matching keys at every depth. The
 * public fromJson and toJson deal with JSON null and hand everything else to the private recursive
 * helpers.
 */
package com.dranonor.android.network.adapter

import android.os.Bundle
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.Serializable
import java.util.HashMap

/**
 * A key found in this map is read and written only through its adapter, in nested objects as well
 * as at the top level, and its value is stored as a Serializable.
 */
open class BundleAdapter(
    private val adapters: HashMap<String, JsonAdapter<out Serializable?>>? = null,
) : JsonAdapter<Bundle>() {

    private fun readBundleArray(reader: JsonReader): ArrayList<Bundle> {
        val blocks = mutableListOf<Bundle>()

        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray()
            while (reader.peek() != JsonReader.Token.END_ARRAY) {
                when (reader.peek()) {
                    // Only object elements are kept; strings, numbers, nulls or nested arrays
                    // inside an array are skipped, so [{"a":1}, 2] yields one Bundle.
                    JsonReader.Token.BEGIN_OBJECT -> blocks.add(readBundle(reader))
                    else -> reader.skipValue()
                }
            }
            reader.endArray()
        } else {
            reader.skipValue()
        }

        return ArrayList(blocks)
    }

    private fun readBundle(reader: JsonReader): Bundle {
        val bundle = Bundle()

        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()

                val adapter = adapters?.get(key)
                if (adapter != null) {
                    // The adapter has to consume exactly one JSON value, or the loop falls out of
                    // step with the reader.
                    val value: Serializable? = adapter.fromJson(reader)

                    bundle.putSerializable(key, value)

                } else {
                    // JSON null and any token not listed below fall through to skipValue, so such
                    // keys are missing from the Bundle rather than stored as null.
                    when (reader.peek()) {
                        JsonReader.Token.STRING -> bundle.putString(key, reader.nextString())
                        JsonReader.Token.BOOLEAN -> bundle.putBoolean(key, reader.nextBoolean())
                        // Whole numbers within Int range are stored as Int, other integers as Long
                        // and the rest as Double.
                        JsonReader.Token.NUMBER -> reader.nextString().let { n ->
                            val d = n.toDouble()
                            when {
                                // Examples: "12" and "1.0" become Int 12 and Int 1. "3000000000"
                                // clamps in toInt, so the comparison fails and toLongOrNull stores
                                // a Long. "1.5" and "1e20" fail both checks and are stored as
                                // Double.
                                d.toInt().toDouble() == d -> bundle.putInt(key, d.toInt())
                                n.toLongOrNull() != null -> bundle.putLong(key, n.toLong())
                                else -> bundle.putDouble(key, d)
                            }
                        }
                        JsonReader.Token.BEGIN_OBJECT -> bundle.putBundle(key, readBundle(reader))
                        JsonReader.Token.BEGIN_ARRAY -> readBundleArray(reader).also {
                            // An empty or all-non-object array stores nothing, so its key is
                            // absent and will not be written back.
                            if (it.size != 0) {
                                bundle.putParcelableArrayList(key, it)
                            }
                        }
                        else -> reader.skipValue()
                    }
                }
            }
            reader.endObject()
        } else {
            // A top-level value that is not an object, such as a string, is consumed and produces
            // an empty Bundle.
            reader.skipValue()
        }

        return bundle
    }

    private fun writeBundleArray(writer: JsonWriter, value: ArrayList<Bundle>) {
        writer.beginArray()
        value.forEach { block -> writeBundle(writer, block) }
        writer.endArray()
    }

    private fun writeBundle(writer: JsonWriter, value: Bundle) {
        writer.beginObject()

        value.keySet()?.forEach { key ->
            writer.name(key)

            val data = value.get(key)
            val adapter = adapters?.get(key)
            if (adapter != null) {
                // The stored value is handed over as Any? because the map's declared adapter type
                // does not match it.
                @Suppress("UNCHECKED_CAST")
                (adapter as JsonAdapter<Any?>).toJson(writer, data)
            } else {
                // Any other type, including Long, Double and null, is written as JSON null.
                when (data) {
                    is Int -> writer.value(data)
                    is String -> writer.value(data)
                    is Boolean -> writer.value(data)
                    is Bundle -> writeBundle(writer, data)
                    is ArrayList<*> -> writeBundleArray(
                        writer,
                        @Suppress("UNCHECKED_CAST")
                        (data as ArrayList<Bundle>)
                    )

                    else -> writer.nullValue()
                }
            }
        }

        writer.endObject()
    }

    @FromJson
    override fun fromJson(reader: JsonReader): Bundle? =
        if (reader.peek() == JsonReader.Token.NULL) {
            // Consuming the null token keeps the reader positioned for whatever value follows.
            reader.skipValue()
            null
        } else {
            readBundle(reader)
        }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Bundle?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writeBundle(writer, value)
        }
    }
}
