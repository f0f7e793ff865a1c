/*
 * Converts between JSON objects and IdObject, whose only property is a nullable integer id.
 * fromJson reads the "id" key, skips all others, and clears bit 0 of mask when it sees id. In that
 * case the plain constructor runs; otherwise the defaults constructor, kept in constructorRef,
 * supplies null. Either way a missing or null id ends up as null.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that reads and writes [IdObject].
 */
class IdObjectJsonAdapter(moshi: Moshi) : JsonAdapter<IdObject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * The boxed Integer type lets a JSON null through as a null id instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<IdObject>? = null

    override fun fromJson(reader: JsonReader): IdObject {
        var id: Int? = null
        reader.beginObject()

        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "id" occurs twice, the later value wins, because each read overwrites id.
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves mask at -1 rather than 0xFFFFFFFE, so the reflective path runs.
        return if (mask == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            IdObject(
                id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor  = this.constructorRef
                ?: IdObject::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(id, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: IdObject?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * 30 is the length of "GeneratedJsonAdapter(IdObject)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("IdObject").append(')') }
}
