/*
 * Converts FHIRParameterDefinition objects to and from JSON objects with Moshi. fromJson reads
 * each known name into a local variable and clears that field's bit in a mask. The mask then picks
 * the call: the plain constructor when every optional field was read, or else a synthetic defaults
 * constructor found by reflection and cached in constructorRef. The fields "type" and "use" are
 * required. toJson writes the same nine names in a fixed order through the same sub-adapters, with
 * the Kotlin property fhirExtension written under the JSON name "extension".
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

class FHIRParameterDefinitionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRParameterDefinition>() {
	/**
	 * The position of each name here is the index that selectName returns, so the order must match
	 * the branches of the when in fromJson: 0 is "documentation" and 8 is "id".
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("documentation",
			"max",
			"min",
			"name",
			"profile",
			"type",
			"use",
			"extension",
			"id")

	/**
	 * This one adapter serves five fields: documentation, max, name, id and the JSON "max". The
	 * name given to moshi.adapter only labels the field in error messages.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "documentation")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "min")

	private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
			moshi.adapter(FHIRCBReference::class.java, emptySet(), "profile")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

	private val fHIROperationParameterUseAdapter: JsonAdapter<FHIROperationParameterUse> =
			moshi.adapter(FHIROperationParameterUse::class.java, emptySet(), "use")

	private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
			moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

	/**
	 * The reflective constructor is looked up the first time it is needed and stored here, so
	 * later parses skip getDeclaredConstructor.
	 */
	@Volatile
	private var constructorRef: Constructor<FHIRParameterDefinition>? = null

	override fun fromJson(reader: JsonReader): FHIRParameterDefinition {
		var documentation: String? = null
		var max: String? = null
		var min: Int? = null
		var name: String? = null
		var profile: FHIRCBReference? = null
		var type: String? = null
		var use: FHIROperationParameterUse? = null
		var fhirExtension: Array<FHIRExtension>? = null
		var id: String? = null
		// Bit n stands for constructor parameter n. All bits start set, meaning "use the default",
		// and a bit is cleared once its field is read, even when the JSON value is null.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					documentation = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x1.inv()
				}
				1 -> {
					max = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x2.inv()
				}
				2 -> {
					min = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0x4.inv()
				}
				3 -> {
					name = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x8.inv()
				}
				4 -> {
					profile = nullableFHIRCBReferenceAdapter.fromJson(reader)
					mask0 = mask0 and 0x10.inv()
				}
				5 -> {
					// A required field clears no mask bit. If its JSON value is null, parsing
					// fails here; if the field is absent, it fails later with missingProperty.
					type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
				}
				6 -> {
					use = fHIROperationParameterUseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("use",
							"use",
							reader)
				}
				7 -> {
					fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					mask0 = mask0 and 0x80.inv()
				}
				8 -> {
					id = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x100.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xfffffe60 is the mask with bits 0–4, 7 and 8 cleared, meaning all seven optional JSON
		// fields were present. For example, JSON holding only "type", "use" and "min" leaves the
		// mask at 0xfffffffb, so the reflective path runs and the other optional parameters take
		// their defaults. Bit 9 is never cleared on either path.
		if (mask0 == 0xfffffe60.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			return FHIRParameterDefinition(
					documentation = documentation,
					max = max,
					min = min,
					name = name,
					profile = profile,
					type = type ?: throw Util.missingProperty("type", "type", reader),
					use = use ?: throw Util.missingProperty("use", "use", reader),
					fhirExtension = fhirExtension,
					id = id
					)
		} else {
			// Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
			@Suppress("UNCHECKED_CAST")
			val localConstructor = this.constructorRef ?: FHIRParameterDefinition::class.java.getDeclaredConstructor(
					String::class.java, 
					String::class.java, 
					Integer::class.java,
					String::class.java, 
					FHIRCBReference::class.java, 
					String::class.java, 
					FHIROperationParameterUse::class.java,
					Array<FHIRExtension>::class.java,
					String::class.java, 
					String::class.java, 
					Integer.TYPE,
					Util.DEFAULT_CONSTRUCTOR_MARKER
					)
					.also { this.constructorRef = it }
			// The tenth argument has no JSON name and is passed as null. Because bit 9 of mask0 is
			// still set, the constructor applies that parameter's own default. The order of the
			// arguments must match the parameter types in getDeclaredConstructor above.
			return localConstructor.newInstance(documentation,
					max,
					min,
					name,
					profile,
					type ?: throw Util.missingProperty("type", "type", reader),
					use ?: throw Util.missingProperty("use", "use", reader),
					fhirExtension,
					id,
					/* defaulted parameter */ null, /* mask 0 */ mask0, /* constructor marker */ null)
		}
	}

	/**
	 * Each of the nine names is written whether or not its value is null. Whether null entries
	 * reach the output depends on the writer's serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value_: FHIRParameterDefinition?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("documentation")
		nullableStringAdapter.toJson(writer, value_.documentation)

		writer.name("max")
		nullableStringAdapter.toJson(writer, value_.max)

		writer.name("min")
		nullableIntAdapter.toJson(writer, value_.min)

		writer.name("name")
		nullableStringAdapter.toJson(writer, value_.name)

		writer.name("profile")
		nullableFHIRCBReferenceAdapter.toJson(writer, value_.profile)

		writer.name("type")
		stringAdapter.toJson(writer, value_.type)

		writer.name("use")
		fHIROperationParameterUseAdapter.toJson(writer, value_.use)

		// The property fhirExtension is written under the same JSON name, "extension", that
		// fromJson reads at index 7.
		writer.name("extension")
		nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

		writer.name("id")
		nullableStringAdapter.toJson(writer, value_.id)

		writer.endObject()
	}

	override fun toString(): String = buildString(45) {
			append("GeneratedJsonAdapter(").append("FHIRParameterDefinition").append(')')
		}

}
