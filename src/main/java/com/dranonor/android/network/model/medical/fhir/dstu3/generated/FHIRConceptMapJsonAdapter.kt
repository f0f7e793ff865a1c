/*
 * Converts FHIRConceptMap objects to and from JSON with Moshi. The constructor asks Moshi once for
 * one delegate adapter per property type and builds a table of key names. fromJson matches each
 * incoming key against that table, decodes its value with the matching delegate, and records in a
 * bit mask which properties it saw before it picks a constructor. toJson writes the same keys back
 * out in a fixed order through the same delegates. The only state that changes after construction
 * is a cached reflective constructor, filled the first time a read leaves an optional property
 * out.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

/**
 * The moshi argument is used only while the delegates are resolved in init. All other fields are
 * read-only after that, and fromJson keeps its parse state in locals, so reads share nothing
 * except the constructor cache.
 */
public class FHIRConceptMapJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRConceptMap>() {
    /**
     * Filled lazily and kept across calls without any lock. If two threads race on the first read
     * that needs defaults, each may do the reflective lookup and store its own result; both
     * results come from the same getDeclaredConstructor call, so either one serves later reads.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRConceptMap>? = null
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?>
    private val nullableArrayOfFHIRConceptMapGroupAdapter: JsonAdapter<Array<FHIRConceptMapGroup>?>
    private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?>
    /**
     * One delegate serves two properties, extension and modifierExtension, because both hold
     * arrays of FHIRExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?>
    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?>
    private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?>
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?>
    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?>
    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?>
    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?>
    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?>
    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * This is the only delegate typed as non-null, because status is the only property that
     * fromJson requires. A null result from it is rejected rather than stored.
     */
    private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus>
    private val options: JsonReader.Options

    init {
        // The position of each name here is the index that selectName returns. For example,
        // "status" is 13 and "extension" is 21, which fills fhirExtension. Reordering or inserting
        // a name means renumbering the when branches and their mask bits in fromJson to match.
        options = JsonReader.Options.of("contact", "copyright", "date", "experimental", "description", "group", "identifier", "jurisdiction", "name", "publisher", "purpose", "sourceReference", "sourceUri", "status", "targetReference", "targetUri", "title", "url", "useContext", "version", "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")
        nullableArrayOfFHIRContactDetailAdapter = moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "copyright")
        nullableFHIRCBDateTimeAdapter = moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")
        // Asks for the boxed Boolean type, matching the nullable experimental property, so the
        // delegate can hand back null instead of a primitive.
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "experimental")
        nullableArrayOfFHIRConceptMapGroupAdapter = moshi.adapter(Types.arrayOf(FHIRConceptMapGroup::class.java), emptySet(), "group")
        nullableFHIRIdentifierAdapter = moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")
        nullableArrayOfFHIRCodeableConceptAdapter = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "jurisdiction")
        nullableFHIRCBReferenceAdapter = moshi.adapter(FHIRCBReference::class.java, emptySet(), "sourceReference")
        fHIRPublicationStatusAdapter = moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")
        nullableArrayOfFHIRUsageContextAdapter = moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")
        nullableArrayOfFHIRCBResourceAdapter = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")
        // The label passed here is the Kotlin property name. It differs from the JSON key
        // "extension" that actually reaches this adapter.
        nullableArrayOfFHIRExtensionAdapter = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")
        nullableFHIRNarrativeAdapter = moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")
        nullableFHIRMetaAdapter = moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")
    }

    /**
     * Reads one JSON object. Each recognised key is decoded by its delegate, and a per-property
     * bit is cleared in mask0. Once the object is closed, the mask decides whether the plain
     * constructor can be called or the defaults constructor must be called.
     */
    override fun fromJson(reader: JsonReader): FHIRConceptMap {
        reader.beginObject()
        // Each bit still set marks a property that was absent from the JSON.
        var mask0 = -1
        var contact: Array<FHIRContactDetail>? = null
        var copyright: String? = null
        var date: FHIRCBDateTime? = null
        var experimental: Boolean? = null
        var description: String? = null
        var group: Array<FHIRConceptMapGroup>? = null
        var identifier: FHIRIdentifier? = null
        var jurisdiction: Array<FHIRCodeableConcept>? = null
        var name: String? = null
        var publisher: String? = null
        var purpose: String? = null
        var sourceReference: FHIRCBReference? = null
        var sourceUri: String? = null
        var status: FHIRPublicationStatus? = null
        var targetReference: FHIRCBReference? = null
        var targetUri: String? = null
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
        // Keys may arrive in any order and any number of times. A repeated key overwrites the
        // earlier value and clears the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, which keeps the reader
                    // aligned on the next name. Extra keys are ignored instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
                    // A key counts as present even when its JSON value is null. The bit is still
                    // cleared, so the constructor later receives an explicit null instead of the
                    // property's default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    copyright = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    experimental = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    group = nullableArrayOfFHIRConceptMapGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    publisher = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    purpose = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    sourceReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    sourceUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    // status has no mask bit, because it is required and has no default. An
                    // explicit JSON null fails at once here, while a missing key is caught after
                    // the loop.
                    status = fHIRPublicationStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                14 -> {
                    targetReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    targetUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                else -> {
                }
            }
        }
        // Consumes the closing brace, so the caller's reader resumes after this object.
        reader.endObject()
        // Every optional property was present, so no default values are needed.
        if (mask0 == -536862720) {
            // The fast path can still be reached with status absent, because its bit never
            // changes; this check turns that case into a missing-property error.
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            return FHIRConceptMap(contact, copyright, date, experimental, description, group, identifier, jurisdiction, name, publisher, purpose, sourceReference, sourceUri, status, targetReference, targetUri, title, url, useContext, version, contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, resourceType)
        }
        // Otherwise use the synthetic defaults constructor, which takes the mask and a marker.
        val localConstructor = this.constructorRef ?: FHIRConceptMap::class.java.getDeclaredConstructor(
            Array<FHIRContactDetail>::class.java, String::class.java, FHIRCBDateTime::class.java, Boolean::class.javaObjectType, String::class.java,
            Array<FHIRConceptMapGroup>::class.java, FHIRIdentifier::class.java, Array<FHIRCodeableConcept>::class.java, String::class.java,
            String::class.java, String::class.java, FHIRCBReference::class.java, String::class.java, FHIRPublicationStatus::class.java,
            FHIRCBReference::class.java, String::class.java, String::class.java, String::class.java, Array<FHIRUsageContext>::class.java,
            String::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, FHIRNarrative::class.java,
            String::class.java, String::class.java, String::class.java, FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Example: {"status":"active","name":"x"} clears only bit 8 (0x100), so mask0 is -257.
        // Each set bit tells the constructor to use that parameter's default, which here means
        // every property except name and status. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            contact,
            copyright,
            date,
            experimental,
            description,
            group,
            identifier,
            jurisdiction,
            name,
            publisher,
            purpose,
            sourceReference,
            sourceUri,
            status ?: throw Util.missingProperty("status", "status", reader),
            targetReference,
            targetUri,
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
            resourceType,
            mask0,
            null
        )
    }

    /**
     * Writes every property under its JSON key in a fixed order, whether or not its value is null.
     * Whether a null value leaves its key in the output is up to the writer's settings and the
     * delegate.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRConceptMap?) {
        if (value_ == null) {
            // A null FHIRConceptMap is refused instead of being written as JSON null. Callers that
            // need nulls must use the nullSafe() wrapper that the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("group")
        nullableArrayOfFHIRConceptMapGroupAdapter.toJson(writer, value_.group)
        writer.name("identifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("jurisdiction")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("publisher")
        nullableStringAdapter.toJson(writer, value_.publisher)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("sourceReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.sourceReference)
        writer.name("sourceUri")
        nullableStringAdapter.toJson(writer, value_.sourceUri)
        writer.name("status")
        // Goes through the non-null delegate, matching the requirement that fromJson enforces on
        // reads.
        fHIRPublicationStatusAdapter.toJson(writer, value_.status)
        writer.name("targetReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.targetReference)
        writer.name("targetUri")
        nullableStringAdapter.toJson(writer, value_.targetUri)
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
        // The JSON key "extension" is fed from the fhirExtension property, mirroring index 21 in
        // the read table.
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
        // The value for the resourceType key comes from classResourceType, while fromJson passes
        // the parsed resourceType into the constructor.
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 36 exactly fits the result: "GeneratedJsonAdapter(" has 21 characters,
        // "FHIRConceptMap" has 14, and ")" has 1.
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(")
        sb.append("FHIRConceptMap")
        sb.append(')')
        return sb.toString()
    }
}
