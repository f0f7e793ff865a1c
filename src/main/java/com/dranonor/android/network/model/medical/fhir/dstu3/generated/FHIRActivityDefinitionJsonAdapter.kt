/*
 * Converts FHIRActivityDefinition objects to and from JSON objects for Moshi, mapping 47 JSON keys
 * to constructor parameters and properties. Reading matches each key against a prepared option
 * list, decodes the value with the matching per-type adapter, and records which properties
 * appeared in two bit masks. If every optional property appeared, the class is built through its
 * normal constructor. Otherwise the masks go to a constructor found by reflection and kept in a
 * volatile cache. Writing emits every property, nulls included, in the same key order that reading
 * recognises, so written output can be read back.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * The adapter instance holds only the adapters it asks for at construction and the cached
 * constructor, so one instance can serve repeated reads and writes.
 */
class FHIRActivityDefinitionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRActivityDefinition>() {
    /**
     * selectName returns a key's position in this list, and fromJson's when branches and mask bits
     * rely on that position: 0 to 31 use mask0 bits 0 to 31, and 32 to 46 use mask1 bits 0 to 14.
     * Inserting or reordering a name shifts every later branch and bit. Three keys map to
     * differently named properties: description to fhirDescription, extension to fhirExtension,
     * resourceType to classResourceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approvalDate", "bodySite", "code",
    "contact", "contributor", "copyright", "date", "dosage", "dynamicValue", "effectivePeriod",
    "experimental", "description", "identifier", "jurisdiction", "kind", "lastReviewDate", "library",
    "location", "name", "participant", "productCodeableConcept", "productReference", "publisher",
    "purpose", "quantity", "relatedArtifact", "status", "timingDateTime", "timingPeriod",
    "timingRange", "timingTiming", "title", "topic", "transform", "url", "usage", "useContext",
    "version", "contained", "extension", "modifierExtension", "text", "id", "implicitRules",
    "language", "meta", "resourceType")

    /**
     * Each adapter below is requested with no qualifier annotations. The final string only names
     * the property that the lookup reports on failure, and one adapter is shared by every property
     * of the same type.
     */
    private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> = moshi.adapter(FHIRCBDate::class.java,
            emptySet(), "approvalDate")

    /**
     * Shared by bodySite, jurisdiction and topic, which all hold arrays of FHIRCodeableConcept.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
            moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "bodySite")

    /**
     * Shared by code and productCodeableConcept.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")

    private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?> =
            moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")

    private val nullableArrayOfFHIRContributorAdapter: JsonAdapter<Array<FHIRContributor>?> =
            moshi.adapter(Types.arrayOf(FHIRContributor::class.java), emptySet(), "contributor")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "copyright")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
            moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

    private val nullableArrayOfFHIRDosageAdapter: JsonAdapter<Array<FHIRDosage>?> =
            moshi.adapter(Types.arrayOf(FHIRDosage::class.java), emptySet(), "dosage")

    private val nullableArrayOfFHIRActivityDefinitionDynamicValueAdapter:
    JsonAdapter<Array<FHIRActivityDefinitionDynamicValue>?> =
            moshi.adapter(Types.arrayOf(FHIRActivityDefinitionDynamicValue::class.java), emptySet(),
                    "dynamicValue")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java,
            emptySet(), "effectivePeriod")

    /**
     * Uses the boxed Boolean class so that a JSON null can decode to a null experimental value
     * instead of failing as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "experimental")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
            moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "library")

    /**
     * Shared by location, productReference and transform.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "location")

    private val nullableArrayOfFHIRActivityDefinitionParticipantAdapter:
    JsonAdapter<Array<FHIRActivityDefinitionParticipant>?> =
            moshi.adapter(Types.arrayOf(FHIRActivityDefinitionParticipant::class.java), emptySet(),
                    "participant")

    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
            moshi.adapter(FHIRQuantity::class.java, emptySet(), "quantity")

    private val nullableArrayOfFHIRRelatedArtifactAdapter: JsonAdapter<Array<FHIRRelatedArtifact>?> =
            moshi.adapter(Types.arrayOf(FHIRRelatedArtifact::class.java), emptySet(), "relatedArtifact")

    /**
     * This is the only adapter typed as non-null. fromJson therefore checks its result and rejects
     * a null status instead of storing it.
     */
    private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
            moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

    private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> = moshi.adapter(FHIRRange::class.java,
            emptySet(), "timingRange")

    private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
            moshi.adapter(FHIRTiming::class.java, emptySet(), "timingTiming")

    private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> =
            moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Serves both the extension and modifierExtension keys.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
            moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
            emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRActivityDefinition>? = null

    /**
     * Reads one JSON object in a single pass. It keeps each value in a local and clears that
     * property's mask bit, then builds the result once endObject succeeds. The key order in the
     * input does not matter. An absent status throws, and so does an explicit null status.
     */
    override fun fromJson(reader: JsonReader): FHIRActivityDefinition {
        // Each bit is cleared once its property has been read; set bits select constructor defaults
        var mask0 = -1
        // mask1 covers the 15 properties past index 31, from topic to resourceType. Its bits 15 to
        // 31 are never cleared.
        var mask1 = -1
        var approvalDate: FHIRCBDate? = null
        var bodySite: Array<FHIRCodeableConcept>? = null
        var code: FHIRCodeableConcept? = null
        var contact: Array<FHIRContactDetail>? = null
        var contributor: Array<FHIRContributor>? = null
        var copyright: String? = null
        var date: FHIRCBDateTime? = null
        var dosage: Array<FHIRDosage>? = null
        var dynamicValue: Array<FHIRActivityDefinitionDynamicValue>? = null
        var effectivePeriod: FHIRPeriod? = null
        var experimental: Boolean? = null
        var description: String? = null
        var identifier: Array<FHIRIdentifier>? = null
        var jurisdiction: Array<FHIRCodeableConcept>? = null
        var kind: String? = null
        var lastReviewDate: FHIRCBDate? = null
        var library: Array<FHIRCBReference>? = null
        var location: FHIRCBReference? = null
        var name: String? = null
        var participant: Array<FHIRActivityDefinitionParticipant>? = null
        var productCodeableConcept: FHIRCodeableConcept? = null
        var productReference: FHIRCBReference? = null
        var publisher: String? = null
        var purpose: String? = null
        var quantity: FHIRQuantity? = null
        var relatedArtifact: Array<FHIRRelatedArtifact>? = null
        // Kept nullable only while reading. Construction throws if it is still null.
        var status: FHIRPublicationStatus? = null
        var timingDateTime: FHIRCBDateTime? = null
        var timingPeriod: FHIRPeriod? = null
        var timingRange: FHIRRange? = null
        var timingTiming: FHIRTiming? = null
        var title: String? = null
        var topic: Array<FHIRCodeableConcept>? = null
        var transform: FHIRCBReference? = null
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
        // beginObject fails on input that is not a JSON object, so arrays and bare values are
        // rejected before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and clears the same bit again, so the
            // last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit. For example, "approvalDate":
                    // null passes null to the constructor, while an absent approvalDate lets its
                    // default apply.
                    approvalDate = nullableFHIRCBDateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    bodySite = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    contributor = nullableArrayOfFHIRContributorAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    copyright = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    dosage = nullableArrayOfFHIRDosageAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    dynamicValue = nullableArrayOfFHIRActivityDefinitionDynamicValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    effectivePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    experimental = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    kind = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    lastReviewDate = nullableFHIRCBDateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    library = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    location = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    participant = nullableArrayOfFHIRActivityDefinitionParticipantAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    productCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    productReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    publisher = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    purpose = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    quantity = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    relatedArtifact = nullableArrayOfFHIRRelatedArtifactAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    // status never touches mask0, so bit 26 stays set in every read. A null here
                    // throws immediately and names the status property and the reader's path.
                    status = fHIRPublicationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                27 -> {
                    timingDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    timingPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    timingRange = nullableFHIRRangeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    timingTiming = nullableFHIRTimingAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    // (1 shl 31).inv() is 0x7fffffff, so reading title clears the sign bit and
                    // leaves mask0 non-negative.
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    topic = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    // Bit numbering restarts at 0 in mask1 for the key at option index 32.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    transform = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    usage = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    // JSON key extension fills the fhirExtension property.
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                -1 -> {
                    // selectName returned -1 for a key not in options. The name and its whole
                    // value are skipped, so unknown keys never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace. The object must be fully read before any
        // constructor runs.
        reader.endObject()
        // Every optional property was present: the primary constructor can be called directly
        if (mask0 == 0x4000000 && mask1 == 0xffff8000.toInt()) {
            // The direct path needs mask0 to be exactly 0x4000000, which is only bit 26 for
            // status, and mask1 to be exactly 0xffff8000, which has bits 0 to 14 cleared. For
            // example, input holding only status and id leaves mask0 at -1 and mask1 at
            // 0xfffffbff, so the check fails and the reflective path runs.
            return FHIRActivityDefinition(
                approvalDate = approvalDate,
                bodySite = bodySite,
                code = code,
                contact = contact,
                contributor = contributor,
                copyright = copyright,
                date = date,
                dosage = dosage,
                dynamicValue = dynamicValue,
                effectivePeriod = effectivePeriod,
                experimental = experimental,
                fhirDescription = description,
                identifier = identifier,
                jurisdiction = jurisdiction,
                kind = kind,
                lastReviewDate = lastReviewDate,
                library = library,
                location = location,
                name = name,
                participant = participant,
                productCodeableConcept = productCodeableConcept,
                productReference = productReference,
                publisher = publisher,
                purpose = purpose,
                quantity = quantity,
                relatedArtifact = relatedArtifact,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                timingDateTime = timingDateTime,
                timingPeriod = timingPeriod,
                timingRange = timingRange,
                timingTiming = timingTiming,
                title = title,
                topic = topic,
                transform = transform,
                url = url,
                usage = usage,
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
                classResourceType = resourceType)
        }
        // Some properties are missing: use the synthetic defaults constructor with the bit masks
        val localConstructor: Constructor<FHIRActivityDefinition> = this.constructorRef
                ?: FHIRActivityDefinition::class.java.getDeclaredConstructor(
                    FHIRCBDate::class.java,
                    Array<FHIRCodeableConcept>::class.java,
                    FHIRCodeableConcept::class.java,
                    Array<FHIRContactDetail>::class.java,
                    Array<FHIRContributor>::class.java,
                    String::class.java,
                    FHIRCBDateTime::class.java,
                    Array<FHIRDosage>::class.java,
                    Array<FHIRActivityDefinitionDynamicValue>::class.java,
                    FHIRPeriod::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Array<FHIRIdentifier>::class.java,
                    Array<FHIRCodeableConcept>::class.java,
                    String::class.java,
                    FHIRCBDate::class.java,
                    Array<FHIRCBReference>::class.java,
                    FHIRCBReference::class.java,
                    String::class.java,
                    Array<FHIRActivityDefinitionParticipant>::class.java,
                    FHIRCodeableConcept::class.java,
                    FHIRCBReference::class.java,
                    String::class.java,
                    String::class.java,
                    FHIRQuantity::class.java,
                    Array<FHIRRelatedArtifact>::class.java,
                    FHIRPublicationStatus::class.java,
                    FHIRCBDateTime::class.java,
                    FHIRPeriod::class.java,
                    FHIRRange::class.java,
                    FHIRTiming::class.java,
                    String::class.java,
                    Array<FHIRCodeableConcept>::class.java,
                    FHIRCBReference::class.java,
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
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the same order as the parameter types in the lookup. After the 47
        // values come mask0 and mask1, where a set bit selects the default. The final null fills
        // the marker parameter. Reflection failures surface as the usual exceptions from
        // newInstance or getDeclaredConstructor.
        return localConstructor.newInstance(
            approvalDate,
            bodySite,
            code,
            contact,
            contributor,
            copyright,
            date,
            dosage,
            dynamicValue,
            effectivePeriod,
            experimental,
            description,
            identifier,
            jurisdiction,
            kind,
            lastReviewDate,
            library,
            location,
            name,
            participant,
            productCodeableConcept,
            productReference,
            publisher,
            purpose,
            quantity,
            relatedArtifact,
            status ?: throw Util.missingProperty("status", "status", reader),
            timingDateTime,
            timingPeriod,
            timingRange,
            timingTiming,
            title,
            topic,
            transform,
            url,
            usage,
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
            mask1,
            null)
    }

    /**
     * Writes one JSON object holding all 47 keys in options order. The property adapters receive
     * null values as they are, and no property is skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRActivityDefinition?) {
        if (value_ == null) {
            // A null top-level value is refused here. Callers that need null output must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names are written as literals. They must keep matching the options list, or fromJson
        // would skip the written values as unknown.
        writer.beginObject()
        writer.name("approvalDate")
        nullableFHIRCBDateAdapter.toJson(writer, value_.approvalDate)
        writer.name("bodySite")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.bodySite)
        writer.name("code")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.code)
        writer.name("contact")
        nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
        writer.name("contributor")
        nullableArrayOfFHIRContributorAdapter.toJson(writer, value_.contributor)
        writer.name("copyright")
        nullableStringAdapter.toJson(writer, value_.copyright)
        writer.name("date")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
        writer.name("dosage")
        nullableArrayOfFHIRDosageAdapter.toJson(writer, value_.dosage)
        writer.name("dynamicValue")
        nullableArrayOfFHIRActivityDefinitionDynamicValueAdapter.toJson(writer, value_.dynamicValue)
        writer.name("effectivePeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.effectivePeriod)
        writer.name("experimental")
        nullableBooleanAdapter.toJson(writer, value_.experimental)
        writer.name("description")
        // The fhirDescription property is written under the JSON key description.
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("jurisdiction")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value_.kind)
        writer.name("lastReviewDate")
        nullableFHIRCBDateAdapter.toJson(writer, value_.lastReviewDate)
        writer.name("library")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.library)
        writer.name("location")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.location)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("participant")
        nullableArrayOfFHIRActivityDefinitionParticipantAdapter.toJson(writer, value_.participant)
        writer.name("productCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.productCodeableConcept)
        writer.name("productReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.productReference)
        writer.name("publisher")
        nullableStringAdapter.toJson(writer, value_.publisher)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("quantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.quantity)
        writer.name("relatedArtifact")
        nullableArrayOfFHIRRelatedArtifactAdapter.toJson(writer, value_.relatedArtifact)
        writer.name("status")
        // status is non-null on the model, so the non-null adapter receives a value directly.
        fHIRPublicationStatusAdapter.toJson(writer, value_.status)
        writer.name("timingDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.timingDateTime)
        writer.name("timingPeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.timingPeriod)
        writer.name("timingRange")
        nullableFHIRRangeAdapter.toJson(writer, value_.timingRange)
        writer.name("timingTiming")
        nullableFHIRTimingAdapter.toJson(writer, value_.timingTiming)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("topic")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.topic)
        writer.name("transform")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.transform)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("usage")
        nullableStringAdapter.toJson(writer, value_.usage)
        writer.name("useContext")
        nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        writer.name("extension")
        // fhirExtension goes out under the key extension, which fromJson maps back to it.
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
        // classResourceType is written under resourceType, the same key fromJson reads it from.
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 44 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 22
        // for "FHIRActivityDefinition" and 1 for the closing parenthesis.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("FHIRActivityDefinition").append(')')
        return sb.toString()
    }
}
