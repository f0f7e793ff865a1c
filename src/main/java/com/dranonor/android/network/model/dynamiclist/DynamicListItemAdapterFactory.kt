/*
 * Builds a Moshi adapter for DynamicListItem that reads each item's "dataType" label and passes
 * the whole JSON object to the adapter registered for that type. The factory collects one data
 * adapter for each DynamicListDataType entry with a non-null clazz. The resulting map is then used
 * for both reading and writing. An item whose type has no adapter reads as null and is written as
 * JSON null.
 */
package com.dranonor.android.network.model.dynamiclist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import dynamiclist.model.DynamicListItem
import dynamiclist.model.DynamicListItemData
import dynamiclist.model.DynamicListWriter
import java.lang.reflect.Type

class DynamicListItemAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi try other factories for every other type.
        if (type != DynamicListItem::class.java) return null
        val adapters = buildMap {
            for (dataType in DynamicListDataType.values()) {
                // Entries with a null clazz are skipped, so items labelled with them always read
                // as null.
                val adapter = dataType.clazz?.let { moshi.adapter<DynamicListItemData>(it.java) } ?: continue
                put(dataType, adapter)
            }
        }
        return DynamicListItemAdapter(adapters)
    }

    // Chooses the data adapter by the object's "dataType" label.
    private class DynamicListItemAdapter(
        private val typeAdapter: Map<DynamicListDataType, JsonAdapter<out DynamicListItemData>>
    ) : JsonAdapter<DynamicListItem>() {
        override fun fromJson(reader: JsonReader): DynamicListItem? {
            // Reading the whole value into a tree lets the label be found wherever it sits in the
            // object. The same tree is then handed to the data adapter.
            val value = reader.readJsonValue()
            if (value !is Map<*, *>) {
                throw JsonDataException("Value must be a JSON object but had a value of $value of type ${value?.javaClass}")
            }
            val label = value["dataType"] ?: throw JsonDataException("Missing label for dataType")
            val labelString =
                label as? String ?: throw JsonDataException("Label for dataType is not a String")
            val dataType = DynamicListDataType.fromDataTypeName(labelString)
            // An unknown data type yields null rather than an exception, so one unsupported item
            // does not fail the surrounding parse.
            val adapter = typeAdapter[dataType] ?: return null
            // A null result from the data adapter also drops the item.
            return DynamicListItem(dataType, adapter.fromJsonValue(value) ?: return null)
        }

        override fun toJson(writer: JsonWriter, value: DynamicListItem?) {
            if (value == null) {
                writer.nullValue()
                return
            }

            val adapter = typeAdapter[value.type]
            if (adapter == null) {
                writer.nullValue()
                return
            }
            DynamicListWriter.write(adapter, writer, value)
        }
    }
}
