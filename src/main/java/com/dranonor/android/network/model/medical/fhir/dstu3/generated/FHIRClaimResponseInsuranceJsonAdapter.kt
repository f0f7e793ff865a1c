/*
 * Moshi adapter that reads and writes FHIRClaimResponseInsurance as a JSON object. fromJson walks
 * the keys once, keeps each value in a local, and clears a bit in mask0 for every defaultable key
 * it sees. coverage, focal and sequence have no defaults: a JSON null for any of them fails at
 * once, and an absent one fails after the object is closed. When all six defaultable keys were
 * present, the public constructor is called. Otherwise a cached reflective constructor receives
 * the mask so that it can fill the defaults. toJson writes the nine keys in declaration order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRClaimResponseInsuranceJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRClaimResponseInsurance>() {
    /**
     * Indices 0 to 8 follow this order; "resourceType" is not listed, so it is skipped on read and
     * classResourceType is passed as null.
     */
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Both this adapter and fHIRCBReferenceAdapter come from the same class; the field name
     * records which property each one serves: nullable claimResponse or required coverage.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?>
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference>
    private val booleanAdapter: JsonAdapter<Boolean>
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?>
    private val intAdapter: JsonAdapter<Int>
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?>
    /**
     * Written at most once per lookup and read by every fromJson call on the reflective path.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRClaimResponseInsurance>? = null

    init {
        options = JsonReader.Options.of("businessArrangement", "claimResponse", "coverage", "focal", "preAuthRef", "sequence", "modifierExtension", "extension", "id")

        nullableStringAdapter = moshi.adapter(
            String::class.java, emptySet(), "businessArrangement")
        nullableFHIRCBReferenceAdapter = moshi.adapter(FHIRCBReference::class.java, emptySet(), "claimResponse")
        fHIRCBReferenceAdapter = moshi.adapter(FHIRCBReference::class.java, emptySet(), "coverage")
        booleanAdapter = moshi.adapter(
            Boolean::class.java, emptySet(),
            "focal"
        )
        nullableArrayOfStringAdapter = moshi.adapter(
            Types.arrayOf(
                String::class.java
            ), emptySet(),
            "preAuthRef"
        )
        intAdapter = moshi.adapter(
            Int::class.java, emptySet(), "sequence")
        nullableArrayOfFHIRExtensionAdapter = moshi.adapter(
            Types.arrayOf(
                FHIRExtension::class.java
            ), emptySet(),
            "modifierExtension"
        )
    }

    override fun fromJson(reader: JsonReader): FHIRClaimResponseInsurance {
        reader.beginObject()
        // Bit n is cleared when defaultable key n is read: 1, 2, 16, 64, 128 and 256 for indices
        // 0, 1, 4, 6, 7 and 8. The required indices 2, 3 and 5 never touch the mask.
        var mask0 = -1
        var businessArrangement: String? = null
        var claimResponse: FHIRCBReference? = null
        var coverage: FHIRCBReference? = null
        var focal: Boolean? = null
        var preAuthRef: Array<String>? = null
        var sequence: Int? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    businessArrangement = nullableStringAdapter!!.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    claimResponse = nullableFHIRCBReferenceAdapter!!.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A JSON null here fails immediately with unexpectedNull, naming both the
                    // property and the JSON key.
                    coverage = fHIRCBReferenceAdapter!!.fromJson(reader)
                    if (coverage == null) throw Util.unexpectedNull("coverage", "coverage", reader)
                }
                3 -> {
                    // booleanAdapter rejects JSON null by its own type, but the check keeps the
                    // contract explicit for the local Boolean?.
                    focal = booleanAdapter!!.fromJson(reader)
                    if (focal == null) {
                        throw Util.unexpectedNull(
                            "focal", "focal", reader
                       )
                    }
                }
                4 -> {
                    preAuthRef = nullableArrayOfStringAdapter!!.fromJson(reader)
                    // Clearing the bit even for an explicit null means the constructor receives
                    // null instead of its default.
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    sequence = intAdapter!!.fromJson(reader)
                    if (sequence == null) {
                        throw Util.unexpectedNull(
                            "sequence", "sequence", reader
                        )
                    }
                }
                6 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter!!.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter!!.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    id = nullableStringAdapter!!.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property that was read; set bits select defaults in the synthetic constructor.
        return if (mask0 == -468) {
            // The trailing resourceType parameter is left to its default here.
            FHIRClaimResponseInsurance(
                businessArrangement,
                claimResponse,
                coverage ?: throw Util.missingProperty("coverage", "coverage", reader),
                focal ?: throw Util.missingProperty("focal", "focal", reader),
                preAuthRef,
                sequence
                    ?: throw Util.missingProperty("sequence", "sequence", reader),
                modifierExtension,
                extensions,
                id
            )
        } else {
            // Reads the volatile field once into a local so that the null check and the use see
            // the same value.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types must match the synthetic defaults constructor exactly: ten
                // declared parameters, the int mask, then the Util.DEFAULT_CONSTRUCTOR_MARKER marker.
                localConstructor = FHIRClaimResponseInsurance::class.java.getDeclaredConstructor(*arrayOf(
                    String::class.java,
                    FHIRCBReference::class.java,
                    FHIRCBReference::class.java,
                    Boolean::class.java,
                    Array<String>::class.java,
                    Int::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ))
                constructorRef = localConstructor
            }

            // The null after id goes to classResourceType, whose bit 512 is still set, so it gets
            // its default. mask0 and the null marker close the argument list.
            localConstructor!!.newInstance(businessArrangement,
                claimResponse,
                coverage ?: throw Util.missingProperty("coverage", "coverage", reader),
                focal ?: throw Util.missingProperty("focal", "focal", reader),
                preAuthRef,
                sequence
                    ?: throw Util.missingProperty("sequence", "sequence", reader),
                modifierExtension,
                extensions,
                id, null, mask0, null)
        }
    }

    /**
     * Writes all nine keys even when optional values are null; the writer's serializeNulls setting
     * decides whether those names are emitted.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: FHIRClaimResponseInsurance?
    ) {
        if (value_ == null) {
            // This adapter accepts no null root value; nullSafe() wraps it so that a null is
            // written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businessArrangement")
        nullableStringAdapter!!.toJson(writer, value_.businessArrangement)
        writer.name("claimResponse")
        nullableFHIRCBReferenceAdapter!!.toJson(writer, value_.claimResponse)
        writer.name("coverage")
        fHIRCBReferenceAdapter!!.toJson(writer, value_.coverage)
        writer.name("focal")
        booleanAdapter!!.toJson(writer, value_.focal)
        writer.name("preAuthRef")
        nullableArrayOfStringAdapter!!.toJson(writer, value_.preAuthRef)
        writer.name("sequence")
        intAdapter!!.toJson(writer, value_.sequence)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter!!.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter!!.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter!!.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 48 equals the length of "GeneratedJsonAdapter(FHIRClaimResponseInsurance)".
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter").append('(').append("FHIRClaimResponseInsurance").append(')')
        return sb.toString()
    }
}
