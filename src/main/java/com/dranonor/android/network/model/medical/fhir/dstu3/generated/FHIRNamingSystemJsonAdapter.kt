/*
 * Converts FHIRNamingSystem objects to and from JSON with Moshi, using per-type adapters fetched
 * once from the Moshi instance at construction. fromJson matches each key against options and
 * records every optional parameter it reads by clearing its bit in mask0. It then calls either the
 * primary constructor or, when an optional key was absent, Kotlin's defaults constructor, which is
 * looked up by reflection and cached in constructorRef. toJson writes the same keys in the same
 * order. date, kind, name, status and uniqueId have no default, so reading fails when any of them
 * is null or absent.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRNamingSystemJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRNamingSystem>() {
    @Volatile
    private var constructorRef: Constructor<FHIRNamingSystem>? = null

    /**
     * selectName returns a name's position in this list, and that number picks the branch in
     * fromJson. Because the order also follows the constructor's parameters, it is the bit cleared
     * in mask0 too, so reordering names breaks both mappings. The JSON keys description, extension
     * and resourceType land in fhirDescription, fhirExtension and classResourceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact", "date", 
           "description", "jurisdiction", "kind", "name", "publisher", 
           "replacedBy", "responsible", "status", "type", "uniqueId", "usage", 
           "useContext", "contained", "extension", "modifierExtension", "text", "id", 
           "implicitRules", "language", "meta", "resourceType")

    private val nullableArrayOfFHIRContactDetailAdapter: 
               JsonAdapter<Array<FHIRContactDetail>?> = moshi.adapter(Types.arrayOf(FHIRContactDetail::
              class.java), emptySet(), "contact")
    /**
     * date, kind, name, status and uniqueId use adapters whose types lack ?, yet fromJson still
     * checks each result for null and throws.
     */
    private val fHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime> = 
              moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")
    /**
     * One instance serves every optional string property: description, publisher, responsible,
     * usage, id, implicitRules, language and resourceType. This holds even though only one
     * property name is passed when it is obtained.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::
              class.java, emptySet(), "fhirDescription")
    private val nullableArrayOfFHIRCodeableConceptAdapter: 
               JsonAdapter<Array<FHIRCodeableConcept>?> = 
              moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), 
              "jurisdiction")
    /**
     * kind must be one of the enum's JSON names, and an unrecognised string makes this adapter
     * throw while reading.
     */
    private val fHIRNamingSystemTypeAdapter: JsonAdapter<FHIRNamingSystemType> = 
              moshi.adapter(FHIRNamingSystemType::class.java, emptySet(), "kind")
    /**
     * stringAdapter is used only for name; its non-null type is what marks name as required,
     * unlike the other strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, 
              emptySet(), "name")
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = 
              moshi.adapter(FHIRCBReference::class.java, emptySet(), "replacedBy")
    private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> = 
              moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = 
              moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")
    private val arrayOfFHIRNamingSystemUniqueIdAdapter: 
               JsonAdapter<Array<FHIRNamingSystemUniqueId>?> = 
              moshi.adapter(Types.arrayOf(FHIRNamingSystemUniqueId::class.java), emptySet(), 
              "uniqueId")
    private val nullableArrayOfFHIRUsageContextAdapter: 
               JsonAdapter<Array<FHIRUsageContext>?> = 
              moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), 
              "useContext")
    private val nullableArrayOfFHIRCBResourceAdapter: 
               JsonAdapter<Array<FHIRCBResource>?> = 
              moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")
    /**
     * Shared by extension and modifierExtension, which have the same element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: 
               JsonAdapter<Array<FHIRExtension>?> = 
              moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), 
              "fhirExtension")
    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = 
              moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")
    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::
              class.java, emptySet(), "meta")

    /**
     * Reads one JSON object into a FHIRNamingSystem, so the reader must be positioned at the
     * object's start. A repeated key overwrites the earlier value. An explicit JSON null for an
     * optional key stores null and still clears the bit, so it replaces the constructor default.
     */
    override fun fromJson(reader: JsonReader): FHIRNamingSystem {
        reader.beginObject()
        // Each cleared bit marks a defaulted constructor parameter that was read from JSON.
        var mask0 = -1
        var contact: Array<FHIRContactDetail>? = null
        var date: FHIRCBDateTime? = null
        var description: String? = null
        var jurisdiction: Array<FHIRCodeableConcept>? = null
        var kind: FHIRNamingSystemType? = null
        var name: String? = null
        var publisher: String? = null
        var replacedBy: FHIRCBReference? = null
        var responsible: String? = null
        var status: FHIRPublicationStatus? = null
        var type: FHIRCodeableConcept? = null
        var uniqueId: Array<FHIRNamingSystemUniqueId>? = null
        var usage: String? = null
        var useContext: Array<FHIRUsageContext>? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0, the position of contact among the constructor
                    // parameters; each later mask clears the bit for its own parameter index.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A required property given as JSON null throws here with the reader's path,
                // instead of waiting for the missing-property check after the loop.
                1 -> date = fHIRCBDateTimeAdapter.fromJson(reader) ?: 
                          throw Util.unexpectedNull("date", "date", reader)
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> kind = fHIRNamingSystemTypeAdapter.fromJson(reader) ?: 
                          throw Util.unexpectedNull("kind", "kind", reader)
                // An empty string is accepted for name; only null is rejected.
                5 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", 
                         "name", reader)
                6 -> {
                    publisher = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    replacedBy = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    responsible = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> status = fHIRPublicationStatusAdapter.fromJson(reader) ?: 
                          throw Util.unexpectedNull("status", "status", reader)
                10 -> {
                    type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                // uniqueId must be a non-null array, but an empty array passes this check.
                11 -> uniqueId = arrayOfFHIRNamingSystemUniqueIdAdapter.fromJson(reader) ?: 
                          throw Util.unexpectedNull("uniqueId", "uniqueId", reader)
                12 -> {
                    usage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    // resourceType is stored as given; nothing here checks it against this
                    // resource's type.
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before any construction or missing-property error, leaving
        // the reader just past this object.
        reader.endObject()
        // 0xff800a32 has bits 1, 4, 5, 9 and 11 set, the required parameters that never clear a
        // bit, plus the unused bits 23 to 31. mask0 equals it only when all 18 optional keys
        // appeared. If only contact is absent, bit 0 stays set, mask0 is 0xff800a33, and control
        // falls through to the reflective path.
        if (mask0 == 0xff800a32.toInt()) {
            // All defaulted parameters were read, so the primary constructor can be used.
            return FHIRNamingSystem(
                contact = contact, date = date ?: throw Util.missingProperty("date", "date", 
                        reader), fhirDescription = description, jurisdiction = 
                        jurisdiction, kind = kind ?: throw Util.missingProperty("kind", "kind", 
                        reader), name = name ?: throw Util.missingProperty("name", "name", 
                        reader), publisher = publisher, replacedBy = replacedBy, responsible = 
                        responsible, status = status ?: throw 
                        Util.missingProperty("status", "status", reader), type = type, uniqueId 
                        = uniqueId ?: throw Util.missingProperty("uniqueId", "uniqueId", reader), 
                        usage = usage, useContext = useContext, contained = contained, 
                        fhirExtension = fhirExtension, modifierExtension = modifierExtension, 
                        text = text, id = id, implicitRules = implicitRules, language = language, 
                        meta = meta, classResourceType = resourceType)
        }
        // Missing parameters are filled in by the synthetic defaults constructor.
        val localConstructor: Constructor<FHIRNamingSystem> = this.constructorRef
                ?: FHIRNamingSystem::class.java.getDeclaredConstructor(
                    Array<FHIRContactDetail>::class.java, FHIRCBDateTime::class.java,
                    String::class.java, Array<FHIRCodeableConcept>::class.java,
                    FHIRNamingSystemType::class.java, String::class.java, String::class.java,
                    FHIRCBReference::class.java, String::class.java,
                    FHIRPublicationStatus::class.java, FHIRCodeableConcept::class.java,
                    Array<FHIRNamingSystemUniqueId>::class.java, String::class.java,
                    Array<FHIRUsageContext>::class.java, Array<FHIRCBResource>::class.java,
                    Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                    FHIRNarrative::class.java, String::class.java, String::class.java,
                    String::class.java, FHIRMeta::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Arguments follow the parameter order given to getDeclaredConstructor above. mask0 fills
        // the int slot, where each still-set bit tells the constructor to use that parameter's
        // default, and null fills the marker slot. Required properties are checked again because
        // this path runs whenever any optional key was absent. Exceptions from the constructor
        // itself arrive wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            contact,
            date ?: throw Util.missingProperty("date", "date", reader),
            description,
            jurisdiction,
            kind ?: throw Util.missingProperty("kind", "kind", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            publisher,
            replacedBy,
            responsible,
            status ?: throw Util.missingProperty("status", "status", reader),
            type,
            uniqueId ?: throw Util.missingProperty("uniqueId", "uniqueId", reader),
            usage,
            useContext,
            contained,
            fhirExtension,
            modifierExtension,
            text,
            id,
            implicitRules,
            language,
            meta,
            resourceType,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes every property under its JSON key in options order, and a null value_ throws. Whether
     * a null property comes out as JSON null or is dropped depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRNamingSystem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contact")
        nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
        writer.name("date")
        fHIRCBDateTimeAdapter.toJson(writer, value_.date)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("jurisdiction")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
        writer.name("kind")
        fHIRNamingSystemTypeAdapter.toJson(writer, value_.kind)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("publisher")
        nullableStringAdapter.toJson(writer, value_.publisher)
        writer.name("replacedBy")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.replacedBy)
        writer.name("responsible")
        nullableStringAdapter.toJson(writer, value_.responsible)
        writer.name("status")
        fHIRPublicationStatusAdapter.toJson(writer, value_.status)
        writer.name("type")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("uniqueId")
        arrayOfFHIRNamingSystemUniqueIdAdapter.toJson(writer, value_.uniqueId)
        writer.name("usage")
        nullableStringAdapter.toJson(writer, value_.usage)
        writer.name("useContext")
        nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // The value comes from fhirExtension but is written under extension, the same key that
        // options index 15 reads back.
        writer.name("extension")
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
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    /**
     * 38 is exactly the length of GeneratedJsonAdapter(FHIRNamingSystem), so the builder never has
     * to grow.
     */
    override fun toString(): String {
        return StringBuilder(38)
        .append("GeneratedJsonAdapter(").append("FHIRNamingSystem").append(')')
        .toString()
    }
}
