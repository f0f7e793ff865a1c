/*
 * Converts FHIRImagingStudySeries to and from a JSON object, passing nested codings, references,
 * date-times, instances and extensions to adapters taken from the given Moshi. fromJson collects
 * each matched key into a local and clears a bit in mask0 for each optional parameter it sees;
 * modality and uid are required and throw if null or absent. When every optional parameter is
 * present, the constructor is called directly; otherwise the defaults constructor is invoked by
 * reflection and cached in constructorRef. toJson writes fifteen fields in a fixed order, and the
 * JSON keys description and extension map to fhirDescription and fhirExtension.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRImagingStudySeriesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRImagingStudySeries>() {
    /**
     * selectName returns the position in this list, which the when branches in fromJson depend on,
     * so inserting or reordering a name shifts every later branch. Unlisted keys, resourceType
     * among them, give -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "availability",
        "bodySite",
        "endpoint",
        "description",
        "instance",
        "laterality",
        "modality",
        "number",
        "numberOfInstances",
        "performer",
        "started",
        "uid",
        "modifierExtension",
        "extension",
        "id"
    )

    /**
     * Shared by availability, description and id, since adapters here are chosen by type rather
     * than by field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "availability")

    /**
     * Used for both bodySite and laterality; modality has its own non-null-typed field.
     */
    private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
        moshi.adapter(FHIRCoding::class.java, emptySet(), "bodySite")

    /**
     * Reused for endpoint and performer, both arrays of FHIRCBReference.
     */
    private val nullableArrayOfFHIRCBReferenceAdapter:
            JsonAdapter<Array<FHIRCBReference>?> =
        moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "endpoint")

    /**
     * Reads the instance array element by element through the adapter Moshi resolves for
     * FHIRImagingStudySeriesInstance.
     */
    private val nullableArrayOfFHIRImagingStudySeriesInstanceAdapter:
            JsonAdapter<Array<FHIRImagingStudySeriesInstance>?> =
        moshi.adapter(Types.arrayOf(FHIRImagingStudySeriesInstance::class.java), emptySet(),
        "instance")

    /**
     * Non-null only by declaration; fromJson checks modality for null itself and throws
     * unexpectedNull.
     */
    private val fHIRCodingAdapter: JsonAdapter<FHIRCoding> =
        moshi.adapter(FHIRCoding::class.java, emptySet(), "modality")

    /**
     * Serves both number and numberOfInstances.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "number")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "started")

    /**
     * Only uid uses it, and the null check happens at the call site.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableArrayOfFHIRExtensionAdapter:
            JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    /**
     * Filled on first use of the reflective path; volatile publication means a race at most
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRImagingStudySeries>? = null

    override fun fromJson(reader: JsonReader): FHIRImagingStudySeries {
        var availability: String? = null
        var bodySite: FHIRCoding? = null
        var endpoint: Array<FHIRCBReference>? = null
        var description: String? = null
        var instance: Array<FHIRImagingStudySeriesInstance>? = null
        var laterality: FHIRCoding? = null
        var modality: FHIRCoding? = null
        var number: Int? = null
        var numberOfInstances: Int? = null
        var performer: Array<FHIRCBReference>? = null
        var started: FHIRCBDateTime? = null
        var uid: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Bit positions follow the order of the constructor parameters, which here matches
                // the option index, so availability at index 0 clears 0x1.
                0 -> {
                    availability = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    bodySite = nullableFHIRCodingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    endpoint = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    instance = nullableArrayOfFHIRImagingStudySeriesInstanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    laterality = nullableFHIRCodingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                // modality and uid clear no bit because they are always passed explicitly; a JSON
                // null throws here, and an absent key throws missingProperty below.
                6 -> modality = fHIRCodingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modality", "modality", reader)

                7 -> {
                    // Each optional branch records presence even when the JSON value is null, so
                    // an explicit null is passed through instead of the parameter's default.
                    number = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    numberOfInstances = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    performer = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    started = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> uid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uid", "uid", reader)

                12 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional parameter except resourceType was present
        if (mask0 == -30656) {
            return FHIRImagingStudySeries(
                availability = availability,
                bodySite = bodySite,
                endpoint = endpoint,
                fhirDescription = description,
                instance = instance,
                laterality = laterality,
                modality = modality ?: throw Util.missingProperty("modality", "modality", reader),
                number = number,
                numberOfInstances = numberOfInstances,
                performer = performer,
                started = started,
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id
            )
        }
        // Sixteen parameter types, then the int mask and the marker type, identify the synthetic
        // defaults constructor; any change to the class's parameter list must be mirrored here.
        val localConstructor = this.constructorRef
            ?: FHIRImagingStudySeries::class.java.getDeclaredConstructor(
                String::class.java,
                FHIRCoding::class.java,
                Array<FHIRCBReference>::class.java,
                String::class.java,
                Array<FHIRImagingStudySeriesInstance>::class.java,
                FHIRCoding::class.java,
                FHIRCoding::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Array<FHIRCBReference>::class.java,
                FHIRCBDateTime::class.java,
                String::class.java,
                Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow constructor order. The null in resourceType's slot yields to its
        // default since bit 15 is set, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            availability,
            bodySite,
            endpoint,
            description,
            instance,
            laterality,
            modality ?: throw Util.missingProperty("modality", "modality", reader),
            number,
            numberOfInstances,
            performer,
            started,
            uid ?: throw Util.missingProperty("uid", "uid", reader),
            modifierExtension,
            extension,
            id,
            null,
            mask0,
            null
        )
    }

    /**
     * Throws rather than writing JSON null for the whole object; null fields inside are written
     * through their nullable adapters, subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FHIRImagingStudySeries?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("availability")
            nullableStringAdapter.toJson(writer, value.availability)
            name("bodySite")
            nullableFHIRCodingAdapter.toJson(writer, value.bodySite)
            name("endpoint")
            nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.endpoint)
            name("description")
            // The property fhirDescription is written under the JSON key description, the same key
            // fromJson reads.
            nullableStringAdapter.toJson(writer, value.fhirDescription)
            name("instance")
            nullableArrayOfFHIRImagingStudySeriesInstanceAdapter.toJson(writer, value.instance)
            name("laterality")
            nullableFHIRCodingAdapter.toJson(writer, value.laterality)
            name("modality")
            // modality is written with the non-null adapter, matching the check fromJson applies
            // when reading it.
            fHIRCodingAdapter.toJson(writer, value.modality)
            name("number")
            nullableIntAdapter.toJson(writer, value.number)
            name("numberOfInstances")
            nullableIntAdapter.toJson(writer, value.numberOfInstances)
            name("performer")
            nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.performer)
            name("started")
            nullableFHIRCBDateTimeAdapter.toJson(writer, value.started)
            name("uid")
            stringAdapter.toJson(writer, value.uid)
            name("modifierExtension")
            nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
            name("extension")
            nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
            name("id")
            nullableStringAdapter.toJson(writer, value.id)
            endObject()
        }
    }

    /**
     * 44 is the exact length of the built string.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("FHIRImagingStudySeries")
        append(')')
    }
}
