/*
 * Converts protocol entries of an immunization recommendation between JSON and
 * FHIRImmunizationRecommendationRecommendationProtocol through Moshi. fromJson dispatches each key
 * by its index in options to a sub-adapter and clears one mask bit per key read; all seven keys
 * are optional, so nothing is rejected for being missing. When all seven arrive, the public
 * constructor is called. Otherwise the synthetic default-arguments constructor is looked up once,
 * cached in constructorRef, and given the mask. toJson writes the same seven keys in order, and
 * resourceType is neither read nor written.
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

class FHIRImmunizationRecommendationRecommendationProtocolJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRImmunizationRecommendationRecommendationProtocol>() {
    @Volatile
    private var constructorRef: Constructor<FHIRImmunizationRecommendationRecommendationProtocol>? = null
    /**
     * Indexes 0 to 6 here equal the fromJson branch numbers and the mask bit positions 0x1 through
     * 0x40, so any reordering must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authority",
        "doseSequence",
        "description",
        "series",
        "modifierExtension",
        "extension",
        "id")
    private  val authorityAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet<Annotation>(),
            "authority")
    private  val doseSequenceAdapter: JsonAdapter<kotlin.Int?> =
        moshi.adapter<kotlin.Int?>(kotlin.Int::class.javaObjectType, emptySet<Annotation>(),
            "doseSequence")
    /**
     * Serves description, series and id, all of which are Strings.
     */
    private  val stringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter<kotlin.String?>(kotlin.String::class.java, emptySet<Annotation>(),
            "fhirDescription")
    private  val extensionArrayAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java),
            emptySet<Annotation>(), "modifierExtension")
    /**
     * Unknown keys are skipped and a repeated key keeps its last value; an explicit JSON null for
     * any key still clears that key's bit, so the constructor receives null rather than the
     * default.
     */
    override fun fromJson(reader: JsonReader): FHIRImmunizationRecommendationRecommendationProtocol {
        // Each bit cleared in mask0 marks a defaulted parameter that was read.
        var mask0 = -1
        var result0: FHIRCBReference? = null
        var result1: kotlin.Int? = null
        var result2: kotlin.String? = null
        var result3: kotlin.String? = null
        var result4: Array<FHIRExtension>? = null
        var result5: Array<FHIRExtension>? = null
        var result6: kotlin.String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue@loop
                }
                0 -> {
                    result0 = this.authorityAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                    continue@loop
                }
                1 -> {
                    result1 = this.doseSequenceAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                    continue@loop
                }
                2 -> {
                    result2 = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                    continue@loop
                }
                3 -> {
                    result3 = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                    continue@loop
                }
                4 -> {
                    result4 = this.extensionArrayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                    continue@loop
                }
                5 -> {
                    result5 = this.extensionArrayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                    continue@loop
                }
                6 -> {
                    result6 = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                    continue@loop
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means bits 0 to 6 are clear, so every key was read, and only bit 7
        // (resourceType) and above remain set. An object with only authority gives 0xfffffffe, so
        // the reflective path fills the other six from defaults.
        if (mask0 == 0xffffff80.toInt()) {
            // Every defaulted parameter except resourceType was read, so the constructor is called directly.
            return FHIRImmunizationRecommendationRecommendationProtocol(authority = result0,
                doseSequence = result1,
                fhirDescription = result2,
                series = result3,
                modifierExtension = result4,
                fhirExtension = result5,
                id = result6)
        }
        // Seven declared properties, then resourceType, the Int mask and the
        // DefaultConstructorMarker, matching the synthetic constructor Kotlin emits for default
        // arguments.
        val localConstructor: Constructor<FHIRImmunizationRecommendationRecommendationProtocol> =
            this.constructorRef ?: FHIRImmunizationRecommendationRecommendationProtocol::class.java.getDeclaredConstructor(
                FHIRCBReference::class.java,
                kotlin.Int::class.javaObjectType,
                kotlin.String::class.java,
                kotlin.String::class.java,
                Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The first trailing null is resourceType, left to its default because bit 7 stays set;
        // the last null fills the marker slot.
        return localConstructor.newInstance(
            result0,
            result1,
            result2,
            result3,
            result4,
            result5,
            result6,
            null,
            mask0,
            null)
    }

    /**
     * Writes the seven keys in options order, passing null properties to their adapters as well.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRImmunizationRecommendationRecommendationProtocol?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authority")
        this.authorityAdapter.toJson(writer, value_.authority)
        writer.name("doseSequence")
        this.doseSequenceAdapter.toJson(writer, value_.doseSequence)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("series")
        this.stringAdapter.toJson(writer, value_.series)
        writer.name("modifierExtension")
        this.extensionArrayAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        this.extensionArrayAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 74 equals 20 characters of GeneratedJsonAdapter, two parentheses and the 52-character class
     * name.
     */
    override fun toString(): String = buildString(74) {
            append("GeneratedJsonAdapter")
            append('(')
            append("FHIRImmunizationRecommendationRecommendationProtocol")
            append(')')
        }}
