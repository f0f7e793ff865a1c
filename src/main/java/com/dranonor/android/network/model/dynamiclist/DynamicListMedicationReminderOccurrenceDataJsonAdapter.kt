/*
 * Converts DynamicListMedicationReminderOccurrenceData to and from a JSON object with Moshi, using
 * one delegate adapter per property, all built once in the constructor from the supplied Moshi.
 * fromJson walks the object key by key, matches each name through the options table and keeps its
 * value in a local. It then builds the object with the plain constructor, or, when "id" was
 * absent, with a reflectively found defaults constructor cached in constructorRef. toJson writes
 * all ten keys in a fixed order. Three JSON keys differ from the Kotlin names: deepLink, status
 * and dataType fill actionDeepLink, medicationReminderOccurrenceStatus and dynamicListDataType.
 */
package com.dranonor.android.network.model.dynamiclist

import com.dranonor.android.network.adapter.JsonDeepLink
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRMedicationDrugFormEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DynamicListMedicationReminderOccurrenceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DynamicListMedicationReminderOccurrenceData>() {
    /**
     * The order of keys here fixes the index that selectName returns, so the branches in fromJson
     * (0 for id through 9 for withinSection) must keep the same order whenever a key is added or
     * moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "form",
        "dueEpoch", "deepLink", "status", "dataType", "withinDynamicList", "withinSection")

    /**
     * Reused for both id and subtitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Non-nullable String adapter for title; a JSON null read through it becomes an unexpectedNull
     * error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableFHIRMedicationDrugFormEnumAdapter:
            JsonAdapter<FHIRMedicationDrugFormEnum?> =
        moshi.adapter(FHIRMedicationDrugFormEnum::class.java, emptySet(), "form")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "dueEpoch")

    /**
     * Looked up with the JsonDeepLink qualifier, so whichever adapter Moshi has registered for
     * that annotation reads and writes the deepLink value.
     */
    private val nullableStringAtJsonDeepLinkAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(JsonDeepLink()), "actionDeepLink")

    private val nullableMedicationReminderOccurrenceStatusAdapter:
            JsonAdapter<MedicationReminderOccurrenceStatus?> =
        moshi.adapter(MedicationReminderOccurrenceStatus::class.java, emptySet(),
            "medicationReminderOccurrenceStatus")

    private val nullableDynamicListDataTypeAdapter: JsonAdapter<DynamicListDataType?> =
        moshi.adapter(DynamicListDataType::class.java, emptySet(), "dynamicListDataType")

    private val nullableDynamicListAdapter: JsonAdapter<DynamicList?> =
        moshi.adapter(DynamicList::class.java, emptySet(), "withinDynamicList")

    private val nullableDynamicListSectionAdapter: JsonAdapter<DynamicListSection?> =
        moshi.adapter(DynamicListSection::class.java, emptySet(), "withinSection")

    @Volatile
    private var constructorRef: Constructor<DynamicListMedicationReminderOccurrenceData>? = null

    override fun fromJson(reader: JsonReader): DynamicListMedicationReminderOccurrenceData {
        // Bit mask handed to the defaults constructor, where a set bit asks for that parameter's
        // default value. Only bit 0 (id) is ever cleared; for example, -1 becomes -2 when id is
        // read.
        var mask = -1
        var title: String? = null
        var id: String? = null
        var subtitle: String? = null
        var form: FHIRMedicationDrugFormEnum? = null
        var dueEpoch: Long? = null
        var actionDeepLink: String? = null
        var medicationReminderOccurrenceStatus: MedicationReminderOccurrenceStatus? = null
        var itemActionType: DynamicListDataType? = null
        var withinDynamicList: DynamicList? = null
        var withinSection: DynamicListSection? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // "id" was present, so its default value is not needed.
                    mask = mask and 1.inv()
                }
                // title is required: a JSON null here throws at once, while a missing key is
                // caught after the loop.
                1 -> title = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("title", "title",
                    reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> form = nullableFHIRMedicationDrugFormEnumAdapter.fromJson(reader)
                4 -> dueEpoch = nullableLongAdapter.fromJson(reader)
                5 -> actionDeepLink = nullableStringAtJsonDeepLinkAdapter.fromJson(reader)
                6 -> medicationReminderOccurrenceStatus =
                    nullableMedicationReminderOccurrenceStatusAdapter.fromJson(reader)
                7 -> itemActionType = nullableDynamicListDataTypeAdapter.fromJson(reader)
                8 -> withinDynamicList = nullableDynamicListAdapter.fromJson(reader)
                9 -> withinSection = nullableDynamicListSectionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 1.inv() is -2, every bit set except bit 0, so this branch runs only when id was present
        // and no default is needed.
        if (mask == 1.inv()) {
            return DynamicListMedicationReminderOccurrenceData(id = id, title = title ?: throw
            com.squareup.moshi.internal.Util.missingProperty("title", "title", reader), subtitle = subtitle, form = form,
                dueEpoch = dueEpoch,
                actionDeepLink = actionDeepLink,
                medicationReminderOccurrenceStatus = medicationReminderOccurrenceStatus,
                dynamicListDataType = itemActionType, withinDynamicList = withinDynamicList,
                withinSection = withinSection)
        }
        // "id" was absent: go through the synthetic defaults constructor so it gets its default value.
        val localConstructor: Constructor<DynamicListMedicationReminderOccurrenceData> =
            this.constructorRef
                ?: DynamicListMedicationReminderOccurrenceData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    FHIRMedicationDrugFormEnum::class.java, Long::class.javaObjectType,
                    String::class.java, MedicationReminderOccurrenceStatus::class.java,
                    DynamicListDataType::class.java, DynamicList::class.java,
                    DynamicListSection::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Arguments follow the looked-up parameter types: the ten properties, then the mask, then
        // null for the DefaultConstructorMarker slot. title is checked again here so that a
        // missing title also fails on this path.
        return localConstructor.newInstance(
            id,
            title ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader),
            subtitle,
            form,
            dueEpoch,
            actionDeepLink,
            medicationReminderOccurrenceStatus,
            itemActionType,
            withinDynamicList,
            withinSection,
            mask,
            null
        )
    }

    /**
     * Writes every property, even when it is null; whether null entries appear in the output
     * depends on the writer's serializeNulls setting. The status key takes getStatusValue() rather
     * than the stored field.
     */
    override fun toJson(writer: JsonWriter, value_: DynamicListMedicationReminderOccurrenceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("form")
        nullableFHIRMedicationDrugFormEnumAdapter.toJson(writer, value_.form)
        writer.name("dueEpoch")
        nullableLongAdapter.toJson(writer, value_.dueEpoch)
        writer.name("deepLink")
        nullableStringAtJsonDeepLinkAdapter.toJson(writer, value_.actionDeepLink)
        writer.name("status")
        nullableMedicationReminderOccurrenceStatusAdapter.toJson(writer,
            value_.getStatusValue())

        writer.name("dataType")
        nullableDynamicListDataTypeAdapter.toJson(writer, value_.dynamicListDataType)
        writer.name("withinDynamicList")
        nullableDynamicListAdapter.toJson(writer, value_.withinDynamicList)
        writer.name("withinSection")
        nullableDynamicListSectionAdapter.toJson(writer, value_.withinSection)
        writer.endObject()
    }

    /**
     * Label shown when this adapter appears in Moshi diagnostics.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(DynamicListMedicationReminderOccurrenceData)"
}
