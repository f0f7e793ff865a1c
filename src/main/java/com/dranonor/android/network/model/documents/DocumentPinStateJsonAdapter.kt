/*
 * Converts DocumentPinState to and from a JSON object with the keys isPinned, volumeFileId and
 * pinDate. fromJson walks the object, matching each key against the options table and handing the
 * value to a per-type adapter built once from the Moshi instance. It then creates the object
 * through the class's synthetic default-argument constructor, which is found once by reflection
 * and cached. toJson writes the same three keys in a fixed order and never writes itemId.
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

class DocumentPinStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentPinState>() {
    /**
     * Volatile so that a constructor cached by one thread is seen by the others; if two threads
     * race, both simply look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DocumentPinState>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("isPinned", "volumeFileId", "pinDate")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(),
            "isPinned"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "volumeFileId"
        )
    @field:JsonUtcDateTime
    private val nullableDateAtJsonUtcDateTimeAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            Types.getFieldJsonQualifierAnnotations(
                DocumentPinStateJsonAdapter::class.java,
                "nullableDateAtJsonUtcDateTimeAdapter"
            ),
            "pinDate"
        )

    override fun fromJson(reader: JsonReader): DocumentPinState {
        reader.beginObject()
        var isPinned: Boolean? = null
        var volumeFileId: String? = null
        var pinDate: Date? = null
        while (reader.hasNext()) {
            // selectName returns the index into options, 0 to 2, or -1 for any other key, whose
            // name and value are both skipped so that unknown keys are ignored; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for isPinned throws here, while a missing key is only
                // reported after the loop, when the constructor arguments are built.
                0 -> isPinned = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPinned", "isPinned", reader)
                1 -> volumeFileId = nullableStringAdapter.fromJson(reader)
                2 -> pinDate = nullableDateAtJsonUtcDateTimeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The parameter list is the four properties, followed by the int default mask and the
        // marker, which matches the constructor Kotlin generates for a class with default
        // arguments.
        val localConstructor: Constructor<DocumentPinState> = this.constructorRef
            ?: DocumentPinState::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Date::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Mask -1 lets the default constructor fill in itemId
        return localConstructor.newInstance(
            null,
            isPinned ?: throw Util.missingProperty("isPinned", "isPinned", reader),
            volumeFileId, pinDate,
            -1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentPinState?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("isPinned")
            booleanAdapter.toJson(writer, value.isPinned)
            writer.name("volumeFileId")
            nullableStringAdapter.toJson(writer, value.volumeFileId)
            writer.name("pinDate")
            nullableDateAtJsonUtcDateTimeAdapter.toJson(writer, value.pinDate)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Capacity 38 is exactly the length of the result: 21 for the prefix, 16 for the class
        // name and 1 for the closing parenthesis.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("DocumentPinState")
        sb.append(')')
        return sb.toString()
    }
}
