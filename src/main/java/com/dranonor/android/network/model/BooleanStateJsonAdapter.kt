/*
 * Converts between JSON objects and BooleanState, where itemId is required and state is optional.
 * fromJson skips unknown keys and throws missingProperty when itemId never appeared. mask records
 * only whether state appeared. If state appeared, the plain constructor runs; if not, the defaults
 * constructor, found by reflection and kept in constructorRef, supplies false for isState.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that reads and writes [BooleanState].
 */
class BooleanStateJsonAdapter(moshi: Moshi) : JsonAdapter<BooleanState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("itemId", "state")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "itemId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isState")

    @Volatile
    private var constructorRef: Constructor<BooleanState>? = null

    override fun fromJson(reader: JsonReader): BooleanState {
        var itemId: Int? = null
        var isState: Boolean?=false
        reader.beginObject()

        // Only bit 1 is ever cleared; itemId has no default, so bit 0 stays set in every outcome.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // No mask update here, because a required value has no default flag; a JSON
                    // null throws at once.
                    itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId",
                        "itemId", reader)

                }
                1 -> {
                    isState = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isState",
                        "state", reader)

                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"itemId":5} leaves mask at -1 rather than 0xFFFFFFFD, so the defaults
        // constructor runs, ignores the passed isState and applies the default, also false.
        return if (mask == 0xFFFFFFFD.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val result = BooleanState(
                itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
                isState = isState!!
            )

            result
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor  = this.constructorRef
                ?: BooleanState::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // itemId is checked again here because this path runs whenever state is absent,
            // whether or not itemId was present.
            localConstructor.newInstance(itemId ?: throw Util.missingProperty("itemId",
                "itemId", reader), isState, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BooleanState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemId")
        intAdapter.toJson(writer, value.itemId)
        writer.name("state")
        booleanAdapter.toJson(writer, value.isState)
        writer.endObject()
    }

    /**
     * 34 is the length of "GeneratedJsonAdapter(BooleanState)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BooleanState").append(')') }
}
