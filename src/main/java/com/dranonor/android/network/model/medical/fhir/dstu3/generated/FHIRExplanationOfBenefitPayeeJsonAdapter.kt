/*
 * Moshi adapter that converts FHIRExplanationOfBenefitPayee objects to and from JSON objects with
 * the keys party, resourceType, type, modifierExtension, extension and id. fromJson reads these
 * keys in any order into locals and hands each value to a per-type adapter obtained from the Moshi
 * instance at construction. It also records in a bitmask which keys appeared. That mask decides
 * whether the plain constructor is called or a default-argument constructor found by reflection
 * and cached in constructorRef. toJson writes the six keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress(
    "DeprecatedCallableAddReplaceWith",
    "UNCHECKED_CAST",
    "unused"
)
class FHIRExplanationOfBenefitPayeeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRExplanationOfBenefitPayee>() {
    /**
     * The index of each name here is what selectName returns, so the when branches 0 to 5 must
     * stay in this order; the key extension fills the fhirExtension property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("party", "resourceType", "type",
            "modifierExtension", "extension", "id")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "party")

    /**
     * One adapter serves both resourceType and type, since both hold a FHIRCodeableConcept.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "resourceType")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Default-argument constructor, looked up the first time a key is missing and reused
     * afterwards; two threads racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRExplanationOfBenefitPayee>? = null

    override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitPayee {
        var party: FHIRCBReference? = null
        var resourceType: FHIRCodeableConcept? = null
        var type: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with every bit set, and each key read clears its own bit (party is bit 0, id is
        // bit 5), so a bit still set later means the property was absent and should take its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    party = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    resourceType = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when all six low bits were cleared, that is, when every known key appeared,
        // so no default is needed. Example: a body with just party and id leaves 0xffffffde, which
        // takes the else branch.
        if (mask0 == 0xffffffc0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return FHIRExplanationOfBenefitPayee(
                    party	= party,
        resourceType	= resourceType,
        type	= type,
        modifierExtension	= modifierExtension,
        fhirExtension	= extension,
        id	= id
            )
        } else {
            // Kotlin's synthetic constructor takes the regular parameters, then an int mask and a
            // DefaultConstructorMarker; set mask bits tell it which parameters to replace with
            // their defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FHIRExplanationOfBenefitPayee> = this.constructorRef ?:
            FHIRExplanationOfBenefitPayee::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
                    FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // The seventh object slot gets null, and its bit 0x40 is never cleared above, so the
            // constructor always applies that parameter's default.
            return localConstructor.newInstance(
                    party,
        resourceType,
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

    override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefitPayee?) {
        // Only non-null values are accepted; callers that may pass null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is named even when its value is null; the nested adapter then emits a JSON
        // null, and Moshi's writer drops such pairs unless serializeNulls is on.
        writer.beginObject()
        writer.name("party")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.party)

        writer.name("resourceType")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.resourceType)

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
        // 51 is the exact length of the result: 21 prefix characters, 29 for the class name and
        // the closing parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("FHIRExplanationOfBenefitPayee").append(')')
        }
    }
}
