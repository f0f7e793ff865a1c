/*
 * Reads and writes RiskSectionCell as JSON with Moshi. It reads the three string fields through
 * one shared string adapter and the type through an enum adapter. Unknown keys are skipped, and
 * keys that never appear leave their field null. No default mask is needed because the constructor
 * has no default values. toJson writes all four keys in declaration order.
 */
package com.dranonor.android.network.model.risk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RiskSectionCellJsonAdapter(moshi: Moshi) : JsonAdapter<RiskSectionCell>() {
    /**
     * The indices 0 to 3 returned by selectName follow this order and must stay matched with the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "actionTemplateLink")
    /**
     * One adapter serves id, name and actionTemplateLink.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableRiskCellActionTypeAdapter: JsonAdapter<RiskCellActionType?> = moshi.adapter(RiskCellActionType::class.java, emptySet(), "type")

    /**
     * 37 is the exact length: 21 for the prefix, 15 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RiskSectionCell").append(')')
    }

    override fun fromJson(reader: JsonReader): RiskSectionCell {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var type: RiskCellActionType? = null
        var actionTemplateLink: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableRiskCellActionTypeAdapter.fromJson(reader)
                3 -> actionTemplateLink = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Any key that was absent from the object is passed here as null.
        return RiskSectionCell(id, name, type, actionTemplateLink)
    }

    override fun toJson(writer: JsonWriter, value_: RiskSectionCell?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableRiskCellActionTypeAdapter.toJson(writer, value_.type)
        writer.name("actionTemplateLink")
        nullableStringAdapter.toJson(writer, value_.actionTemplateLink)
        writer.endObject()
    }
}
