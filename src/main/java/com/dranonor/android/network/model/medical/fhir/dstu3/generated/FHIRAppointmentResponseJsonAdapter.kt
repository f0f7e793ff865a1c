/*
 * Converts FHIRAppointmentResponse to and from a JSON object. The options table maps each member
 * name to an index, fromJson reads the matching value into a local through a per-type delegate
 * adapter, and it builds the response once the object ends. toJson writes the same members back in
 * a fixed order. Appointment and participantStatus are required and checked twice: an explicit
 * null fails as soon as it is read, and a missing member fails after the object closes.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FHIRAppointmentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRAppointmentResponse>() {
    /**
     * Each name's position is the index that fromJson's when matches, so the two must change
     * together. The JSON name extension is stored in fhirExtension.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actor",
        "appointment",
        "comment",
        "end",
        "identifier",
        "participantStatus",
        "participantType",
        "start",
        "contained",
        "extension",
        "modifierExtension",
        "text",
        "id",
        "implicitRules",
        "language",
        "meta",
        "resourceType"
    )

    /**
     * Two adapters cover FHIRCBReference: this nullable one for actor, and a non-null one for the
     * required appointment.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "actor")

    /**
     * Typed non-null for the required appointment; fromJson still checks its result for null.
     */
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "appointment")

    /**
     * One string adapter reads and writes comment, id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "comment")

    /**
     * Shared by start and end, which are both FHIRCBInstant.
     */
    private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> =
        moshi.adapter(FHIRCBInstant::class.java, emptySet(), "end")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
        moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    /**
     * Typed non-null because participantStatus is required.
     */
    private val fHIRParticipationStatusAdapter: JsonAdapter<FHIRParticipationStatus> =
        moshi.adapter(FHIRParticipationStatus::class.java, emptySet(), "participantStatus")

    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
        moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "participantType")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
        moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Shared by extension and modifierExtension, which hold the same element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
        moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    override fun toString(): String = "GeneratedJsonAdapter(FHIRAppointmentResponse)"

    /**
     * Members may arrive in any order, and a repeated name keeps its last value. Optional members
     * read as JSON null end up null.
     */
    override fun fromJson(reader: JsonReader): FHIRAppointmentResponse {
        var actor: FHIRCBReference? = null
        var appointment: FHIRCBReference? = null
        var comment: String? = null
        var end: FHIRCBInstant? = null
        var identifier: Array<FHIRIdentifier>? = null
        // Stays null until a participantStatus member is read; still being null after the loop
        // means the member was absent.
        var participantStatus: FHIRParticipationStatus? = null
        var participantType: Array<FHIRCodeableConcept>? = null
        var start: FHIRCBInstant? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        // Defaults to AppointmentResponse and is replaced by any resourceType in the payload, null
        // included.
        var classResourceType: String? = "AppointmentResponse"
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actor = nullableFHIRCBReferenceAdapter.fromJson(reader)
                // An explicit "appointment": null fails here, naming the property and the reader
                // path, before the rest of the object is read.
                1 -> appointment = fHIRCBReferenceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appointment", "appointment", reader)
                2 -> comment = nullableStringAdapter.fromJson(reader)
                3 -> end = nullableFHIRCBInstantAdapter.fromJson(reader)
                4 -> identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                // Same check for participantStatus: a present null fails at once instead of
                // falling through to the missing-member error.
                5 -> participantStatus = fHIRParticipationStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("participantStatus", "participantStatus", reader)
                6 -> participantType = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                7 -> start = nullableFHIRCBInstantAdapter.fromJson(reader)
                8 -> contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                9 -> fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                10 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                11 -> text = nullableFHIRNarrativeAdapter.fromJson(reader)
                12 -> id = nullableStringAdapter.fromJson(reader)
                13 -> implicitRules = nullableStringAdapter.fromJson(reader)
                14 -> language = nullableStringAdapter.fromJson(reader)
                15 -> meta = nullableFHIRMetaAdapter.fromJson(reader)
                16 -> classResourceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject comes before the required checks, so a missing member is reported only after
        // the whole object has been consumed.
        reader.endObject()
        // An absent appointment or participantStatus throws here through missingProperty, checked
        // in argument order. An object with appointment but no participantStatus fails on
        // participantStatus, while {} fails on appointment first.
        return FHIRAppointmentResponse(
            actor = actor,
            appointment = appointment ?: throw Util.missingProperty("appointment", "appointment", reader),
            comment = comment,
            end = end,
            identifier = identifier,
            participantStatus = participantStatus ?: throw Util.missingProperty("participantStatus", "participantStatus", reader),
            participantType = participantType,
            start = start,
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
    }

    /**
     * Required members go through their non-null adapters. Optional ones may be null, and whether
     * their pairs appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRAppointmentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actor")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.actor)
        writer.name("appointment")
        fHIRCBReferenceAdapter.toJson(writer, value_.appointment)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("end")
        nullableFHIRCBInstantAdapter.toJson(writer, value_.end)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("participantStatus")
        fHIRParticipationStatusAdapter.toJson(writer, value_.participantStatus)
        writer.name("participantType")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.participantType)
        writer.name("start")
        nullableFHIRCBInstantAdapter.toJson(writer, value_.start)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // fhirExtension is written under the name extension.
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
        // resourceType goes last, from classResourceType, so the value read is the value written
        // back.
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
