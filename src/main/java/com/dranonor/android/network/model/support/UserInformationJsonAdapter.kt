/*
 * Reads and writes UserInformation as a JSON object, using one nullable string adapter for all
 * four fields. Unlike the support contact adapter, nothing here is required. An absent key and an
 * explicit null both leave the field null, and unknown keys are skipped.
 */
package com.dranonor.android.network.model.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class UserInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInformation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "email", "phoneNumber")

    /**
     * One adapter serves all four properties because each of them is a String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): UserInformation {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"email": null, "extra": 1} yields UserInformation with all four fields
                // null, and the extra key is skipped.
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserInformation(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumber = phoneNumber
        )
    }

    override fun toJson(writer: JsonWriter, value: UserInformation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields go to the string adapter as null, so whether their names appear depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }

    /**
     * Capacity 37 is 21 prefix characters, plus 15 for the class name, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserInformation").append(')')
    }
}
