/*
 * Converts FHIRClaimProcedure objects to and from JSON objects with Moshi, delegating each field
 * to a child adapter resolved once from the Moshi instance. fromJson reads keys in any order,
 * keeps the required sequence in a nullable local, and clears a bit in an int mask for each
 * optional field present. It ends by calling either the plain constructor, when all six optional
 * fields were seen, or a reflective defaults constructor cached in constructorRef. toJson writes
 * the seven names in a fixed order.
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

/**
 * Generated code.
 */
class FHIRClaimProcedureJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRClaimProcedure>() {
    /**
     * The list index is both the branch number in fromJson and the mask bit exponent; for example,
     * "extension" at index 5 uses bit 32. "resourceType" is absent from the list, so that key is
     * skipped on reading, and classResourceType always gets its declared default of null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "procedureCodeableConcept",
            "procedureReference", "sequence", "modifierExtension", "extension", "id")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?>
            = moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?>
            = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "procedureCodeableConcept")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?>
            = moshi.adapter(FHIRCBReference::class.java, emptySet(), "procedureReference")

    /**
     * This is a primitive Int adapter, so a JSON null for sequence yields null here and is
     * rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "sequence")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?>
            = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * The first defaults-path call stores the looked-up constructor here. It is volatile so other
     * threads reuse it instead of repeating the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRClaimProcedure>? = null

    override fun fromJson(reader: JsonReader): FHIRClaimProcedure {
        // Declared as a nullable Int so that "never read" can be told apart from any real number,
        // including 0. Absence is only reported once the object has been fully read.
        var sequence: Int? = null
        reader.beginObject()
        // Starting at -1 marks every parameter as "use the default". A present optional field
        // clears its bit even when its value is null, so an explicit null replaces the default.
        var mask = -1
        var date: FHIRCBDateTime? = null
        var procedureCodeableConcept: FHIRCodeableConcept? = null
        var procedureReference: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null



        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, including resourceType, are consumed name and value so the
                    // loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    // Set the bit to 0, to signify that the property is set
                    mask = mask and 1.inv()
                    continue
                }
                1 -> {
                    procedureCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    // Set the bit to 0, to signify that the property is set
                    mask = mask and 2.inv()
                    continue
                }
                2 -> {
                    procedureReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    // Set the bit to 0, to signify that the property is set
                    mask = mask and 4.inv()
                    continue
                }
                3 -> {
                    // sequence gets no mask bit because it has no default. A JSON null throws
                    // here, while a missing key throws later in missingProperty. A repeated key of
                    // any field overwrites the earlier value.
                    sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
                            "sequence", reader)
                    continue
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // Set the bit to 0, to signify that the property is set
                    mask = mask and 16.inv()
                    continue
                }
                5 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // Set the bit to 0, to signify that the property is set
                    mask = mask and 32.inv()
                    continue
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Set the bit to 0, to signify that the property is set
                    mask = mask and 64.inv()
                }
                else -> continue
            }
        }
        reader.endObject()
        // -120 is -1 with bits 1, 2, 4, 16, 32 and 64 cleared (they sum to 119, and -1 and
        // 119.inv() is -120). It matches only when date, both procedure fields, modifierExtension,
        // extension and id were all present.
        if (mask == -120) {
            // Every optional property was read; call the constructor directly
            return FHIRClaimProcedure(
                    date,
                    procedureCodeableConcept,
                    procedureReference,
                    sequence ?: throw Util.missingProperty("sequence",
                            "sequence", reader),
                    modifierExtension,
                    extensions,
                    id
            )
        }
        // Some properties are missing; use the synthetic constructor that fills in defaults
        val localConstructor: Constructor<FHIRClaimProcedure>? = constructorRef
        val result = if (localConstructor == null) {
            // The defaults constructor takes the eight declared parameter types, including the
            // primitive int for sequence, followed by the int mask and a marker type.
            val constructor = FHIRClaimProcedure::class.java.getDeclaredConstructor(
                    FHIRCBDateTime::class.java,
                    FHIRCodeableConcept::class.java,

                    FHIRCBReference::class.java,
                    Int::class.javaPrimitiveType!!,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                    .also { this.constructorRef = it }
            // sequence is unboxed into the primitive slot after the missing check. The eighth
            // argument, classResourceType, is null and its bit 128 stays set, so the constructor
            // substitutes its default.
            constructor.newInstance(
                    date,
                    procedureCodeableConcept,
                    procedureReference,
                sequence ?: throw Util.missingProperty("sequence", "sequence",
                    reader),
                    modifierExtension,
                    extensions,
                    id,
                    null,
                    mask,
                    null
            )
        } else {
            // This takes the same arguments as the first lookup but reuses the cached constructor.
            localConstructor.newInstance(
                    date,
                    procedureCodeableConcept,

                    procedureReference,
                sequence ?: throw Util.missingProperty("sequence", "sequence",
                    reader),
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

    override fun toJson(writer: JsonWriter, value_: FHIRClaimProcedure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")

        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
        writer.name("procedureCodeableConcept")

        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.procedureCodeableConcept)
        writer.name("procedureReference")

        nullableFHIRCBReferenceAdapter.toJson(writer, value_.procedureReference)
        writer.name("sequence")

        // Always written as a number, since sequence is a non-null Int on the model.
        intAdapter.toJson(writer, value_.sequence)
        writer.name("modifierExtension")

        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")

        // The property fhirExtension is emitted under the JSON name extension, the key fromJson
        // reads at index 5.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")

        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact result length: 21 prefix characters, 18 for the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("FHIRClaimProcedure").append(')')
        }
}
