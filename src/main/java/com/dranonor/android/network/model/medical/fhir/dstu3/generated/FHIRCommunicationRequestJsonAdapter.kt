/*
 * Converts CommunicationRequest JSON objects to and from FHIRCommunicationRequest instances
 * through Moshi. The constructor resolves one delegate adapter per distinct property type, and
 * fromJson and toJson send each JSON key to its matching delegate. fromJson gathers values into
 * locals and clears one bit of an Int mask for each optional key it reads. When every optional key
 * was present it calls the primary constructor; otherwise it calls a reflectively found defaults
 * constructor with the mask, so absent properties keep their declared defaults. The only state
 * shared between calls is that constructor, cached after its first lookup.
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

/**
 * Every delegate adapter is requested from the given Moshi when the adapter is constructed, so a
 * nested FHIR type that Moshi cannot adapt makes construction throw before any JSON is read.
 */
class FHIRCommunicationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCommunicationRequest>() {
    /**
     * The position of each name here is the index selectName returns, and fromJson's branch for
     * index i clears bit i of the mask, so reordering this list means renumbering both; the keys
     * "extension", "id" and "resourceType" feed the locals fhirExtension, resourceId and
     * classResourceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authoredOn",
            "basedOn",
            "category",
            "context",
            "groupIdentifier",
            "identifier",
            "medium",
            "note",
            "occurrenceDateTime",
            "occurrencePeriod",
            "payload",
            "priority",
            "reasonCode",
            "reasonReference",
            "recipient",
            "replaces",
            "requester",
            "sender",
            "status",
            "subject",
            "topic",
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
     * Shared by authoredOn and occurrenceDateTime, because the trailing name argument only labels
     * errors and one adapter can serve every property of the same type.
     */
    private val nullableFHIRCBDateTimeAdapter:
            JsonAdapter<FHIRCBDateTime?> = moshi.adapter<FHIRCBDateTime?>(FHIRCBDateTime::class.java,
            kotlin.collections.emptySet(), "authoredOn")

    /**
     * Serves five keys: basedOn, reasonReference, recipient, replaces and topic.
     */
    private val nullableArrayOfFHIRCBReferenceAdapter:
            JsonAdapter<Array<FHIRCBReference>?> = moshi.adapter<Array<FHIRCBReference>?>(Types.arrayOf(FHIRCBReference::class.java),
            kotlin.collections.emptySet(), "basedOn")

    /**
     * Serves category, medium and reasonCode.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter:
            JsonAdapter<Array<FHIRCodeableConcept>?> =
            moshi.adapter<Array<FHIRCodeableConcept>?>(Types.arrayOf(FHIRCodeableConcept::class.java),
                    kotlin.collections.emptySet(), "category")

    /**
     * Serves context, sender and subject.
     */
    private val nullableFHIRCBReferenceAdapter:
            JsonAdapter<FHIRCBReference?> = moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java,
            kotlin.collections.emptySet(), "context")

    private val nullableFHIRIdentifierAdapter:
            JsonAdapter<FHIRIdentifier?> = moshi.adapter<FHIRIdentifier?>(FHIRIdentifier::class.java,
            kotlin.collections.emptySet(), "groupIdentifier")

    private val nullableArrayOfFHIRIdentifierAdapter:
            JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter<Array<FHIRIdentifier>?>(Types.arrayOf(FHIRIdentifier::class.java),
                    kotlin.collections.emptySet(), "identifier")

    private val nullableArrayOfFHIRAnnotationAdapter:
            JsonAdapter<Array<FHIRAnnotation>?> =
            moshi.adapter<Array<FHIRAnnotation>?>(Types.arrayOf(FHIRAnnotation::class.java),
                    kotlin.collections.emptySet(), "note")

    private val nullableFHIRPeriodAdapter:
            JsonAdapter<FHIRPeriod?> = moshi.adapter<FHIRPeriod?>(FHIRPeriod::class.java,
            kotlin.collections.emptySet(), "occurrencePeriod")

    private val nullableArrayOfFHIRCommunicationRequestPayloadAdapter:
            JsonAdapter<Array<FHIRCommunicationRequestPayload>?> =
            moshi.adapter<Array<FHIRCommunicationRequestPayload>?>(Types.arrayOf(FHIRCommunicationRequestPayload::class.java),
                    kotlin.collections.emptySet(), "payload")

    private val nullableFHIRRequestPriorityAdapter:
            JsonAdapter<FHIRRequestPriority?> = moshi.adapter<FHIRRequestPriority?>(FHIRRequestPriority::class.java,
            kotlin.collections.emptySet(), "priority")

    private val nullableFHIRCommunicationRequestRequesterAdapter:
            JsonAdapter<FHIRCommunicationRequestRequester?> =
            moshi.adapter<FHIRCommunicationRequestRequester?>(FHIRCommunicationRequestRequester::class.java,
                    kotlin.collections.emptySet(), "requester")

    /**
     * This is the only non-nullable delegate, so a JSON null for status is rejected in fromJson
     * instead of being stored.
     */
    private val fHIRRequestStatusAdapter:
            JsonAdapter<FHIRRequestStatus> = moshi.adapter<FHIRRequestStatus>(FHIRRequestStatus::class.java,
            kotlin.collections.emptySet(), "status")

    private val nullableArrayOfFHIRCBResourceAdapter:
            JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter<Array<FHIRCBResource>?>(Types.arrayOf(FHIRCBResource::class.java),
                    kotlin.collections.emptySet(), "contained")

    /**
     * Serves both the extension and the modifierExtension keys.
     */
    private val nullableArrayOfFHIRExtensionAdapter:
            JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java),
                    kotlin.collections.emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter:
            JsonAdapter<FHIRNarrative?> = moshi.adapter<FHIRNarrative?>(FHIRNarrative::class.java,
            kotlin.collections.emptySet(), "text")

    /**
     * Serves id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter:
            JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            kotlin.collections.emptySet(), "id")

    private val nullableFHIRMetaAdapter:
            JsonAdapter<FHIRMeta?> = moshi.adapter<FHIRMeta?>(FHIRMeta::class.java,
            kotlin.collections.emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRCommunicationRequest>? = null

    /**
     * Keys may arrive in any order, and each local stays null until its key is read, so an absent
     * key and an explicit JSON null both leave null here; only the absent key keeps its mask bit
     * set.
     */
    override fun fromJson(reader: JsonReader): FHIRCommunicationRequest {
        var authoredOn: FHIRCBDateTime? = null
        var basedOn: Array<FHIRCBReference>? = null
        var category: Array<FHIRCodeableConcept>? = null
        var context: FHIRCBReference? = null
        var groupIdentifier: FHIRIdentifier? = null
        var identifier: Array<FHIRIdentifier>? = null
        var medium: Array<FHIRCodeableConcept>? = null
        var note: Array<FHIRAnnotation>? = null
        var occurrenceDateTime: FHIRCBDateTime? = null
        var occurrencePeriod: FHIRPeriod? = null
        var payload: Array<FHIRCommunicationRequestPayload>? = null
        var priority: FHIRRequestPriority? = null
        var reasonCode: Array<FHIRCodeableConcept>? = null
        var reasonReference: Array<FHIRCBReference>? = null
        var recipient: Array<FHIRCBReference>? = null
        var replaces: Array<FHIRCBReference>? = null
        var requester: FHIRCommunicationRequestRequester? = null
        var sender: FHIRCBReference? = null
        var status: FHIRRequestStatus? = null
        var subject: FHIRCBReference? = null
        var topic: Array<FHIRCBReference>? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var resourceId: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var classResourceType: String? = null
        // Starts with all 32 bits set; reading key i (0 to 29, except 18) clears bit i, so every
        // bit still set marks a parameter the constructor should default.
        var mask0 = -1
        // Throws if the next token is not an object start, for example a JSON array or a bare
        // null.
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key is read again: the later value overwrites the earlier one, and
            // clearing the same bit a second time changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested objects and
                    // arrays included, so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    authoredOn = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    // 0xfffffffe is ~1 and clears bit 0; each later branch clears bit i with ~(1
                    // shl i), for example index 10 with 0xfffffbff, which is ~0x400.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    category = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    context = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    groupIdentifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    medium = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    occurrenceDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    occurrencePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    payload = nullableArrayOfFHIRCommunicationRequestPayloadAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    priority = nullableFHIRRequestPriorityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    reasonCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    reasonReference = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    recipient = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    replaces = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    requester = nullableFHIRCommunicationRequestRequesterAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    sender = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // Status clears no mask bit because it is handled as required: a JSON null
                    // throws here, and an absent key is caught later by missingProperty.
                    status = fHIRRequestStatusAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("status", "status", reader)
                }
                19 -> {
                    subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    topic = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    resourceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    // Index 29 is the last one, so bits 30 and 31 are never cleared.
                    classResourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so no constructor defaults are needed
        if (mask0 == 0xc0040000.toInt()) {
            // Status is still null-checked here because every optional key can be present while
            // the status key is missing.
            return FHIRCommunicationRequest(
                    authoredOn = authoredOn,
                    basedOn = basedOn,
                    category = category,
                    context = context,
                    groupIdentifier = groupIdentifier,
                    identifier = identifier,
                    medium = medium,
                    note = note,
                    occurrenceDateTime = occurrenceDateTime,
                    occurrencePeriod = occurrencePeriod,
                    payload = payload,
                    priority = priority,
                    reasonCode = reasonCode,
                    reasonReference = reasonReference,
                    recipient = recipient,
                    replaces = replaces,
                    requester = requester,
                    sender = sender,
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    subject = subject,
                    topic = topic,
                    contained = contained,
                    fhirExtension = fhirExtension,
                    modifierExtension = modifierExtension,
                    text = text,
                    id = resourceId,
                    implicitRules = implicitRules,
                    language = language,
                    meta = meta,
                    classResourceType = classResourceType
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor using the mask
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef
            // The parameter types mirror the 30 primary constructor parameters in order, then the
            // Int mask and the marker type that Kotlin adds to its synthetic defaults constructor;
            // if the class's parameters change in type or order, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor:
                    Constructor<FHIRCommunicationRequest>
            if (constructorRef == null) {
                localConstructor =
                        FHIRCommunicationRequest::class.java.getDeclaredConstructor(FHIRCBDateTime::class.java,
                                Array<FHIRCBReference>::class.java, Array<FHIRCodeableConcept>::class.java,
                                FHIRCBReference::class.java, FHIRIdentifier::class.java, Array<FHIRIdentifier>::class.java,
                                Array<FHIRCodeableConcept>::class.java, Array<FHIRAnnotation>::class.java,
                                FHIRCBDateTime::class.java, FHIRPeriod::class.java, Array<FHIRCommunicationRequestPayload>::class.java,
                                FHIRRequestPriority::class.java, Array<FHIRCodeableConcept>::class.java,
                                Array<FHIRCBReference>::class.java, Array<FHIRCBReference>::class.java, Array<FHIRCBReference>::class.java,
                                FHIRCommunicationRequestRequester::class.java, FHIRCBReference::class.java,
                                FHIRRequestStatus::class.java, FHIRCBReference::class.java, Array<FHIRCBReference>::class.java,
                                Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                                FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
                                FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stored so the reflective lookup runs only once per adapter instance.
                this.constructorRef = localConstructor
            } else {
                localConstructor = constructorRef
            }
            // Arguments follow the lookup's order; a parameter whose mask bit is set gets null
            // here and its declared default inside the constructor, the trailing null fills the
            // marker slot, and the status check runs before the call.
            return localConstructor.newInstance(
                    authoredOn,
                    basedOn,
                    category,
                    context,
                    groupIdentifier,
                    identifier,
                    medium,
                    note,
                    occurrenceDateTime,
                    occurrencePeriod,
                    payload,
                    priority,
                    reasonCode,
                    reasonReference,
                    recipient,
                    replaces,
                    requester,
                    sender,
                    status ?: throw Util.missingProperty("status", "status", reader),
                    subject,
                    topic,
                    contained,
                    fhirExtension,
                    modifierExtension,
                    text,
                    resourceId,
                    implicitRules,
                    language,
                    meta,
                    classResourceType,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every name in declaration order whatever its value; whether null-valued names appear
     * in the output depends on the writer's serializeNulls setting, since Moshi's JsonWriter
     * otherwise drops a name whose value is null.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRCommunicationRequest?) {
        if (value_ == null) {
            // A null root is rejected, so callers must opt in through nullSafe(), which matches
            // fromJson never returning null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authoredOn")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.authoredOn)
        writer.name("basedOn")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
        writer.name("category")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.category)
        writer.name("context")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
        writer.name("groupIdentifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.groupIdentifier)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("medium")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.medium)
        writer.name("note")
        nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
        writer.name("occurrenceDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.occurrenceDateTime)
        writer.name("occurrencePeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.occurrencePeriod)
        writer.name("payload")
        nullableArrayOfFHIRCommunicationRequestPayloadAdapter.toJson(writer, value_.payload)
        writer.name("priority")
        nullableFHIRRequestPriorityAdapter.toJson(writer, value_.priority)
        writer.name("reasonCode")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reasonCode)
        writer.name("reasonReference")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.reasonReference)
        writer.name("recipient")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.recipient)
        writer.name("replaces")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.replaces)
        writer.name("requester")
        nullableFHIRCommunicationRequestRequesterAdapter.toJson(writer, value_.requester)
        writer.name("sender")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.sender)
        writer.name("status")
        fHIRRequestStatusAdapter.toJson(writer, value_.status)
        writer.name("subject")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
        writer.name("topic")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.topic)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // The fhirExtension property is written under the key "extension", matching index 22 of
        // options, so output can be read back by fromJson.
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
        // classResourceType is written as "resourceType", the same key fromJson reads it from, so
        // a parse followed by a write keeps that key.
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is only the builder's starting capacity; the result is fixed text naming the adapted
        // class.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("FHIRCommunicationRequest").append(')')
        }
    }
}
