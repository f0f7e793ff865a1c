/*
 * Converts DynamicList to and from a JSON object holding an optional analyticsName string and an
 * optional sections array. Neither key is required, so {} reads as DynamicList(null, null), and
 * unknown keys are skipped. Each section element is read and written by whatever
 * DynamicListSection adapter the Moshi instance supplies.
 */
package com.dranonor.android.network.model.dynamiclist

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

class DynamicListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DynamicList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("analyticsName", "sections")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "analyticsName")

    /**
     * The list type is built as a parameterized MutableList of DynamicListSection, so Moshi
     * returns a collection adapter that delegates each element to the section adapter.
     */
    private val nullableListOfDynamicListSectionAdapter: JsonAdapter<List<DynamicListSection>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, DynamicListSection::class.java), emptySet(), "sections")

    override fun fromJson(reader: JsonReader): DynamicList {
        reader.beginObject()
        var analyticsName: String? = null
        var sections: List<DynamicListSection>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> analyticsName = nullableStringAdapter.fromJson(reader)
                // A JSON null for sections leaves the field null rather than an empty list.
                1 -> sections = nullableListOfDynamicListSectionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DynamicList(
            analyticsName,
            sections,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DynamicList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analyticsName")
        nullableStringAdapter.toJson(writer, value_.analyticsName)
        writer.name("sections")
        nullableListOfDynamicListSectionAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(33).append("GeneratedJsonAdapter(").append("DynamicList").append(')').toString()
}
