/*
 * Reads and writes FHIRMetadataResource objects as JSON objects for Moshi. It maps each of 21 JSON
 * names to a constructor parameter through one options table and delegate adapters fetched once
 * from the Moshi instance. fromJson accepts the names in any order, keeps each value in a local
 * and clears one mask bit per property seen. It then calls the constructor directly, or, if any
 * property was absent, calls the defaults-aware constructor found by reflection and cached in
 * constructorRef. toJson writes the same 21 names in a fixed order. Only "status" is required: no
 * mask bit tracks it, and a missing or null status fails the read.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

class FHIRMetadataResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRMetadataResource>() {
    /**
     * Position in this list is the index selectName returns. Every index except 7 (status) is also
     * the mask bit that fromJson clears, so inserting or reordering a name shifts every later case
     * and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact",
            "date",
            "experimental",
            "description",
            "jurisdiction",
            "name",
            "publisher",
            "status",
            "title",
            "url",
            "useContext",
            "version",
            "contained",
            "extension",
            "modifierExtension",
            "text",
            "id",
            "implicitRules",
            "language",
            "meta",
            "resourceType")

    /**
     * Each delegate adapter is resolved once, here, and reused for every read and write; the last
     * argument is the property name Moshi puts in its error message if no adapter exists for the
     * type.
     */
    private val nullableArrayOfFHIRContactDetailAdapter:
            JsonAdapter<Array<FHIRContactDetail>?> = moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java),
            emptySet(), "contact")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
            moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

    /**
     * javaObjectType asks for the boxed Boolean adapter, which returns null for a JSON null
     * instead of failing the way a primitive boolean adapter would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "experimental")

    /**
     * One String adapter serves ten properties: description, name, publisher, title, url, version,
     * id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "fhirDescription")

    private val nullableArrayOfFHIRCodeableConceptAdapter:
            JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
            emptySet(), "jurisdiction")

    /**
     * The declared type is non-null, but fromJson still null-checks its result, turning a JSON
     * null into an unexpectedNull error.
     */
    private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
            moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

    private val nullableArrayOfFHIRUsageContextAdapter:
            JsonAdapter<Array<FHIRUsageContext>?> = moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java),
            emptySet(), "useContext")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Shared by "extension" and "modifierExtension", which have the same element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java,
            emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
            emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRMetadataResource>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FHIRMetadataResource)"

    /**
     * beginObject fails on anything but a JSON object. If a name appears twice, its case runs
     * again and the last value overwrites the local.
     */
    override fun fromJson(reader: JsonReader): FHIRMetadataResource {
        // Bit i set means the parameter at index i was not seen and should take its default; -1
        // starts with every bit set.
        var mask0 = -1
        var contact: Array<FHIRContactDetail>? = null
        var date: FHIRCBDateTime? = null
        var experimental: Boolean? = null
        var fhirDescription: String? = null
        var jurisdiction: Array<FHIRCodeableConcept>? = null
        var name: String? = null
        var publisher: String? = null
        var status: FHIRPublicationStatus? = null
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
        var classResourceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match selectName consumes the name and returns its index. On -1 the name is not
            // consumed, which is why that case calls skipName.
            when (reader.selectName(options)) {
                0 -> {
                    contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0, and case k clears bit k (case 8 uses 0xfffffeff for
                    // bit 8). A present property clears its bit even when its value is JSON null,
                    // so an explicit null replaces the default instead of falling back to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    experimental = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    fhirDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    publisher = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // No bit is cleared for status. A JSON null throws at once with the reader's
                    // path, and an absent status is caught after the loop by missingProperty.
                    status = fHIRPublicationStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)

                }
                8 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    // JSON "resourceType" is stored in classResourceType like any other optional
                    // string; its value is not compared with any expected type name.
                    classResourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                -1 -> {
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before status is checked, so a missing status is reported only after the
        // whole object has been consumed.
        reader.endObject()
        // -2097024 is 0xFFE00080: bits 0–20 cleared except bit 7, the status bit that is never
        // cleared. Any other value means some defaulted property was absent. Example: JSON missing
        // only "contact" leaves bit 0 set, so mask0 is -2097023 and the reflective branch runs.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == -2097024) {
            // All parameters with defaults are set, invoke the constructor directly
            FHIRMetadataResource(
                    contact = contact,
                    date = date,
                    experimental = experimental,
                    fhirDescription = fhirDescription,
                    jurisdiction = jurisdiction,
                    name = name,
                    publisher = publisher,
                    status = status
                            ?: throw Util.missingProperty("status", "status", reader),
                    title = title,
                    url = url,
                    useContext = useContext,
                    version = version,
                    contained = contained,
                    fhirExtension = fhirExtension,
                    modifierExtension = modifierExtension,
                    text = text,
                    id = id,
                    implicitRules = implicitRules,
                    language = language,
                    meta = meta,
                    classResourceType = classResourceType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<FHIRMetadataResource> =
                    this.constructorRef ?: FHIRMetadataResource::class.java.getDeclaredConstructor(Array<FHIRContactDetail>::class.java,
                            FHIRCBDateTime::class.java,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            Array<FHIRCodeableConcept>::class.java,
                            String::class.java,
                            String::class.java,
                            FHIRPublicationStatus::class.java,
                            String::class.java,
                            String::class.java,
                            Array<FHIRUsageContext>::class.java,
                            String::class.java,
                            Array<FHIRCBResource>::class.java,
                            Array<FHIRExtension>::class.java,
                            Array<FHIRExtension>::class.java,
                            FHIRNarrative::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            FHIRMeta::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Arguments follow the declared parameter order. Next comes mask0, so the constructor
            // uses defaults for every parameter whose bit is still set, then null for the marker
            // parameter. The null locals of absent properties are ignored in favour of those
            // defaults.
            localConstructor.newInstance(contact,
                    date,
                    experimental,
                    fhirDescription,
                    jurisdiction,
                    name,
                    publisher,
                    status
                            ?: throw Util.missingProperty("status", "status", reader),
                    title,
                    url,
                    useContext,
                    version,
                    contained,
                    fhirExtension,
                    modifierExtension,
                    text,
                    id,
                    implicitRules,
                    language,
                    meta,
                    classResourceType, mask0, null)
        }
    }

    /**
     * All 21 names are written in options order. A null property goes to its delegate, which
     * writes a JSON null; Moshi's JsonWriter drops that name and value unless serializeNulls is
     * on.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRMetadataResource?) {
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
        // Three JSON names differ from the property names: fhirDescription is "description",
        // fhirExtension is "extension" and classResourceType is "resourceType". They must match
        // the options table for values to round-trip.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("jurisdiction")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("publisher")
        nullableStringAdapter.toJson(writer, value_.publisher)
        writer.name("status")
        fHIRPublicationStatusAdapter.toJson(writer, value_.status)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("useContext")
        nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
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
}
