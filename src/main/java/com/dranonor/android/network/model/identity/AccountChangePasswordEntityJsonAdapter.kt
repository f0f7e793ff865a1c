/*
 * Converts AccountChangePasswordEntity to and from a JSON object with the keys currentPassword and
 * newPassword. fromJson reads names through the options table, stores each known string, skips
 * unknown keys and tracks which keys were seen in a bit mask. When both keys were seen, it calls
 * the constructor directly. Otherwise it calls a reflectively found defaults constructor, cached
 * after the first lookup. toJson writes both keys in a fixed order.
 */
package com.dranonor.android.network.model.identity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class AccountChangePasswordEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountChangePasswordEntity>() {
    /**
     * Index 0 is currentPassword and index 1 is newPassword; the when branches below rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentPassword", "newPassword")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "currentPassword")

    /**
     * This constructor is cached after the first lookup. Concurrent first calls may each look it
     * up, but each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AccountChangePasswordEntity>? = null

    /**
     * 49 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("AccountChangePasswordEntity").append(')') }

    override fun fromJson(reader: JsonReader): AccountChangePasswordEntity {
        var currentPassword: String? = null
        var newPassword: String? = null
        // The mask starts with all bits set. Reading key i clears bit i, even when its value is
        // JSON null. A duplicate key keeps the last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentPassword = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    newPassword = nullableStringAdapter.fromJson(reader)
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
        // -4 means -1 with bits 0 and 1 cleared. For example, a body with only newPassword gives
        // mask0 of -2, so the else branch runs.
        if (mask0 == -4) {
            return AccountChangePasswordEntity(
                currentPassword = currentPassword,
                newPassword = newPassword,
            )
        } else {
            // The mask tells the defaults constructor which parameters take their declared default
            // (null); the final argument is the required marker.
            val localConstructor: Constructor<AccountChangePasswordEntity> = this.constructorRef
                    ?: AccountChangePasswordEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                currentPassword,
                newPassword,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AccountChangePasswordEntity?) {
        // A null entity cannot be written directly; it throws unless the adapter is wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPassword")
        nullableStringAdapter.toJson(writer, value_.currentPassword)
        writer.name("newPassword")
        nullableStringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }
}
