/*
 * Converts Note to and from a JSON object with the keys id, modifiedDate, title and content.
 * fromJson accepts any subset of these keys, each possibly null, so an empty object yields a Note
 * with every JSON field null. It then builds the Note through the cached default-argument
 * constructor. isPinned is never read or written, so a Note that passes through JSON always comes
 * back unpinned.
 */
package com.dranonor.android.network.model.documents

import com.dranonor.android.network.adapter.JsonUtcDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class NoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Note>() {

    /**
     * Cached after the first fromJson call; volatile so other threads see it, and a race only
     * repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Note>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "modifiedDate", "title", "content")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id"
        )
    @field:JsonUtcDateTime
    private val nullableDateAtJsonUtcDateTimeAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            Types.getFieldJsonQualifierAnnotations(
                NoteJsonAdapter::class.java,
                "nullableDateAtJsonUtcDateTimeAdapter"
            ),
            "modifiedDate"
        )
    /**
     * One String adapter serves both title and content.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )

    override fun fromJson(reader: JsonReader): Note {
        var id: Int? = null
        var modifiedDate: Date? = null
        var title: String? = null
        var content: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 to 3 follows the order of options, and -1 means an unknown key whose name
            // and value are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableIntAdapter.fromJson(reader)
                1 -> modifiedDate = this.nullableDateAtJsonUtcDateTimeAdapter.fromJson(reader)
                2 -> title = this.nullableStringAdapter.fromJson(reader)
                3 -> content = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The parameter types list the five properties, then the int mask and the marker, matching
        // the Kotlin-generated default-argument constructor. The false later passed for isPinned
        // is only a placeholder, because the all-ones mask makes the constructor use isPinned's
        // default instead.
        val localConstructor: Constructor<Note> = this.constructorRef
            ?: Note::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Date::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Mask -1 lets the default constructor fill in isPinned
        return localConstructor.newInstance(id, modifiedDate, title, content, false, -1, null)
    }

    override fun toJson(writer: JsonWriter, value: Note?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.nullableIntAdapter.toJson(writer, value.id)
            writer.name("modifiedDate")
            this.nullableDateAtJsonUtcDateTimeAdapter.toJson(writer, value.modifiedDate)
            writer.name("title")
            this.nullableStringAdapter.toJson(writer, value.title)
            writer.name("content")
            this.nullableStringAdapter.toJson(writer, value.content)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Capacity 26 is exactly the length of the result: 21 for the prefix, 4 for Note and 1 for
        // the parenthesis.
        val sb = StringBuilder(26)
        sb.append("GeneratedJsonAdapter(").append("Note")
        sb.append(')')
        return sb.toString()
    }
}
