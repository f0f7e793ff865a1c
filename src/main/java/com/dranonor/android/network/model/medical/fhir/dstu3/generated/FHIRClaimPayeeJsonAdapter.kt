/*
 * Converts FHIRClaimPayee objects to and from JSON objects with Moshi, handing each field to a
 * child adapter resolved once from the Moshi instance. fromJson reads keys in any order and clears
 * a bit in an int mask for each optional field it sees. It then builds the object with the plain
 * constructor when all five optional fields appeared, and otherwise with a reflective defaults
 * constructor cached in constructorRef. toJson writes the six names in a fixed order.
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

/**
 * Generated code.
 */
class FHIRClaimPayeeJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRClaimPayee>() {
    /**
     * selectName returns the index of the matched name in this list, so this order fixes the
     * branch numbers in fromJson and each field's mask bit. Index n uses bit 1 shl n; for example,
     * "modifierExtension" at index 3 uses bit 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("party", "resourceType",
            "type", "modifierExtension", "extension", "id")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?>
            = moshi.adapter(FHIRCBReference::class.java, emptySet(), "party")

    private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?>
            = moshi.adapter(FHIRCoding::class.java, emptySet(), "resourceType")

    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept>
            = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?>
            = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * The first fromJson call that takes the defaults path fills this in. It is volatile so other
     * threads see the stored constructor and skip the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRClaimPayee>? = null

    override fun fromJson(reader: JsonReader): FHIRClaimPayee {
        reader.beginObject()
        // All bits start at 1, which the defaults constructor reads as "use the default". A field
        // that is present clears its bit even when its JSON value is null, so an explicit null
        // overrides the default.
        var mask = -1
        var party: FHIRCBReference? = null
        var resourceType: FHIRCoding? = null
        var type: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null



        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    party = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    // Set the bit to 0, to signify that the property is set
                    mask = mask and 1.inv()
                    continue
                }
                1 -> {
                    resourceType = nullableFHIRCodingAdapter.fromJson(reader)
                    // Set the bit to 0, to signify that the property is set
                    mask = mask and 2.inv()
                    continue
                }
                2 -> {
                    // type has no mask bit. An explicit null fails here, while an absent key is
                    // only caught after the loop. A repeated key of any field overwrites the
                    // earlier value.
                    type = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type", "type", reader)
                    continue
                }
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // Set the bit to 0, to signify that the property is set
                    mask = mask and 8.inv()
                    continue
                }
                4 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // Set the bit to 0, to signify that the property is set
                    mask = mask and 16.inv()
                    continue
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Set the bit to 0, to signify that the property is set
                    mask = mask and 32.inv()
                }
                else -> continue
            }
        }
        reader.endObject()
        // -60 is -1 with bits 1, 2, 8, 16 and 32 cleared (they sum to 59, and -1 and 59.inv() is
        // -60). It therefore matches only when party, resourceType, modifierExtension, extension
        // and id were all present.
        if (mask == -60) {
            // Every optional property was read; call the constructor directly
            return FHIRClaimPayee(
                    party,
                    resourceType,
                    type ?: throw Util.missingProperty("type", "type", reader),
                    modifierExtension,
                    extensions,
                    id
            )
        }
        // Some properties are missing; use the synthetic constructor that fills in defaults
        val localConstructor: Constructor<FHIRClaimPayee>? = constructorRef
        val result = if (localConstructor == null) {
            // Looks up the Kotlin defaults constructor: the seven declared parameter types, then
            // the int mask and a marker type whose argument is always passed as null.
            val constructor = FHIRClaimPayee::class.java.getDeclaredConstructor(
                    FHIRCBReference::class.java,
                    FHIRCoding::class.java,
                    FHIRCodeableConcept::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                    .also { this.constructorRef = it }
            // The seventh argument is null and its mask bit (64) is never cleared, so that
            // parameter takes its declared default. A missing type still throws before any
            // instance is made.
            constructor.newInstance(
                    party,
                resourceType,
                type ?: throw Util.missingProperty("type", "type", reader),
                    modifierExtension,
                    extensions,
                    id,
                    null,
                    mask,
                    null
            )
        } else {
            localConstructor.newInstance(
                    party,
                resourceType,
                type ?: throw Util.missingProperty("type", "type", reader),
                    modifierExtension,
                    extensions,
                    id,
                    null,
                    mask,
                    null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: FHIRClaimPayee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("party")

        nullableFHIRCBReferenceAdapter.toJson(writer, value_.party)
        writer.name("resourceType")

        nullableFHIRCodingAdapter.toJson(writer, value_.resourceType)
        writer.name("type")

        fHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("modifierExtension")

        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")

        // The property fhirExtension is written under the JSON name extension, which is the same
        // key branch 4 of fromJson reads.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")

        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact result length: 21 characters of prefix, 14 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("FHIRClaimPayee").append(')')
        }
}
