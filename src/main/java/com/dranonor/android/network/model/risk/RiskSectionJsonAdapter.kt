/*
 * Reads and writes RiskSection as JSON with Moshi. Each field has its own delegate adapter, except
 * title and subtitle, which share one string adapter. The list fields use parameterized List types
 * so Moshi picks the element adapter, such as RiskSectionCellJsonAdapter for cells. fromJson skips
 * unknown keys and leaves absent fields null. toJson always names all five keys in declaration
 * order.
 */
package com.dranonor.android.network.model.risk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RiskSectionJsonAdapter(moshi: Moshi) : JsonAdapter<RiskSection>() {
    /**
     * selectName returns the index in this list, 0 to 4, and the when branches in fromJson depend
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "type", "actions", "data")
    /**
     * Shared by title and subtitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableRiskSectionDisplayTypeAdapter: JsonAdapter<RiskSectionDisplayType?> =
        moshi.adapter(RiskSectionDisplayType::class.java, emptySet(), "type")

    /**
     * Types.newParameterizedType builds List<ButtonAction> at runtime, so Moshi can resolve the
     * element type, which a raw List class would not carry.
     */
    private val nullableListOfButtonActionAdapter: JsonAdapter<List<ButtonAction>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ButtonAction::class.java), emptySet(), "actions")

    private val nullableListOfRiskSectionCellAdapter: JsonAdapter<List<RiskSectionCell>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RiskSectionCell::class.java), emptySet(), "data")

    /**
     * 33 is the exact length: 21 for the prefix, 11 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RiskSection").append(')')
    }

    override fun fromJson(reader: JsonReader): RiskSection {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var type: RiskSectionDisplayType? = null
        var actions: List<ButtonAction>? = null
        var data: List<RiskSectionCell>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableRiskSectionDisplayTypeAdapter.fromJson(reader)
                3 -> actions = nullableListOfButtonActionAdapter.fromJson(reader)
                4 -> data = nullableListOfRiskSectionCellAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Fields whose key never appeared are null, because the constructor declares no defaults.
        return RiskSection(title, subtitle, type, actions, data)
    }

    override fun toJson(writer: JsonWriter, value_: RiskSection?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("type")
        nullableRiskSectionDisplayTypeAdapter.toJson(writer, value_.type)
        writer.name("actions")
        nullableListOfButtonActionAdapter.toJson(writer, value_.actions)
        writer.name("data")
        nullableListOfRiskSectionCellAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
