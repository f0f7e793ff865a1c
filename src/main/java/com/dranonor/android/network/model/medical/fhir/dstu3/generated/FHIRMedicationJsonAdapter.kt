/*
 * Converts a JSON object to and from FHIRMedication for Moshi, using the same approach as the
 * ingredient adapter on eighteen keys. At construction it takes one delegate adapter per distinct
 * field type from Moshi. fromJson keeps a bit mask of which keys it saw. When all eighteen keys
 * appear, it calls the plain constructor. Otherwise it calls a reflective default-argument
 * constructor, looked up once and cached in constructorRef, and passes it the mask so that absent
 * fields take their defaults. Nested values such as ingredients, contained resources and
 * extensions are handled entirely by their delegates. toJson writes all eighteen keys in the
 * options order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [FHIRMedication].
 */
class FHIRMedicationJsonAdapter(
	moshi: Moshi
) : JsonAdapter<FHIRMedication>() {
	/**
	 * The index order must match the when branches and mask bits in fromJson. The JSON key package
	 * feeds the medicationPackage local, and extension feeds fhirExtension.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("code",
			"package",
			"form",
			"image",
			"ingredient",
			"isBrand",
			"isOverTheCounter",
			"manufacturer",
			"status",
			"contained",
			"extension",
			"modifierExtension",
			"text",
			"id",
			"implicitRules",
			"language",
			"meta",
			"resourceType")
	/**
	 * Serves both code and form.
	 */
	private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
			moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "code")
	private val nullableFHIRMedicationPackageAdapter: JsonAdapter<FHIRMedicationPackage?> =
			moshi.adapter<FHIRMedicationPackage?>(FHIRMedicationPackage::class.java, emptySet(),
			"fhirPackage")
	private val nullableArrayOfFHIRAttachmentAdapter: JsonAdapter<Array<FHIRAttachment>?> =
			moshi.adapter<Array<FHIRAttachment>?>(Types.arrayOf(FHIRAttachment::class.java), emptySet(),
			"image")
	private val nullableArrayOfFHIRMedicationIngredientAdapter: JsonAdapter<Array<FHIRMedicationIngredient>?> =
			moshi.adapter<Array<FHIRMedicationIngredient>?>(Types.arrayOf(FHIRMedicationIngredient::class.java),
			emptySet(), "ingredient")
	/**
	 * Shared by isBrand and isOverTheCounter. javaObjectType requests the boxed java.lang.Boolean,
	 * which can hold null, unlike primitive boolean.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
			moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isBrand")
	private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
			moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "manufacturer")
	private val nullableFHIRMedicationStatusAdapter: JsonAdapter<FHIRMedicationStatus?> =
			moshi.adapter<FHIRMedicationStatus?>(FHIRMedicationStatus::class.java, emptySet(), "status")
	/**
	 * The concrete type each contained element becomes depends on the adapter that Moshi supplies
	 * for FHIRCBResource.
	 */
	private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
			moshi.adapter<Array<FHIRCBResource>?>(Types.arrayOf(FHIRCBResource::class.java), emptySet(),
			"contained")
	/**
	 * Shared by extension and modifierExtension.
	 */
	private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
			moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
			"fhirExtension")
	private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
			moshi.adapter<FHIRNarrative?>(FHIRNarrative::class.java, emptySet(), "text")
	/**
	 * Shared by id, implicitRules, language and resourceType.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter<String?>(String::class.java, emptySet(), "id")
	private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
			moshi.adapter<FHIRMeta?>(FHIRMeta::class.java, emptySet(), "meta")

	/**
	 * Cached after the first read that lacks any key. Concurrent first reads may each look it up,
	 * and the last write stays.
	 */
	@Volatile
	private var constructorRef: Constructor<FHIRMedication>? = null

	override fun toString(): String = buildString(36) {
			append("GeneratedJsonAdapter(").append("FHIRMedication").append(')') }

	override fun fromJson(reader: JsonReader): FHIRMedication {
		var code: FHIRCodeableConcept? = null
		var medicationPackage: FHIRMedicationPackage? = null
		var form: FHIRCodeableConcept? = null
		var images: Array<FHIRAttachment>? = null
		var ingredients: Array<FHIRMedicationIngredient>? = null
		var isBrand: Boolean? = null
		var isOverTheCounter: Boolean? = null
		var manufacturer: FHIRCBReference? = null
		var status: FHIRMedicationStatus? = null
		var contained: Array<FHIRCBResource>? = null
		var fhirExtension: Array<FHIRExtension>? = null
		var modifierExtension: Array<FHIRExtension>? = null
		var text: FHIRNarrative? = null
		var id: String? = null
		var implicitRules: String? = null
		var language: String? = null
		var meta: FHIRMeta? = null
		var resourceType: String? = null
		// All bits start set, and each recognised key clears bit 1 shl its index. A JSON null
		// still counts as present and replaces the default. Unknown keys leave the mask untouched.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> { code = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
						mask0 = mask0 and 0x1.inv() }
				1 -> { medicationPackage = this.nullableFHIRMedicationPackageAdapter.fromJson(reader)
						mask0 = mask0 and 0x2.inv() }
				2 -> { form = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
						mask0 = mask0 and 0x4.inv() }
				3 -> { images = this.nullableArrayOfFHIRAttachmentAdapter.fromJson(reader)
						mask0 = mask0 and 0x8.inv() }
				// The delegate consumes the entire ingredient array before the loop moves on to
				// the next key.
				4 -> { ingredients =
						this.nullableArrayOfFHIRMedicationIngredientAdapter.fromJson(reader)
						mask0 = mask0 and 0x10.inv() }
				5 -> { isBrand = this.nullableBooleanAdapter.fromJson(reader)
						mask0 = mask0 and 0x20.inv() }
				6 -> { isOverTheCounter = this.nullableBooleanAdapter.fromJson(reader)
						mask0 = mask0 and 0x40.inv() }
				7 -> { manufacturer = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
						mask0 = mask0 and 0x80.inv() }
				8 -> { status = this.nullableFHIRMedicationStatusAdapter.fromJson(reader)
						mask0 = mask0 and 0x100.inv() }
				9 -> { contained = this.nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
						mask0 = mask0 and 0x200.inv() }
				10 -> { fhirExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
						mask0 = mask0 and 0x400.inv() }
				11 -> { modifierExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
						mask0 = mask0 and 0x800.inv() }
				12 -> { text = this.nullableFHIRNarrativeAdapter.fromJson(reader)
						mask0 = mask0 and 0x1000.inv() }
				13 -> { id = this.nullableStringAdapter.fromJson(reader)
						mask0 = mask0 and 0x2000.inv() }
				14 -> { implicitRules = this.nullableStringAdapter.fromJson(reader)
						mask0 = mask0 and 0x4000.inv() }
				15 -> { language = this.nullableStringAdapter.fromJson(reader)
						mask0 = mask0 and 0x8000.inv() }
				16 -> { meta = this.nullableFHIRMetaAdapter.fromJson(reader)
						mask0 = mask0 and 0x10000.inv() }
				17 -> { resourceType = this.nullableStringAdapter.fromJson(reader)
						mask0 = mask0 and 0x20000.inv() }
				-1 -> {
					// Unknown name, skip.
					reader.skipName()
					// Discards the value of an unmatched key, including any nested structure, so
					// that the next hasNext sees the following key.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xfffc0000 is -1 with bits 0 to 17 cleared, one bit per key. Example: a body with only
		// resourceType and id clears 0x20000 and 0x2000, which leaves 0xfffddfff. That fails this
		// test, so the reflective path runs and every other field takes its constructor default.
		if (mask0 == 0xfffc0000.toInt()) {
			return FHIRMedication(
				code,
				medicationPackage,
				form,
				images,
				ingredients,
				isBrand,
				isOverTheCounter,
				manufacturer,
				status,
				contained,
				fhirExtension,
				modifierExtension,
				text,
				id,
				implicitRules,
				language,
				meta,
				resourceType
			)
		} else {
			// The parameter types must match the constructor's declared order exactly, followed by
			// the int mask and the marker class, or getDeclaredConstructor throws
			// NoSuchMethodException. Adding a field means updating this list, the options, the
			// branches and the full-mask constant together.
			val localConstructor: Constructor<FHIRMedication> = this.constructorRef ?:
					FHIRMedication::class.java.getDeclaredConstructor(
					FHIRCodeableConcept::class.java,
					FHIRMedicationPackage::class.java,
					FHIRCodeableConcept::class.java,
					Array<FHIRAttachment>::class.java,
					Array<FHIRMedicationIngredient>::class.java,
					Boolean::class.javaObjectType,
					Boolean::class.javaObjectType,
					FHIRCBReference::class.java,
					FHIRMedicationStatus::class.java,
					Array<FHIRCBResource>::class.java,
					Array<FHIRExtension>::class.java,
					Array<FHIRExtension>::class.java,
					FHIRNarrative::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					FHIRMeta::class.java,
					String::class.java,
					Integer.TYPE,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
			// mask0 tells the constructor which of the eighteen arguments to replace with
			// defaults, and the trailing null fills the marker slot.
			val result = localConstructor.newInstance(
				code,
				medicationPackage,
				form,
				images,
				ingredients,
				isBrand,
				isOverTheCounter,
				manufacturer,
				status,
				contained,
				fhirExtension,
				modifierExtension,
				text,
				id,
				implicitRules,
				language,
				meta,
				resourceType,
				mask0,
				null
			)
			return result
		}
	}
	override fun toJson(writer: JsonWriter, value: FHIRMedication?) {
		// Null is rejected rather than written; callers that need JSON null wrap this adapter with
		// nullSafe().
		if(value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Each key is named even when its value is null. Whether a null pair reaches the output
		// depends on the writer's serializeNulls setting.
		writer.beginObject()
		writer.name("code")
		this.nullableFHIRCodeableConceptAdapter.toJson(writer, value.code)
		// The value comes from fhirPackage, while fromJson passes the package value to the
		// constructor as its second argument.
		writer.name("package")
		this.nullableFHIRMedicationPackageAdapter.toJson(writer, value.fhirPackage)
		writer.name("form")
		this.nullableFHIRCodeableConceptAdapter.toJson(writer, value.form)
		writer.name("image")
		this.nullableArrayOfFHIRAttachmentAdapter.toJson(writer, value.image)
		writer.name("ingredient")
		this.nullableArrayOfFHIRMedicationIngredientAdapter.toJson(writer, value.ingredient)
		writer.name("isBrand")
		this.nullableBooleanAdapter.toJson(writer, value.isBrand)
		writer.name("isOverTheCounter")
		this.nullableBooleanAdapter.toJson(writer, value.isOverTheCounter)
		writer.name("manufacturer")
		this.nullableFHIRCBReferenceAdapter.toJson(writer, value.manufacturer)
		writer.name("status")
		this.nullableFHIRMedicationStatusAdapter.toJson(writer, value.status)
		writer.name("contained")
		this.nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
		// The extension key is written from fhirExtension, matching index 10 in the options.
		writer.name("extension")
		this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
		writer.name("modifierExtension")
		this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
		writer.name("text")
		this.nullableFHIRNarrativeAdapter.toJson(writer, value.text)
		writer.name("id")
		this.nullableStringAdapter.toJson(writer, value.id)
		writer.name("implicitRules")
		this.nullableStringAdapter.toJson(writer, value.implicitRules)
		writer.name("language")
		this.nullableStringAdapter.toJson(writer, value.language)
		writer.name("meta")
		this.nullableFHIRMetaAdapter.toJson(writer, value.meta)
		// The value is written from classResourceType, while fromJson hands the resourceType it
		// reads to the constructor's last field parameter.
		writer.name("resourceType")
		this.nullableStringAdapter.toJson(writer, value.classResourceType)
		writer.endObject()
	}
}
