/*
 * Moshi adapter that maps FHIRExplanationOfBenefitPayment to and from a JSON object with nine
 * keys. fromJson fills nine locals from whatever keys arrive and clears one mask bit per key. It
 * then uses that mask to choose between the direct constructor and a cached default-argument
 * constructor found by reflection. Per-type adapters are built once from the Moshi instance and
 * shared between fields of the same type. toJson writes all nine keys in the order of options; a
 * resourceType key has no option here, so it is skipped on read and never written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate

@Suppress(
    "DeprecatedCallableAddReplaceWith",
    "UNCHECKED_CAST",
    "unused"
)
class FHIRExplanationOfBenefitPaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRExplanationOfBenefitPayment>() {
    /**
     * The indices 0 to 8 that selectName returns follow this order and pick the matching when
     * branch and mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adjustment", "adjustmentReason",
            "amount", "date", "identifier", "type", "modifierExtension", "extension", "id")

    /**
     * Shared by adjustment and amount.
     */
    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> = moshi.adapter(FHIRMoney::class.java,
            emptySet(), "adjustment")

    /**
     * Shared by adjustmentReason and type.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "adjustmentReason")

    private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
            moshi.adapter(FHIRCBDate::class.java, emptySet(), "date")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
            moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

    /**
     * Serves both modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Default-argument constructor, filled on the first read that lacks a key and reused
     * afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRExplanationOfBenefitPayment>? = null

    override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitPayment {
        var adjustment: FHIRMoney? = null
        var adjustmentReason: FHIRCodeableConcept? = null
        var amount: FHIRMoney? = null
        var date: FHIRCBDate? = null
        var identifier: FHIRIdentifier? = null
        var type: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set, and branch n clears bit n, from 0x1 for adjustment up to 0x100 for
        // id.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adjustment = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    adjustmentReason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    amount = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    date = nullableFHIRCBDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only 0xfffffe00, with all nine low bits cleared, means every key was present and no
        // default is needed. Example: a body carrying only amount and date clears bits 2 and 3,
        // leaving 0xfffffff3, so the reflective path runs.
        return if (mask0 == 0xfffffe00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            FHIRExplanationOfBenefitPayment(
                    adjustment	= adjustment,
        adjustmentReason	= adjustmentReason,
        amount	= amount,
        date	= date,
        identifier	= identifier,
        type	= type,
        modifierExtension	= modifierExtension,
        fhirExtension	= extension,
        id	= id
            )
        } else {
            // The parameter list mirrors the default-argument constructor: ten object parameters,
            // then the int mask, then DefaultConstructorMarker; if the list differs,
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FHIRExplanationOfBenefitPayment> = this.constructorRef ?:
            FHIRExplanationOfBenefitPayment::class.java.getDeclaredConstructor(FHIRMoney::class.java,
                    FHIRCodeableConcept::class.java, FHIRMoney::class.java, FHIRCBDate::class.java, FHIRIdentifier::class.java,
                    FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // classResourceType receives null with bit 0x200 still set, so its default applies;
            // the trailing null fills the marker slot.
            localConstructor.newInstance(
                    adjustment,
        adjustmentReason,
        amount,
        date,
        identifier,
        type,
        modifierExtension,
        extension,
        id,
        null,
            mask0,
        /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefitPayment?) {
        if (value_ == null) {
            // Rejects null instead of writing it; wrapping this adapter with nullSafe() handles
            // nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("adjustment")
        nullableFHIRMoneyAdapter.toJson(writer, value_.adjustment)

        writer.name("adjustmentReason")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.adjustmentReason)

        writer.name("amount")
        nullableFHIRMoneyAdapter.toJson(writer, value_.amount)

        writer.name("date")
        nullableFHIRCBDateAdapter.toJson(writer, value_.date)

        writer.name("identifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)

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

    override fun toString(): String {
        // 53 matches the result length: 21 prefix characters, 31 for the class name and one
        // parenthesis.
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("FHIRExplanationOfBenefitPayment").append(')')
        }
    }
}
