/*
 * Converts FHIR DSTU3 DeviceRequest resources between JSON objects and FHIRDeviceRequest instances
 * with Moshi. The constructor asks the given Moshi instance for one delegate adapter per distinct
 * property type, and both fromJson and toJson send each property through its matching delegate.
 * Reading matches keys against a fixed options table and records which of the 33 properties
 * appeared in two bit masks. It then builds the object either by a direct constructor call or,
 * when some properties were absent, through a reflectively found default-argument constructor that
 * is cached across calls. Writing emits all 33 keys in the table's order, with intent and subject
 * handled as required values.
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
 * Every delegate is resolved once, when the adapter is built, so the Moshi instance must already
 * be able to supply adapters for each nested FHIR type. The only mutable state afterwards is
 * constructorRef.
 */
public class FHIRDeviceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRDeviceRequest>() {
    /**
     * A name's position here is the index selectName returns, and fromJson's branches and mask
     * bits are keyed to those positions: authoredOn is 0, intent 8, subject 22, meta 31,
     * resourceType 32. Inserting, removing or reordering a name shifts every later index and must
     * be matched in fromJson. The JSON keys extension and resourceType feed the Kotlin properties
     * fhirExtension and classResourceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authoredOn", "basedOn",
            "codeCodeableConcept", "codeReference", "context", "definition", "groupIdentifier",
            "identifier", "intent", "note", "occurrenceDateTime", "occurrencePeriod",
            "occurrenceTiming", "performer", "performerType", "priorRequest", "priority",
            "reasonCode", "reasonReference", "relevantHistory", "requester", "status", "subject",
            "supportingInfo", "contained", "extension", "modifierExtension", "text", "id",
            "implicitRules", "language", "meta", "resourceType")

    /**
     * Shared by authoredOn and occurrenceDateTime. The empty set means no qualifier annotations,
     * and the trailing string only names the property for Moshi's lookup.
     */
    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "authoredOn")

    /**
     * One delegate serves all six Array<FHIRCBReference> properties: basedOn, definition,
     * priorRequest, reasonReference, relevantHistory and supportingInfo.
     */
    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> = moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "basedOn")

    /**
     * Used for codeCodeableConcept and performerType; intent has its own non-null delegate below.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "codeCodeableConcept")

    /**
     * Used for codeReference, context and performer, while subject goes through the non-null
     * fHIRCBReferenceAdapter.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "codeReference")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> = moshi.adapter(FHIRIdentifier::class.java, emptySet(), "groupIdentifier")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> = moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    /**
     * Typed without a question mark because intent is required. A JSON null for it fails in
     * fromJson with unexpectedNull, and an absent key fails with missingProperty.
     */
    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "intent")

    private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> = moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java, emptySet(), "occurrencePeriod")

    private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> = moshi.adapter(FHIRTiming::class.java, emptySet(), "occurrenceTiming")

    private val nullableFHIRRequestPriorityAdapter: JsonAdapter<FHIRRequestPriority?> = moshi.adapter(FHIRRequestPriority::class.java, emptySet(), "priority")

    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "reasonCode")

    private val nullableFHIRDeviceRequestRequesterAdapter: JsonAdapter<FHIRDeviceRequestRequester?> = moshi.adapter(FHIRDeviceRequestRequester::class.java, emptySet(), "requester")

    private val nullableFHIRRequestStatusAdapter: JsonAdapter<FHIRRequestStatus?> = moshi.adapter(FHIRRequestStatus::class.java, emptySet(), "status")

    /**
     * Same required handling as intent, applied to subject.
     */
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "subject")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Serves both extension and modifierExtension. The label is the Kotlin property name
     * fhirExtension, while the JSON key read and written stays extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    /**
     * Shared by id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRDeviceRequest>? = null

    /**
     * Reads one JSON object in a single pass, keeping a local and a presence bit per property. It
     * then picks the constructor path from the masks, and it throws when intent or subject is null
     * or missing.
     */
    override fun fromJson(reader: JsonReader): FHIRDeviceRequest {
        // The reader must be positioned at the start of an object; Moshi's beginObject throws on
        // any other token.
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        // mask0 holds indices 0 to 31, so meta's bit 31 is the sign bit. mask1 only uses bit 0,
        // for resourceType at index 32.
        var mask1 = -1
        // A local left null cannot show whether its key was absent or given as JSON null, so the
        // masks record presence. A key given as null clears its bit, and the constructor then
        // receives null instead of the property's default.
        var authoredOn: FHIRCBDateTime? = null
        var basedOn: Array<FHIRCBReference>? = null
        var codeCodeableConcept: FHIRCodeableConcept? = null
        var codeReference: FHIRCBReference? = null
        var context: FHIRCBReference? = null
        var definition: Array<FHIRCBReference>? = null
        var groupIdentifier: FHIRIdentifier? = null
        var identifier: Array<FHIRIdentifier>? = null
        var intent: FHIRCodeableConcept? = null
        var note: Array<FHIRAnnotation>? = null
        var occurrenceDateTime: FHIRCBDateTime? = null
        var occurrencePeriod: FHIRPeriod? = null
        var occurrenceTiming: FHIRTiming? = null
        var performer: FHIRCBReference? = null
        var performerType: FHIRCodeableConcept? = null
        var priorRequest: Array<FHIRCBReference>? = null
        var priority: FHIRRequestPriority? = null
        var reasonCode: Array<FHIRCodeableConcept>? = null
        var reasonReference: Array<FHIRCBReference>? = null
        var relevantHistory: Array<FHIRCBReference>? = null
        var requester: FHIRDeviceRequestRequester? = null
        var status: FHIRRequestStatus? = null
        var subject: FHIRCBReference? = null
        var supportingInfo: Array<FHIRCBReference>? = null
        var contained: Array<FHIRCBResource>? = null
        var extension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and clearing
        // its bit again changes nothing.
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for a key not in the
            // table.
            when (reader.selectName(this.options)) {
                0 -> {
                    authoredOn = this.nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    // Inverting 1 shl 0 gives 0xFFFFFFFE, so the first read of authoredOn takes
                    // mask0 from -1 to -2. Each branch below clears its own index the same way.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    basedOn = this.nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    codeCodeableConcept = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    codeReference = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    context = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    definition = this.nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    groupIdentifier = this.nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    identifier = this.nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                // Intent clears no mask bit, so bit 8 of mask0 always stays set. Its presence is
                // checked through the null value instead: an explicit JSON null throws here, and a
                // missing key throws when the object is built.
                8 -> intent = this.fHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intent", "intent", reader)
                9 -> {
                    note = this.nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    occurrenceDateTime = this.nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    occurrencePeriod = this.nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    occurrenceTiming = this.nullableFHIRTimingAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    performer = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    performerType = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    priorRequest = this.nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    priority = this.nullableFHIRRequestPriorityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    reasonCode = this.nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    reasonReference = this.nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    relevantHistory = this.nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    requester = this.nullableFHIRDeviceRequestRequesterAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    status = this.nullableFHIRRequestStatusAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                // Handled like intent: bit 22 stays set, a JSON null throws here, and a missing
                // key throws at construction.
                22 -> subject = this.fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
                23 -> {
                    supportingInfo = this.nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    contained = this.nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    extension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    modifierExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    text = this.nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    implicitRules = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    language = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    meta = this.nullableFHIRMetaAdapter.fromJson(reader)
                    // 1 shl 31 is Int.MIN_VALUE, and its inverse 0x7FFFFFFF still clears only the
                    // sign bit.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    resourceType = this.nullableStringAdapter.fromJson(reader)
                    // resourceType is the 33rd name and does not fit in mask0, so it clears bit 0
                    // of mask1.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed. skipName consumes the unmatched key, and skipValue
                    // discards its whole value, nested objects and arrays included, so the loop
                    // resumes at the next key. If the reader has failOnUnknown set, these calls
                    // throw instead.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Reading stops here, so anything after the object is left for
        // the caller.
        reader.endObject()
        // Every optional property was present: no defaults are needed.
        if (mask0 == 0x400100 && mask1 == (1 shl 0).inv()) {
            // 0x400100 has only bits 22 and 8 set, the indices of subject and intent, which never
            // clear a bit. mask0 equals it only when all 31 other keys were read, and mask1 equals
            // -2 only when resourceType was read. Then every value comes straight from JSON and no
            // reflection is needed. The required pair is still null-checked here because the masks
            // do not track it.
            return FHIRDeviceRequest(
                authoredOn = authoredOn,
                basedOn = basedOn,
                codeCodeableConcept = codeCodeableConcept,
                codeReference = codeReference,
                context = context,
                definition = definition,
                groupIdentifier = groupIdentifier,
                identifier = identifier,
                intent = intent ?: throw Util.missingProperty("intent", "intent", reader),
                note = note,
                occurrenceDateTime = occurrenceDateTime,
                occurrencePeriod = occurrencePeriod,
                occurrenceTiming = occurrenceTiming,
                performer = performer,
                performerType = performerType,
                priorRequest = priorRequest,
                priority = priority,
                reasonCode = reasonCode,
                reasonReference = reasonReference,
                relevantHistory = relevantHistory,
                requester = requester,
                status = status,
                subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                supportingInfo = supportingInfo,
                contained = contained,
                fhirExtension = extension,
                modifierExtension = modifierExtension,
                text = text,
                id = id,
                implicitRules = implicitRules,
                language = language,
                meta = meta,
                classResourceType = resourceType)
        }
        // Absent properties take their defaults through the synthetic constructor.
        val localConstructor: Constructor<FHIRDeviceRequest> = this.constructorRef
            ?: FHIRDeviceRequest::class.java.getDeclaredConstructor(
                FHIRCBDateTime::class.java,
                Array<FHIRCBReference>::class.java,
                FHIRCodeableConcept::class.java,
                FHIRCBReference::class.java,
                FHIRCBReference::class.java,
                Array<FHIRCBReference>::class.java,
                FHIRIdentifier::class.java,
                Array<FHIRIdentifier>::class.java,
                FHIRCodeableConcept::class.java,
                Array<FHIRAnnotation>::class.java,
                FHIRCBDateTime::class.java,
                FHIRPeriod::class.java,
                FHIRTiming::class.java,
                FHIRCBReference::class.java,
                FHIRCodeableConcept::class.java,
                Array<FHIRCBReference>::class.java,
                FHIRRequestPriority::class.java,
                Array<FHIRCodeableConcept>::class.java,
                Array<FHIRCBReference>::class.java,
                Array<FHIRCBReference>::class.java,
                FHIRDeviceRequestRequester::class.java,
                FHIRRequestStatus::class.java,
                FHIRCBReference::class.java,
                Array<FHIRCBReference>::class.java,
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
        // The values go in positionally, in the same order as the getDeclaredConstructor type
        // list, followed by mask0, mask1 and a null marker, so both lists must change together. A
        // bit still set, such as bit 30 when language was absent, makes the synthetic constructor
        // use that parameter's default. The local extension fills the fhirExtension slot.
        // Constructor.newInstance wraps anything the constructor throws in
        // InvocationTargetException.
        return localConstructor.newInstance(
            authoredOn,
            basedOn,
            codeCodeableConcept,
            codeReference,
            context,
            definition,
            groupIdentifier,
            identifier,
            intent ?: throw Util.missingProperty("intent", "intent", reader),
            note,
            occurrenceDateTime,
            occurrencePeriod,
            occurrenceTiming,
            performer,
            performerType,
            priorRequest,
            priority,
            reasonCode,
            reasonReference,
            relevantHistory,
            requester,
            status,
            subject ?: throw Util.missingProperty("subject", "subject", reader),
            supportingInfo,
            contained,
            extension,
            modifierExtension,
            text,
            id,
            implicitRules,
            language,
            meta,
            resourceType,
            mask0,
            mask1,
            /* DefaultConstructorMarker */ null)
    }

    /**
     * Writes one complete JSON object whose keys follow the options order, so a value written here
     * reads back through the same indices in fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRDeviceRequest?) {
        // A null value is rejected instead of being written as JSON null. Wrapping the adapter
        // with nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether those name and null pairs
        // reach the output depends on the writer's serializeNulls setting, since Moshi drops them
        // when it is off.
        writer.beginObject()
        writer.name("authoredOn")
        this.nullableFHIRCBDateTimeAdapter.toJson(writer, value_.authoredOn)
        writer.name("basedOn")
        this.nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
        writer.name("codeCodeableConcept")
        this.nullableFHIRCodeableConceptAdapter.toJson(writer, value_.codeCodeableConcept)
        writer.name("codeReference")
        this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.codeReference)
        writer.name("context")
        this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
        writer.name("definition")
        this.nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.definition)
        writer.name("groupIdentifier")
        this.nullableFHIRIdentifierAdapter.toJson(writer, value_.groupIdentifier)
        writer.name("identifier")
        this.nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("intent")
        // intent goes through the non-null delegate, matching the required check on the read side.
        this.fHIRCodeableConceptAdapter.toJson(writer, value_.intent)
        writer.name("note")
        this.nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
        writer.name("occurrenceDateTime")
        this.nullableFHIRCBDateTimeAdapter.toJson(writer, value_.occurrenceDateTime)
        writer.name("occurrencePeriod")
        this.nullableFHIRPeriodAdapter.toJson(writer, value_.occurrencePeriod)
        writer.name("occurrenceTiming")
        this.nullableFHIRTimingAdapter.toJson(writer, value_.occurrenceTiming)
        writer.name("performer")
        this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.performer)
        writer.name("performerType")
        this.nullableFHIRCodeableConceptAdapter.toJson(writer, value_.performerType)
        writer.name("priorRequest")
        this.nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.priorRequest)
        writer.name("priority")
        this.nullableFHIRRequestPriorityAdapter.toJson(writer, value_.priority)
        writer.name("reasonCode")
        this.nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reasonCode)
        writer.name("reasonReference")
        this.nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.reasonReference)
        writer.name("relevantHistory")
        this.nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.relevantHistory)
        writer.name("requester")
        this.nullableFHIRDeviceRequestRequesterAdapter.toJson(writer, value_.requester)
        writer.name("status")
        this.nullableFHIRRequestStatusAdapter.toJson(writer, value_.status)
        writer.name("subject")
        // subject also uses its non-null delegate, mirroring index 22 on read.
        this.fHIRCBReferenceAdapter.toJson(writer, value_.subject)
        writer.name("supportingInfo")
        this.nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.supportingInfo)
        writer.name("contained")
        this.nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // The Kotlin property fhirExtension is written under the JSON key extension, mirroring
        // index 25 on read.
        writer.name("extension")
        this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("modifierExtension")
        this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("text")
        this.nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("implicitRules")
        this.nullableStringAdapter.toJson(writer, value_.implicitRules)
        writer.name("language")
        this.nullableStringAdapter.toJson(writer, value_.language)
        writer.name("meta")
        this.nullableFHIRMetaAdapter.toJson(writer, value_.meta)
        writer.name("resourceType")
        // classResourceType goes out under resourceType, so reading the output back fills mask1
        // bit 0 again.
        this.nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    /**
     * The 39 given to buildString is the exact length: 21 characters for GeneratedJsonAdapter(, 17
     * for FHIRDeviceRequest and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(").append("FHIRDeviceRequest").append(')') }
    }
}
