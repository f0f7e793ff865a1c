/*
 * Converts JSON objects to and from FHIRPaymentReconciliationProcessNote with Moshi. fromJson
 * clears one mask bit per recognized name. Once the object ends, it calls the ordinary constructor
 * when all five names were seen, or the cached default-argument constructor otherwise. toJson
 * writes the same five names in the same order. resourceType is neither read nor written here, so
 * classResourceType always gets its default from the constructor.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantExplicitType",
    "PrivatePropertyName",
)
public class FHIRPaymentReconciliationProcessNoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FHIRPaymentReconciliationProcessNote>() {
    @Volatile
    private var constructorRef: Constructor<FHIRPaymentReconciliationProcessNote>? = null

    /**
     * There are five names here. The class's sixth parameter, classResourceType, has no entry, so
     * its bit in mask0 is never cleared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type", "modifierExtension", "extension", "id")

    /**
     * Shared by text and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")
    /**
     * Shared by modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    public override fun fromJson(reader: JsonReader): FHIRPaymentReconciliationProcessNote {
        var text: String? = null
        var type: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with all bits set, and names 0 to 4 clear bits 0 to 4. For example, an object
        // holding only text and id leaves -1 with bits 0 and 4 cleared, which sends the read to
        // the else branch. A JSON null still clears its bit, and a repeated name keeps its last
        // value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 16.inv()
                }

                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 4294967264 as Int has all bits set except bits 0 to 4, which is reached only when all
        // five names were present. The call then omits classResourceType, so its default applies.
        return if (mask0 == 4294967264.toInt()) {
            return FHIRPaymentReconciliationProcessNote(
                text = text,
                type = type,
                modifierExtension = modifierExtension,
                fhirExtension = fhirExtension,
                id = id,
            )
        }
        else {
            // Some values are missing: use the synthetic constructor that applies the defaults
            val localConstructor: Constructor<FHIRPaymentReconciliationProcessNote> =
                this.constructorRef ?: FHIRPaymentReconciliationProcessNote::class.java.getDeclaredConstructor(
                    String::class.java,
                    FHIRCodeableConcept::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The arguments are six values, then mask0, then the marker slot. The sixth value is
            // null, but bit 5 of mask0 is still set, so the constructor uses classResourceType's
            // default rather than this null.
            localConstructor.newInstance(
                text,
                type,
                modifierExtension,
                fhirExtension,
                id,
                null,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value_ throws. Otherwise the five properties are written in options order, with
     * "extension" for fhirExtension and no resourceType key.
     */
    public override fun toJson(writer: JsonWriter, value_: FHIRPaymentReconciliationProcessNote?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("type")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 58 is the exact length of the result: 21 for the prefix, 36 for the class name and 1 for
     * ")".
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("FHIRPaymentReconciliationProcessNote").append(')')
    }
}
