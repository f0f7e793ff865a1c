/*
 * Reads and writes FHIRExplanationOfBenefitInsurance objects as JSON through Moshi, handing each
 * of the five keys to a delegate adapter that is built once in the constructor. fromJson matches
 * keys against a fixed options list and records in a bit mask which keys appeared. If every key
 * appeared, it calls the Kotlin constructor directly. If any key was missing, it calls a synthetic
 * defaults constructor that is found by reflection and then cached. toJson writes the same five
 * keys in a fixed order.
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

class FHIRExplanationOfBenefitInsuranceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRExplanationOfBenefitInsurance>() {

    /**
     * The order of these strings fixes the indexes that selectName returns in fromJson: coverage
     * is 0 and id is 4. Reordering them means reordering the when branches and their mask bits to
     * match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("coverage", "preAuthRef", "modifierExtension", "extension", "id")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "coverage")

    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter<Array<String>?>(Types.arrayOf(String::class.java), emptySet(), "preAuthRef")

    /**
     * The modifierExtension and extension keys both reuse this one adapter, because they share the
     * element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRExplanationOfBenefitInsurance>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("FHIRExplanationOfBenefitInsurance").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitInsurance {
        reader.beginObject()
        var coverage0: FHIRCBReference? = null
        var preAuthRef0: Array<String>? = null
        var modifierExtension0: Array<FHIRExtension>? = null
        var extensions0: Array<FHIRExtension>? = null
        var id0: String? = null
        // Each property read from the JSON clears its bit
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Any name that is not in options makes selectName return -1, and it is
                    // skipped together with its value, so unknown keys are ignored rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    coverage0 = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
                    // A key that is present with a JSON null still clears its bit, so the property
                    // becomes null instead of falling back to its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    preAuthRef0 = this.nullableArrayOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    modifierExtension0 = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    extensions0 = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id0 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // All five properties were read
        if (mask0 == -32) {
            // The -32 check is -1 with bits 0 to 4 cleared (0xFFFFFFE0). A duplicate key only
            // overwrites the variable and clears the same bit again, so repeats cannot change the
            // outcome.
            return FHIRExplanationOfBenefitInsurance(
                coverage = coverage0,
                preAuthRef = preAuthRef0,
                modifierExtension = modifierExtension0,
                fhirExtension = extensions0,
                id = id0
            )
        } else {
            // Example: JSON holding only coverage and id gives a mask of -1 & ~1 & ~16 = -18. Bits
            // 1 to 3 stay set, so the synthetic constructor applies defaults for preAuthRef and
            // both extension arrays. The signature lists the five property types, one more String,
            // an Int mask and the marker type. If it does not match the class,
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = (this.constructorRef ?: FHIRExplanationOfBenefitInsurance::class.java.getDeclaredConstructor(
                FHIRCBReference::class.java,
                Array<String>::class.java,
                Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it })
            // The sixth argument is passed as null while bit 5 of the mask stays set, so that
            // parameter also takes its default. The last null fills the marker slot.
            return localConstructor.newInstance(
                coverage0,
                preAuthRef0,
                modifierExtension0,
                extensions0,
                id0,
                null, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, rows: FHIRExplanationOfBenefitInsurance?) {
        // A null object is rejected here; callers that need to write null must wrap the adapter
        // with nullSafe().
        if (rows == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written even when its value is null. The nullable delegates emit JSON null,
        // which Moshi's writer drops together with the name unless serializeNulls is enabled.
        writer.name("coverage")
        this.nullableFHIRCBReferenceAdapter.toJson(writer, rows.coverage)
        writer.name("preAuthRef")
        this.nullableArrayOfStringAdapter.toJson(writer, rows.preAuthRef)
        writer.name("modifierExtension")
        this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, rows.modifierExtension)
        writer.name("extension")
        this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, rows.fhirExtension)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, rows.id)
        writer.endObject()
    }
}
