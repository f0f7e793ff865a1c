/*
 * Converts FHIRSchedule objects to and from JSON with Moshi, using child adapters fetched once
 * from the Moshi instance when this adapter is built. fromJson reads keys in any order into local
 * variables and records in a bitmask which optional keys appeared. It then builds the object
 * through the primary constructor when every optional key was seen; otherwise it uses a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes all seventeen keys
 * in a fixed order. The JSON keys "extension" and "resourceType" map to the properties
 * fhirExtension and classResourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util

/**
 *  HL7 FHIR
 *
 *  Generated JSON Adapter for the FHIRSchedule class
 */
class FHIRScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRSchedule>() {
    /**
     * selectName returns a name's position in this table, and that position is the case number in
     * fromJson. Reordering or inserting a name means renumbering those cases and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "actor",
        "comment",
        "identifier",
        "planningHorizon",
        "serviceCategory",
        "serviceType",
        "specialty",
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
     * The boxed Boolean type lets a JSON null be read as null instead of failing as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")
    /**
     * This is the only adapter whose type is not nullable, because actor is required and fromJson
     * rejects a JSON null for it.
     */
    private val arrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>> = moshi.adapter(Types.arrayOf(FHIRCBReference::class.java),
        emptySet(), "actor")
    /**
     * Shared by comment, id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "comment")
    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> = moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java),
        emptySet(), "identifier")
    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java, emptySet(), "planningHorizon")
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "serviceCategory")
    /**
     * Reused for both serviceType and specialty.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
        emptySet(), "serviceType")
    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java),
        emptySet(), "contained")
    /**
     * Reused for both extension and modifierExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
        emptySet(), "fhirExtension")
    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")
    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): FHIRSchedule {
        // Every property starts as null. After the loop, null can mean an absent key or an
        // explicit JSON null, and only mask0 tells these apart.
        var active: Boolean? = null
        var actor: Array<FHIRCBReference>? = null
        var comment: String? = null
        var identifier: Array<FHIRIdentifier>? = null
        var planningHorizon: FHIRPeriod? = null
        var serviceCategory: FHIRCodeableConcept? = null
        var serviceType: Array<FHIRCodeableConcept>? = null
        var specialty: Array<FHIRCodeableConcept>? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var classResourceType: String? = null

        // All 32 bits start set. Reading optional key n clears bit n, so a bit still set means
        // that argument was absent and should take its default. Actor, at index 1, never clears
        // its bit.
        var mask0 = -1
        reader.beginObject()
        // Keys are accepted in any order, and a repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for actor fails here at once; an absent actor key is caught only
                    // when the object is built.
                    actor = arrayOfFHIRCBReferenceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actor", "actor", reader)
                }
                2 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    planningHorizon = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    serviceCategory = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    serviceType = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    specialty = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    classResourceType = nullableStringAdapter.fromJson(reader)
                    // If resourceType is absent, bit 16 stays set and classResourceType is left to
                    // the constructor's default.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every optional field was present, so the primary constructor can be used directly
        return if (mask0 == 0xfffe0002.toInt()) {
            // This branch runs only when mask0 is 0xfffe0002: the sixteen optional keys have
            // cleared bits 0 and 2 to 16, while bit 1 (actor) and bits 17 to 31 are untouched. For
            // example, input lacking only "text" leaves bit 11 set, giving 0xfffe0802, and takes
            // the else branch.
            FHIRSchedule(
                active = active,
                actor = actor ?: throw Util.missingProperty("actor", "actor", reader),
                comment = comment,
                identifier = identifier,
                planningHorizon = planningHorizon,
                serviceCategory = serviceCategory,
                serviceType = serviceType,
                specialty = specialty,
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
        } else {
            // Finds the constructor that takes all seventeen properties plus an Int mask and
            // Kotlin's default-constructor marker; that constructor treats each set mask bit as
            // "use the default". The result is cached in constructorRef. Two threads making their
            // first call together may both look it up, and the later assignment is kept.
            val localConstructor: Constructor<FHIRSchedule> = this.constructorRef
                ?: FHIRSchedule::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Array<FHIRCBReference>::class.java,
                    String::class.java,
                    Array<FHIRIdentifier>::class.java,
                    FHIRPeriod::class.java,
                    FHIRCodeableConcept::class.java,
                    Array<FHIRCodeableConcept>::class.java,
                    Array<FHIRCodeableConcept>::class.java,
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
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, with mask0 in the Int slot and
            // null in the marker slot. For example, {"actor":[...],"id":"a"} leaves mask0 at
            // 0xffffefff, so every property except actor and id takes its declared default.
            localConstructor.newInstance(
                active,
                actor ?: throw Util.missingProperty("actor", "actor", reader),
                comment,
                identifier,
                planningHorizon,
                serviceCategory,
                serviceType,
                specialty,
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
                null)
        }
    }

    /**
     * Every key is written even when its value is null. Whether such a null is emitted or its name
     * dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("actor")
        arrayOfFHIRCBReferenceAdapter.toJson(writer, value_.actor)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("planningHorizon")
        nullableFHIRPeriodAdapter.toJson(writer, value_.planningHorizon)
        writer.name("serviceCategory")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.serviceCategory)
        writer.name("serviceType")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.serviceType)
        writer.name("specialty")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.specialty)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // The property fhirExtension goes out under the key "extension", the same name the options
        // table reads back.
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
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    /**
     * The capacity of 34 is exactly the length of the text built below.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FHIRSchedule").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<FHIRSchedule>? = null
}
