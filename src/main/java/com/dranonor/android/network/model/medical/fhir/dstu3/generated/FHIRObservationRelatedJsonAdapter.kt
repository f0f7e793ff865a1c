/*
 * Converts FHIRObservationRelated to and from JSON with Moshi, using the same mask-and-constructor
 * scheme as the reference-range adapter but with a required target. fromJson reads keys in any
 * order and delegates each value to an adapter created once. It clears a mask bit for each
 * defaulted parameter it sees; target gets no bit because it has no default. After the object
 * closes, a missing target aborts with an error, and the mask chooses between the direct
 * constructor and the cached reflective default-argument one.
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

class FHIRObservationRelatedJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRObservationRelated>() {
    /**
     * Only these five keys are read, so a resourceType key is skipped as unknown and the
     * resourceType parameter always gets its default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "target", "type", "modifierExtension",
        "extension", "id"
    )

    /**
     * The delegate is declared non-null, yet fromJson still checks its result, because a JSON null
     * for target must raise an error.
     */
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "target")

    private val nullableFHIRObservationRelationshipTypeAdapter:
        JsonAdapter<FHIRObservationRelationshipType?> =
        moshi.adapter(FHIRObservationRelationshipType::class.java, emptySet(), "type")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(
            Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRObservationRelated>? = null

    override fun fromJson(reader: JsonReader): FHIRObservationRelated {
        reader.beginObject()
        // Bit 0 is never cleared because target is required; bits 1 to 4 track type,
        // modifierExtension, extension and id.
        var mask0 = -1
        var target: FHIRCBReference? = null
        var type: FHIRObservationRelationshipType? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for target throws immediately through
                    // Util.unexpectedNull, before the rest of the object is read.
                    target = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "target", "target", reader
                    )
                }
                1 -> {
                    type = nullableFHIRObservationRelationshipTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE1 has bits 1 to 4 cleared while bit 0 and bits 5 and up stay set. Example: JSON
        // with only target and type gives 0xFFFFFFFD, which differs, so the reflective branch
        // fills modifierExtension, extension and id with defaults.
        return if (mask0 == 0xFFFFFFE1.toInt()) {
            // Every parameter with a default was read, so the primary constructor is enough
            FHIRObservationRelated(
                target = target ?: throw Util.missingProperty("target", "target", reader),
                type = type,
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id
            )
        } else {
            val localConstructor: Constructor<FHIRObservationRelated> =
                this.constructorRef ?:
                FHIRObservationRelated::class.java.getDeclaredConstructor(
                    FHIRCBReference::class.java,
                    FHIRObservationRelationshipType::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Bit 0 being set has no effect, because the synthetic constructor checks mask bits
            // only for parameters that have defaults. The null before mask0 is the resourceType
            // slot, which bit 5 leaves to its default.
            localConstructor.newInstance(
                target ?: throw Util.missingProperty("target", "target", reader),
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

    /**
     * Writes the five keys in fixed order; resourceType is never written, and fhirExtension is
     * written under extension.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRObservationRelated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("target")
        fHIRCBReferenceAdapter.toJson(writer, value_.target)
        writer.name("type")
        nullableFHIRObservationRelationshipTypeAdapter.toJson(writer, value_.type)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact length of the result: 21 prefix characters, 22 for the class name and
        // one parenthesis.
        return StringBuilder(44)
            .append("GeneratedJsonAdapter(").append("FHIRObservationRelated").append(')')
            .toString()
    }
}
