/*
 * Reads and writes ThirdPartyRelated as a JSON object whose single required key, thirdParties,
 * holds an array handled by a List<ThirdParty> adapter obtained from Moshi at construction. Other
 * keys are skipped. A null array and a missing key both raise exceptions, so a successful read
 * always yields a non-null list.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ThirdPartyRelatedJsonAdapter(moshi: Moshi) : JsonAdapter<ThirdPartyRelated>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("thirdParties"))

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
     * ThirdParty elements rather than for a raw list.
     */
    private val listOfThirdPartyAdapter: JsonAdapter<List<ThirdParty>> =
            moshi.adapter<List<ThirdParty>>(Types.newParameterizedType(List::class.java,
            ThirdParty::class.java), emptySet(), "thirdParties")

    public override fun fromJson(reader: JsonReader): ThirdPartyRelated {
        var thirdParties: List<ThirdParty>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    thirdParties = listOfThirdPartyAdapter.fromJson(reader)
                    if (thirdParties == null) throw Util.unexpectedNull("thirdParties",
                            "thirdParties", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a list that is still null here means the key never
        // appeared.
        return ThirdPartyRelated(
                thirdParties = thirdParties ?: throw Util.missingProperty("thirdParties",
                "thirdParties", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value_: ThirdPartyRelated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thirdParties")
        listOfThirdPartyAdapter.toJson(writer, value_.thirdParties)
        writer.endObject()
    }

    /**
     * The capacity of 39 is exact: 21 for the prefix, 17 for ThirdPartyRelated and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ThirdPartyRelated").append(')')
    }
}
