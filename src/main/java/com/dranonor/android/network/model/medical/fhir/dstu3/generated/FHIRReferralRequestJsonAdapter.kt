/*
 * Converts FHIRReferralRequest objects to and from JSON objects using Moshi, with one member
 * adapter per property type fetched from the Moshi instance at construction. fromJson reads keys
 * in any order and matches each against the options table. It stores each value in a local and
 * records which optional properties appeared in two int bitmasks. It then either calls the primary
 * constructor or a reflective default-argument constructor, which is looked up once and cached in
 * constructorRef. toJson writes the properties back in a fixed order, renaming three of them to
 * their JSON keys.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util

/**
 * Handles 33 properties. Three of them (intent, status, subject) are required and non-null, and
 * the other 30 are nullable. A null top-level value is rejected by toJson; no null check exists in
 * fromJson itself.
 */
class FHIRReferralRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRReferralRequest>() {

    /**
     * Cached reflective handle to the default-argument constructor, filled on the first fromJson
     * call that needs it. It is marked volatile so a handle stored by one thread becomes visible
     * to others. Two threads racing may each look it up and store their own copy of the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRReferralRequest>? = null

    /**
     * Position in this list is the index returned by selectName and matched by the when branches
     * in fromJson, so reordering or inserting a name here requires renumbering those branches and
     * the mask bits. Index 4 "description" feeds fhirDescription, 25 "extension" feeds
     * fhirExtension, and 32 "resourceType" feeds classResourceType.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("authoredOn", "basedOn", "context", "definition", "description", "groupIdentifier", "identifier", "intent", "note", "occurrenceDateTime", "occurrencePeriod", "priority", "reasonCode", "reasonReference", "recipient", "relevantHistory", "replaces", "requester", "serviceRequested", "specialty", "status", "subject", "supportingInfo", "type", "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")
    /**
     * Shared by authoredOn and occurrenceDateTime. Each adapter field is keyed by type, so several
     * properties of the same type reuse one instance.
     */
    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
            moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "authoredOn")

    /**
     * Reused for seven properties: basedOn, definition, reasonReference, recipient,
     * relevantHistory, replaces and supportingInfo.
     */
    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
            moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "basedOn")

    /**
     * Same element type as fHIRCBReferenceAdapter, but typed nullable because context is optional.
     * The non-null twin serves the required subject.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "context")

    /**
     * Serves five string properties: description, id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fhirDescription")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
            moshi.adapter(FHIRIdentifier::class.java, emptySet(), "groupIdentifier")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    /**
     * Typed non-null because intent is required; fromJson turns a JSON null into an unexpectedNull
     * error instead of storing it.
     */
    private val fHIRRequestIntentAdapter: JsonAdapter<FHIRRequestIntent> =
            moshi.adapter(FHIRRequestIntent::class.java, emptySet(), "intent")

    private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
            moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
            moshi.adapter(FHIRPeriod::class.java, emptySet(), "occurrencePeriod")

    private val nullableFHIRRequestPriorityAdapter: JsonAdapter<FHIRRequestPriority?> =
            moshi.adapter(FHIRRequestPriority::class.java, emptySet(), "priority")

    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
            moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "reasonCode")

    private val nullableFHIRReferralRequestRequesterAdapter: JsonAdapter<FHIRReferralRequestRequester?> =
            moshi.adapter(FHIRReferralRequestRequester::class.java, emptySet(), "requester")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "specialty")

    /**
     * Non-null for the required status property, with the same null handling as the intent
     * adapter.
     */
    private val fHIRRequestStatusAdapter: JsonAdapter<FHIRRequestStatus> =
            moshi.adapter(FHIRRequestStatus::class.java, emptySet(), "status")

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "subject")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
            moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
            moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    /**
     * Builds a FHIRReferralRequest from one JSON object. Duplicate keys overwrite the earlier
     * value, and keys not in options are skipped. A JSON null for an optional property stores null
     * and still clears its mask bit, so the constructor receives null rather than that property's
     * default. A missing or null required property throws instead of returning.
     */
    override fun fromJson(reader: JsonReader): FHIRReferralRequest {
        var _reader: JsonReader = reader
        _reader.beginObject()
        // A cleared bit marks a property read from JSON; set bits let the constructor apply its default.
        var mask0 = -1
        // Holds the bit for the 33rd property (classResourceType, bit 0), since one int covers
        // only 32 properties; its other 31 bits stay set throughout.
        var mask1 = -1
        var _authoredOn: FHIRCBDateTime? = null
        var _basedOn: Array<FHIRCBReference>? = null
        var _context: FHIRCBReference? = null
        var _definition: Array<FHIRCBReference>? = null
        var _fhirDescription: String? = null
        var _groupIdentifier: FHIRIdentifier? = null
        var _identifier: Array<FHIRIdentifier>? = null
        // Required properties are held as nullable locals so an absent key can be detected after
        // the loop and reported with missingProperty.
        var _intent: FHIRRequestIntent? = null
        var _note: Array<FHIRAnnotation>? = null
        var _occurrenceDateTime: FHIRCBDateTime? = null
        var _occurrencePeriod: FHIRPeriod? = null
        var _priority: FHIRRequestPriority? = null
        var _reasonCode: Array<FHIRCodeableConcept>? = null
        var _reasonReference: Array<FHIRCBReference>? = null
        var _recipient: Array<FHIRCBReference>? = null
        var _relevantHistory: Array<FHIRCBReference>? = null
        var _replaces: Array<FHIRCBReference>? = null
        var _requester: FHIRReferralRequestRequester? = null
        var _serviceRequested: Array<FHIRCodeableConcept>? = null
        var _specialty: FHIRCodeableConcept? = null
        var _status: FHIRRequestStatus? = null
        var _subject: FHIRCBReference? = null
        var _supportingInfo: Array<FHIRCBReference>? = null
        var _type: FHIRCodeableConcept? = null
        var _contained: Array<FHIRCBResource>? = null
        var _fhirExtension: Array<FHIRExtension>? = null
        var _modifierExtension: Array<FHIRExtension>? = null
        var _text: FHIRNarrative? = null
        var _id: String? = null
        var _implicitRules: String? = null
        var _language: String? = null
        var _meta: FHIRMeta? = null
        var _classResourceType: String? = null
        // Reads until the object's closing brace, so property order in the JSON does not matter.
        while (_reader.hasNext()) {
            // selectName returns -1 for a name not in options without consuming it, which sends it
            // to the else branch.
            when (_reader.selectName(options)) {
                0 -> {
                    _authoredOn = nullableFHIRCBDateTimeAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    _basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    _context = nullableFHIRCBReferenceAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    _definition = nullableArrayOfFHIRCBReferenceAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    _fhirDescription = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    _groupIdentifier = nullableFHIRIdentifierAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    _identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                // Required properties clear no mask bit: bits 7, 20 and 21 of mask0 stay set
                // whatever the input, and the check after the loop expects that.
                7 -> _intent = fHIRRequestIntentAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull("intent", "intent", _reader)
                8 -> {
                    _note = nullableArrayOfFHIRAnnotationAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    _occurrenceDateTime = nullableFHIRCBDateTimeAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    _occurrencePeriod = nullableFHIRPeriodAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    _priority = nullableFHIRRequestPriorityAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    _reasonCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    _reasonReference = nullableArrayOfFHIRCBReferenceAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    _recipient = nullableArrayOfFHIRCBReferenceAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    _relevantHistory = nullableArrayOfFHIRCBReferenceAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    _replaces = nullableArrayOfFHIRCBReferenceAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    _requester = nullableFHIRReferralRequestRequesterAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    _serviceRequested = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    _specialty = nullableFHIRCodeableConceptAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> _status = fHIRRequestStatusAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull("status", "status", _reader)
                // Same required-property handling as intent. A present but null subject fails
                // here, whereas an absent one fails later with missingProperty.
                21 -> _subject = fHIRCBReferenceAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull("subject", "subject", _reader)
                22 -> {
                    _supportingInfo = nullableArrayOfFHIRCBReferenceAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    _type = nullableFHIRCodeableConceptAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    _contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    _fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    _modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    _text = nullableFHIRNarrativeAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    _id = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    _implicitRules = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    _language = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    _meta = nullableFHIRMetaAdapter.fromJson(_reader)
                    // (1 shl 31).inv() is 0x7FFFFFFF, so this clears the sign bit, and a mask0
                    // with only this change becomes positive.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    _classResourceType = nullableStringAdapter.fromJson(_reader)
                    // The 33rd property moves to mask1, restarting at bit 0.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                else -> {
                    // The name has to be consumed before skipValue can skip the value that follows
                    // it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // True only when every optional property was present, leaving just bits 7, 20 and 21 set
        // (0x00000080 + 0x00100000 + 0x00200000 = 0x300080), and mask1 has bit 0 cleared (-1 with
        // bit 0 off is -2). Example: an object lacking only "note" leaves bit 8 set, giving
        // 0x300180, so this test fails and the reflective path runs. A missing required key still
        // passes this test, because its bit is set either way.
        if (mask0 == 0x300080 && mask1 == -2) {
            // Every optional value is known here, so the primary constructor needs no defaults.
            // The required ones are still checked for null because the mask test cannot tell
            // whether they were present.
            return FHIRReferralRequest(
                    authoredOn = _authoredOn,
                    basedOn = _basedOn,
                    context = _context,
                    definition = _definition,
                    fhirDescription = _fhirDescription,
                    groupIdentifier = _groupIdentifier,
                    identifier = _identifier,
                    intent = _intent ?: throw Util.missingProperty("intent", "intent", _reader),
                    note = _note,
                    occurrenceDateTime = _occurrenceDateTime,
                    occurrencePeriod = _occurrencePeriod,
                    priority = _priority,
                    reasonCode = _reasonCode,
                    reasonReference = _reasonReference,
                    recipient = _recipient,
                    relevantHistory = _relevantHistory,
                    replaces = _replaces,
                    requester = _requester,
                    serviceRequested = _serviceRequested,
                    specialty = _specialty,
                    status = _status ?: throw Util.missingProperty("status", "status", _reader),
                    subject = _subject ?: throw Util.missingProperty("subject", "subject", _reader),
                    supportingInfo = _supportingInfo,
                    type = _type,
                    contained = _contained,
                    fhirExtension = _fhirExtension,
                    modifierExtension = _modifierExtension,
                    text = _text,
                    id = _id,
                    implicitRules = _implicitRules,
                    language = _language,
                    meta = _meta,
                    classResourceType = _classResourceType
            )
        }
        // Some properties are missing: use the synthetic constructor so their default values apply.
        val localConstructor: Constructor<FHIRReferralRequest> = this.constructorRef
                ?: FHIRReferralRequest::class.java.getDeclaredConstructor(
                        FHIRCBDateTime::class.java,
                        Array<FHIRCBReference>::class.java,
                        FHIRCBReference::class.java,
                        Array<FHIRCBReference>::class.java,
                        String::class.java,
                        FHIRIdentifier::class.java,
                        Array<FHIRIdentifier>::class.java,
                        FHIRRequestIntent::class.java,
                        Array<FHIRAnnotation>::class.java,
                        FHIRCBDateTime::class.java,
                        FHIRPeriod::class.java,
                        FHIRRequestPriority::class.java,
                        Array<FHIRCodeableConcept>::class.java,
                        Array<FHIRCBReference>::class.java,
                        Array<FHIRCBReference>::class.java,
                        Array<FHIRCBReference>::class.java,
                        Array<FHIRCBReference>::class.java,
                        FHIRReferralRequestRequester::class.java,
                        Array<FHIRCodeableConcept>::class.java,
                        FHIRCodeableConcept::class.java,
                        FHIRRequestStatus::class.java,
                        FHIRCBReference::class.java,
                        Array<FHIRCBReference>::class.java,
                        FHIRCodeableConcept::class.java,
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
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Passes both masks so that each still-set bit makes the constructor use the default for
        // that parameter; the trailing null fills the marker parameter. Arguments are evaluated in
        // order, so for an empty object {} the intent check throws missingProperty for "intent"
        // before status or subject is examined.
        return localConstructor.newInstance(
                _authoredOn,
                _basedOn,
                _context,
                _definition,
                _fhirDescription,
                _groupIdentifier,
                _identifier,
                _intent ?: throw Util.missingProperty("intent", "intent", _reader),
                _note,
                _occurrenceDateTime,
                _occurrencePeriod,
                _priority,
                _reasonCode,
                _reasonReference,
                _recipient,
                _relevantHistory,
                _replaces,
                _requester,
                _serviceRequested,
                _specialty,
                _status ?: throw Util.missingProperty("status", "status", _reader),
                _subject ?: throw Util.missingProperty("subject", "subject", _reader),
                _supportingInfo,
                _type,
                _contained,
                _fhirExtension,
                _modifierExtension,
                _text,
                _id,
                _implicitRules,
                _language,
                _meta,
                _classResourceType,
                mask0,
                mask1,
                null
        )
    }

    /**
     * Always writes all 33 names in a fixed order regardless of how the object was read. Whether
     * null values appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRReferralRequest?) {
        var _writer: JsonWriter = writer
        // Nullable values must be wrapped with nullSafe() before reaching this adapter; here a
        // null value is an error rather than JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("authoredOn")
        nullableFHIRCBDateTimeAdapter.toJson(_writer, value_.authoredOn)
        _writer.name("basedOn")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(_writer, value_.basedOn)
        _writer.name("context")
        nullableFHIRCBReferenceAdapter.toJson(_writer, value_.context)
        _writer.name("definition")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(_writer, value_.definition)
        // The Kotlin property fhirDescription is written under the JSON key "description", the
        // inverse of index 4 in options.
        _writer.name("description")
        nullableStringAdapter.toJson(_writer, value_.fhirDescription)
        _writer.name("groupIdentifier")
        nullableFHIRIdentifierAdapter.toJson(_writer, value_.groupIdentifier)
        _writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(_writer, value_.identifier)
        _writer.name("intent")
        fHIRRequestIntentAdapter.toJson(_writer, value_.intent)
        _writer.name("note")
        nullableArrayOfFHIRAnnotationAdapter.toJson(_writer, value_.note)
        _writer.name("occurrenceDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(_writer, value_.occurrenceDateTime)
        _writer.name("occurrencePeriod")
        nullableFHIRPeriodAdapter.toJson(_writer, value_.occurrencePeriod)
        _writer.name("priority")
        nullableFHIRRequestPriorityAdapter.toJson(_writer, value_.priority)
        _writer.name("reasonCode")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(_writer, value_.reasonCode)
        _writer.name("reasonReference")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(_writer, value_.reasonReference)
        _writer.name("recipient")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(_writer, value_.recipient)
        _writer.name("relevantHistory")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(_writer, value_.relevantHistory)
        _writer.name("replaces")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(_writer, value_.replaces)
        _writer.name("requester")
        nullableFHIRReferralRequestRequesterAdapter.toJson(_writer, value_.requester)
        _writer.name("serviceRequested")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(_writer, value_.serviceRequested)
        _writer.name("specialty")
        nullableFHIRCodeableConceptAdapter.toJson(_writer, value_.specialty)
        _writer.name("status")
        fHIRRequestStatusAdapter.toJson(_writer, value_.status)
        _writer.name("subject")
        fHIRCBReferenceAdapter.toJson(_writer, value_.subject)
        _writer.name("supportingInfo")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(_writer, value_.supportingInfo)
        _writer.name("type")
        nullableFHIRCodeableConceptAdapter.toJson(_writer, value_.type)
        _writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(_writer, value_.contained)
        // fhirExtension maps back to the key "extension", matching index 25 in options.
        _writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(_writer, value_.fhirExtension)
        _writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(_writer, value_.modifierExtension)
        _writer.name("text")
        nullableFHIRNarrativeAdapter.toJson(_writer, value_.text)
        _writer.name("id")
        nullableStringAdapter.toJson(_writer, value_.id)
        _writer.name("implicitRules")
        nullableStringAdapter.toJson(_writer, value_.implicitRules)
        _writer.name("language")
        nullableStringAdapter.toJson(_writer, value_.language)
        _writer.name("meta")
        nullableFHIRMetaAdapter.toJson(_writer, value_.meta)
        // classResourceType is written as "resourceType". It is nullable, so a value read without
        // that key round-trips as null unless the constructor's default supplied one.
        _writer.name("resourceType")
        nullableStringAdapter.toJson(_writer, value_.classResourceType)
        _writer.endObject()
    }

    /**
     * The capacity 41 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 19
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            StringBuilder(41).append("GeneratedJsonAdapter(").append("FHIRReferralRequest").append(')').toString()
}
