/*
 * Converts between JSON objects and ComposedResponse for the type arguments that Moshi passes in
 * types. Its constructor checks that exactly two types arrived and builds one delegate adapter for
 * each. fromJson and toJson use those adapters for the "data" and "related" values. Only related
 * has a default, so mask records just whether "related" appeared, and that choice decides between
 * the plain constructor and the reflective defaults constructor kept in constructorRef.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that reads and writes [ComposedResponse]; [types] holds the
 * actual types of DATA and RELATED.
 */
class ComposedResponseJsonAdapter<DATA, RELATED>(moshi: Moshi,
        types: Array<@JvmSuppressWildcards Type>
) : JsonAdapter<ComposedResponse<DATA, RELATED>>() {
    /**
     * Fails at construction, before any adapter lookup, when the type array does not hold exactly
     * two entries.
     */
    init {
        require(types.size == 2) {
            "TypeVariable mismatch: Expecting 2 types for generic type variables [DATA, RELATED], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data", "related")

    /**
     * types[0] is the actual DATA type, for example List<String> for an adapter built through
     * listAdapter.
     */
    private val dataAdapter: JsonAdapter<DATA> = moshi.adapter(types[0], emptySet(),
            "data")

    private val relatedAdapter: JsonAdapter<RELATED> = moshi.adapter(types[1], emptySet(),
            "related")

    @Volatile
    private var constructorRef: Constructor<ComposedResponse<*, *>>? = null

    override fun fromJson(reader: JsonReader): ComposedResponse<DATA, RELATED> {
        // An absent "data" key leaves this null, and the unchecked cast below passes it through.
        var data: DATA? = null
        var related: RELATED? = null
        reader.beginObject()

        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                }
                1 -> {
                    related = relatedAdapter.fromJson(reader)
                    // Bit 1 is the flag for related; a JSON null here still counts as present.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
       // Example: {"data":[1]} leaves mask at -1, so the defaults constructor sets related to
       // null.
       return if (mask == 0xFFFFFFFD.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            val result = ComposedResponse<DATA, RELATED>(
                data = data as DATA,
                related = related
            )

            result
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor  = this.constructorRef
                ?: ComposedResponse::class.java.getDeclaredConstructor(Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            @Suppress("UNCHECKED_CAST")
           localConstructor.newInstance(data, related, mask, null) as ComposedResponse<DATA, RELATED>
        }
    }

    override fun toJson(writer: JsonWriter, value: ComposedResponse<DATA, RELATED>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Both keys are written on every call, in the same order that options lists them.
        dataAdapter.toJson(writer, value.data)
        writer.name("related")
        relatedAdapter.toJson(writer, value.related)
        writer.endObject()
    }

    /**
     * 38 is the length of "GeneratedJsonAdapter(ComposedResponse)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ComposedResponse").append(')') }
}
