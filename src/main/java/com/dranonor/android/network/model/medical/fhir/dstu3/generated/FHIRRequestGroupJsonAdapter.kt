/*
 * Converts FHIRRequestGroup objects to and from JSON with Moshi. Each property is handed to a
 * child adapter that is resolved from the supplied Moshi instance when this adapter is built.
 * fromJson walks the object's keys against a fixed name table and stores each decoded value in a
 * local. For every defaultable property it sees, it also clears a bit in a mask. Once the object
 * closes, it calls the primary constructor if every defaultable key was present, and otherwise
 * calls a defaults constructor that receives the mask; that constructor is found by reflection and
 * cached across calls.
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
 * Child adapters are fetched in the constructor, so a property type that Moshi cannot adapt fails
 * when this adapter is built, not on the first parse.
 */
public class FHIRRequestGroupJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRRequestGroup>() {
    /**
     * The position of each name here is the index that selectName returns, and fromJson's branch
     * numbers and mask bit numbers rely on that order, so inserting a name shifts every later
     * index. The JSON names "extension" and "resourceType" feed the properties fhirExtension and
     * classResourceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "author",
            "authoredOn", "basedOn", "context", "definition", "groupIdentifier", "identifier",
            "intent", "note", "priority", "reasonCodeableConcept", "reasonReference",
            "replaces", "status", "subject", "contained", "extension", "modifierExtension",
            "text", "id", "implicitRules", "language", "meta", "resourceType")

    /**
     * Built with Types.arrayOf, so "action" decodes into a Java array of FHIRRequestGroupAction
     * rather than a List.
     */
    private val nullableArrayOfFHIRRequestGroupActionAdapter:
            JsonAdapter<Array<FHIRRequestGroupAction>?> =
            moshi.adapter(Types.arrayOf(FHIRRequestGroupAction::class.java), emptySet(), "action")

    /**
     * Shared by author, context, reasonReference and subject, which all hold a single
     * FHIRCBReference.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "author")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
            moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "authoredOn")

    /**
     * Shared by basedOn, definition and replaces.
     */
    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
            moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "basedOn")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
            moshi.adapter(FHIRIdentifier::class.java, emptySet(), "groupIdentifier")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    /**
     * A non-nullable adapter: intent has no mask bit and no default, so it must be present and
     * non-null.
     */
    private val fHIRRequestIntentAdapter: JsonAdapter<FHIRRequestIntent> =
            moshi.adapter(FHIRRequestIntent::class.java, emptySet(), "intent")

    private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
            moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

    private val nullableFHIRRequestPriorityAdapter: JsonAdapter<FHIRRequestPriority?> =
            moshi.adapter(FHIRRequestPriority::class.java, emptySet(), "priority")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "reasonCodeableConcept")

    /**
     * Like intent, status is required and has no default bit.
     */
    private val fHIRRequestStatusAdapter: JsonAdapter<FHIRRequestStatus> =
            moshi.adapter(FHIRRequestStatus::class.java, emptySet(), "status")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Used for both the "extension" and the "modifierExtension" keys.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
            moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    /**
     * Decodes id, implicitRules, language and resourceType, which are all nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
            moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    /**
     * Holds the defaults constructor after its first reflective lookup. Volatile makes a stored
     * value visible to other threads, and a race between threads only repeats the lookup and
     * stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRRequestGroup>? = null

    /**
     * A capacity of 38 equals the length of the finished text: 21 characters for the prefix, 16
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FHIRRequestGroup").append(')')
    }

    /**
     * The reader must be positioned at the start of a JSON object, and on return the whole object,
     * unknown keys included, has been consumed. Throws when intent or status is absent or null.
     */
    override fun fromJson(reader: JsonReader): FHIRRequestGroup {
        // beginObject throws if the next token is not an object start, so an array or a null here
        // fails instead of yielding an empty group.
        reader.beginObject()
        // Each bit cleared here marks a defaulted property that was present in the JSON
        var mask0 = -1
        // mask0 starts at -1, with all 32 bits set. Bits 25 to 31 have no property, and bits 8 and
        // 14 belong to the required intent and status, so these nine bits stay set in every case.
        var action: Array<FHIRRequestGroupAction>? = null
        var author: FHIRCBReference? = null
        var authoredOn: FHIRCBDateTime? = null
        var basedOn: Array<FHIRCBReference>? = null
        var context: FHIRCBReference? = null
        var definition: Array<FHIRCBReference>? = null
        var groupIdentifier: FHIRIdentifier? = null
        var identifier: Array<FHIRIdentifier>? = null
        var intent: FHIRRequestIntent? = null
        var note: Array<FHIRAnnotation>? = null
        var priority: FHIRRequestPriority? = null
        var reasonCodeableConcept: FHIRCodeableConcept? = null
        var reasonReference: FHIRCBReference? = null
        var replaces: Array<FHIRCBReference>? = null
        var status: FHIRRequestStatus? = null
        var subject: FHIRCBReference? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        // Holds the JSON "resourceType" value, which is passed to the constructor as an ordinary
        // defaulted string property.
        var classResourceType: String? = null
        while (reader.hasNext()) {
            // selectName returns the index into options of the matched key, or -1 for a key not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name and value together, so extra fields in the
                    // payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the property's default instead of leaving the default in place. For
                    // example, "action" is bit 0, so -1 and (1 shl 0).inv() give 0xFFFFFFFE.
                    action = nullableArrayOfFHIRRequestGroupActionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    author = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    authoredOn = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    context = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    definition = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    groupIdentifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                // An explicit JSON null for intent throws here, naming the key. An absent key is
                // reported after the loop as a missing property.
                8 -> intent = fHIRRequestIntentAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("intent", "intent", reader)
                9 -> {
                    note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    priority = nullableFHIRRequestPriorityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    reasonCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    reasonReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    replaces = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                // Status follows the same two-error rule as intent: null throws here, and absence
                // throws after the loop.
                14 -> status = fHIRRequestStatusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                15 -> {
                    subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    classResourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object for the
        // caller.
        reader.endObject()
        // 0xfe004100 is bits 25 to 31 (0xfe000000) plus bit 14 (0x4000) and bit 8 (0x100), exactly
        // the bits that are never cleared. It matches only when all 23 defaultable keys were seen.
        // For example, JSON missing only "note" leaves bit 9 set, giving 0xfe004300, so the
        // defaults constructor path is taken.
        if (mask0 == 0xfe004100.toInt()) {
            // Every defaulted property was read, so the primary constructor can be called directly
            return FHIRRequestGroup(
                    action = action,
                    author = author,
                    authoredOn = authoredOn,
                    basedOn = basedOn,
                    context = context,
                    definition = definition,
                    groupIdentifier = groupIdentifier,
                    identifier = identifier,
                    intent = intent ?: throw Util.missingProperty("intent", "intent", reader),
                    note = note,
                    priority = priority,
                    reasonCodeableConcept = reasonCodeableConcept,
                    reasonReference = reasonReference,
                    replaces = replaces,
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    subject = subject,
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
        // Missing properties take their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<FHIRRequestGroup> = this.constructorRef
                ?: FHIRRequestGroup::class.java.getDeclaredConstructor(
                        Array<FHIRRequestGroupAction>::class.java, FHIRCBReference::class.java,
                        FHIRCBDateTime::class.java, Array<FHIRCBReference>::class.java,
                        FHIRCBReference::class.java, Array<FHIRCBReference>::class.java,
                        FHIRIdentifier::class.java, Array<FHIRIdentifier>::class.java,
                        FHIRRequestIntent::class.java, Array<FHIRAnnotation>::class.java,
                        FHIRRequestPriority::class.java, FHIRCodeableConcept::class.java,
                        FHIRCBReference::class.java, Array<FHIRCBReference>::class.java,
                        FHIRRequestStatus::class.java, FHIRCBReference::class.java,
                        Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java, FHIRNarrative::class.java,
                        String::class.java, String::class.java, String::class.java,
                        FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The arguments must follow the parameter order of the lookup above. In mask0, a set bit i
        // tells the synthetic constructor that parameter i was absent and takes its declared
        // default. If only intent and status appear, mask0 stays -1 and every other property is
        // defaulted. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                action,
                author,
                authoredOn,
                basedOn,
                context,
                definition,
                groupIdentifier,
                identifier,
                intent ?: throw Util.missingProperty("intent", "intent", reader),
                note,
                priority,
                reasonCodeableConcept,
                reasonReference,
                replaces,
                status ?: throw Util.missingProperty("status", "status", reader),
                subject,
                contained,
                fhirExtension,
                modifierExtension,
                text,
                id,
                implicitRules,
                language,
                meta,
                classResourceType,
                mask0,
                null
        )
    }

    /**
     * Writes all twenty-five keys in a fixed order, whatever their values. Null properties are
     * passed to their adapters as null, and Moshi's serializeNulls setting on the writer decides
     * whether such a key appears as null or is dropped.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRRequestGroup?) {
        if (value_ == null) {
            // Only non-null values are accepted at this level; the message points callers to
            // nullSafe() for nullable writes.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call below is followed by exactly one value write, which keeps the writer's
        // name/value pairing intact.
        writer.beginObject()
        writer.name("action")
        nullableArrayOfFHIRRequestGroupActionAdapter.toJson(writer, value_.action)
        writer.name("author")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.author)
        writer.name("authoredOn")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.authoredOn)
        writer.name("basedOn")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
        writer.name("context")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
        writer.name("definition")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.definition)
        writer.name("groupIdentifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.groupIdentifier)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("intent")
        // Written with the same non-nullable adapter that fromJson uses to read the required
        // intent key.
        fHIRRequestIntentAdapter.toJson(writer, value_.intent)
        writer.name("note")
        nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
        writer.name("priority")
        nullableFHIRRequestPriorityAdapter.toJson(writer, value_.priority)
        writer.name("reasonCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.reasonCodeableConcept)
        writer.name("reasonReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.reasonReference)
        writer.name("replaces")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.replaces)
        writer.name("status")
        // Status is written with the non-nullable adapter, like intent.
        fHIRRequestStatusAdapter.toJson(writer, value_.status)
        writer.name("subject")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // The property fhirExtension goes out under the key "extension", mirroring index 17 in the
        // read table, so a round trip keeps the JSON key unchanged.
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("modifierExtension")
        // Reuses the extension array adapter, as fromJson does for index 18.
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
        // classResourceType goes back out as "resourceType", the key that fromJson reads it from
        // at index 24.
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        // Closes the object opened at the start of this method; the writer is left after this
        // value for the caller.
        writer.endObject()
    }
}
