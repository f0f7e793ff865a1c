/*
 * Converts an encounter resource between JSON and FHIREncounter with Moshi, one property per JSON
 * key. The Moshi instance supplies the child adapters once, at construction, and fromJson and
 * toJson hand every value to them. fromJson gathers all thirty keys into locals and records in an
 * int bit mask which optional keys it saw. It then calls either the primary constructor or the
 * reflected Kotlin defaults constructor, so that unseen properties take their declared defaults.
 * toJson writes the same keys back in a fixed order, and a volatile field caches the reflected
 * constructor across calls.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

class FHIREncounterJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FHIREncounter>() {
    /**
     * selectName in fromJson returns an item's position in this list. Reordering the names
     * therefore means renumbering the when branches and their mask bits. The JSON key "class"
     * feeds classProperty and "extension" feeds fhirExtension.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account", "appointment",
            "classHistory", "class", "diagnosis", "episodeOfCare", "hospitalization", "identifier",
            "incomingReferral", "length", "location", "partOf", "participant", "period", "priority",
            "reason", "serviceProvider", "status", "statusHistory", "subject", "type", "contained",
            "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta",
            "resourceType")

    /**
     * There is one adapter per distinct type, so this one also handles episodeOfCare and
     * incomingReferral. The last argument only names the property in error messages.
     */
    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
            moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "account")

    /**
     * Shared by appointment, partOf, serviceProvider and subject.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "appointment")

    private val nullableArrayOfFHIREncounterClassHistoryAdapter:
            JsonAdapter<Array<FHIREncounterClassHistory>?> = moshi.adapter(Types.arrayOf(FHIREncounterClassHistory::class.java),
            emptySet(), "classHistory")

    private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
            moshi.adapter(FHIRCoding::class.java, emptySet(), "classProperty")

    private val nullableArrayOfFHIREncounterDiagnosisAdapter:
            JsonAdapter<Array<FHIREncounterDiagnosis>?> = moshi.adapter(Types.arrayOf(FHIREncounterDiagnosis::class.java),
            emptySet(), "diagnosis")

    private val nullableFHIREncounterHospitalizationAdapter: JsonAdapter<FHIREncounterHospitalization?> =
            moshi.adapter(FHIREncounterHospitalization::class.java, emptySet(),
                    "hospitalization")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration?> =
            moshi.adapter(FHIRDuration::class.java, emptySet(), "length")

    private val nullableArrayOfFHIREncounterLocationAdapter:
            JsonAdapter<Array<FHIREncounterLocation>?> = moshi.adapter(Types.arrayOf(FHIREncounterLocation::class.java),
            emptySet(), "location")

    private val nullableArrayOfFHIREncounterParticipantAdapter:
            JsonAdapter<Array<FHIREncounterParticipant>?> = moshi.adapter(Types.arrayOf(FHIREncounterParticipant::class.java),
            emptySet(), "participant")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
            moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "priority")

    /**
     * Shared by reason and type.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter:
            JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
            emptySet(), "reason")

    /**
     * This is the only adapter not declared nullable, because status is the one property that
     * fromJson requires.
     */
    private val fHIREncounterStatusAdapter: JsonAdapter<FHIREncounterStatus> =
            moshi.adapter(FHIREncounterStatus::class.java, emptySet(), "status")

    private val nullableArrayOfFHIREncounterStatusHistoryAdapter:
            JsonAdapter<Array<FHIREncounterStatusHistory>?> = moshi.adapter(Types.arrayOf(FHIREncounterStatusHistory::class.java),
            emptySet(), "statusHistory")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Reused for both extension and modifierExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
            moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    /**
     * Serves id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
            moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIREncounter>? = null

    /**
     * The builder is presized for the fixed text it produces, which names this adapter when it is
     * printed.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FHIREncounter").append(')') }

    /**
     * Fails through Util when status is null or absent. Any other property missing from the JSON
     * is left to the class defaults rather than forced to null.
     */
    override fun fromJson(reader: JsonReader): FHIREncounter {
        // Starts with all 32 bits set. Bit n, for n from 0 to 29, matches the options index and
        // stays set while key n is unseen. Bit 17 (status) and bits 30 and 31 are never cleared.
        var boot: Int = -1
        var account: Array<FHIRCBReference>? = null
        var appointment: FHIRCBReference? = null
        var classHistory: Array<FHIREncounterClassHistory>? = null
        var classProperty: FHIRCoding? = null
        var diagnosis: Array<FHIREncounterDiagnosis>? = null
        var episodeOfCare: Array<FHIRCBReference>? = null
        var hospitalization: FHIREncounterHospitalization? = null
        var identifier: Array<FHIRIdentifier>? = null
        var incomingReferral: Array<FHIRCBReference>? = null
        var length: FHIRDuration? = null
        var location: Array<FHIREncounterLocation>? = null
        var partOf: FHIRCBReference? = null
        var participant: Array<FHIREncounterParticipant>? = null
        var period: FHIRPeriod? = null
        var priority: FHIRCodeableConcept? = null
        var reason: Array<FHIRCodeableConcept>? = null
        var serviceProvider: FHIRCBReference? = null
        var status: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIREncounterStatus? = null
        var statusHistory: Array<FHIREncounterStatusHistory>? = null
        var subject: FHIRCBReference? = null
        var type: Array<FHIRCodeableConcept>? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each optional field read clears its bit in the mask
            when (reader.selectName(options)) {
                -1 -> {  reader.skipName(); reader.skipValue(); }
                // Each mask is the complement of one bit: -2 is ~1 and clears bit 0, and
                // serviceProvider's -65537 is ~(1 shl 16). A JSON null still clears the bit, so an
                // explicit null replaces the default with null. A repeated key simply overwrites
                // the earlier value.
                0 -> { account = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader); boot = boot and -2; }
                1 -> { appointment = nullableFHIRCBReferenceAdapter.fromJson(reader); boot = boot and -3; }
                2 -> { classHistory = nullableArrayOfFHIREncounterClassHistoryAdapter.fromJson(reader); boot = boot and -5; }
                3 -> { classProperty = nullableFHIRCodingAdapter.fromJson(reader); boot = boot and -9; }
                4 -> { diagnosis = nullableArrayOfFHIREncounterDiagnosisAdapter.fromJson(reader); boot = boot and -17; }
                5 -> { episodeOfCare = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader); boot = boot and -33; }
                6 -> { hospitalization = nullableFHIREncounterHospitalizationAdapter.fromJson(reader); boot = boot and -65; }
                7 -> { identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader); boot = boot and -129; }
                8 -> { incomingReferral = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader); boot = boot and -257; }
                9 -> { length = nullableFHIRDurationAdapter.fromJson(reader); boot = boot and -513; }
                10 -> { location = nullableArrayOfFHIREncounterLocationAdapter.fromJson(reader); boot = boot and -1025; }
                11 -> { partOf = nullableFHIRCBReferenceAdapter.fromJson(reader); boot = boot and -2049; }
                12 -> { participant = nullableArrayOfFHIREncounterParticipantAdapter.fromJson(reader); boot = boot and -4097; }
                13 -> { period = nullableFHIRPeriodAdapter.fromJson(reader); boot = boot and -8193; }
                14 -> { priority = nullableFHIRCodeableConceptAdapter.fromJson(reader); boot = boot and -16385; }
                15 -> { reason = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader); boot = boot and -32769; }
                16 -> { serviceProvider = nullableFHIRCBReferenceAdapter.fromJson(reader); boot = boot and -65537; }
                // Status has no mask bit. A JSON null fails here at once, and an absent key is
                // caught when the object is built.
                17 -> {
                    status = fHIREncounterStatusAdapter.fromJson(reader)
                    if (status == null) throw Util.unexpectedNull("status", "status", reader)
                }
                18 -> { statusHistory = nullableArrayOfFHIREncounterStatusHistoryAdapter.fromJson(reader); boot = boot and -262145 }
                19 -> { subject = nullableFHIRCBReferenceAdapter.fromJson(reader); boot = boot and -524289 }
                20 -> { type = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader); boot = boot and -1048577 }
                21 -> { contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader); boot = boot and -2097153 }
                22 -> { fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader); boot = boot and -4194305 }
                23 -> { modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader); boot = boot and -8388609 }
                24 -> { text = nullableFHIRNarrativeAdapter.fromJson(reader); boot = boot and -16777217 }
                25 -> { id = nullableStringAdapter.fromJson(reader); boot = boot and -33554433 }
                26 -> { implicitRules = nullableStringAdapter.fromJson(reader); boot = boot and -67108865 }
                27 -> { language = nullableStringAdapter.fromJson(reader); boot = boot and -134217729 }
                28 -> { meta = nullableFHIRMetaAdapter.fromJson(reader); boot = boot and -268435457 }
                // Unknown keys took the -1 branch above, which skips both name and value, so extra
                // JSON members are ignored.
                29 -> { resourceType = nullableStringAdapter.fromJson(reader); boot = boot and -536870913 }
            }
        }
        reader.endObject()
        // All fields with default values were present, so the primary constructor can be used
        if (boot == 0b11000000000000100000000000000000.toInt()) {
            // The elvis throw still matters here: JSON that never had a "status" key leaves the
            // local null.
            return FHIREncounter(account, appointment, classHistory, classProperty, diagnosis,
                    episodeOfCare, hospitalization, identifier, incomingReferral, length, location,
                    partOf, participant, period, priority, reason, serviceProvider,
                    status ?: throw Util.missingProperty("status", "status", reader), statusHistory,
                    subject, type, contained, fhirExtension, modifierExtension, text, id,
                    implicitRules, language, meta, resourceType)
        }
        // The parameter types mirror the primary constructor in order. They are followed by the
        // int mask and the marker type that Kotlin adds to its synthetic defaults constructor.
        // Adding or reordering a property in FHIREncounter requires changing this list, the
        // options and the mask bits together.
        val localConstructor: Constructor<FHIREncounter> = constructorRef ?: FHIREncounter::class
                .java.getDeclaredConstructor(
                Array<FHIRCBReference>::class.java,
                FHIRCBReference::class.java, Array<FHIREncounterClassHistory>::class.java,
                FHIRCoding::class.java, Array<FHIREncounterDiagnosis>::class.java,
                Array<FHIRCBReference>::class.java, FHIREncounterHospitalization::class.java,
                Array<FHIRIdentifier>::class.java, Array<FHIRCBReference>::class.java,
                FHIRDuration::class.java, Array<FHIREncounterLocation>::class.java,
                FHIRCBReference::class.java, Array<FHIREncounterParticipant>::class.java,
                FHIRPeriod::class.java, FHIRCodeableConcept::class.java,
                Array<FHIRCodeableConcept>::class.java, FHIRCBReference::class.java,
                com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIREncounterStatus::class.java,
                Array<FHIREncounterStatusHistory>::class.java, FHIRCBReference::class.java,
                Array<FHIRCodeableConcept>::class.java, Array<FHIRCBResource>::class.java,
                Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
                FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // The synthetic constructor uses the default for each parameter whose mask bit is set, so
        // only the unseen properties take defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(account, appointment, classHistory, classProperty, diagnosis,
                episodeOfCare, hospitalization, identifier, incomingReferral, length, location, partOf,
                participant, period, priority, reason, serviceProvider, status ?: throw Util.missingProperty("status",
                "status", reader), statusHistory, subject, type, contained, fhirExtension, modifierExtension,
                text, id, implicitRules, language, meta, resourceType, boot, null)
    }

    override fun toJson(writer: JsonWriter, value: FHIREncounter?) {
        // A null value is rejected outright; callers that need null support wrap the adapter with
        // nullSafe(), as the message says.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written in the same order as options, nulls included. Whether a null value
        // is emitted or its name dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("account")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.account)
        writer.name("appointment")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.appointment)
        writer.name("classHistory")
        nullableArrayOfFHIREncounterClassHistoryAdapter.toJson(writer, value.classHistory)
        writer.name("class")
        nullableFHIRCodingAdapter.toJson(writer, value.classProperty)
        writer.name("diagnosis")
        nullableArrayOfFHIREncounterDiagnosisAdapter.toJson(writer, value.diagnosis)
        writer.name("episodeOfCare")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.episodeOfCare)
        writer.name("hospitalization")
        nullableFHIREncounterHospitalizationAdapter.toJson(writer, value.hospitalization)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value.identifier)
        writer.name("incomingReferral")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.incomingReferral)
        writer.name("length")
        nullableFHIRDurationAdapter.toJson(writer, value.length)
        writer.name("location")
        nullableArrayOfFHIREncounterLocationAdapter.toJson(writer, value.location)
        writer.name("partOf")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.partOf)
        writer.name("participant")
        nullableArrayOfFHIREncounterParticipantAdapter.toJson(writer, value.participant)
        writer.name("period")
        nullableFHIRPeriodAdapter.toJson(writer, value.period)
        writer.name("priority")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value.priority)
        writer.name("reason")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.reason)
        writer.name("serviceProvider")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.serviceProvider)
        writer.name("status")
        fHIREncounterStatusAdapter.toJson(writer, value.status)
        writer.name("statusHistory")
        nullableArrayOfFHIREncounterStatusHistoryAdapter.toJson(writer, value.statusHistory)
        writer.name("subject")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.subject)
        writer.name("type")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.type)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
        writer.name("extension")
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
        // The "resourceType" key is written from classResourceType. fromJson, by contrast, passes
        // the value it read positionally into the constructor's last parameter.
        nullableStringAdapter.toJson(writer, value.classResourceType)
        writer.endObject()
    }
}
