/*
 * Converts FHIRDosage objects to and from JSON objects with Moshi. The reader matches each key
 * against a fixed list of twenty names and passes the value to a nullable adapter chosen by its
 * type. A bitmask records which keys were present. If all twenty keys are present, the object is
 * built with a direct constructor call. Otherwise a reflected Kotlin default-arguments constructor
 * is looked up once, cached in constructorRef, and given the mask so absent parameters keep their
 * defaults. Writing goes the other way: every property is emitted under its JSON name in one fixed
 * order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRDosageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRDosage>() {

    /**
     * The position of each name is the index that selectName returns, and fromJson clears bit
     * number index for it. Reordering this list without changing those cases would put values into
     * the wrong fields. "resourceType" is not listed, so it is always skipped on read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "additionalInstruction",
        "asNeededBoolean",
        "asNeededCodeableConcept",
        "doseQuantity",
        "doseRange",
        "maxDosePerAdministration",
        "maxDosePerLifetime",
        "maxDosePerPeriod",
        "method",
        "patientInstruction",
        "rateQuantity",
        "rateRange",
        "rateRatio",
        "route",
        "sequence",
        "site",
        "text",
        "timing",
        "extension",
        "id")

    /**
     * Each adapter is looked up once, when this adapter is constructed, and reused for every field
     * of its type.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter:
            JsonAdapter<Array<FHIRCodeableConcept>?> =
        moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
        emptySet(), "additionalInstruction")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be decoded to Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "asNeededBoolean")

    private val nullableFHIRCodeableConceptAdapter:
            JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(),
        "asNeededCodeableConcept")

    /**
     * Shared by all four quantity fields: doseQuantity, maxDosePerAdministration,
     * maxDosePerLifetime and rateQuantity.
     */
    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
        moshi.adapter(FHIRQuantity::class.java, emptySet(), "doseQuantity")

    private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
        moshi.adapter(FHIRRange::class.java, emptySet(), "doseRange")

    private val nullableFHIRRatioAdapter: JsonAdapter<FHIRRatio?> =
        moshi.adapter(FHIRRatio::class.java, emptySet(), "maxDosePerPeriod")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "patientInstruction")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sequence")

    private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
        moshi.adapter(FHIRTiming::class.java, emptySet(), "timing")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
        "fhirExtension")

    /**
     * Cached lazily on the first read that lacks some key. Two threads may both do the lookup at
     * first, but each stores an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRDosage>? = null

    override fun fromJson(reader: JsonReader): FHIRDosage {
        var additionalInstruction: Array<FHIRCodeableConcept>? = null
        var asNeededBoolean: Boolean? = null
        var asNeededCodeableConcept: FHIRCodeableConcept? = null
        var doseQuantity: FHIRQuantity? = null
        var doseRange: FHIRRange? = null
        var maxDosePerAdministration: FHIRQuantity? = null
        var maxDosePerLifetime: FHIRQuantity? = null
        var maxDosePerPeriod: FHIRRatio? = null
        var method: FHIRCodeableConcept? = null
        var patientInstruction: String? = null
        var rateQuantity: FHIRQuantity? = null
        var rateRange: FHIRRange? = null
        var rateRatio: FHIRRatio? = null
        var route: FHIRCodeableConcept? = null
        var sequence: Int? = null
        var site: FHIRCodeableConcept? = null
        var text: String? = null
        var timing: FHIRTiming? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start as 1. A 1 in bits 0–19 means "this key was not seen, use the constructor
        // default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for an unknown name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, including "resourceType", are dropped together with their
                    // whole value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that appears twice overwrites the earlier value. A JSON null still
                    // clears the bit, so an explicit null replaces any default.
                    additionalInstruction =
                            nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    asNeededBoolean = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    asNeededCodeableConcept =
                            nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    doseQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    doseRange = nullableFHIRRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    maxDosePerAdministration = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    maxDosePerLifetime = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    maxDosePerPeriod = nullableFHIRRatioAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    method = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    patientInstruction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    rateQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    rateRange = nullableFHIRRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    rateRatio = nullableFHIRRatioAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    route = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    sequence = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    site = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    timing = nullableFHIRTimingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
            }
        }
        reader.endObject()
        // All twenty low bits are clear only if every key appeared, so the plain constructor can
        // be used. Example: {"text":"x","doseQuantity":{}} leaves mask0 = -1 & ~0x8 & ~0x10000,
        // which is not 0xfff00000, so the reflective path below is taken.
        if (mask0 == 0xfff00000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return FHIRDosage(
                additionalInstruction = additionalInstruction,
                asNeededBoolean = asNeededBoolean,
                asNeededCodeableConcept = asNeededCodeableConcept,
                doseQuantity = doseQuantity,
                doseRange = doseRange,
                maxDosePerAdministration = maxDosePerAdministration,
                maxDosePerLifetime = maxDosePerLifetime,
                maxDosePerPeriod = maxDosePerPeriod,
                method = method,
                patientInstruction = patientInstruction,
                rateQuantity = rateQuantity,
                rateRange = rateRange,
                rateRatio = rateRatio,
                route = route,
                sequence = sequence,
                site = site,
                text = text,
                timing = timing,
                fhirExtension = extensions,
                id = id
            )
        }

        // This signature is the twenty declared parameters, then classResourceType as a String,
        // then the Int mask and the marker. That is the shape of a Kotlin default-arguments
        // constructor. If the parameter list of FHIRDosage changes, this list must change with it.
        @Suppress("UNCHECKED_CAST")
        val localConstructor:Constructor<FHIRDosage> = this.constructorRef ?:
            FHIRDosage::class.java.getDeclaredConstructor(
            Array<FHIRCodeableConcept>::class.java,
            Boolean::class.javaObjectType,
            FHIRCodeableConcept::class.java,
            FHIRQuantity::class.java,
            FHIRRange::class.java,
            FHIRQuantity::class.java,
            FHIRQuantity::class.java,
            FHIRRatio::class.java,
            FHIRCodeableConcept::class.java,
            String::class.java,
            FHIRQuantity::class.java,
            FHIRRange::class.java,
            FHIRRatio::class.java,
            FHIRCodeableConcept::class.java,
            Int::class.javaObjectType,
            FHIRCodeableConcept::class.java,
            String::class.java,
            FHIRTiming::class.java,
            Array<FHIRExtension>::class.java,
            String::class.java,
            String::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // classResourceType is passed as null, but bit 20 of mask0 is never cleared, so the
        // constructor uses its default for it. It does the same for every bit 0–19 still set. With
        // an empty object, mask0 stays -1 and every parameter takes its default.
        return localConstructor.newInstance(
            additionalInstruction,
            asNeededBoolean,
            asNeededCodeableConcept,
            doseQuantity,
            doseRange,
            maxDosePerAdministration,
            maxDosePerLifetime,
            maxDosePerPeriod,
            method,
            patientInstruction,
            rateQuantity,
            rateRange,
            rateRatio,
            route,
            sequence,
            site,
            text,
            timing,
            extensions,
            id,
            null,
            mask0,
            null
        )
    }

    /**
     * A null value is rejected here. Nullable top-level values must be handled by the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRDosage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A name is written for every property, even a null one. Whether the null pair actually
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("additionalInstruction")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.additionalInstruction)
        writer.name("asNeededBoolean")
        nullableBooleanAdapter.toJson(writer, value_.asNeededBoolean)
        writer.name("asNeededCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.asNeededCodeableConcept)
        writer.name("doseQuantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.doseQuantity)
        writer.name("doseRange")
        nullableFHIRRangeAdapter.toJson(writer, value_.doseRange)
        writer.name("maxDosePerAdministration")
        nullableFHIRQuantityAdapter.toJson(writer, value_.maxDosePerAdministration)
        writer.name("maxDosePerLifetime")
        nullableFHIRQuantityAdapter.toJson(writer, value_.maxDosePerLifetime)
        writer.name("maxDosePerPeriod")
        nullableFHIRRatioAdapter.toJson(writer, value_.maxDosePerPeriod)
        writer.name("method")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.method)
        writer.name("patientInstruction")
        nullableStringAdapter.toJson(writer, value_.patientInstruction)
        writer.name("rateQuantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.rateQuantity)
        writer.name("rateRange")
        nullableFHIRRangeAdapter.toJson(writer, value_.rateRange)
        writer.name("rateRatio")
        nullableFHIRRatioAdapter.toJson(writer, value_.rateRatio)
        writer.name("route")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.route)
        writer.name("sequence")
        nullableIntAdapter.toJson(writer, value_.sequence)
        writer.name("site")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.site)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("timing")
        nullableFHIRTimingAdapter.toJson(writer, value_.timing)
        // The Kotlin property fhirExtension is written under the key "extension". No
        // "resourceType" key is ever written.
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The builder capacity is sized to fit the resulting label.
     */
    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("FHIRDosage").append(')'
            ).toString()
    }
}
