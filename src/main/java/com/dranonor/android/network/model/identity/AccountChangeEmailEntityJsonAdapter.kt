/*
 * Converts AccountChangeEmailEntity to and from a JSON object with the keys newEmail and
 * currentPassword. fromJson walks the object's names through the options table, keeps each
 * recognised string and clears one bit per key in a mask. It then uses that mask to choose between
 * the plain constructor and a cached reflective constructor that fills in defaults for absent
 * keys. toJson always writes both keys, in a fixed order.
 */
package com.dranonor.android.network.model.identity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class AccountChangeEmailEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountChangeEmailEntity>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 for newEmail and 1 for
     * currentPassword.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("newEmail", "currentPassword")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "newEmail")

    /**
     * The reflective defaults constructor is looked up on first need and then reused; volatile
     * lets other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<AccountChangeEmailEntity>? = null

    /**
     * The capacity of 46 equals the length of the text appended.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("AccountChangeEmailEntity").append(')') }

    override fun fromJson(reader: JsonReader): AccountChangeEmailEntity {
        var newEmail: String? = null
        var currentPassword: String? = null
        // Bit i still set means key i was not seen. An explicit JSON null still counts as seen,
        // and a repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    newEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    currentPassword = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys appeared and no defaults are needed.
        // With only newEmail present, mask0 is -2 and the else branch runs.
        if (mask0 == -4) {
            return AccountChangeEmailEntity(
                newEmail = newEmail,
                currentPassword = currentPassword,
            )
        } else {
            // Kotlin's defaults constructor takes the values, the mask (set bits take their
            // default, null here) and a marker argument.
            val localConstructor: Constructor<AccountChangeEmailEntity> = this.constructorRef
                    ?: AccountChangeEmailEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                newEmail,
                currentPassword,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AccountChangeEmailEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are written even for null values; whether null entries appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("newEmail")
        nullableStringAdapter.toJson(writer, value_.newEmail)
        writer.name("currentPassword")
        nullableStringAdapter.toJson(writer, value_.currentPassword)
        writer.endObject()
    }
}
