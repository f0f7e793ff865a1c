/*
 * Converts FHIR immunization recommendation entries between JSON and
 * FHIRImmunizationRecommendationRecommendation objects through Moshi. fromJson matches each key
 * against options and hands its value to a per-type sub-adapter taken from the Moshi instance at
 * construction. Along the way it records in a bit mask which optional parameters were present. If
 * every optional key arrived, it calls the Kotlin constructor directly; otherwise it looks up the
 * synthetic default-arguments constructor once, caches it in constructorRef, and passes the mask
 * so absent parameters take their defaults. toJson writes the twelve known keys in a fixed order,
 * and resourceType is neither read nor written.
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

class FHIRImmunizationRecommendationRecommendationJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRImmunizationRecommendationRecommendation>() {
    @Volatile
    private var constructorRef: Constructor<FHIRImmunizationRecommendationRecommendation>? = null
    /**
     * The position in this list is the index selectName returns, so it must stay in step with the
     * branch numbers in fromJson and, through them, with the mask bits; resourceType is absent, so
     * that key falls into the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date",
        "dateCriterion",
        "doseNumber",
        "protocol",
        "forecastStatus",
        "supportingImmunization",
        "supportingPatientInformation",
        "targetDisease",
        "vaccineCode",
        "modifierExtension",
        "extension",
        "id")
    /**
     * date is one of the two required values, with forecastStatus; fromJson rejects both a JSON
     * null and a missing key for it.
     */
    private  val dateAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter<FHIRCBDateTime?>(FHIRCBDateTime::class.java, emptySet<Annotation>(),
            "date")
    private  val dateCriterionArrayAdapter: JsonAdapter<Array<FHIRImmunizationRecommendationRecommendationDateCriterion>?> =
        moshi.adapter<Array<FHIRImmunizationRecommendationRecommendationDateCriterion>?>(Types.arrayOf(FHIRImmunizationRecommendationRecommendationDateCriterion::class.java),
            emptySet<Annotation>(), "dateCriterion")
    private  val doseNumberAdapter: JsonAdapter<kotlin.Int?> =
        moshi.adapter<kotlin.Int?>(kotlin.Int::class.javaObjectType, emptySet<Annotation>(),
            "doseNumber")
    private  val protocolAdapter: JsonAdapter<FHIRImmunizationRecommendationRecommendationProtocol?> =
        moshi.adapter<FHIRImmunizationRecommendationRecommendationProtocol?>(FHIRImmunizationRecommendationRecommendationProtocol::class.java,
            emptySet<Annotation>(), "fhirProtocol")
    private  val forecastStatusAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java,
            emptySet<Annotation>(), "forecastStatus")
    /**
     * One adapter instance serves both supportingImmunization and supportingPatientInformation
     * because both hold arrays of FHIRCBReference.
     */
    private  val referenceArrayAdapter: JsonAdapter<Array<FHIRCBReference>?> =
        moshi.adapter<Array<FHIRCBReference>?>(Types.arrayOf(FHIRCBReference::class.java),
            emptySet<Annotation>(), "supportingImmunization")
    /**
     * Shared by targetDisease and vaccineCode; forecastStatus has its own adapter of the same
     * type.
     */
    private  val codeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java,
            emptySet<Annotation>(), "targetDisease")
    /**
     * Shared by modifierExtension and extension, which both hold FHIRExtension arrays.
     */
    private  val extensionArrayAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java),
            emptySet<Annotation>(), "modifierExtension")
    private  val stringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter<kotlin.String?>(kotlin.String::class.java, emptySet<Annotation>(), "id")
    /**
     * Reads one JSON object: unknown keys are skipped, a repeated key overwrites the earlier
     * value, and a missing or null date or forecastStatus raises a JsonDataException built by
     * Util.
     */
    override fun fromJson(reader: JsonReader): FHIRImmunizationRecommendationRecommendation {
        // Each bit cleared in mask0 marks a defaulted parameter that was read.
        var mask0 = -1
        // Bits 0 and 4 are never cleared: date and forecastStatus are required, so their branches
        // throw on null instead of touching the mask.
        var result0: FHIRCBDateTime? = null
        var result1: Array<FHIRImmunizationRecommendationRecommendationDateCriterion>? = null
        var result2: kotlin.Int? = null
        var result3: FHIRImmunizationRecommendationRecommendationProtocol? = null
        var result4: FHIRCodeableConcept? = null
        var result5: Array<FHIRCBReference>? = null
        var result6: Array<FHIRCBReference>? = null
        var result7: FHIRCodeableConcept? = null
        var result8: FHIRCodeableConcept? = null
        var result9: Array<FHIRExtension>? = null
        var result10: Array<FHIRExtension>? = null
        var result11: kotlin.String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue@loop
                }
                0 -> {
                    result0 = this.dateAdapter.fromJson(reader)
                    if (result0 == null) {
                        // An explicit JSON null is rejected at once, but a missing date is caught
                        // only after the loop, because absence is known only then.
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                    continue@loop
                }
                1 -> {
                    result1 = this.dateCriterionArrayAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is a JSON null, so an explicit
                    // null reaches the constructor instead of the parameter's default.
                    mask0 = mask0 and 2.inv()
                    continue@loop
                }
                2 -> {
                    result2 = this.doseNumberAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                    continue@loop
                }
                3 -> {
                    result3 = this.protocolAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                    continue@loop
                }
                4 -> {
                    result4 = this.forecastStatusAdapter.fromJson(reader)
                    if (result4 == null) {
                        throw Util.unexpectedNull("forecastStatus",
                            "forecastStatus",
                            reader)
                    }
                    continue@loop
                }
                5 -> {
                    result5 = this.referenceArrayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                    continue@loop
                }
                6 -> {
                    // Same adapter as supportingImmunization, but index 6 clears bit 0x40, so the
                    // two keys are tracked apart.
                    result6 = this.referenceArrayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                    continue@loop
                }
                7 -> {
                    result7 = this.codeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                    continue@loop
                }
                8 -> {
                    result8 = this.codeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                    continue@loop
                }
                9 -> {
                    result9 = this.extensionArrayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                    continue@loop
                }
                10 -> {
                    result10 = this.extensionArrayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                    continue@loop
                }
                11 -> {
                    result11 = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                    continue@loop
                }
            }
        }
        reader.endObject()
        // 0xfffff011 has bits 0, 4, and 12 and above set: bits 0 and 4 belong to the required
        // parameters and bit 12 to resourceType, so equality means all ten optional keys were
        // present. Missing only doseNumber, for example, leaves 0xfffff015 and takes the
        // reflective path.
        if (mask0 == 0xfffff011.toInt()) {
            // Every defaulted parameter except resourceType was read, so the constructor is called directly.
            if (result0 == null) {
                throw Util.missingProperty("date", "date", reader)
            }
            if (result4 == null) {
                throw Util.missingProperty("forecastStatus", "forecastStatus", reader)
            }
            return FHIRImmunizationRecommendationRecommendation(date = result0,
                dateCriterions = result1,
                doseNumber = result2,
                protocol = result3,
                forecastStatus = result4,
                supportingImmunizations = result5,
                supportingPatientInformations = result6,
                targetDisease = result7,
                vaccineCode = result8,
                modifierExtension = result9,
                extension = result10,
                id = result11)
        }
        // The synthetic constructor Kotlin emits for default arguments takes the thirteen declared
        // parameters (the last String being resourceType), followed by an Int mask and the
        // DefaultConstructorMarker; this lookup fails if the class's parameter list changes
        // without this list changing too.
        val localConstructor: Constructor<FHIRImmunizationRecommendationRecommendation> =
            this.constructorRef ?: FHIRImmunizationRecommendationRecommendation::class.java.getDeclaredConstructor(
                FHIRCBDateTime::class.java,
                Array<FHIRImmunizationRecommendationRecommendationDateCriterion>::class.java,
                kotlin.Int::class.javaObjectType,
                FHIRImmunizationRecommendationRecommendationProtocol::class.java,
                FHIRCodeableConcept::class.java,
                Array<FHIRCBReference>::class.java,
                Array<FHIRCBReference>::class.java,
                FHIRCodeableConcept::class.java,
                FHIRCodeableConcept::class.java,
                Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // resourceType is passed as null with bit 12 still set in mask0, so Kotlin substitutes its
        // default; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            result0 ?: throw Util.missingProperty("date", "date", reader),
            result1,
            result2,
            result3,
            result4 ?: throw Util.missingProperty("forecastStatus", "forecastStatus", reader),
            result5,
            result6,
            result7,
            result8,
            result9,
            result10,
            result11,
            null,
            mask0,
            null)
    }

    /**
     * Writes all twelve keys in options order, passing null properties to their adapters as well,
     * and uses the same sub-adapters as fromJson; resourceType is never written.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRImmunizationRecommendationRecommendation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        this.dateAdapter.toJson(writer, value_.date)
        writer.name("dateCriterion")
        this.dateCriterionArrayAdapter.toJson(writer, value_.dateCriterions)
        writer.name("doseNumber")
        this.doseNumberAdapter.toJson(writer, value_.doseNumber)
        writer.name("protocol")
        this.protocolAdapter.toJson(writer, value_.protocol)
        writer.name("forecastStatus")
        this.forecastStatusAdapter.toJson(writer, value_.forecastStatus)
        writer.name("supportingImmunization")
        this.referenceArrayAdapter.toJson(writer, value_.supportingImmunizations)
        writer.name("supportingPatientInformation")
        this.referenceArrayAdapter.toJson(writer, value_.supportingPatientInformations)
        writer.name("targetDisease")
        this.codeableConceptAdapter.toJson(writer, value_.targetDisease)
        writer.name("vaccineCode")
        this.codeableConceptAdapter.toJson(writer, value_.vaccineCode)
        writer.name("modifierExtension")
        this.extensionArrayAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        this.extensionArrayAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Capacity 66 is the exact length of the result: 20 characters of GeneratedJsonAdapter, two
     * parentheses and the 44-character class name.
     */
    override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter")
            append('(')
            append("FHIRImmunizationRecommendationRecommendation")
            append(')')
        }}
