/*
 * Converts a JSON object to and from FHIRMedicationIngredient for Moshi. The constructor asks the
 * Moshi instance for one delegate adapter per distinct field type and keeps them, so fromJson and
 * toJson only route each value to the right delegate. fromJson accepts keys in any order, drops
 * unknown ones and records in a bit mask which of the seven known keys it saw. That mask decides
 * whether the plain constructor or a cached reflective default-argument constructor builds the
 * result. toJson writes the same seven keys in a fixed order.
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
 * Moshi adapter for [FHIRMedicationIngredient].
 */
class FHIRMedicationIngredientJsonAdapter(
	moshi: Moshi
) : JsonAdapter<FHIRMedicationIngredient>() {
	/**
	 * The order here fixes the index that selectName returns, and fromJson relies on it: index n
	 * selects a when branch and clears bit 1 shl n. Reordering this list without also changing the
	 * branches and bits sends values to the wrong fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("amount",
			"isActive",
			"itemCodeableConcept",
			"itemReference",
			"modifierExtension",
			"extension",
			"id")
	private val nullableFHIRRatioAdapter: JsonAdapter<FHIRRatio?> =
			moshi.adapter<FHIRRatio?>(FHIRRatio::class.java, emptySet(), "amount")
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
			moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isActive")
	private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
			moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(),
			"itemCodeableConcept")
	private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
			moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "itemReference")
	/**
	 * Shared by modifierExtension and extension, because both have the same array type.
	 */
	private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
			moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
			"modifierExtension")
	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter<String?>(String::class.java, emptySet(), "id")

	/**
	 * Filled on the first read that lacks any key and reused after that. Two threads may both run
	 * the lookup, in which case the later write replaces the earlier one.
	 */
	@Volatile
	private var constructorRef: Constructor<FHIRMedicationIngredient>? = null

	override fun toString(): String = buildString(46) {
			append("GeneratedJsonAdapter(").append("FHIRMedicationIngredient").append(')') }

	override fun fromJson(reader: JsonReader): FHIRMedicationIngredient {
		var amount: FHIRRatio? = null
		var isActive: Boolean? = null
		var itemCodeableConcept: FHIRCodeableConcept? = null
		var itemReference: FHIRCBReference? = null
		var modifierExtension: Array<FHIRExtension>? = null
		var extensions: Array<FHIRExtension>? = null
		var id: String? = null
		// Starts with all bits set, and each key found clears its bit, so a bit still set marks an
		// absent key whose default should apply. A key present with a JSON null also clears its
		// bit, so the null replaces the default.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> { amount = this.nullableFHIRRatioAdapter.fromJson(reader)
						mask0 = mask0 and 0x1.inv() }
				1 -> { isActive = this.nullableBooleanAdapter.fromJson(reader)
						mask0 = mask0 and 0x2.inv() }
				2 -> { itemCodeableConcept = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
						mask0 = mask0 and 0x4.inv() }
				3 -> { itemReference = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
						mask0 = mask0 and 0x8.inv() }
				4 -> { modifierExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
						mask0 = mask0 and 0x10.inv() }
				5 -> { extensions = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
						mask0 = mask0 and 0x20.inv() }
				6 -> { id = this.nullableStringAdapter.fromJson(reader)
						mask0 = mask0 and 0x40.inv() }
				-1 -> {
					// Unknown name, skip.
					reader.skipName()
					// selectName does not consume a name it cannot match, so skipName runs first.
					// skipValue then drops the whole value, nested objects included, and the loop
					// resumes at the next key.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xffffff80 is -1 with bits 0 to 6 cleared, which means all seven keys were present.
		// Example: JSON with only amount and id gives -1 and not 0x1 and not 0x40 = 0xffffffbe,
		// which fails this test and takes the reflective path.
		if (mask0 == 0xffffff80.toInt()) {
			return FHIRMedicationIngredient(
				amount,
				isActive,
				itemCodeableConcept,
				itemReference,
				modifierExtension,
				extensions,
				id
			)
		} else {
			// The parameters are the seven fields, an extra String, the int mask and the marker.
			// The extra String receives null below, and its bit 0x80 is never cleared, so the
			// constructor uses its default for it.
			val localConstructor: Constructor<FHIRMedicationIngredient> = this.constructorRef ?:
					FHIRMedicationIngredient::class.java.getDeclaredConstructor(
					FHIRRatio::class.java,
					Boolean::class.javaObjectType,
					FHIRCodeableConcept::class.java,
					FHIRCBReference::class.java,
					Array<FHIRExtension>::class.java,
					Array<FHIRExtension>::class.java,
					String::class.java,
					String::class.java,
					Integer.TYPE,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
			val result = localConstructor.newInstance(
				amount,
				isActive,
				itemCodeableConcept,
				itemReference,
				modifierExtension,
				extensions,
				id,
				null,
				mask0,
				null
			)
			return result
		}
	}
	override fun toJson(writer: JsonWriter, value: FHIRMedicationIngredient?) {
		// Null is rejected here rather than written as JSON null; callers that need nullable
		// output wrap this adapter with nullSafe().
		if(value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Every key is named even when its value is null. Whether such a pair reaches the output
		// depends on the writer's serializeNulls setting.
		writer.beginObject()
		writer.name("amount")
		this.nullableFHIRRatioAdapter.toJson(writer, value.amount)
		writer.name("isActive")
		this.nullableBooleanAdapter.toJson(writer, value.isActive)
		writer.name("itemCodeableConcept")
		this.nullableFHIRCodeableConceptAdapter.toJson(writer, value.itemCodeableConcept)
		writer.name("itemReference")
		this.nullableFHIRCBReferenceAdapter.toJson(writer, value.itemReference)
		writer.name("modifierExtension")
		this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
		writer.name("extension")
		// The extension key is filled from fhirExtension, the same field that fromJson reads from
		// index 5.
		this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
		writer.name("id")
		this.nullableStringAdapter.toJson(writer, value.id)
		writer.endObject()
	}
}
