/*
 * Converts FHIRStructureMap to and from JSON with Moshi, handing each field to a child adapter
 * taken from the Moshi instance at construction. fromJson matches keys against a fixed name table,
 * keeps each value in a local, and clears a bit in a mask for each defaulted parameter it reads.
 * It then calls either the primary constructor or a reflected default-filling constructor that is
 * cached on first use. The required fields group, name, status and url fail on an explicit JSON
 * null while reading and on absence once the object ends. toJson writes all 27 keys in table
 * order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FHIRStructureMapJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRStructureMap>() {

    /**
     * Filled on the first parse that lacks a defaulted field and reused afterwards; volatile makes
     * the cached reference visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRStructureMap>? = null

    /**
     * selectName returns the position of a key in this list, so the order here fixes both the when
     * branches in fromJson and the mask bit of each field; reordering the names breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact", "copyright", "date",
        "experimental", "description", "import", "group", "identifier", "jurisdiction", "name",
        "publisher", "purpose", "status", "structure", "title", "url", "useContext", "version",
        "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language",
        "meta", "resourceType")

    /**
     * The third argument is the property name Moshi uses to label errors from this adapter.
     */
    private val nullableArrayOfFHIRContactDetailAdapter:
            JsonAdapter<Array<FHIRContactDetail>?> =
        moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "copyright")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "experimental")

    /**
     * Labelled with the Kotlin property name fhirImport, while the JSON key is "import".
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "fhirImport")

    /**
     * Typed as non-null, yet a JSON null can still come back as null, which fromJson turns into
     * unexpectedNull.
     */
    private val arrayOfFHIRStructureMapGroupAdapter: JsonAdapter<Array<FHIRStructureMapGroup>> =
        moshi.adapter(Types.arrayOf(FHIRStructureMapGroup::class.java), emptySet(), "group")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
        moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
        moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "jurisdiction")

    /**
     * Shared by the two required strings, name and url; every optional string uses
     * nullableStringAdapter instead.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
        moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

    private val nullableArrayOfFHIRStructureMapStructureAdapter:
            JsonAdapter<Array<FHIRStructureMapStructure>?> =
        moshi.adapter(Types.arrayOf(FHIRStructureMapStructure::class.java), emptySet(), "structure")

    private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> =
        moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
        moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Serves both "extension" and "modifierExtension", which have the same array type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
        moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    /**
     * The capacity 38 is the exact length of "GeneratedJsonAdapter(FHIRStructureMap)": 21 + 16 + 1
     * characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FHIRStructureMap").append(')')
    }

    /**
     * The reader must be at the start of a JSON object, because beginObject fails otherwise; the
     * whole object is consumed, including unknown keys.
     */
    override fun fromJson(reader: JsonReader): FHIRStructureMap {
        // One bit per constructor parameter; a cleared bit means the value was read from JSON.
        var mask = -1
        // Every local starts as null, so for the four required fields a null after the loop means
        // the key never appeared.
        var contact: Array<FHIRContactDetail>? = null
        var copyright: String? = null
        var date: FHIRCBDateTime? = null
        var experimental: Boolean? = null
        var description: String? = null
        var fhirImport: Array<String>? = null
        var group: Array<FHIRStructureMapGroup>? = null
        var identifier: Array<FHIRIdentifier>? = null
        var jurisdiction: Array<FHIRCodeableConcept>? = null
        var name: String? = null
        var publisher: String? = null
        var purpose: String? = null
        var status: FHIRPublicationStatus? = null
        var structure: Array<FHIRStructureMapStructure>? = null
        var title: String? = null
        var url: String? = null
        var useContext: Array<FHIRUsageContext>? = null
        var version: String? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key reads again and overwrites the earlier value; its mask bit is already
            // cleared, so nothing else changes.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it together with its value.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipValue()
                }
                0 -> {
                    contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
                    // A key that is present but set to null still clears its bit, so null is
                    // passed on rather than the declared default.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    copyright = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    experimental = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    fhirImport = nullableArrayOfStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                // Required fields clear no mask bit; presence is checked after the loop by the
                // null test instead.
                6 -> group = arrayOfFHIRStructureMapGroupAdapter.fromJson(reader)
                    ?: throw unexpectedNull("group", "group", reader)
                7 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)
                10 -> {
                    publisher = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    purpose = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> status = fHIRPublicationStatusAdapter.fromJson(reader)
                    ?: throw unexpectedNull("status", "status", reader)
                13 -> {
                    structure = nullableArrayOfFHIRStructureMapStructureAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> url = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("url", "url", reader)
                16 -> {
                    useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }
                21 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask = mask and 0x200000.inv()
                }
                22 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400000.inv()
                }
                23 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800000.inv()
                }
                24 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000000.inv()
                }
                25 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask = mask and 0x2000000.inv()
                }
                26 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000000.inv()
                }
            }
        }
        // Fails if the object is not closed here; hasNext turned false only at the end of the
        // object.
        reader.endObject()

        // Bits 6, 9, 12 and 15 (group, name, status, url) are never cleared, nor are bits 27 to
        // 31, so -1 with all other bits 0 to 26 cleared equals ~0x7FF6DBF, which is -134180288.
        if (mask == -134180288) {
            // Every parameter with a default value was present, so the primary constructor applies.
            return FHIRStructureMap(
                contact, copyright, date, experimental, description, fhirImport,
                group ?: throw missingProperty("group", "group", reader),
                identifier, jurisdiction,
                name ?: throw missingProperty("name", "name", reader),
                publisher, purpose,
                status ?: throw missingProperty("status", "status", reader),
                structure, title,
                url ?: throw missingProperty("url", "url", reader),
                useContext, version, contained, fhirExtension, modifierExtension,
                text, id, implicitRules, language, meta, resourceType
            )
        } else {
            // Missing values fall back to the defaults through the synthetic constructor.
            val localConstructor: Constructor<FHIRStructureMap> = this.constructorRef
                ?: FHIRStructureMap::class.java.getDeclaredConstructor(
                    Array<FHIRContactDetail>::class.java, String::class.java, FHIRCBDateTime::class.java,
                    Boolean::class.javaObjectType, String::class.java, Array<String>::class.java,
                    Array<FHIRStructureMapGroup>::class.java, Array<FHIRIdentifier>::class.java,
                    Array<FHIRCodeableConcept>::class.java, String::class.java, String::class.java,
                    String::class.java, FHIRPublicationStatus::class.java,
                    Array<FHIRStructureMapStructure>::class.java, String::class.java, String::class.java,
                    Array<FHIRUsageContext>::class.java, String::class.java, Array<FHIRCBResource>::class.java,
                    Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                    FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
                    FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The set bits in mask tell the synthetic constructor which parameters take their
            // declared defaults, and the final null fills the marker slot; any exception thrown
            // inside the constructor arrives wrapped by reflection.
            return localConstructor.newInstance(
                contact, copyright, date, experimental, description, fhirImport,
                group ?: throw missingProperty("group", "group", reader),
                identifier, jurisdiction,
                name ?: throw missingProperty("name", "name", reader),
                publisher, purpose,
                status ?: throw missingProperty("status", "status", reader),
                structure, title,
                url ?: throw missingProperty("url", "url", reader),
                useContext, version, contained, fhirExtension, modifierExtension,
                text, id, implicitRules, language, meta, resourceType,
                mask, null
            )
        }
    }

    /**
     * Writes every field even when it is null; with the writer's serializeNulls off, Moshi drops a
     * null value together with its pending name.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRStructureMap?) {
        // This adapter rejects a null top-level value; nullSafe() wraps it so that null is written
        // as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("contact")
        nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
        writer.name("copyright")
        nullableStringAdapter.toJson(writer, value_.copyright)
        writer.name("date")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
        writer.name("experimental")
        nullableBooleanAdapter.toJson(writer, value_.experimental)
        writer.name("description")
        // The "description" key is read from the fhirDescription property.
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("import")
        nullableArrayOfStringAdapter.toJson(writer, value_.fhirImport)
        writer.name("group")
        arrayOfFHIRStructureMapGroupAdapter.toJson(writer, value_.group)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("jurisdiction")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("publisher")
        nullableStringAdapter.toJson(writer, value_.publisher)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("status")
        fHIRPublicationStatusAdapter.toJson(writer, value_.status)
        writer.name("structure")
        nullableArrayOfFHIRStructureMapStructureAdapter.toJson(writer, value_.structure)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("useContext")
        nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        writer.name("extension")
        // The "extension" key maps to fhirExtension, the same shared adapter that writes
        // modifierExtension next.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("text")
        nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("implicitRules")
        nullableStringAdapter.toJson(writer, value_.implicitRules)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("meta")
        nullableFHIRMetaAdapter.toJson(writer, value_.meta)
        writer.name("resourceType")
        // resourceType is read from classResourceType, the name the base class receives it under.
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
