/*
 * Converts JSON objects to JsonBundle trees and back. Keys with an entry in the adapter map go
 * through that adapter at any nesting depth and are stored as Serializable. Other values are
 * stored by token type: numbers as strings, objects as nested bundles and arrays as lists of
 * bundles. Writing mirrors this for Number, String, Boolean, Bundle and ArrayList values.
 */
package com.dranonor.android.network.adapter

import android.os.Bundle
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.Serializable

open class JsonBundleAdapter(private val adapters: HashMap<String, JsonAdapter<out Serializable>>? = null): JsonAdapter<JsonBundle>() {

    /**
     * Keeps only object elements; scalars and nested arrays inside the array are skipped.
     */
    private fun readArray(reader: JsonReader): ArrayList<JsonBundle> {
        val list = ArrayList<JsonBundle>()
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray()
            while (reader.peek() != JsonReader.Token.END_ARRAY) {
                if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                    list.add(readBundle(reader))
                } else {
                    reader.skipValue()
                }
            }
            reader.endArray()
        } else {
            reader.skipValue()
        }
        return list
    }

    private fun readBundle(reader: JsonReader): JsonBundle {
        val json = JsonBundle()
        if(reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                val adapter = adapters?.get(name)
                if(adapter == null) {
                    // Null values fall to the else branch and are skipped, so the key is left out
                    // of the bundle.
                    when (reader.peek()) {
                        JsonReader.Token.STRING -> json.putText(name, reader.nextString())
                        JsonReader.Token.BOOLEAN -> json.putBoolean(name, reader.nextBoolean())
                        // Numbers are stored through putString in their string form, not as
                        // numeric values.
                        JsonReader.Token.NUMBER -> json.putString(name, reader.nextString())
                        JsonReader.Token.BEGIN_OBJECT -> json.putBundle(name, readBundle(reader))
                        JsonReader.Token.BEGIN_ARRAY -> json.putParcelableArrayList(name, readArray(reader))
                        else -> reader.skipValue()
                    }
                } else {
                    // The adapter must consume exactly one value, or the next nextName call reads
                    // out of step.
                    json.putSerializable(name, adapter.fromJson(reader))
                }
            }
            reader.endObject()
        } else {
            reader.skipValue()
        }
        return json
    }
    /**
     * Elements that are not JsonBundle are dropped from the written array.
     */
    private fun writeArray(writer: JsonWriter, array: ArrayList<*>) {
        writer.beginArray()
        for(value in array) {
            if(value is JsonBundle) {
                writeBundle(writer, value)
            }
        }
        writer.endArray()
    }

    private fun writeBundle(writer: JsonWriter, json: JsonBundle) {
        writer.beginObject()
        for(key in json.getKeys()) {
            writer.name(key)
            val value = json.getValue(key)
            val adapter = adapters?.get(key)
            if(adapter == null) {
                // Plain Bundle values are wrapped in JsonBundle so that writing recurses into
                // them; other types, including null, are written as JSON null.
                when(value) {
                    is Number -> writer.value(value)
                    is String -> writer.value(value)
                    is Boolean -> writer.value(value)
                    is Bundle -> writeBundle(writer, JsonBundle(value))
                    is ArrayList<*> -> writeArray(writer, value)
                    else -> writer.nullValue()
                }
            } else {
                // Unchecked cast: a value of the wrong type for this key's adapter fails inside
                // toJson at runtime.
                @Suppress("UNCHECKED_CAST")
                (adapter as JsonAdapter<Any?>).toJson(writer, value)
            }
        }
        writer.endObject()
    }

    @FromJson
    override fun fromJson(reader: JsonReader): JsonBundle?  {
        // A top-level JSON null is consumed and gives null rather than an empty bundle.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            return null
        }
        return readBundle(reader)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: JsonBundle?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writeBundle(writer, value)
    }
}
