/*
 * Converts between JSON objects and AccessToken, keeping track of which of the four optional keys
 * appeared. fromJson reads keys in any order through options, clears one bit of mask for each
 * known key, and skips unknown keys along with their values. When all four keys appeared it calls
 * the constructor directly; otherwise it passes mask to the Kotlin defaults constructor, found by
 * reflection and kept in constructorRef, so missing keys get their declared defaults. toJson
 * writes the four keys in a fixed order.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that reads and writes [AccessToken].
 */
class AccessTokenJsonAdapter(moshi: Moshi) : JsonAdapter<AccessToken>() {
    /**
     * The order of these names fixes the indices selectName returns: 0 for access_token through 3
     * for expires_in, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "token_type", "refresh_token", "expires_in")

    /**
     * One adapter serves all three string fields and accepts JSON null, so an explicit null still
     * counts as the key being present.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Built for the primitive int type, so expires_in cannot be read as null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "expiresIn")

    @Volatile
    private var constructorRef: Constructor<AccessToken>? = null

    override fun fromJson(reader: JsonReader): AccessToken {
        var token: String? = null
        var tokenType: String? = null
        var refreshToken: String? = null
        var expiresIn: Int?=0
        reader.beginObject()

        // Every bit starts set, and a set bit means that parameter takes its default; bits 0 to 3
        // follow constructor order.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value is JSON null, so token is then null
                    // from the input, not from the default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    tokenType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    // A JSON null here throws unexpectedNull, naming both the property and the
                    // JSON key.
                    expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
                        "expires_in", reader)

                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"access_token":"a","expires_in":60} clears bits 0 and 3, leaving 0xFFFFFFF6;
        // that differs from 0xFFFFFFF0, so the reflective path runs and tokenType and refreshToken
        // take their null defaults.
        return if (mask == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AccessToken(
                token = token,
                tokenType = tokenType,
                refreshToken = refreshToken,
                expiresIn = expiresIn!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor  = this.constructorRef
                ?: AccessToken::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter that sets the Kotlin defaults
            // constructor apart from the normal one.
            localConstructor.newInstance(token, tokenType, refreshToken, expiresIn, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AccessToken?) {
        // Null values are rejected here; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value.tokenType)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("expires_in")
        intAdapter.toJson(writer, value.expiresIn)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of "GeneratedJsonAdapter(AccessToken)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AccessToken").append(')') }
}
