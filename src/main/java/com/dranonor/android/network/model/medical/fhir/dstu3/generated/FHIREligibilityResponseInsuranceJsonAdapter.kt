/*
 * Converts between FHIREligibilityResponseInsurance objects and JSON objects with six keys,
 * handing each value to a Moshi adapter resolved once when this adapter is built. fromJson reads
 * keys in any order into locals and clears one bit of a mask for each key it sees. If every key
 * was seen it calls the primary constructor; otherwise it calls the Kotlin defaults constructor
 * through reflection, so absent properties take their declared defaults. toJson writes the six
 * keys in a fixed order. The reflective constructor is looked up on first need and cached in a
 * volatile field shared by all calls.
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
 * An adapter which deserializes and serializes models to JSON,
 * using standard Moshi encapsulation
 */
class FHIREligibilityResponseInsuranceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIREligibilityResponseInsurance>() {

    /**
     * Holds the defaults constructor after its first lookup; volatile so a value stored by one
     * thread is seen by others, and two threads racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIREligibilityResponseInsurance>? = null

    /**
     * selectName returns a key's index in this list, so this order must match the branch numbers
     * in fromJson and the bit each branch clears (index i clears bit 2^i).
     */
    private val options = JsonReader.Options.of("benefitBalance", "contract", "coverage", "modifierExtension",
        "extension", "id")

    /**
     * Resolved from Moshi once per adapter instance; the trailing name only goes to the lookup,
     * since JSON keys come from options and writer.name.
     */
    private val nullableArrayOfFHIREligibilityResponseInsuranceBenefitBalanceAdapter:
        JsonAdapter<Array<FHIREligibilityResponseInsuranceBenefitBalance>?> =
        moshi.adapter(
            Types.arrayOf(FHIREligibilityResponseInsuranceBenefitBalance::class.java),
            setOf(), "benefitBalance"
        )

    /**
     * Shared by contract and coverage.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, setOf(), "contract")

    /**
     * Shared by modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), setOf(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "id")

    override fun fromJson(reader: JsonReader): FHIREligibilityResponseInsurance? {
        var benefitBalances: Array<FHIREligibilityResponseInsuranceBenefitBalance>? = null
        var contract: FHIRCBReference? = null
        var coverage: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with all bits set, and each key found clears its bit, so a set bit means the key
        // never appeared; a key present with JSON null still clears its bit and passes null
        // instead of the default, and a repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name, skip it.
                -1 -> {
                    // Both name and value are skipped so the reader lands on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    benefitBalances = nullableArrayOfFHIREligibilityResponseInsuranceBenefitBalanceAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    contract = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    coverage = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 to 5 of -1 gives -64, meaning all six keys appeared; JSON lacking only
        // id leaves bit 5 set, giving -32, and takes the else branch.
        if (mask0 == -64) {

            return FHIREligibilityResponseInsurance(
                benefitBalances,
                contract,
                coverage,
                modifierExtension,
                extension,
                id
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor
            val localConstructorRef = constructorRef
            val localConstructor: Constructor<FHIREligibilityResponseInsurance>
            if (localConstructorRef == null) {
                // The parameter types must match the defaults constructor exactly, ending with the
                // Int mask and Moshi's marker class, or getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = FHIREligibilityResponseInsurance::class.java.getDeclaredConstructor(
                    *arrayOf<Class<*>>(
                        Array<FHIREligibilityResponseInsuranceBenefitBalance>::class.java,
                        FHIRCBReference::class.java,
                        FHIRCBReference::class.java,
                        Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER!!
                    )
                )
                this.constructorRef = localConstructor
            } else {
                localConstructor = localConstructorRef
            }
            // Arguments follow the parameter list above in order; a set bit in mask0 makes the
            // constructor use that parameter's default, so the null held for an absent key is
            // ignored.
            return localConstructor.newInstance(
                benefitBalances,
                contract,
                coverage,
                modifierExtension,
                extension,
                id,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIREligibilityResponseInsurance?) {
        // Throws rather than writing JSON null; callers that need nulls wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether or not its value is null; with the writer's serializeNulls
        // off, Moshi's default, a null value drops its name too.
        writer.beginObject()
        writer.name("benefitBalance")
        nullableArrayOfFHIREligibilityResponseInsuranceBenefitBalanceAdapter.toJson(writer, value_.benefitBalance)
        writer.name("contract")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.contract)
        writer.name("coverage")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.coverage)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The extension key is written from the fhirExtension property.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FHIREligibilityResponseInsurance)"
    }
    
}
