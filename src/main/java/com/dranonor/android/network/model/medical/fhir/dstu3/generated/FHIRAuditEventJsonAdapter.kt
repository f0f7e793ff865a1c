/*
 * Converts FHIR audit event resources between JSON and FHIRAuditEvent objects using Moshi.
 * Per-property adapters are fetched from the Moshi instance once, at construction, and both
 * directions share them. fromJson matches each object key against a fixed name list and hands the
 * value to the matching adapter. It also records which optional properties appeared in a bitmask.
 * It then calls either the primary constructor directly or, when an optional property was absent,
 * a defaults constructor that it finds by reflection and caches. toJson writes every property in a
 * fixed order under its JSON name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

/** ADAPTER: audit event as json */
@Suppress("NAME_SHADOWING", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName")
class FHIRAuditEventJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRAuditEvent>() {

    /**
     * Order matters: the index that selectName returns for each name is the branch number in
     * fromJson, and the mask bit for that property uses the same index, so inserting a name shifts
     * every later branch and bit.
     */
    private val options = JsonReader.Options.of(
        "action",
        "agent",
        "entity",
        "outcome",
        "outcomeDesc",
        "purposeOfEvent",
        "recorded",
        "source",
        "subtype",
        "type",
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
     * Each adapter is fetched once here and reused for every read and write. The nullable ones
     * accept JSON null; the non-null ones back the required properties agent, recorded, source and
     * type.
     */
    private val nullableFHIRAuditEventActionAdapter = moshi.adapter<FHIRAuditEventAction?>(FHIRAuditEventAction::class.java, emptySet(), "action")

    private val arrayOfFHIRAuditEventAgentAdapter = moshi.adapter<Array<FHIRAuditEventAgent>>(Types.arrayOf(FHIRAuditEventAgent::class.java), emptySet(), "agent")

    private val nullableArrayOfFHIRAuditEventEntityAdapter = moshi.adapter<Array<FHIRAuditEventEntity>?>(Types.arrayOf(FHIRAuditEventEntity::class.java), emptySet(), "entity")

    /**
     * Shared by every String property: outcome, outcomeDesc, id, implicitRules, language and
     * resourceType.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "outcome")

    private val nullableArrayOfFHIRCodeableConceptAdapter = moshi.adapter<Array<FHIRCodeableConcept>?>(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "purposeOfEvent")

    private val fHIRCBInstantAdapter = moshi.adapter<FHIRCBInstant>(FHIRCBInstant::class.java, emptySet(), "recorded")

    private val fHIRAuditEventSourceAdapter = moshi.adapter<FHIRAuditEventSource>(FHIRAuditEventSource::class.java, emptySet(), "source")

    private val nullableArrayOfFHIRCodingAdapter = moshi.adapter<Array<FHIRCoding>?>(Types.arrayOf(FHIRCoding::class.java), emptySet(), "subtype")

    private val fHIRCodingAdapter = moshi.adapter<FHIRCoding>(FHIRCoding::class.java, emptySet(), "type")

    private val nullableArrayOfFHIRCBResourceAdapter = moshi.adapter<Array<FHIRCBResource>?>(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Serves both extension and modifierExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter = moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter = moshi.adapter<FHIRNarrative?>(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter = moshi.adapter<FHIRMeta?>(FHIRMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRAuditEvent>? = null

    override fun toString() = "GeneratedJsonAdapter(FHIRAuditEvent)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): FHIRAuditEvent {
        reader.beginObject()

        // Each optional property that was read clears its bit; set bits let the constructor apply its default.
        var mask0 = -1
        // All locals start null. Required ones are checked only after the object ends, so a key
        // that never appears is reported through missingProperty rather than unexpectedNull.
        var action: FHIRAuditEventAction? = null
        var agent: Array<FHIRAuditEventAgent>? = null
        var entity: Array<FHIRAuditEventEntity>? = null
        var outcome: String? = null
        var outcomeDesc: String? = null
        var purposeOfEvent: Array<FHIRCodeableConcept>? = null
        var recorded: FHIRCBInstant? = null
        var source: FHIRAuditEventSource? = null
        var subtypes: Array<FHIRCoding>? = null
        var type: FHIRCoding? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var resourceId: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var classResourceType: String? = null

        // A repeated key overwrites the earlier value, and its bit is simply cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null still clears the bit, so the constructor receives null
                // rather than its default value.
                0 -> { action = nullableFHIRAuditEventActionAdapter.fromJson(reader); mask0 = mask0 and (1 shl 0).inv() }
                // Required: a JSON null fails at once with unexpectedNull, and no bit is cleared
                // because this parameter has no default.
                1 -> agent = arrayOfFHIRAuditEventAgentAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("agent", "agent", reader)
                2 -> { entity = nullableArrayOfFHIRAuditEventEntityAdapter.fromJson(reader); mask0 = mask0 and (1 shl 2).inv() }
                3 -> { outcome = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 3).inv() }
                4 -> { outcomeDesc = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 4).inv() }
                5 -> { purposeOfEvent = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader); mask0 = mask0 and (1 shl 5).inv() }
                6 -> recorded = fHIRCBInstantAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("recorded", "recorded", reader)
                7 -> source = fHIRAuditEventSourceAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("source", "source", reader)
                8 -> { subtypes = nullableArrayOfFHIRCodingAdapter.fromJson(reader); mask0 = mask0 and (1 shl 8).inv() }
                9 -> type = fHIRCodingAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)
                10 -> { contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader); mask0 = mask0 and (1 shl 10).inv() }
                11 -> { fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader); mask0 = mask0 and (1 shl 11).inv() }
                12 -> { modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader); mask0 = mask0 and (1 shl 12).inv() }
                13 -> { text = nullableFHIRNarrativeAdapter.fromJson(reader); mask0 = mask0 and (1 shl 13).inv() }
                14 -> { resourceId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 14).inv() }
                15 -> { implicitRules = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 15).inv() }
                16 -> { language = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 16).inv() }
                17 -> { meta = nullableFHIRMetaAdapter.fromJson(reader); mask0 = mask0 and (1 shl 17).inv() }
                18 -> { classResourceType = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 18).inv() }
                -1 -> {
                    // Keys not in options are dropped along with their values, so the reader stays
                    // positioned at the next name.
                    reader.skipName(); reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Worked example: the optional bits 0, 2 to 5, 8 and 10 to 18 sum to 523581, so clearing
        // them all from -1 gives -523582. Any absent optional property leaves its bit set and
        // sends the read down the reflective path.
        if (mask0 == -523582) {
            // Every optional property was present, so the primary constructor can be called directly.
            return FHIRAuditEvent(
                action, agent ?: throw com.squareup.moshi.internal.Util.missingProperty("agent", "agent", reader), entity, outcome, outcomeDesc, purposeOfEvent,
                recorded ?: throw com.squareup.moshi.internal.Util.missingProperty("recorded", "recorded", reader), source ?: throw com.squareup.moshi.internal.Util.missingProperty("source", "source", reader),
                subtypes, type ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
                contained, fhirExtension, modifierExtension, text, resourceId, implicitRules, language, meta, classResourceType
            )
        }

        // The signature is the 19 property types in declaration order, followed by the Int mask
        // and the DefaultConstructorMarker type, which is the shape of the defaults constructor.
        val localConstructor: Constructor<FHIRAuditEvent> = this.constructorRef ?: FHIRAuditEvent::class.java.getDeclaredConstructor(
            FHIRAuditEventAction::class.java,
            Array<FHIRAuditEventAgent>::class.java,
            Array<FHIRAuditEventEntity>::class.java,
            String::class.java,
            String::class.java,
            Array<FHIRCodeableConcept>::class.java,
            FHIRCBInstant::class.java,
            FHIRAuditEventSource::class.java,
            Array<FHIRCoding>::class.java,
            FHIRCoding::class.java,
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
            com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Required properties are checked again here, so a missing agent, recorded, source or type
        // throws before any instance is built. mask0 tells the constructor which parameters to
        // replace with defaults, and the marker argument is always passed as null.
        return localConstructor.newInstance(
            action, agent ?: throw com.squareup.moshi.internal.Util.missingProperty("agent", "agent", reader), entity, outcome, outcomeDesc, purposeOfEvent,
            recorded ?: throw com.squareup.moshi.internal.Util.missingProperty("recorded", "recorded", reader), source ?: throw com.squareup.moshi.internal.Util.missingProperty("source", "source", reader),
            subtypes, type ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
            contained, fhirExtension, modifierExtension, text, resourceId, implicitRules, language, meta, classResourceType,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: FHIRAuditEvent?): Unit {
        // This adapter is not null-safe, so callers that need to write null must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in the same order as options. Null values of nullable properties go to
        // the writer as JSON null, and the writer may omit them depending on its serializeNulls
        // setting.
        writer.name("action"); nullableFHIRAuditEventActionAdapter.toJson(writer, value.action)
        writer.name("agent"); arrayOfFHIRAuditEventAgentAdapter.toJson(writer, value.agent)
        writer.name("entity"); nullableArrayOfFHIRAuditEventEntityAdapter.toJson(writer, value.entity)
        writer.name("outcome"); nullableStringAdapter.toJson(writer, value.outcome)
        writer.name("outcomeDesc"); nullableStringAdapter.toJson(writer, value.outcomeDesc)
        writer.name("purposeOfEvent"); nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.purposeOfEvent)
        writer.name("recorded"); fHIRCBInstantAdapter.toJson(writer, value.recorded)
        writer.name("source"); fHIRAuditEventSourceAdapter.toJson(writer, value.source)
        writer.name("subtype"); nullableArrayOfFHIRCodingAdapter.toJson(writer, value.subtype)
        writer.name("type"); fHIRCodingAdapter.toJson(writer, value.type)
        writer.name("contained"); nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
        // The Kotlin property fhirExtension is written under the FHIR name extension, and id and
        // classResourceType under id and resourceType, mirroring the names used when reading.
        writer.name("extension"); nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("modifierExtension"); nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("text"); nullableFHIRNarrativeAdapter.toJson(writer, value.text)
        writer.name("id"); nullableStringAdapter.toJson(writer, value.id)
        writer.name("implicitRules"); nullableStringAdapter.toJson(writer, value.implicitRules)
        writer.name("language"); nullableStringAdapter.toJson(writer, value.language)
        writer.name("meta"); nullableFHIRMetaAdapter.toJson(writer, value.meta)
        writer.name("resourceType"); nullableStringAdapter.toJson(writer, value.classResourceType)
        writer.endObject()
    }
}
