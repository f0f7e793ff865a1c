/*
 * Converts FHIRProcedureRequest objects to and from JSON objects with Moshi, handing each property
 * to a delegate adapter for its type that is fetched from the Moshi instance when the adapter is
 * built. fromJson matches each key against a fixed name list and reads the value with the matching
 * delegate. For each optional key it sees, it clears one bit in one of two int masks; the required
 * code, intent, status and subject are null-checked instead. When the object ends, it calls the
 * primary constructor directly if every optional key appeared. Otherwise it uses a cached
 * reflective constructor that takes the masks, so the class's own defaults fill the absent
 * properties. toJson writes all 38 names in a fixed order from the object's properties.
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
 * An instance holds only its delegate adapters and one lazily cached constructor, so it can serve
 * repeated reads and writes. The Moshi passed in must be able to supply an adapter for every
 * property type below, otherwise Moshi.adapter throws while these fields initialise.
 */
class FHIRProcedureRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRProcedureRequest>() {
    /**
     * The position of a name in this list is the index selectName returns. The when branches in
     * fromJson and their mask bits are keyed to those indices, so inserting or reordering a name
     * shifts every later branch. The JSON keys "extension" and "resourceType" are stored in the
     * properties fhirExtension and classResourceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("asNeededBoolean", "asNeededCodeableConcept",
            "authoredOn", "basedOn", "bodySite", "category", "code", "context", "definition",
            "doNotPerform", "identifier", "intent", "note", "occurrenceDateTime", "occurrencePeriod",
            "occurrenceTiming", "performer", "performerType", "priority", "reasonCode", "reasonReference",
            "relevantHistory", "replaces", "requester", "requisition", "specimen", "status", "subject",
            "supportingInfo", "contained", "extension", "modifierExtension", "text", "id", "implicitRules",
            "language", "meta", "resourceType")
    
    /**
     * Boolean::class.javaObjectType requests java.lang.Boolean rather than the primitive boolean,
     * so this delegate can return null for a JSON null. asNeededBoolean and doNotPerform share it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::
    class.javaObjectType, emptySet(), "asNeededBoolean")
    
    /**
     * Shared by asNeededCodeableConcept and performerType, which both accept null.
     */
    private val nullableFHIRCodeableConceptAdapter:
            JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, 
            emptySet(), "asNeededCodeableConcept")
    
    /**
     * Shared by authoredOn and occurrenceDateTime.
     */
    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = 
            moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "authoredOn")
    
    /**
     * Types.arrayOf builds the array type Moshi needs to pick an array adapter. This one delegate
     * serves basedOn, definition, reasonReference, relevantHistory, replaces, specimen and
     * supportingInfo.
     */
    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
            moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "basedOn")
    
    /**
     * Serves bodySite, category and reasonCode.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?>
            = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "bodySite")
    
    /**
     * Same element type as the nullable delegate above, but typed non-null for the required code.
     * A delegate can still return null for a JSON null, and fromJson checks for that right after
     * the call.
     */
    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> = 
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")
    
    /**
     * Shared by context and performer.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = 
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "context")
    
    /**
     * Used for the identifier array. The single requisition identifier uses its own delegate
     * further down.
     */
    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")
    
    /**
     * Non-null type for the required intent. fromJson rejects a null result immediately.
     */
    private val fHIRRequestIntentAdapter: JsonAdapter<FHIRRequestIntent> =
            moshi.adapter(FHIRRequestIntent::class.java, emptySet(), "intent")
    
    private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
            moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")
    
    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = 
            moshi.adapter(FHIRPeriod::class.java, emptySet(), "occurrencePeriod")
    
    private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> = 
            moshi.adapter(FHIRTiming::class.java, emptySet(), "occurrenceTiming")
    
    private val nullableFHIRRequestPriorityAdapter: JsonAdapter<FHIRRequestPriority?> =
            moshi.adapter(FHIRRequestPriority::class.java, emptySet(), "priority")
    
    /**
     * Handles the requester object, which may be null.
     */
    private val nullableFHIRProcedureRequestRequesterAdapter:
            JsonAdapter<FHIRProcedureRequestRequester?> = 
            moshi.adapter(FHIRProcedureRequestRequester::class.java, emptySet(), "requester")
    
    /**
     * Reads the single requisition value, unlike the array delegate used for identifier.
     */
    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> = 
            moshi.adapter(FHIRIdentifier::class.java, emptySet(), "requisition")
    
    /**
     * Non-null type for the required status, which is null-checked in fromJson.
     */
    private val fHIRRequestStatusAdapter: JsonAdapter<FHIRRequestStatus> = 
            moshi.adapter(FHIRRequestStatus::class.java, emptySet(), "status")
    
    /**
     * Non-null type for the required subject. The optional references context and performer use
     * the nullable delegate instead.
     */
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = 
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "subject")
    
    /**
     * Handles the contained array of resources.
     */
    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")
    
    /**
     * Shared by the "extension" and "modifierExtension" keys.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")
    
    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = 
            moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")
    
    /**
     * Shared by id, implicitRules, language and resourceType, all plain strings that may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")
    
    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
            emptySet(), "meta")
    
    @Volatile
    private var constructorRef: Constructor<FHIRProcedureRequest>? = null
    
    /**
     * Expects the reader to be at the start of a JSON object; beginObject throws otherwise. Each
     * value is held in a local until the object closes, so keys may come in any order. A repeated
     * key overwrites the earlier value. Any required key that is missing or null aborts the read
     * with a JsonDataException that names the property and the reader path.
     */
    override fun fromJson(reader: JsonReader): FHIRProcedureRequest {
        var asNeededBoolean: Boolean? = null
        var asNeededCodeableConcept: FHIRCodeableConcept? = null
        var authoredOn: FHIRCBDateTime? = null
        var basedOn: Array<FHIRCBReference>? = null
        var bodySite: Array<FHIRCodeableConcept>? = null
        var category: Array<FHIRCodeableConcept>? = null
        var code: FHIRCodeableConcept? = null
        var context: FHIRCBReference? = null
        var definition: Array<FHIRCBReference>? = null
        var doNotPerform: Boolean? = null
        var identifier: Array<FHIRIdentifier>? = null
        var intent: FHIRRequestIntent? = null
        var note: Array<FHIRAnnotation>? = null
        var occurrenceDateTime: FHIRCBDateTime? = null
        var occurrencePeriod: FHIRPeriod? = null
        var occurrenceTiming: FHIRTiming? = null
        var performer: FHIRCBReference? = null
        var performerType: FHIRCodeableConcept? = null
        var priority: FHIRRequestPriority? = null
        var reasonCode: Array<FHIRCodeableConcept>? = null
        var reasonReference: Array<FHIRCBReference>? = null
        var relevantHistory: Array<FHIRCBReference>? = null
        var replaces: Array<FHIRCBReference>? = null
        var requester: FHIRProcedureRequestRequester? = null
        var requisition: FHIRIdentifier? = null
        var specimen: Array<FHIRCBReference>? = null
        var status: FHIRRequestStatus? = null
        var subject: FHIRCBReference? = null
        var supportingInfo: Array<FHIRCBReference>? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // Both masks start with all 32 bits set. Bit n of mask0 stands for option index n, and bit
        // n of mask1 stands for index 32 + n. A cleared bit means the key appeared, even with a
        // JSON null value. Example: a read that sees only "note" (index 12) leaves mask0 = -1 and
        // 4096.inv() = 0xFFFFEFFF.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // For a listed name, selectName consumes the name and returns its index; for any other
            // name it returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                0 -> {
                    asNeededBoolean = nullableBooleanAdapter.fromJson(reader)
                    // 1.inv() has every bit set except bit 0, so the and clears only the
                    // asNeededBoolean bit. A second occurrence of the key clears the
                    // already-cleared bit again, with no effect.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    asNeededCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    authoredOn = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    bodySite = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    category = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    code = fHIRCodeableConceptAdapter.fromJson(reader)
                    // A JSON null for code fails here at once, with the current path. No mask bit
                    // is cleared for the required properties: their presence is checked by null
                    // when the object is built.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                7 -> {
                    context = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    definition = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    doNotPerform = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    // Like code, intent takes no mask bit, so bit 11 (2048) of mask0 stays set
                    // whatever the input.
                    intent = fHIRRequestIntentAdapter.fromJson(reader)
                    if (intent == null) {
                        throw Util.unexpectedNull("intent", "intent", reader)
                    }
                }
                12 -> {
                    note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    occurrenceDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    occurrencePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    occurrenceTiming = nullableFHIRTimingAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    performer = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    performerType = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    priority = nullableFHIRRequestPriorityAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    reasonCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    reasonReference = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    relevantHistory = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    replaces = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    requester = nullableFHIRProcedureRequestRequesterAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    requisition = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    specimen = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    // status and subject (indices 26 and 27) also leave their bits set, which is
                    // why those bits show up in the constant checked after the loop.
                    status = fHIRRequestStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                27 -> {
                    subject = fHIRCBReferenceAdapter.fromJson(reader)
                    if (subject == null) {
                        throw Util.unexpectedNull("subject", "subject", reader)
                    }
                }
                28 -> {
                    supportingInfo = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                31 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // Integer.MAX_VALUE is 0x7FFFFFFF, which equals (1 shl 31).inv(), so this
                    // clears only the sign bit that stands for index 31. Example: -1 and
                    // 0x7FFFFFFF = 0x7FFFFFFF.
                    mask0 = mask0 and Integer.MAX_VALUE
                }
                32 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    // Indices 32 to 37 do not fit in one Int, so they restart at bit 0 of mask1:
                    // text is index 32, so bit 0.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    // resourceType is index 37, so bit 5 (value 32) of mask1, the last bit used.
                    mask1 = mask1 and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // skipName drops the unmatched key, and skipValue then consumes its whole
                    // value, including any nested objects or arrays, so the loop stays aligned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. It must come before construction so the reader is left past
        // this object even when the fast path returns.
        reader.endObject()
        // Only the required properties (code, intent, status, subject) remain unset in the masks
        if (mask0 == 0x0c000840 && mask1 == -64) {
            // Every optional key appeared here, so no default is needed and each property takes
            // the value read, null included. A required local can still be null only if its key
            // never appeared, and then the elvis throws missingProperty before the constructor
            // runs.
            return FHIRProcedureRequest(
                    asNeededBoolean = asNeededBoolean,
                    asNeededCodeableConcept = asNeededCodeableConcept,
                    authoredOn = authoredOn,
                    basedOn = basedOn,
                    bodySite = bodySite,
                    category = category,
                    code = code ?: throw Util.missingProperty("code", "code", reader),
                    context = context,
                    definition = definition,
                    doNotPerform = doNotPerform,
                    identifier = identifier,
                    intent = intent ?: throw Util.missingProperty("intent", "intent", reader),
                    note = note,
                    occurrenceDateTime = occurrenceDateTime,
                    occurrencePeriod = occurrencePeriod,
                    occurrenceTiming = occurrenceTiming,
                    performer = performer,
                    performerType = performerType,
                    priority = priority,
                    reasonCode = reasonCode,
                    reasonReference = reasonReference,
                    relevantHistory = relevantHistory,
                    replaces = replaces,
                    requester = requester,
                    requisition = requisition,
                    specimen = specimen,
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                    supportingInfo = supportingInfo,
                    contained = contained,
                    fhirExtension = fhirExtension,
                    modifierExtension = modifierExtension,
                    text = text,
                    id = id,
                    implicitRules = implicitRules,
                    language = language,
                    meta = meta,
                    classResourceType = resourceType)
        } else {
            // Taken when at least one optional key was missing. The constructor is looked up by
            // reflection so that the class's declared default values, rather than null, fill those
            // parameters.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list is the 38 property types in constructor order, then two
                // primitive ints for the masks and the default-constructor marker class. If
                // FHIRProcedureRequest's constructor changes, this list must change to match, or
                // getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = FHIRProcedureRequest::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        FHIRCodeableConcept::class.java,
                        FHIRCBDateTime::class.java,
                        arrayOf<FHIRCBReference>()::class.java,
                        arrayOf<FHIRCodeableConcept>()::class.java,
                        arrayOf<FHIRCodeableConcept>()::class.java,
                        FHIRCodeableConcept::class.java,
                        FHIRCBReference::class.java,
                        arrayOf<FHIRCBReference>()::class.java,
                        Boolean::class.javaObjectType, arrayOf<FHIRIdentifier>()::class.java,
                        FHIRRequestIntent::class.java,
                        arrayOf<FHIRAnnotation>()::class.java,
                        FHIRCBDateTime::class.java,
                        FHIRPeriod::class.java,
                        FHIRTiming::class.java,
                        FHIRCBReference::class.java,
                        FHIRCodeableConcept::class.java,
                        FHIRRequestPriority::class.java,
                        arrayOf<FHIRCodeableConcept>()::class.java,
                        arrayOf<FHIRCBReference>()::class.java,
                        arrayOf<FHIRCBReference>()::class.java,
                        arrayOf<FHIRCBReference>()::class.java,
                        FHIRProcedureRequestRequester::class.java,
                        FHIRIdentifier::class.java,
                        arrayOf<FHIRCBReference>()::class.java,
                        FHIRRequestStatus::class.java,
                        FHIRCBReference::class.java,
                        arrayOf<FHIRCBReference>()::class.java,
                        arrayOf<FHIRCBResource>()::class.java,
                        arrayOf<FHIRExtension>()::class.java,
                        arrayOf<FHIRExtension>()::class.java,
                        FHIRNarrative::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        FHIRMeta::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stores the constructor for later reads, so reflection runs only on the first
                // miss.
                this.constructorRef = localConstructor
            }
            // The two masks travel with the arguments: a set bit tells the constructor to use the
            // declared default for that parameter and ignore the argument passed. Example: JSON
            // with only code, intent, status and subject leaves both masks at -1, so every
            // optional property takes its default. The trailing null fills the marker parameter.
            // Exceptions thrown inside the constructor arrive wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                    asNeededBoolean,
                    asNeededCodeableConcept,
                    authoredOn,
                    basedOn,
                    bodySite,
                    category,
                    code ?: throw Util.missingProperty("code", "code", reader),
                    context,
                    definition,
                    doNotPerform,
                    identifier,
                    intent ?: throw Util.missingProperty("intent", "intent", reader),
                    note,
                    occurrenceDateTime,
                    occurrencePeriod,
                    occurrenceTiming,
                    performer,
                    performerType,
                    priority,
                    reasonCode,
                    reasonReference,
                    relevantHistory,
                    replaces,
                    requester,
                    requisition,
                    specimen,
                    status ?: throw Util.missingProperty("status", "status", reader),
                    subject ?: throw Util.missingProperty("subject", "subject", reader),
                    supportingInfo,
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
    }
    
    /**
     * A null value is rejected rather than written. Callers that need JSON null must wrap this
     * adapter with nullSafe(). Every name is written in the same order as the read list. Whether a
     * null-valued entry actually appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRProcedureRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("asNeededBoolean")
        nullableBooleanAdapter.toJson(writer, value_.asNeededBoolean)
        writer.name("asNeededCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.asNeededCodeableConcept)
        writer.name("authoredOn")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.authoredOn)
        writer.name("basedOn")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
        writer.name("bodySite")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.bodySite)
        writer.name("category")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.category)
        writer.name("code")
        // code, intent, status and subject are non-null on the object, so these four entries
        // always carry a value.
        fHIRCodeableConceptAdapter.toJson(writer, value_.code)
        writer.name("context")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
        writer.name("definition")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.definition)
        writer.name("doNotPerform")
        nullableBooleanAdapter.toJson(writer, value_.doNotPerform)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("intent")
        fHIRRequestIntentAdapter.toJson(writer, value_.intent)
        writer.name("note")
        nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
        writer.name("occurrenceDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.occurrenceDateTime)
        writer.name("occurrencePeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.occurrencePeriod)
        writer.name("occurrenceTiming")
        nullableFHIRTimingAdapter.toJson(writer, value_.occurrenceTiming)
        writer.name("performer")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.performer)
        writer.name("performerType")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.performerType)
        writer.name("priority")
        nullableFHIRRequestPriorityAdapter.toJson(writer, value_.priority)
        writer.name("reasonCode")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reasonCode)
        writer.name("reasonReference")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.reasonReference)
        writer.name("relevantHistory")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.relevantHistory)
        writer.name("replaces")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.replaces)
        writer.name("requester")
        nullableFHIRProcedureRequestRequesterAdapter.toJson(writer, value_.requester)
        writer.name("requisition")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.requisition)
        writer.name("specimen")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.specimen)
        writer.name("status")
        fHIRRequestStatusAdapter.toJson(writer, value_.status)
        writer.name("subject")
        fHIRCBReferenceAdapter.toJson(writer, value_.subject)
        writer.name("supportingInfo")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.supportingInfo)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // The property fhirExtension goes out under the key "extension", which fromJson maps back
        // to index 30.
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
        // classResourceType is written as "resourceType", the key that fromJson reads back into
        // the same property.
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
    
    /**
     * The capacity 42 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 20 for "FHIRProcedureRequest", and 1 for ")".
     */
    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("FHIRProcedureRequest")
                .append(')').toString()
    }
}
