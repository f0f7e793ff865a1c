/*
 * Converts the JSON form of a FHIRLibrary resource to and from the Kotlin class using Moshi. The
 * constructor asks the given Moshi instance for one delegate adapter per distinct property type,
 * and those delegates do all nested work in both directions. fromJson matches each key against a
 * fixed option table and keeps the decoded values in locals. It records in two bit masks which of
 * the 35 properties were present. At the end it calls either the primary constructor or, when any
 * defaulted property was missing, a defaults constructor found by reflection and cached in a
 * field; toJson writes all 35 properties in table order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRLibraryJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRLibrary>() {
    /**
     * Positions here are the indices selectName returns, so each when branch in fromJson and each
     * mask bit is tied to one position: contact is index 1 and bit 0x2, implicitRules is index 31
     * and bit 31 of mask0, and language is index 32, the first bit of mask1. Inserting or
     * reordering a name shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approvalDate", "contact", "content",
            "contributor", "copyright", "dataRequirement", "date", "effectivePeriod", "experimental", "description",
            "identifier", "jurisdiction", "lastReviewDate", "name", "parameter", "publisher", "purpose",
            "relatedArtifact", "status", "title", "topic", "type", "url", "usage", "useContext", "version",
            "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta",
            "resourceType")

    /**
     * Shared by approvalDate and lastReviewDate; the last argument is the Kotlin property name
     * passed with the lookup, not the JSON key.
     */
    private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> = moshi.adapter<FHIRCBDate?>(FHIRCBDate::class.java,
            emptySet(), "approvalDate")

    private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?> =
            moshi.adapter<Array<FHIRContactDetail>?>(Types.arrayOf(FHIRContactDetail::class.java), emptySet(),
            "contact")

    private val nullableArrayOfFHIRAttachmentAdapter: JsonAdapter<Array<FHIRAttachment>?> =
            moshi.adapter<Array<FHIRAttachment>?>(Types.arrayOf(FHIRAttachment::class.java), emptySet(),
            "content")

    private val nullableArrayOfFHIRContributorAdapter: JsonAdapter<Array<FHIRContributor>?> =
            moshi.adapter<Array<FHIRContributor>?>(Types.arrayOf(FHIRContributor::class.java), emptySet(),
            "contributor")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "copyright")

    private val nullableArrayOfFHIRDataRequirementAdapter: JsonAdapter<Array<FHIRDataRequirement>?> =
            moshi.adapter<Array<FHIRDataRequirement>?>(Types.arrayOf(FHIRDataRequirement::class.java), emptySet(),
            "dataRequirement")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
            moshi.adapter<FHIRCBDateTime?>(FHIRCBDateTime::class.java, emptySet(), "date")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter<FHIRPeriod?>(FHIRPeriod::class.java,
            emptySet(), "effectivePeriod")

    /**
     * Asks for the boxed java.lang.Boolean rather than the primitive, for which Moshi's built-in
     * adapter accepts JSON null, so experimental can stay null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "experimental")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter<Array<FHIRIdentifier>?>(Types.arrayOf(FHIRIdentifier::class.java), emptySet(),
            "identifier")

    /**
     * Used for both jurisdiction and topic, which share the element type.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
            moshi.adapter<Array<FHIRCodeableConcept>?>(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(),
            "jurisdiction")

    private val nullableArrayOfFHIRParameterDefinitionAdapter:
            JsonAdapter<Array<FHIRParameterDefinition>?> =
            moshi.adapter<Array<FHIRParameterDefinition>?>(Types.arrayOf(FHIRParameterDefinition::class.java),
            emptySet(), "parameter")

    private val nullableArrayOfFHIRRelatedArtifactAdapter: JsonAdapter<Array<FHIRRelatedArtifact>?> =
            moshi.adapter<Array<FHIRRelatedArtifact>?>(Types.arrayOf(FHIRRelatedArtifact::class.java), emptySet(),
            "relatedArtifact")

    /**
     * Unlike the other delegates, status and type are declared with non-null types; fromJson still
     * checks each decoded result and reports a null as an unexpected null.
     */
    private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
            moshi.adapter<FHIRPublicationStatus>(FHIRPublicationStatus::class.java, emptySet(), "status")

    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
            moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(), "type")

    private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> =
            moshi.adapter<Array<FHIRUsageContext>?>(Types.arrayOf(FHIRUsageContext::class.java), emptySet(),
            "useContext")

    /**
     * Contained resources are decoded by whatever adapter Moshi supplies for FHIRCBResource; this
     * class never dispatches on resourceType itself.
     */
    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter<Array<FHIRCBResource>?>(Types.arrayOf(FHIRCBResource::class.java), emptySet(),
            "contained")

    /**
     * Serves both extension and modifierExtension; the property name is fhirExtension while the
     * JSON key is extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
            moshi.adapter<FHIRNarrative?>(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter<FHIRMeta?>(FHIRMeta::class.java,
            emptySet(), "meta")

    /**
     * Defaults constructor, looked up on the first reflective build and reused afterwards.
     * Volatile, so a value stored by one thread is seen by others; threads racing on the first
     * lookup each resolve the same constructor, and one store wins.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRLibrary>? = null

    /**
     * Every property starts as null, a later duplicate key overwrites an earlier one, and unknown
     * keys are dropped, so extra fields in the input don't fail the parse.
     */
    override fun fromJson(reader: JsonReader): FHIRLibrary {
        var approvalDate: FHIRCBDate? = null
        var contact: Array<FHIRContactDetail>? = null
        var content: Array<FHIRAttachment>? = null
        var contributor: Array<FHIRContributor>? = null
        var copyright: String? = null
        var dataRequirement: Array<FHIRDataRequirement>? = null
        var date: FHIRCBDateTime? = null
        var effectivePeriod: FHIRPeriod? = null
        var experimental: Boolean? = null
        var description: String? = null
        var identifier: Array<FHIRIdentifier>? = null
        var jurisdiction: Array<FHIRCodeableConcept>? = null
        var lastReviewDate: FHIRCBDate? = null
        var name: String? = null
        var parameter: Array<FHIRParameterDefinition>? = null
        var publisher: String? = null
        var purpose: String? = null
        var relatedArtifact: Array<FHIRRelatedArtifact>? = null
        // status and type stay null only if their keys never appear, and the end of the method
        // turns that into a missingProperty error.
        var status: FHIRPublicationStatus? = null
        var title: String? = null
        var topic: Array<FHIRCodeableConcept>? = null
        var type: FHIRCodeableConcept? = null
        var url: String? = null
        var usage: String? = null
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
        // Both masks start with every bit set, and reading a property clears its bit, so a bit
        // still set afterwards marks a property absent from the JSON. An explicit JSON null still
        // clears the bit, so null rather than a default reaches the constructor. Indices 0 to 31
        // use mask0, and 32 to 34 use the low three bits of mask1.
        var mask0 = -1
        var mask1 = -1
        // beginObject fails if the next token isn't an object start, so a top-level array or JSON
        // null is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key isn't in the
            // table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array,
                    // leaving the reader at the next key.
                    reader.skipValue()
                }

                0 -> {
                    approvalDate = this.nullableFHIRCBDateAdapter.fromJson(reader)
                    // 0x1.inv() has every bit set except bit 0, so the and clears only
                    // approvalDate's bit; each later branch clears bit n for index n the same way.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    contact = this.nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    content = this.nullableArrayOfFHIRAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    contributor = this.nullableArrayOfFHIRContributorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    copyright = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    dataRequirement = this.nullableArrayOfFHIRDataRequirementAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    date = this.nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    effectivePeriod = this.nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    experimental = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    identifier = this.nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    jurisdiction = this.nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    lastReviewDate = this.nullableFHIRCBDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    parameter = this.nullableArrayOfFHIRParameterDefinitionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    publisher = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    purpose = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    relatedArtifact = this.nullableArrayOfFHIRRelatedArtifactAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    status = this.fHIRPublicationStatusAdapter.fromJson(reader)
                    // A present but null status fails here with unexpectedNull, while an absent
                    // one is caught after the loop with missingProperty. No mask bit is cleared,
                    // so bit 18 of mask0 stays set.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                19 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    topic = this.nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    type = this.fHIRCodeableConceptAdapter.fromJson(reader)
                    // Same rule as status: a null fails at once, and bit 21 of mask0 is left set.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                22 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    usage = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    useContext = this.nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    version = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }

                26 -> {
                    contained = this.nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    fhirExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    modifierExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    text = this.nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    implicitRules = this.nullableStringAdapter.fromJson(reader)
                    // 0x80000000 exceeds Int.MAX_VALUE, so the literal is a Long; toInt() turns it
                    // into Int.MIN_VALUE, the Int with only bit 31 set, before inv().
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }

                32 -> {
                    language = this.nullableStringAdapter.fromJson(reader)
                    // Index 32 no longer fits in mask0, so numbering restarts at bit 0 of mask1.
                    mask1 = mask1 and 0x1.inv()
                }

                33 -> {
                    meta = this.nullableFHIRMetaAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }

                34 -> {
                    resourceType = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for any
        // enclosing adapter.
        reader.endObject()
        // Only bits 18 and 21 (status and type) are never cleared, so 0x00240000 means all 32
        // other mask0 properties were read, and 0xfffffff8 means language, meta and resourceType
        // were read. For example, an object holding only status, type and resourceType leaves
        // mask0 at -1 and mask1 at 0xfffffffb, so the else branch runs. toInt() is needed because
        // 0xfffffff8 is a Long literal.
        if (mask0 == 0x00240000 && mask1 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            if (status == null) {
                // An absent status or type reaches this point still null and fails with
                // missingProperty, naming both the property and its JSON key.
                throw Util.missingProperty("status", "status", reader)
            }
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            // The JSON key description feeds fhirDescription and resourceType feeds
            // classResourceType; every other argument has the same name as its key.
            return FHIRLibrary(
                    approvalDate =
                    approvalDate, contact = contact, content = content, contributor = contributor, copyright =
                    copyright, dataRequirement = dataRequirement, date = date, effectivePeriod = effectivePeriod,
                    experimental = experimental, fhirDescription = description, identifier = identifier, jurisdiction =
                    jurisdiction, lastReviewDate = lastReviewDate, name = name, parameter = parameter, publisher =
                    publisher, purpose = purpose, relatedArtifact = relatedArtifact, status = status, title = title,
                    topic = topic, type = type, url = url, usage = usage, useContext = useContext, version = version,
                    contained = contained, fhirExtension = fhirExtension, modifierExtension = modifierExtension, text
                    = text, id = id, implicitRules = implicitRules, language = language, meta = meta, classResourceType =
                    resourceType
            )
        } else {
            // Some fields with defaults were absent, call the synthetic defaults constructor through reflection.
            // It takes the two bit masks and a DefaultConstructorMarker, for which null is passed.
            val localConstructor: Constructor<FHIRLibrary> = this.constructorRef ?: FHIRLibrary::class.java.getDeclaredConstructor(FHIRCBDate::class.java, Array<FHIRContactDetail>::class.java, Array<FHIRAttachment>::class.java, Array<FHIRContributor>::class.java, String::class.java, Array<FHIRDataRequirement>::class.java, FHIRCBDateTime::class.java, FHIRPeriod::class.java, Boolean::class.javaObjectType, String::class.java, Array<FHIRIdentifier>::class.java, Array<FHIRCodeableConcept>::class.java, FHIRCBDate::class.java, String::class.java, Array<FHIRParameterDefinition>::class.java, String::class.java, String::class.java, Array<FHIRRelatedArtifact>::class.java, FHIRPublicationStatus::class.java, String::class.java, Array<FHIRCodeableConcept>::class.java, FHIRCodeableConcept::class.java, String::class.java, String::class.java, Array<FHIRUsageContext>::class.java, String::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java, FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // These checks run after the constructor lookup, so a missing status or type on the
            // first reflective parse still caches constructorRef before throwing.
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            // Arguments follow the parameter order of the constructor looked up above: the 35
            // property values, then mask0 and mask1, whose set bits mark the parameters that were
            // not read, then null for the DefaultConstructorMarker slot. Reordering values here
            // without changing the lookup hands them to the wrong parameters or fails with an
            // argument type error. An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException, unlike in the direct call of the other branch.
            val result = localConstructor.newInstance(approvalDate, contact, content, contributor, copyright,
                    dataRequirement, date, effectivePeriod, experimental, description, identifier, jurisdiction,
                    lastReviewDate, name, parameter, publisher, purpose, relatedArtifact, status, title, topic, type,
                    url, usage, useContext, version, contained, fhirExtension, modifierExtension, text, id,
                    implicitRules, language, meta, resourceType, mask0, mask1, null
            )
            return result
        }
    }

    /**
     * Writes every property under its JSON key in options order, mapping fhirExtension,
     * fhirDescription and classResourceType back to extension, description and resourceType. Names
     * are written even for null values; Moshi's JsonWriter drops such pairs unless serializeNulls
     * is on.
     */
    override fun toJson(writer: JsonWriter, value: FHIRLibrary?) {
        if (value == null) {
            // This adapter takes only non-null values; a caller that may pass null must use the
            // nullSafe() wrapper, which handles null before reaching this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvalDate")
        this.nullableFHIRCBDateAdapter.toJson(writer, value.approvalDate)
        writer.name("contact")
        this.nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value.contact)
        writer.name("content")
        this.nullableArrayOfFHIRAttachmentAdapter.toJson(writer, value.content)
        writer.name("contributor")
        this.nullableArrayOfFHIRContributorAdapter.toJson(writer, value.contributor)
        writer.name("copyright")
        this.nullableStringAdapter.toJson(writer, value.copyright)
        writer.name("dataRequirement")
        this.nullableArrayOfFHIRDataRequirementAdapter.toJson(writer, value.dataRequirement)
        writer.name("date")
        this.nullableFHIRCBDateTimeAdapter.toJson(writer, value.date)
        writer.name("effectivePeriod")
        this.nullableFHIRPeriodAdapter.toJson(writer, value.effectivePeriod)
        writer.name("experimental")
        this.nullableBooleanAdapter.toJson(writer, value.experimental)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.fhirDescription)
        writer.name("identifier")
        this.nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value.identifier)
        writer.name("jurisdiction")
        this.nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.jurisdiction)
        writer.name("lastReviewDate")
        this.nullableFHIRCBDateAdapter.toJson(writer, value.lastReviewDate)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("parameter")
        this.nullableArrayOfFHIRParameterDefinitionAdapter.toJson(writer, value.parameter)
        writer.name("publisher")
        this.nullableStringAdapter.toJson(writer, value.publisher)
        writer.name("purpose")
        this.nullableStringAdapter.toJson(writer, value.purpose)
        writer.name("relatedArtifact")
        this.nullableArrayOfFHIRRelatedArtifactAdapter.toJson(writer, value.relatedArtifact)
        writer.name("status")
        this.fHIRPublicationStatusAdapter.toJson(writer, value.status)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("topic")
        this.nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.topic)
        writer.name("type")
        this.fHIRCodeableConceptAdapter.toJson(writer, value.type)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.name("usage")
        this.nullableStringAdapter.toJson(writer, value.usage)
        writer.name("useContext")
        this.nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value.useContext)
        writer.name("version")
        this.nullableStringAdapter.toJson(writer, value.version)
        writer.name("contained")
        this.nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
        writer.name("extension")
        // Both extension arrays go through one delegate, so the element format is the same under
        // extension and modifierExtension.
        this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("modifierExtension")
        this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("text")
        this.nullableFHIRNarrativeAdapter.toJson(writer, value.text)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("implicitRules")
        this.nullableStringAdapter.toJson(writer, value.implicitRules)
        writer.name("language")
        this.nullableStringAdapter.toJson(writer, value.language)
        writer.name("meta")
        this.nullableFHIRMetaAdapter.toJson(writer, value.meta)
        writer.name("resourceType")
        this.nullableStringAdapter.toJson(writer, value.classResourceType)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class instead of the default identity string.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(FHIRLibrary)"
    }
}
