/*
 * Converts FHIREncounterDiagnosis objects to and from JSON objects with Moshi. Each property goes
 * through a nested adapter that is built once in the constructor. fromJson matches keys against a
 * fixed name table and records in a bit mask which optional keys it saw. It then calls the primary
 * constructor directly, or a defaults constructor found by reflection and cached in constructorRef
 * when any key was absent. toJson writes the same six keys back in a fixed order, and condition is
 * the only key whose absence or null is rejected.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see FHIREncounterDiagnosis
 * */

class FHIREncounterDiagnosisJsonAdapter(moshi: Moshi) : JsonAdapter<FHIREncounterDiagnosis>() {
    @Volatile

    private var constructorRef: Constructor<FHIREncounterDiagnosis>? = null

    /**
     * Key table for selectName. A key's index here is its branch number in fromJson, so reordering
     * these strings means renumbering the branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("condition",
            "rank",
            "role",
            "modifierExtension",
            "extension",
            "id")

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "condition")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "role")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): FHIREncounterDiagnosis {
        var condition: FHIRCBReference? = null
        var rank: Int? = null
        var role: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        // Holds the "extension" value, which fills the constructor slot after modifierExtension
        // and is written back from fhirExtension.
        var RfhirBackboneElement: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set, and each optional key that is read clears its own bit, even when its
        // value is null: rank 2, role 4, modifierExtension 8, extension 0x10, id 0x20. Bit 0
        // stands for condition and is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their value, so extra
                    // properties do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once. A repeated key overwrites the earlier
                    // value, here and in every other branch.
                    condition = fHIRCBReferenceAdapter.fromJson(reader)
                    if (condition == null) {
                        throw Util.unexpectedNull("condition", "condition", reader)
                    }
                }
                1 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    role = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    RfhirBackboneElement = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 to 5 from -1 leaves 0xffffffc1, so this branch runs only when all five
        // optional keys appeared. Example: JSON with only condition and rank gives -1 and not 2 =
        // 0xfffffffd, so the reflective branch runs and role, modifierExtension, extension and id
        // take their defaults.
        if (mask0 == 0xffffffc1.toInt()) {
            return FHIREncounterDiagnosis(
                    condition ?: throw Util.missingProperty("condition", "condition", reader),
                    rank,
                    role,
                    modifierExtension,
                    RfhirBackboneElement,
                    id)
        } else {
            // The parameter list is the six properties, one more String, then the Int mask and the
            // marker type of the Kotlin defaults constructor.
            val localConstructor: Constructor<FHIREncounterDiagnosis> =
                this.constructorRef ?: FHIREncounterDiagnosis::class.java.getDeclaredConstructor(
                        FHIRCBReference::class.java,
                        Int::class.javaObjectType,
                        FHIRCodeableConcept::class.java,
                        Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The extra String is passed as null, and its mask bit 6 stays set, so it takes its
            // default. The trailing null fills the marker slot, and a missing condition throws
            // here just as in the direct branch.
            return localConstructor.newInstance(
                    condition ?: throw Util.missingProperty("condition", "condition", reader),
                    rank,
                    role,
                    modifierExtension,
                    RfhirBackboneElement,
                    id,
                    null,
                    mask0,
                    null)
        }
    }

    /**
     * Writes all six keys in options order. Whether null properties show up in the output depends
     * on the writer's null setting. A null value_ is refused, so callers that need null support go
     * through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FHIREncounterDiagnosis?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("condition")
        fHIRCBReferenceAdapter.toJson(writer, value_.condition)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("role")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.role)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * A capacity of 44 is exactly the length of the resulting text.
     */
    override fun toString(): String =
        buildString(44) {

            append("GeneratedJsonAdapter(").append("FHIREncounterDiagnosis")

            append(')')

        }

}
