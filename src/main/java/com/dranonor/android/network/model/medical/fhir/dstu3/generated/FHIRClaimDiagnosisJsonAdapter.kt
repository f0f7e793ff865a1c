/*
 * Converts a claim diagnosis between JSON objects and FHIRClaimDiagnosis instances for Moshi.
 * fromJson reads each known key into a local, clears a bit in mask0 for each optional key it
 * finds, and then builds the object. If every optional key appeared, it calls the constructor
 * directly. Otherwise it calls a default-argument constructor, found by reflection and cached in
 * constructorRef, and passes the mask so that absent fields take their declared defaults. toJson
 * writes all eight keys back in a fixed order.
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

/** ktlint-disable */

@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
    "UNUSED_ANONYMOUS_PARAMETER",
    "USELESS_CAST",
    "ObjectPropertyName",
    "JoinDeclarationAndAssignment",
    "PropertyName"
)
public class FHIRClaimDiagnosisJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRClaimDiagnosis>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("diagnosisCodeableConcept", "diagnosisReference",
            "packageCode", "sequence", "type", "modifierExtension", "extension", "id")

    /**
     * This one adapter decodes both diagnosisCodeableConcept and packageCode, and the
     * extension-array adapter below likewise serves both modifierExtension and extension.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(),
            "diagnosisCodeableConcept")
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java, emptySet(),
            "diagnosisReference")
    /**
     * Non-null adapter for the required sequence field; fromJson turns a JSON null here into an
     * unexpected-null error instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "sequence")
    private val nullableArrayOfFHIRCodeableConceptAdapter:
            JsonAdapter<Array<FHIRCodeableConcept>?> =
            moshi.adapter<Array<FHIRCodeableConcept>>(Types.arrayOf(FHIRCodeableConcept::class.java),
            emptySet(), "type")
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter<Array<FHIRExtension>>(Types.arrayOf(FHIRExtension::class.java),
            emptySet(), "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(),
            "id")

    /**
     * Holds the reflective constructor once it has been looked up. Two threads may both find it
     * null and look it up, but each stores the same constructor, and later calls reuse whichever
     * write landed.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRClaimDiagnosis>? = null

    override fun fromJson(reader: JsonReader): FHIRClaimDiagnosis {
        var diagnosisCodeableConcept: FHIRCodeableConcept? = null
        var diagnosisReference: FHIRCBReference? = null
        var packageCode: FHIRCodeableConcept? = null
        var sequence: Int? = null
        var type: Array<FHIRCodeableConcept>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with all bits set. Each optional key that is found clears its own bit, 0x1
        // through 0x80 by declaration order, skipping 0x8 for sequence, so a set bit later means
        // "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    diagnosisCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so a present null overrides any
                    // non-null default rather than falling back to it.
                    mask0 = mask0 and 0x0000001 .inv()
                }
                1 -> {
                    diagnosisReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002 .inv()
                }
                2 -> {
                    packageCode = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004 .inv()
                }
                3 -> {
                    // Sequence never touches mask0. A JSON null throws right here, while a missing
                    // key is caught only after the object ends.
                    sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
                            "sequence", reader)
                }
                4 -> {
                    type = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000010 .inv()
                }
                5 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000020 .inv()
                }
                6 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000040 .inv()
                }
                7 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000080 .inv()
                }
            }
        }
        reader.endObject()
        // This holds only when all seven optional bits were cleared and bit 0x8 stayed set: -1
        // minus 0x1, 0x2, 0x4, 0x10, 0x20, 0x40 and 0x80 gives 0xffffff08. For example, JSON with
        // only sequence and id leaves 0xffffff7f, which takes the reflective path.
        if (mask0 == 0xffffff08.toInt()) {
            return FHIRClaimDiagnosis(
                    diagnosisCodeableConcept = diagnosisCodeableConcept,
                    diagnosisReference = diagnosisReference,
                    packageCode = packageCode,
                    sequence = sequence ?: throw Util.missingProperty("sequence", "sequence",
                            reader),
                    type = type,
                    modifierExtension = modifierExtension,
                    fhirExtension = extension,
                    id = id
            )
        } else {
            @Suppress("LocalVariableName")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter list is the declared fields plus one more String, then the int
                // mask and the marker type that Kotlin's synthetic default-argument constructor
                // expects. It must match that constructor exactly, or the lookup throws.
                constructorRef = FHIRClaimDiagnosis::class.java.getDeclaredConstructor(
                        FHIRCodeableConcept::class.java,
                        FHIRCBReference::class.java,
                        FHIRCodeableConcept::class.java,
                        Int::class.java,
                        Array<FHIRCodeableConcept>::class.java,
                        Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The ninth argument, a String not read from JSON, is passed as null. Its mask bit
            // 0x100 was never cleared, so the constructor substitutes its default. The trailing
            // null fills the marker slot.
            return constructorRef.newInstance(
                    diagnosisCodeableConcept,
                    diagnosisReference,
                    packageCode,
                    sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                    type,
                    modifierExtension,
                    extension,
                    id,
                    null,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRClaimDiagnosis?) {
        // Only non-null values can be written here; the message points to nullSafe() for nullable
        // use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even for null properties. Whether a null is actually emitted
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("diagnosisCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.diagnosisCodeableConcept)
        writer.name("diagnosisReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.diagnosisReference)
        writer.name("packageCode")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.packageCode)
        writer.name("sequence")
        intAdapter.toJson(writer, value_.sequence)
        writer.name("type")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The JSON key is "extension", but the value comes from the fhirExtension property,
        // mirroring the renaming in fromJson.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        val name = "FHIRClaimDiagnosis"
        // The capacity is exact: "GeneratedJsonAdapter(" is 21 characters, and the closing
        // parenthesis makes 22, plus the name.
        return buildString(name.length + 22) {
            append("GeneratedJsonAdapter(")
            append(name)
            append(')')
        }
    }
}
