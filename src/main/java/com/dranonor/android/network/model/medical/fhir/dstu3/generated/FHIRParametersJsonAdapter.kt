/*
 * Converts FHIRParameters objects to and from JSON with Moshi. fromJson reads the six known names
 * into locals and clears a mask bit for each name it finds. It then calls the plain constructor
 * when all six were present, or else the reflected defaults constructor, which is cached in
 * constructorRef. toJson writes the same six names in order, taking the inherited resource fields
 * from the value.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRParametersJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRParameters>() {
	/**
	 * Each name's index must match its branch in fromJson; for example, 5 is "resourceType".
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("parameter",
			"id",
			"implicitRules",
			"language",
			"meta",
			"resourceType")

	private val nullableArrayOfFHIRParametersParameterAdapter: JsonAdapter<Array<FHIRParametersParameter>?> =
			moshi.adapter(Types.arrayOf(FHIRParametersParameter::class.java), emptySet(), "parameter")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

	private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(),
			"meta")

	@Volatile
	private var constructorRef: Constructor<FHIRParameters>? = null

	override fun fromJson(reader: JsonReader): FHIRParameters {
		var parameter: Array<FHIRParametersParameter>? = null
		var id: String? = null
		var implicitRules: String? = null
		var language: String? = null
		var meta: FHIRMeta? = null
		var classResourceType: String? = null
		// Bits 0–5 follow the constructor parameters from parameter to classResourceType. A set
		// bit asks the constructor to use that parameter's default.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					parameter = nullableArrayOfFHIRParametersParameterAdapter.fromJson(reader)
					mask0 = mask0 and 0x1.inv()
				}
				1 -> {
					id = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x2.inv()
				}
				2 -> {
					implicitRules = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x4.inv()
				}
				3 -> {
					language = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x8.inv()
				}
				4 -> {
					meta = nullableFHIRMetaAdapter.fromJson(reader)
					mask0 = mask0 and 0x10.inv()
				}
				5 -> {
					// If the JSON has "resourceType": null, bit 5 is still cleared, so the object
					// gets null rather than the default "Parameters".
					classResourceType = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x20.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xffffffc0 has the low six bits cleared, so it means every field was present. JSON with
		// only "parameter" leaves 0xfffffffe, which sends parsing to the reflective path, where
		// classResourceType becomes "Parameters".
		if (mask0 == 0xffffffc0.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			return FHIRParameters(
					parameter = parameter,
					id = id,
					implicitRules = implicitRules,
					language = language,
					meta = meta,
					classResourceType = classResourceType
					)
		} else {
			// Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
			@Suppress("UNCHECKED_CAST")
			val localConstructor =
					this.constructorRef ?: FHIRParameters::class.java.getDeclaredConstructor(Array<FHIRParametersParameter>::class.java, 
							String::class.java, 
							String::class.java, 
							String::class.java,
							FHIRMeta::class.java, 
							String::class.java, 
							Integer.TYPE,
							Util.DEFAULT_CONSTRUCTOR_MARKER
							)
							.also { this.constructorRef = it }
			// The arguments follow the order of the parameter types above, then the mask and a
			// null marker. Absent fields are passed as null, and their set bits make the
			// constructor replace them with defaults.
			return localConstructor.newInstance(parameter,
					id,
					implicitRules,
					language,
					meta,
					classResourceType,
					mask0,
					/* constructor marker */ null)
		}
	}

	/**
	 * Every name is emitted, including resourceType from classResourceType, so a
	 * parsed-then-written object keeps the same JSON names.
	 */
	override fun toJson(writer: JsonWriter, value_: FHIRParameters?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("parameter")
		nullableArrayOfFHIRParametersParameterAdapter.toJson(writer, value_.parameter)

		writer.name("id")
		nullableStringAdapter.toJson(writer, value_.id)

		writer.name("implicitRules")
		nullableStringAdapter.toJson(writer, value_.implicitRules)

		writer.name("language")
		nullableStringAdapter.toJson(writer, value_.language)

		writer.name("meta")
		nullableFHIRMetaAdapter.toJson(writer, value_.meta)

		writer.name("resourceType")
		nullableStringAdapter.toJson(writer, value_.classResourceType)

		writer.endObject()
	}

	override fun toString(): String = buildString(36) {
			append("GeneratedJsonAdapter(").append("FHIRParameters").append(')')
		}

}
