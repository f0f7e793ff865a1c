/*
 * Reads and writes FHIRSpecimenContainer as JSON through Moshi, delegating each field to a nested
 * adapter taken from the Moshi instance when this adapter is built. fromJson maps each recognised
 * key to a local variable and clears that key's bit in a mask. It then builds the object directly
 * when all ten keys appeared, or otherwise through a cached reflective constructor that fills
 * missing parameters with defaults. toJson emits the same ten keys in a fixed order and never
 * writes "resourceType".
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
 * The nested adapter lookups happen in the field initializers, once per adapter instance, and are
 * reused by every fromJson and toJson call.
 */
class FHIRSpecimenContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRSpecimenContainer>() {
    /**
     * The index of each name is what selectName returns, so the order must line up with the when
     * branches and their mask bits. The JSON key "description" maps to the fhirDescription
     * property. "resourceType" is not listed and is skipped on read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additiveCodeableConcept",
            "additiveReference", "capacity", "description", "identifier", "specimenQuantity", "type",
            "modifierExtension", "extension", "id")

    /**
     * Reused for additiveCodeableConcept and type, which share this type.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "additiveCodeableConcept")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "additiveReference")

    /**
     * Reused for both capacity and specimenQuantity.
     */
    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
            moshi.adapter(FHIRQuantity::class.java, emptySet(), "capacity")

    /**
     * Reused for both the description and id values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fhirDescription")

    /**
     * Built from Types.arrayOf so that Moshi reads a JSON array into a typed Array of
     * FHIRIdentifier.
     */
    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRSpecimenContainer>? = null

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun fromJson(reader: JsonReader): FHIRSpecimenContainer {
        var additiveCodeableConcept: FHIRCodeableConcept? = null
        var additiveReference: FHIRCBReference? = null
        var capacity: FHIRQuantity? = null
        var fhirDescription: String? = null
        var identifier: Array<FHIRIdentifier>? = null
        var specimenQuantity: FHIRQuantity? = null
        var type: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // One bit per constructor parameter; a bit is cleared once its value has been read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key appears twice, the later value replaces the earlier one. A JSON null
            // still clears the bit and leaves null in the variable.
            when (reader.selectName(options)) {
                0 -> {
                    additiveCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    additiveReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    capacity = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    fhirDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    specimenQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                -1 -> {
                    // Consumes the unmatched name and its whole value, nested objects included, so
                    // parsing resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffc00 only when bits 0 to 9 are all cleared, that is, when all ten
        // keys were read. Bit 10, for classResourceType, stays set and leaves that parameter at
        // its default. Example: a body with only "description" and "type" gives -1 with 0x8 and
        // 0x40 cleared, which is 0xffffffb7, so the reflective branch runs.
        if (mask == 0xfffffc00.toInt()) {
            return FHIRSpecimenContainer(
                    additiveCodeableConcept = additiveCodeableConcept,
                    additiveReference = additiveReference,
                    capacity = capacity,
                    fhirDescription = fhirDescription,
                    identifier = identifier,
                    specimenQuantity = specimenQuantity,
                    type = type,
                    modifierExtension = modifierExtension,
                    fhirExtension = fhirExtension,
                    id = id
            )
        } else {
            // The parameter types are the eleven declared constructor parameters in order,
            // followed by the Int mask and Kotlin's default-constructor marker. This list has to
            // track any change to FHIRSpecimenContainer's primary constructor, or the lookup
            // fails.
            val localConstructor: Constructor<FHIRSpecimenContainer> =
                this.constructorRef ?:
                FHIRSpecimenContainer::class.java.getDeclaredConstructor(
                        FHIRCodeableConcept::class.java,
                        FHIRCBReference::class.java,
                        FHIRQuantity::class.java,
                        String::class.java,
                        Array<FHIRIdentifier>::class.java,
                        FHIRQuantity::class.java,
                        FHIRCodeableConcept::class.java,
                        Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Positions whose bit is still set in mask get their default value, so the nulls
            // passed for unread fields and for classResourceType are ignored. The final null
            // occupies the marker parameter.
            return localConstructor.newInstance(
                    additiveCodeableConcept,
                    additiveReference,
                    capacity,
                    fhirDescription,
                    identifier,
                    specimenQuantity,
                    type,
                    modifierExtension,
                    fhirExtension,
                    id,
                    null,
                    mask,
            null
            )	as FHIRSpecimenContainer}
    }

    override fun toJson(writer: JsonWriter, fhirSpecimenContainer: FHIRSpecimenContainer?) {
        // Rejects a null root object; individual null fields go on to the nested adapters.
        if (fhirSpecimenContainer == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written every time. Null pairs may be dropped from the output
        // depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("additiveCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, fhirSpecimenContainer.additiveCodeableConcept)
        writer.name("additiveReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, fhirSpecimenContainer.additiveReference)
        writer.name("capacity")
        nullableFHIRQuantityAdapter.toJson(writer, fhirSpecimenContainer.capacity)
        // Writes the fhirDescription property back out under the JSON key "description", matching
        // the name used when reading.
        writer.name("description")
        nullableStringAdapter.toJson(writer, fhirSpecimenContainer.fhirDescription)
        writer.name("identifier")

        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, fhirSpecimenContainer.identifier)
        writer.name("specimenQuantity")
        nullableFHIRQuantityAdapter.toJson(writer, fhirSpecimenContainer.specimenQuantity)
        writer.name("type")
        nullableFHIRCodeableConceptAdapter.toJson(writer, fhirSpecimenContainer.type)
        writer.name("modifierExtension")

        nullableArrayOfFHIRExtensionAdapter.toJson(writer, fhirSpecimenContainer.modifierExtension)
        writer.name("extension")

        nullableArrayOfFHIRExtensionAdapter.toJson(writer, fhirSpecimenContainer.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, fhirSpecimenContainer.id)
        writer.endObject()
    }

    /**
     * A capacity of 43 is the exact length: 21 characters for "GeneratedJsonAdapter(", 21 for
     * "FHIRSpecimenContainer" and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("FHIRSpecimenContainer").append(')')
        }
}
