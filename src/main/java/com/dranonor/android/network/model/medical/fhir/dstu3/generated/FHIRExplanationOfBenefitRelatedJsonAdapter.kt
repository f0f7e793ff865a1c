/*
 * Converts FHIRExplanationOfBenefitRelated to and from a JSON object with six keys. Each value
 * goes through a nested Moshi adapter, fetched once from the Moshi given to the constructor.
 * fromJson gathers values into locals and records in a bit mask which keys appeared. If all six
 * did, it calls the Kotlin constructor directly; otherwise it calls a reflectively found
 * constructor that takes the mask, so absent properties get their declared defaults. That
 * constructor is looked up on first need and cached, and toJson always writes the six keys in one
 * fixed order.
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

class FHIRExplanationOfBenefitRelatedJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRExplanationOfBenefitRelated>() {
    /**
     * Position in this list is the index selectName returns, so it must match the when branches in
     * fromJson: index 0 is claim and index 5 is id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "claim",
        "reference",
        "relationship",
        "modifierExtension",
        "extension",
        "id"
    )
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(
            FHIRCBReference::class.java, emptySet(),
            "claim"
        )
    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
        moshi.adapter(
            FHIRIdentifier::class.java, emptySet(),
            "reference"
        )
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(
            FHIRCodeableConcept::class.java, emptySet(),
            "relationship"
        )
    /**
     * Used for both the modifierExtension and the extension keys.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(
            Types.arrayOf(FHIRExtension::class.java),
            emptySet(), "modifierExtension"
        )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * Filled on the first read that takes the reflective path; threads that miss it at the same
     * moment each do the lookup, and one of their writes remains.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRExplanationOfBenefitRelated>? = null

    override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitRelated {
    var claim: FHIRCBReference? = null
    var reference: FHIRIdentifier? = null
    var relationship: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // One bit per property; a bit is cleared once the property was read, set bits use the constructor default
    var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so unknown keys
                    // are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here still clears the bit, so an explicit null replaces the
                    // constructor default; a repeated key overwrites the earlier value.
                    claim = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    reference = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    relationship = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // All six properties were present
        if (mask == -64) {
            return FHIRExplanationOfBenefitRelated(
                claim = claim,
                reference = reference,
                relationship = relationship,
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id
            )
        }
        // Example: JSON holding only claim and id clears bits 0x1 and 0x20, giving mask -34, so
        // reference, relationship, modifierExtension and extension take their defaults. Bit 0x40,
        // which belongs to the seventh parameter, is never cleared, so that parameter always takes
        // its default on this path.
        val localConstructor: Constructor<FHIRExplanationOfBenefitRelated> =
            this.constructorRef ?: FHIRExplanationOfBenefitRelated::class.java.getDeclaredConstructor(
                FHIRCBReference::class.java,
                FHIRIdentifier::class.java,
                FHIRCodeableConcept::class.java,
                Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The null in seventh place is replaced by that parameter's default because its mask bit
        // is set, and the final null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(
            claim,
            reference,
            relationship,
            modifierExtension,
            extension,
            id,
            null,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefitRelated?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Each key is named even when its value is null; whether the null pair appears in the
        // output then depends on the writer's serializeNulls setting.
        writer.name("claim")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.claim)
        writer.name("reference")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.reference)
        writer.name("relationship")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.relationship)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(53).append("GeneratedJsonAdapter(").append("FHIRExplanationOfBenefitRelated")
            .append(')').toString()
    }
}
