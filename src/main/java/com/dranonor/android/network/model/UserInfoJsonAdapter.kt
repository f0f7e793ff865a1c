/*
 * Converts UserInfo to and from JSON with Moshi. While reading, a bit mask records which
 * constructor parameters were present. When every parameter was read, it calls the normal
 * constructor. Otherwise it calls a defaults-aware constructor found by reflection, so Kotlin's
 * default values apply. Writing always emits remember_me.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("FINAL_UPPER_BOUND")
internal class UserInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfo>() {
    /**
     * Looked up on first need and then reused; volatile so that a value stored by one thread is
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfo>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("remember_me")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "rememberMe")

    override fun fromJson(reader: JsonReader): UserInfo {
        reader.beginObject()
        var rememberMe: String? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to the default value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rememberMe = nullableStringAdapter.fromJson(reader)
                    // Bit 0 belongs to rememberMe, the only parameter.
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"remember_me":"x"} leaves mask at 0xfffffffe and takes this path, while {}
        // keeps mask at -1 and goes on to reflection.
        if (mask == 0xfffffffe.toInt()) {
            return UserInfo(
                rememberMe = rememberMe
            )
        }
        val localConstructor: Constructor<UserInfo> = this.constructorRef
            ?: UserInfo::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the looked-up signature: the value, the mask that says which defaults
        // to use, and null for the marker parameter.
        return localConstructor.newInstance(rememberMe, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: UserInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remember_me")
        nullableStringAdapter.toJson(writer, value.rememberMe)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserInfo").append(')')
    }
}
