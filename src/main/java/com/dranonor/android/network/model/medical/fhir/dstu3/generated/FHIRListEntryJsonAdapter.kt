/*
 * Converts FHIRListEntry objects to and from JSON objects for Moshi. Each value is delegated to a
 * per-type adapter taken from the Moshi instance at construction. fromJson gathers values into
 * locals and records in a bit mask which optional parameters were seen. It then builds the entry
 * through the plain constructor or through a cached reflective default-argument constructor.
 * toJson writes the properties back in a fixed order. Parsing fails only when item is absent or
 * null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

class FHIRListEntryJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRListEntry>() {
    /**
     * Key order fixes the indexes that selectName returns, which the when branches in fromJson
     * rely on; resourceType is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date",
        "deleted", "flag", "item", "modifierExtension", "extension", "id")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "flag")

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "item")

    /**
     * Both the modifierExtension and extension keys use this adapter, since both hold arrays of
     * the same type.
     */
    private val nullableArrayOfFHIRExtensionAdapter:
            JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRListEntry>? = null

    override fun fromJson(reader: JsonReader): FHIRListEntry {
        var date: FHIRCBDateTime? = null
        var deleted: Boolean? = null
        var flag: FHIRCodeableConcept? = null
        var item: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set, and each optional key read clears its own bit (date 1, deleted 2,
        // flag 4, modifierExtension 16, extension 32, id 64), so a bit still set means that
        // parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    deleted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    flag = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // An explicit null for item fails here, and item clears no bit because it has
                    // no default.
                    item = fHIRCBReferenceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("item", "item", reader)
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // With every optional key present, -1 minus bits 1, 2, 4, 16, 32 and 64 leaves only bit 8
        // (item) and bit 128 (classResourceType), which is 0xffffff88. If id is absent, bit 64
        // stays set and the reflective path runs.
        if (mask == 0xffffff88.toInt()) {
            return FHIRListEntry(
                date = date,
                deleted = deleted,
                flag = flag,
                item = item ?: throw Util.missingProperty("item", "item", reader),
                modifierExtension = modifierExtension,
                fhirExtension = fhirExtension,
                id = id
            )
        }
        // The parameter types mirror the primary constructor, then the Int mask and the marker
        // that the Kotlin default-argument constructor takes.
        val localConstructor: Constructor<FHIRListEntry> = this.constructorRef ?:
        FHIRListEntry::class.java.getDeclaredConstructor(
            FHIRCBDateTime::class.java,
            Boolean::class.javaObjectType,
            FHIRCodeableConcept::class.java,
            FHIRCBReference::class.java,
            Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java,
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }
        // classResourceType goes in as null with its bit still set, so its default applies; an
        // absent item throws missingProperty here.
        return localConstructor.newInstance(
            date,
            deleted,
            flag,
            item ?: throw Util.missingProperty("item", "item", reader),
            modifierExtension,
            fhirExtension,
            id,
            null,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FHIRListEntry?) {
        // A null value is refused; to write null, callers wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether null properties appear in the output depends on the writer's serializeNulls
        // setting; classResourceType is not written.
        writer.name("date")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value_.deleted)
        writer.name("flag")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.flag)
        writer.name("item")
        fHIRCBReferenceAdapter.toJson(writer, value_.item)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FHIRListEntry)"
    }
}
