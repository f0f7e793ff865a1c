/*
 * Converts FHIRGraphDefinition objects to and from JSON through Moshi, handing each property's
 * value to a per-type adapter fetched from the Moshi instance when the adapter is built. Reading
 * matches each key against a fixed options table and keeps the value in a local. For properties
 * with a default it also clears a bit in a mask, and once the object closes it calls either the
 * primary constructor or a reflected defaults constructor cached in constructorRef. Writing emits
 * the same keys in the same order as the options table. The name, start and status properties have
 * no default, so a JSON null or a missing key for any of them makes reading throw.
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

class FHIRGraphDefinitionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRGraphDefinition>() {
    @Volatile
    private var constructorRef: Constructor<FHIRGraphDefinition>? = null

    /**
     * selectName returns a key's position in this table, and fromJson's when branches depend on
     * that order: "contact" is 0 and "resourceType" is 23. The JSON key "description" fills
     * fhirDescription and "extension" fills fhirExtension, so reordering or renaming here must be
     * mirrored in fromJson and toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact", "date",
            "experimental", "description", "jurisdiction", "link", "name", "profile", "publisher", "purpose",
            "start", "status", "url", "useContext", "version", "contained", "extension", "modifierExtension",
            "text", "id", "implicitRules", "language", "meta", "resourceType")

    private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?> = moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java),
            emptySet(), "contact")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java,
            emptySet(), "date")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "experimental")

    /**
     * One nullable string adapter serves every optional text property: description, profile,
     * publisher, purpose, url, version, id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "fhirDescription")

    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
            emptySet(), "jurisdiction")

    private val nullableArrayOfFHIRGraphDefinitionLinkAdapter: JsonAdapter<Array<FHIRGraphDefinitionLink>?> = moshi.adapter(Types.arrayOf(FHIRGraphDefinitionLink::class.java),
            emptySet(), "link")

    /**
     * Used only for the required name and start; a null result is turned into an error by fromJson
     * instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The status adapter has no nullable counterpart here; fromJson rejects a null result because
     * status is required.
     */
    private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> = moshi.adapter(FHIRPublicationStatus::class.java,
            emptySet(), "status")

    private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> = moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java),
            emptySet(), "useContext")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java),
            emptySet(), "contained")

    /**
     * Shared by both extension and modifierExtension, which have the same element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
            emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java,
            emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(),
            "meta")

    /**
     * The capacity of 41 is the exact length of "GeneratedJsonAdapter(FHIRGraphDefinition)", which
     * is 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FHIRGraphDefinition")
            .append(')')
    }

    /**
     * Every local below starts as null and is assigned only when its key appears. So for a
     * defaulted property, an absent key and an explicit JSON null both leave null in the local,
     * and only the mask bit tells them apart: a cleared bit keeps the null, while a set bit lets
     * the class default apply.
     */
    override fun fromJson(reader: JsonReader): FHIRGraphDefinition {
        reader.beginObject()
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        var contact: Array<FHIRContactDetail>? = null
        var date: FHIRCBDateTime? = null
        var experimental: Boolean? = null
        var fhirDescription: String? = null
        var jurisdiction: Array<FHIRCodeableConcept>? = null
        var link: Array<FHIRGraphDefinitionLink>? = null
        var name: String? = null
        var profile: String? = null
        var publisher: String? = null
        var purpose: String? = null
        var start: String? = null
        var status: FHIRPublicationStatus? = null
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
        // Keys may come in any order. A repeated key overwrites the earlier value, and its mask
        // bit stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
                    // Each optional property clears the bit matching its options index. For
                    // example, contact at index 0 clears 0x1, and resourceType at index 23 clears
                    // 0x800000, which is 1 shl 23.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    experimental = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    fhirDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    link = nullableArrayOfFHIRGraphDefinitionLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                // Required properties never touch mask0, so bit 0x40 stays set. A JSON null throws
                // here at once, while an absent key is only detected after endObject.
                6 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                7 -> {
                    profile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    publisher = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    purpose = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> start = stringAdapter.fromJson(reader) ?: throw unexpectedNull("start", "start", reader)
                // Like name and start, status leaves its bit (0x800) set and turns a null result
                // into an unexpectedNull error.
                11 -> status = fHIRPublicationStatusAdapter.fromJson(reader)
                        ?: throw unexpectedNull("status", "status", reader)

                12 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // whole value, nested arrays or objects included, must be skipped. This makes
                    // unknown keys harmless.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before any required-property check, so missingProperty errors refer
        // to the finished object.
        reader.endObject()
        // The 24 properties use bits 0 to 23. The three required ones (0x40 + 0x400 + 0x800 =
        // 0xC40) and bits 24 to 31 are never cleared, so 0xFF000C40 means all 21 defaulted keys
        // were present. With input holding only name, start and status, mask0 stays -1 and control
        // falls through to the defaults constructor.
        if (mask0 == 0xff000c40.toInt()) {
            // Every parameter with a default was read, so the primary constructor can be called directly
            return FHIRGraphDefinition(contact, date, experimental, fhirDescription, jurisdiction, link, name
                    ?: throw missingProperty("name", "name", reader), profile, publisher, purpose, start
                    ?: throw missingProperty("start", "start", reader), status
                    ?: throw missingProperty("status", "status", reader), url, useContext, version, contained,
                    fhirExtension, modifierExtension, text, id, implicitRules, language, meta, resourceType)
        }
        // The synthetic defaults constructor fills in every parameter whose bit is still set
        val localConstructor: Constructor<FHIRGraphDefinition> = this.constructorRef
                ?: FHIRGraphDefinition::class.java.getDeclaredConstructor(Array<FHIRContactDetail>::class.java,
                        FHIRCBDateTime::class.java, Boolean::class.javaObjectType, String::class.java,
                        Array<FHIRCodeableConcept>::class.java, Array<FHIRGraphDefinitionLink>::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, FHIRPublicationStatus::class.java, String::class.java,
                        Array<FHIRUsageContext>::class.java, String::class.java, Array<FHIRCBResource>::class.java,
                        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                        FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
                        FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The defaults constructor takes all 24 values, then mask0, then a null marker. For every
        // bit still set, the class's own default replaces the null passed in. The Elvis checks run
        // in argument order, so when several required keys are missing, name is reported before
        // start, and start before status.
        return localConstructor.newInstance(contact, date, experimental, fhirDescription, jurisdiction, link, name
                ?: throw missingProperty("name", "name", reader), profile, publisher, purpose, start
                ?: throw missingProperty("start", "start", reader), status
                ?: throw missingProperty("status", "status", reader), url, useContext, version, contained,
                fhirExtension, modifierExtension, text, id, implicitRules, language, meta, resourceType, mask0, null)
    }

    /**
     * Writes all 24 keys in options order. Nullable adapters write a JSON null for a null
     * property, and Moshi's JsonWriter drops that name and value unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRGraphDefinition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contact")
        nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
        writer.name("date")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
        writer.name("experimental")
        nullableBooleanAdapter.toJson(writer, value_.experimental)
        // Written under "description" so the output reads back into fhirDescription through the
        // same options key.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("jurisdiction")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
        writer.name("link")
        nullableArrayOfFHIRGraphDefinitionLinkAdapter.toJson(writer, value_.link)
        writer.name("name")
        // name, start and status are non-null on the object, so these three keys are written with
        // a value on every call.
        stringAdapter.toJson(writer, value_.name)
        writer.name("profile")
        nullableStringAdapter.toJson(writer, value_.profile)
        writer.name("publisher")
        nullableStringAdapter.toJson(writer, value_.publisher)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("start")
        stringAdapter.toJson(writer, value_.start)
        writer.name("status")
        fHIRPublicationStatusAdapter.toJson(writer, value_.status)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("useContext")
        nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // Uses the same shared adapter as modifierExtension below; only the key name differs.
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
        // The value read from "resourceType" is written back from classResourceType under the same
        // key, so a round trip keeps it.
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
