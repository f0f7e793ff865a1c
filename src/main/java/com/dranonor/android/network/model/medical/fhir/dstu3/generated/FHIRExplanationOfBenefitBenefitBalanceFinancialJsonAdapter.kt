/*
 * Converts between JSON objects and FHIRExplanationOfBenefitBenefitBalanceFinancial values using
 * Moshi. fromJson reads each known key through a delegate adapter built once in the constructor.
 * It records in a bit mask which optional keys appeared, then builds the object. When every
 * optional key was seen, it calls the plain constructor. Otherwise it uses a cached reflective
 * constructor that receives the mask, so the class's own defaults fill in the absent keys. toJson
 * writes the nine keys back in a fixed order. "type" is the only required property: a JSON null
 * and a missing key both fail.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRExplanationOfBenefitBenefitBalanceFinancialJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRExplanationOfBenefitBenefitBalanceFinancial>() {
    /**
     * selectName returns the index of the matched name in this list, and the when branches in
     * fromJson are keyed to these indices. Inserting or reordering a name therefore shifts every
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowedMoney", "allowedString", "allowedUnsignedInt",
            "type", "usedMoney", "usedUnsignedInt", "modifierExtension", "extension", "id")

    /**
     * The last argument only names the property in Moshi's error messages. This one adapter serves
     * both allowedMoney and usedMoney.
     */
    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> = moshi.adapter(FHIRMoney::class.java, emptySet(), "allowedMoney")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "allowedString")
    /**
     * javaObjectType asks for the boxed Integer, so a JSON null yields null instead of failing as
     * a primitive int would. This adapter is shared by allowedUnsignedInt and usedUnsignedInt.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "allowedUnsignedInt")
    /**
     * Although this adapter is typed non-null, a JSON null still comes back as null, which is why
     * fromJson checks its result for "type".
     */
    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")
    /**
     * Shared by modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRExplanationOfBenefitBenefitBalanceFinancial>? = null

    override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitBenefitBalanceFinancial {
        var allowedMoney: FHIRMoney? = null
        var allowedString: String? = null
        var allowedUnsignedInt: Int? = null
        var type: FHIRCodeableConcept? = null
        var usedMoney: FHIRMoney? = null
        var usedUnsignedInt: Int? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values. A repeated key
            // overwrites the earlier value. A key given as explicit JSON null still clears its
            // bit, so that property ends up null rather than taking the class default.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    allowedMoney = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    allowedString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    allowedUnsignedInt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                // "type" has no default, so it has no mask bit; bit 0x8 is left set for it.
                3 -> type = fHIRCodeableConceptAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> {
                    usedMoney = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    usedUnsignedInt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties present: call the primary constructor directly
        return if (mask0 == 0xfffffe08.toInt()) {
            // 0xfffffe08 is -1 with bits 0x1, 0x2, 0x4, 0x10, 0x20, 0x40, 0x80 and 0x100 cleared,
            // which means every optional key was read. For example, if only type and id were read,
            // mask0 is 0xfffffeff and the reflective branch runs instead.
            @Suppress("UNCHECKED_CAST")
            FHIRExplanationOfBenefitBenefitBalanceFinancial(
                    allowedMoney = allowedMoney,
                    allowedString = allowedString,
                    allowedUnsignedInt = allowedUnsignedInt,
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    usedMoney = usedMoney,
                    usedUnsignedInt = usedUnsignedInt,
                    modifierExtension = modifierExtension,
                    fhirExtension = extension,
                    id = id
            )
        } else {
            // The parameter list is the nine properties, one more String, the Int mask and Moshi's
            // marker class. This matches the synthetic constructor Kotlin emits for constructors
            // with default arguments, and getDeclaredConstructor throws if the class's parameters
            // differ.
            val localConstructor: Constructor<FHIRExplanationOfBenefitBenefitBalanceFinancial> = this.constructorRef ?:
                    FHIRExplanationOfBenefitBenefitBalanceFinancial::class.java.getDeclaredConstructor(
                            FHIRMoney::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            FHIRCodeableConcept::class.java,
                            FHIRMoney::class.java,
                            Int::class.javaObjectType,
                            Array<FHIRExtension>::class.java,
                            Array<FHIRExtension>::class.java,
                            String::class.java,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The extra String gets null. Its bit (0x200) is never cleared, so the constructor
            // applies its default, as it does for every optional key absent from the JSON. The
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                    allowedMoney,
                    allowedString,
                    allowedUnsignedInt,
                    type ?: throw Util.missingProperty("type", "type", reader),
                    usedMoney,
                    usedUnsignedInt,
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
     * Passes every property to its delegate, nulls included; whether a null keeps its key is
     * decided by the writer's serializeNulls setting. fhirExtension is written under "extension",
     * mirroring fromJson. A null value_ throws because this adapter is not itself null-safe.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefitBenefitBalanceFinancial?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowedMoney")
        nullableFHIRMoneyAdapter.toJson(writer, value_.allowedMoney)
        writer.name("allowedString")
        nullableStringAdapter.toJson(writer, value_.allowedString)
        writer.name("allowedUnsignedInt")
        nullableIntAdapter.toJson(writer, value_.allowedUnsignedInt)
        writer.name("type")
        fHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("usedMoney")
        nullableFHIRMoneyAdapter.toJson(writer, value_.usedMoney)
        writer.name("usedUnsignedInt")
        nullableIntAdapter.toJson(writer, value_.usedUnsignedInt)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 69 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 47 for the class
     * name and 1 for ')'.
     */
    override fun toString(): String = buildString(69) { append("GeneratedJsonAdapter(").append("FHIRExplanationOfBenefitBenefitBalanceFinancial").append(')') }
}
