/*
 * Converts FHIR Consent resources between JSON and FHIRConsent objects using Moshi. When reading,
 * each JSON key is looked up in a fixed name table. Its value goes to a delegate adapter that
 * Moshi supplies once, at construction. A bit mask records which optional keys were seen, and that
 * mask decides whether the primary constructor or a defaults constructor builds the result. The
 * defaults constructor is found by reflection and cached in constructorRef. When writing, all 29
 * keys are emitted in table order through the same delegates. Only patient and status must be
 * present and non-null.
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
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * All delegate adapters are resolved from the given Moshi instance when this adapter is created.
 * Each read or write then reuses them without further lookups.
 */
class FHIRConsentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRConsent>() {
    @Volatile
    private var constructorRef: Constructor<FHIRConsent>? = null

    /**
     * selectName returns the position of a key in this list. That position is both the when branch
     * in fromJson and the bit cleared in mask0, so reordering or inserting names shifts every
     * branch and bit. Index 10 is patient and 19 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "actor", "category",
            "consentingParty", "data", "dataPeriod", "dateTime", "except", "identifier",
            "organization", "patient", "period", "policy", "policyRule", "purpose",
            "securityLabel", "sourceAttachment", "sourceIdentifier", "sourceReference", "status",
            "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language",
            "meta", "resourceType")

    /**
     * Shared by action and category, which have the same element type. The last argument is a
     * label passed to Moshi; it plays no part in JSON key matching.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter:
            JsonAdapter<Array<FHIRCodeableConcept>?> =
            moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "action")

    private val nullableArrayOfFHIRConsentActorAdapter: JsonAdapter<Array<FHIRConsentActor>?> =
            moshi.adapter(Types.arrayOf(FHIRConsentActor::class.java), emptySet(), "actor")

    /**
     * Shared by consentingParty and organization.
     */
    private val nullableArrayOfFHIRCBReferenceAdapter:
            JsonAdapter<Array<FHIRCBReference>?> =
            moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(),
                    "consentingParty")

    private val nullableArrayOfFHIRConsentDataAdapter: JsonAdapter<Array<FHIRConsentData>?> =
            moshi.adapter(Types.arrayOf(FHIRConsentData::class.java), emptySet(), "data")

    /**
     * Shared by dataPeriod and period.
     */
    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
            moshi.adapter(FHIRPeriod::class.java, emptySet(), "dataPeriod")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
            moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "dateTime")

    private val nullableArrayOfFHIRConsentExceptAdapter:
            JsonAdapter<Array<FHIRConsentExcept>?> =
            moshi.adapter(Types.arrayOf(FHIRConsentExcept::class.java), emptySet(), "except")

    /**
     * Shared by identifier and sourceIdentifier.
     */
    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
            moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

    /**
     * Typed as non-null because patient is required. A JSON null read through it is turned into an
     * unexpectedNull error in fromJson.
     */
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "patient")

    private val nullableArrayOfFHIRConsentPolicyAdapter: JsonAdapter<Array<FHIRConsentPolicy>?> =
            moshi.adapter(Types.arrayOf(FHIRConsentPolicy::class.java), emptySet(), "policy")

    /**
     * Shared by policyRule, id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "policyRule")

    /**
     * Shared by purpose and securityLabel.
     */
    private val nullableArrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>?> =
            moshi.adapter(Types.arrayOf(FHIRCoding::class.java), emptySet(), "purpose")

    private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
            moshi.adapter(FHIRAttachment::class.java, emptySet(), "sourceAttachment")

    /**
     * Same element type as fHIRCBReferenceAdapter, but nullable, because sourceReference is
     * optional.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "sourceReference")

    /**
     * Non-null like fHIRCBReferenceAdapter, since status is required.
     */
    private val fHIRConsentStateAdapter: JsonAdapter<FHIRConsentState> =
            moshi.adapter(FHIRConsentState::class.java, emptySet(), "status")

    private val nullableArrayOfFHIRCBResourceAdapter:
            JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Shared by extension and modifierExtension. The label says fhirExtension, but the JSON key
     * matched and written is "extension".
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
            moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
            moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    /**
     * Reads one JSON object into a FHIRConsent. Keys may arrive in any order, and a repeated key
     * overwrites the earlier value. Keys outside the name table are skipped. A missing or null
     * patient or status makes the read fail with an error that carries the reader's path.
     */
    override fun fromJson(reader: JsonReader): FHIRConsent {
        // Starts with all 32 bits set. A bit that is still set at the end marks an optional
        // parameter that never appeared and so should get its default value. Bits 29 to 31 have no
        // property and stay set.
        var mask0 = -1
        var action: Array<FHIRCodeableConcept>? = null
        var actor: Array<FHIRConsentActor>? = null
        var category: Array<FHIRCodeableConcept>? = null
        var consentingParty: Array<FHIRCBReference>? = null
        var data: Array<FHIRConsentData>? = null
        var dataPeriod: FHIRPeriod? = null
        var dateTime: FHIRCBDateTime? = null
        var except: Array<FHIRConsentExcept>? = null
        var identifier: FHIRIdentifier? = null
        var organization: Array<FHIRCBReference>? = null
        // Fed from the JSON key "patient" and handed to the constructor's patient parameter.
        var fhirPatient: FHIRCBReference? = null
        var period: FHIRPeriod? = null
        var policy: Array<FHIRConsentPolicy>? = null
        var policyRule: String? = null
        var purpose: Array<FHIRCoding>? = null
        var securityLabel: Array<FHIRCoding>? = null
        var sourceAttachment: FHIRAttachment? = null
        var sourceIdentifier: FHIRIdentifier? = null
        var sourceReference: FHIRCBReference? = null
        // Left null until a status key is read. It is checked after the object ends, so an absent
        // status is only detected there.
        var status: FHIRConsentState? = null
        var contained: Array<FHIRCBResource>? = null
        // Holds the JSON key "extension". It is passed on as the fhirExtension parameter.
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        // Read from the JSON key "resourceType" and passed on as classResourceType.
        var resourceType: String? = null
        reader.beginObject()
        // Stops at the end of the current object. Every branch must consume exactly one value so
        // that the next selectName lands on a name.
        while (reader.hasNext()) {
            // Each optional property that was read clears its bit in mask0.
            when (reader.selectName(options)) {
                0 -> {
                    action = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    actor = nullableArrayOfFHIRConsentActorAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    category = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    consentingParty = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    data = nullableArrayOfFHIRConsentDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    dataPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    dateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    except = nullableArrayOfFHIRConsentExceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    organization = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                // An explicit null fails right away. It clears no mask bit, because patient is
                // required and an absent key is caught later by missingProperty.
                10 -> fhirPatient = fHIRCBReferenceAdapter.fromJson(reader) ?:
                        throw unexpectedNull("patient", "patient", reader)
                11 -> {
                    period = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    policy = nullableArrayOfFHIRConsentPolicyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    policyRule = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    purpose = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    securityLabel = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    sourceAttachment = nullableFHIRAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    sourceIdentifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    sourceReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                // Same rule as patient: an explicit null throws here, and an absent key throws
                // after the loop.
                19 -> status = fHIRConsentStateAdapter.fromJson(reader) ?:
                        throw unexpectedNull("status", "status", reader)
                20 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    // A "extension" key clears bit 21, the position of that name in options.
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    // The JSON key "resourceType" is stored here and later becomes the
                    // classResourceType argument.
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together consume the unmatched key and its value.
                    // Without both, the next iteration would read out of step with the object's
                    // structure.
                    reader.skipValue()
                }
            }
        }
        // Must run before building the object, so the reader is positioned after the closing brace
        // even when a missing property throws.
        reader.endObject()
        // All optional properties were present: use the primary constructor.
        if (mask0 == 0xe0080400.toInt()) {
            // Example: if all 27 optional keys appear, bits 0 to 28 are cleared except 10 and 19.
            // That leaves bits 31, 30, 29, 19 and 10, which is 0xe0080400. A key that appears with
            // a null value still clears its bit, so this path can receive nulls. Patient is
            // checked before status here, since arguments are evaluated in order.
            return FHIRConsent(action = action, actor = actor, category = category, consentingParty =
                    consentingParty, data = data, dataPeriod = dataPeriod, dateTime = dateTime, except =
                    except, identifier = identifier, organization = organization, patient =
                    fhirPatient ?: throw missingProperty("patient", "patient", reader), period =
                    period, policy = policy, policyRule = policyRule, purpose = purpose, securityLabel =
                    securityLabel, sourceAttachment = sourceAttachment, sourceIdentifier =
                    sourceIdentifier, sourceReference = sourceReference, status = status ?:
                    throw missingProperty("status", "status", reader), contained = contained, fhirExtension =
                    fhirExtension, modifierExtension = modifierExtension, text = text, id = id,
                    implicitRules = implicitRules, language = language, meta = meta, classResourceType = resourceType)
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties.
        val localConstructor: Constructor<FHIRConsent> = this.constructorRef
                ?: FHIRConsent::class.java.getDeclaredConstructor(Array<FHIRCodeableConcept>::class.java,
                        Array<FHIRConsentActor>::class.java, Array<FHIRCodeableConcept>::class.java,
                        Array<FHIRCBReference>::class.java, Array<FHIRConsentData>::class.java,
                        FHIRPeriod::class.java, FHIRCBDateTime::class.java,
                        Array<FHIRConsentExcept>::class.java, FHIRIdentifier::class.java,
                        Array<FHIRCBReference>::class.java, FHIRCBReference::class.java,
                        FHIRPeriod::class.java, Array<FHIRConsentPolicy>::class.java, String::class.java,
                        Array<FHIRCoding>::class.java, Array<FHIRCoding>::class.java,
                        FHIRAttachment::class.java, FHIRIdentifier::class.java, FHIRCBReference::class.java,
                        FHIRConsentState::class.java, Array<FHIRCBResource>::class.java,
                        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                        FHIRNarrative::class.java, String::class.java, String::class.java,
                        String::class.java, FHIRMeta::class.java, String::class.java,
                        Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the constructor so that later reads skip getDeclaredConstructor. The
                    // parameter list must match the FHIRConsent constructor exactly, ending with
                    // an Int mask and the marker, or the lookup fails.
                    this.constructorRef = it
                }
        // Passes mask0 so the defaults constructor can substitute defaults for every parameter
        // whose bit is still set. Example: a body holding only patient and status leaves mask0 at
        // -1, so all optional parameters take their defaults. The trailing null fills the marker
        // slot.
        return localConstructor.newInstance(action, actor, category, consentingParty, data, dataPeriod,
                dateTime, except, identifier, organization,
                fhirPatient ?: throw missingProperty("patient", "patient", reader), period, policy,
                policyRule, purpose, securityLabel, sourceAttachment, sourceIdentifier, sourceReference,
                status ?: throw missingProperty("status", "status", reader), contained, fhirExtension,
                modifierExtension, text, id, implicitRules, language, meta, resourceType, mask0,
                /* DefaultConstructorMarker */ null)
    }

    /**
     * Writes every property under its JSON key in the same order as options. Each value goes
     * through the delegate that fromJson uses for that key. Whether a null value produces a key at
     * all is decided by the writer's serializeNulls setting, not by this method.
     */
    override fun toJson(writer: JsonWriter, value: FHIRConsent?) {
        // This adapter does not accept a null root value. Callers wanting null output must wrap it
        // with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.action)
        writer.name("actor")
        nullableArrayOfFHIRConsentActorAdapter.toJson(writer, value.actor)
        writer.name("category")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.category)
        writer.name("consentingParty")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.consentingParty)
        writer.name("data")
        nullableArrayOfFHIRConsentDataAdapter.toJson(writer, value.data)
        writer.name("dataPeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value.dataPeriod)
        writer.name("dateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value.dateTime)
        writer.name("except")
        nullableArrayOfFHIRConsentExceptAdapter.toJson(writer, value.except)
        writer.name("identifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value.identifier)
        writer.name("organization")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.organization)
        writer.name("patient")
        // The non-null adapter is enough here because patient is required on FHIRConsent.
        fHIRCBReferenceAdapter.toJson(writer, value.patient)
        writer.name("period")
        nullableFHIRPeriodAdapter.toJson(writer, value.period)
        writer.name("policy")
        nullableArrayOfFHIRConsentPolicyAdapter.toJson(writer, value.policy)
        writer.name("policyRule")
        nullableStringAdapter.toJson(writer, value.policyRule)
        writer.name("purpose")
        nullableArrayOfFHIRCodingAdapter.toJson(writer, value.purpose)
        writer.name("securityLabel")
        nullableArrayOfFHIRCodingAdapter.toJson(writer, value.securityLabel)
        writer.name("sourceAttachment")
        nullableFHIRAttachmentAdapter.toJson(writer, value.sourceAttachment)
        writer.name("sourceIdentifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value.sourceIdentifier)
        writer.name("sourceReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.sourceReference)
        writer.name("status")
        fHIRConsentStateAdapter.toJson(writer, value.status)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
        writer.name("extension")
        // The property fhirExtension is written under "extension", so the output can be read back
        // by fromJson.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("text")
        nullableFHIRNarrativeAdapter.toJson(writer, value.text)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("implicitRules")
        nullableStringAdapter.toJson(writer, value.implicitRules)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("meta")
        nullableFHIRMetaAdapter.toJson(writer, value.meta)
        writer.name("resourceType")
        // Written as "resourceType", matching index 28 in options, so a written object reads back
        // into the same field.
        nullableStringAdapter.toJson(writer, value.classResourceType)
        writer.endObject()
    }

    /**
     * The buffer size of 33 is the length of the finished text, so the builder does not have to
     * grow.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FHIRConsent").append(')')
    }
}
