/*
 * Converts FHIRClaimInformation objects to and from JSON for Moshi. fromJson walks the object key
 * by key and matches each name against options by index. Each value goes to a per-type adapter
 * obtained from the Moshi instance when the adapter is built. A bitmask records which optional
 * keys appeared. The object is then built either through the primary constructor or, when some
 * optional keys were absent, through a defaults constructor that is looked up by reflection and
 * cached in constructorRef. toJson writes the same thirteen keys back in a fixed order through the
 * same delegate adapters.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.squareup.moshi.internal.Util

class FHIRClaimInformationJsonAdapter internal constructor(moshi: Moshi) :
    JsonAdapter<FHIRClaimInformation>() {

	/**
	 * selectName returns the index of the matched name in this list, and fromJson branches on that
	 * index, so "category" is 0 and "id" is 12; reordering this list without renumbering those
	 * branches would send values to the wrong fields.
	 */
	private val options = JsonReader.Options.of("category", "code", "reason",
			"sequence", "timingDate", "timingPeriod", "valueAttachment", "valueQuantity",
			"valueReference", "valueString", "modifierExtension", "extension", "id")

    /**
     * Although typed non-null, this adapter can still return null for a JSON null, which is why
     * fromJson checks category right after reading it.
     */
    private val fHIRCodeableConceptAdapter =
        moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(), "category")

    /**
     * Shared by the code and reason keys.
     */
    private val nullableFHIRCodeableConceptAdapter =
        moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "code")

    /**
     * A JSON null here makes fromJson throw unexpectedNull for sequence.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "sequence")

    private val nullableFHIRCBDateAdapter = moshi.adapter<FHIRCBDate?>(FHIRCBDate::class.java, emptySet(), "timingDate")

    private val nullableFHIRPeriodAdapter = moshi.adapter<FHIRPeriod?>(FHIRPeriod::class.java, emptySet(), "timingPeriod")

    private val nullableFHIRAttachmentAdapter = moshi.adapter<FHIRAttachment?>(FHIRAttachment::class.java, emptySet(), "valueAttachment")

    private val nullableFHIRQuantityAdapter = moshi.adapter<FHIRQuantity?>(FHIRQuantity::class.java, emptySet(), "valueQuantity")

    private val nullableFHIRCBReferenceAdapter = moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet<Annotation>(),
			"valueReference")

    /**
     * Shared by the valueString and id keys.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "valueString")

    /**
     * Shared by the modifierExtension and extension keys; fromJson stores its result in nullable
     * locals.
     */
    private val nullableArrayOfFHIRExtensionAdapter = moshi.adapter<Array<FHIRExtension>>(Types.arrayOf(FHIRExtension::class.java),
			emptySet<Annotation>(), "modifierExtension")

    /**
     * Starts null and is filled by the first fromJson call that needs the defaults constructor.
     * Concurrent first calls may each look it up, and the volatile field lets later calls see a
     * stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRClaimInformation>? = null

    override fun fromJson(reader: JsonReader): FHIRClaimInformation {
        // Each bit stands for one constructor parameter in declaration order, and a set bit means
        // that parameter takes its default. Starting at -1 sets every bit. Bits 0 (category) and 3
        // (sequence) are never cleared because those keys are required.
        var mask0 = -1
        var valueAttachment: FHIRAttachment? = null
        var category: FHIRCodeableConcept? = null
        var code: FHIRCodeableConcept? = null
        var reason: FHIRCodeableConcept? = null
        var sequence: Int? = null
        var timingDate: FHIRCBDate? = null
        var timingPeriod: FHIRPeriod? = null
        var valueQuantity: FHIRQuantity? = null
        var valueReference: FHIRCBReference? = null
        var valueString: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra keys in the input do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    category = fHIRCodeableConceptAdapter.fromJson(reader)
                    // A JSON null for category fails at once; an absent key is caught later by
                    // missingProperty.
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }
                1 -> {
                    code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    // -3 has every bit set except bit 1, so code counts as present even when its
                    // value was null. A repeated key overwrites the value and leaves the mask
                    // unchanged.
                    mask0 = mask0 and -3
                }
                2 -> {
                    reason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    sequence = intAdapter.fromJson(reader)
                    if (sequence == null) {
                        throw Util.unexpectedNull("sequence", "sequence", reader)
                    }
                }
                4 -> {
                    timingDate = nullableFHIRCBDateAdapter.fromJson(reader)
                    // Each later branch clears one more bit in the same way: -17 clears bit 4, -33
                    // clears bit 5, and so on up to -4097, which clears bit 12 for id.
                    mask0 = mask0 and -17
                }
                5 -> {
                    timingPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    valueAttachment = nullableFHIRAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    valueQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    valueReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    valueString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }
                11 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }
                12 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so the primary constructor can be used directly
        if (mask0 == -8183) {
            // Required values are still checked here, and a missing category or sequence throws
            // missingProperty naming the JSON key.
            return FHIRClaimInformation(category ?: throw Util.missingProperty("category",
					"category", reader), code, reason, sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
					timingDate, timingPeriod, valueAttachment, valueQuantity, valueReference, valueString,
					modifierExtension, extension, id)

        } else {
            // The volatile field is read once into a local, so the null check and the later use
            // see the same reference.
            val localConstructorRef = constructorRef
            val constructorRef: Constructor<FHIRClaimInformation>
            if (localConstructorRef == null) {
                // The lookup names fourteen parameter types, then an Int for the mask and the
                // marker type. The fourteenth type is a String with no key in options.
                constructorRef = FHIRClaimInformation::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
						FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java, Int::class.java, FHIRCBDate::class.java,
						FHIRPeriod::class.java, FHIRAttachment::class.java, FHIRQuantity::class.java, FHIRCBReference::class.java,
						String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
						String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
				this.constructorRef = constructorRef
            } else {
                constructorRef = localConstructorRef
            }
            // The fourteenth argument is always null and bit 13 of mask0 is never cleared, so the
            // constructor applies that parameter's default. The trailing null fills the marker
            // slot.
            return constructorRef.newInstance(category ?: throw Util.missingProperty("category", "category", reader),
					code, reason, sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
					timingDate, timingPeriod, valueAttachment, valueQuantity, valueReference, valueString, modifierExtension,
					extension, id, null, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FHIRClaimInformation?) {
        if (value == null) {
            // Null values are rejected; callers who need nulls must wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys are always written in this fixed order, whatever was present when the object
            // was parsed. Whether null-valued keys reach the output is left to the writer and the
            // delegate adapters.
            writer.beginObject()
            writer.name("category")
            fHIRCodeableConceptAdapter.toJson(writer, value.category)
            writer.name("code")
            nullableFHIRCodeableConceptAdapter.toJson(writer, value.code)
            writer.name("reason")
            nullableFHIRCodeableConceptAdapter.toJson(writer, value.reason)
            writer.name("sequence")
            intAdapter.toJson(writer, value.sequence)
            writer.name("timingDate")
            nullableFHIRCBDateAdapter.toJson(writer, value.timingDate)
            writer.name("timingPeriod")
            nullableFHIRPeriodAdapter.toJson(writer, value.timingPeriod)
            writer.name("valueAttachment")
            nullableFHIRAttachmentAdapter.toJson(writer, value.valueAttachment)
            writer.name("valueQuantity")
            nullableFHIRQuantityAdapter.toJson(writer, value.valueQuantity)
            writer.name("valueReference")
            nullableFHIRCBReferenceAdapter.toJson(writer, value.valueReference)
            writer.name("valueString")
            nullableStringAdapter.toJson(writer, value.valueString)
            writer.name("modifierExtension")
            nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
            writer.name("extension")
            // The "extension" key is filled from the fhirExtension property.
            nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
            writer.name("id")
            nullableStringAdapter.toJson(writer, value.id)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Gives a fixed label naming the adapted type.
        return "GeneratedJsonAdapter(FHIRClaimInformation)".toString()
    }
}
