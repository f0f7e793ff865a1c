/*
 * Maps FinalizeAccountUser to and from a JSON object with the required string keys email and
 * password. One String adapter from Moshi handles both fields. fromJson throws on a JSON null as
 * soon as it is read and on an absent key once the object ends; toJson always writes email, then
 * password.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FinalizeAccountUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinalizeAccountUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): FinalizeAccountUser {
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. For example, two email entries keep
                // the second one.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                // Both fields share the single stringAdapter.
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    // Unrecognised keys, such as a stray id, are skipped whole, value included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws here; email is checked before password.
        return FinalizeAccountUser(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FinalizeAccountUser?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 matches 21 + 19 + 1 characters.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("FinalizeAccountUser").append(')')
        }
    }
}
