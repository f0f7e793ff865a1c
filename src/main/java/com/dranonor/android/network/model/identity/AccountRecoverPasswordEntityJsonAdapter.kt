/*
 * Converts AccountRecoverPasswordEntity to and from a JSON object with a single email key.
 * fromJson reads the object, keeps the email value and ignores other keys. When email was seen, it
 * calls the constructor directly. Otherwise it falls back to a cached reflective defaults
 * constructor. toJson writes the email key, with null allowed.
 */
package com.dranonor.android.network.model.identity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class AccountRecoverPasswordEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountRecoverPasswordEntity>() {
    /**
     * selectName returns 0 for email and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * The reflective constructor is cached once and reused by later fromJson calls.
     */
    @Volatile
    private var constructorRef: Constructor<AccountRecoverPasswordEntity>? = null

    /**
     * 50 matches the length of the appended text.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("AccountRecoverPasswordEntity").append(')') }

    override fun fromJson(reader: JsonReader): AccountRecoverPasswordEntity {
        var email: String? = null
        // With only one key, the mask is set outright instead of cleared bit by bit.
        // 0xfffffffe.toInt() is -2, which is -1 with bit 0 cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An equal mask means email was present, even as null. Otherwise mask0 stays -1 and the
        // defaults path gives email its null default.
        if (mask0 == 0xfffffffe.toInt()) {
            return AccountRecoverPasswordEntity(
                email = email,
            )
        } else {
            // Arguments are the email, the mask and a marker value.
            val localConstructor: Constructor<AccountRecoverPasswordEntity> = this.constructorRef
                    ?: AccountRecoverPasswordEntity::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                email,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AccountRecoverPasswordEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The email name is always written; a null value follows the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
