/*
 * Converts FHIRDocumentReferenceRelatesTo to and from a JSON object with Moshi. fromJson matches
 * each key against options and reads it with the delegate adapter for its type. It records which
 * optional fields were seen in a bit mask, and that mask picks between the plain constructor and a
 * defaults constructor found by reflection and cached in constructorRef. toJson writes the five
 * fields back under the same names.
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

class FHIRDocumentReferenceRelatesToJsonAdapter(moshi: Moshi) :
	JsonAdapter<FHIRDocumentReferenceRelatesTo>() {

	/**
	 * Holds the constructor once it is found, so the reflective lookup runs once; volatile so
	 * other threads see the stored value, and a race only repeats the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<FHIRDocumentReferenceRelatesTo>? = null

	/**
	 * selectName returns the position of the matched name in this list, so this order must match
	 * the when branches in fromJson.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("code", "target", "modifierExtension", "extension", "id")

	private val fHIRDocumentRelationshipTypeAdapter:
			JsonAdapter<FHIRDocumentRelationshipType> =
		moshi.adapter(FHIRDocumentRelationshipType::class.java, emptySet(), "code")
	private val fHIRCBReferenceAdapter:
			JsonAdapter<FHIRCBReference> =
		moshi.adapter(FHIRCBReference::class.java, emptySet(), "target")
	private val nullableArrayOfFHIRExtensionAdapter:
			JsonAdapter<Array<FHIRExtension>?> =
		moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
				emptySet(), "modifierExtension")
	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "id")

	override fun fromJson(reader: JsonReader): FHIRDocumentReferenceRelatesTo {
		reader.beginObject()
		var code: FHIRDocumentRelationshipType? = null
		var target: FHIRCBReference? = null
		var modifierExtension: Array<FHIRExtension>? = null
		var extensions: Array<FHIRExtension>? = null
		var id: String? = null
		// A set bit marks a constructor parameter that was not read and takes its default.
		var mask0 = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// An explicit JSON null here throws at once, while an absent key is only
					// caught after the object ends, by missingProperty.
					code = fHIRDocumentRelationshipTypeAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("code", "code", reader)
				}
				1 -> {
					target = fHIRCBReferenceAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("target", "target", reader)
				}
				2 -> {
					modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					// Clearing bit 0x4 makes the defaults constructor use the value that was read,
					// even a JSON null, instead of its default.
					mask0 = mask0 and 0x4.inv()
				}
				3 -> {
					extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					mask0 = mask0 and 0x8.inv()
				}
				4 -> {
					id = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x10.inv()
				}
			}
		}
		reader.endObject()
		// Reading all three optional fields clears 0x4, 0x8 and 0x10, and -1 with 0x1C cleared is
		// -29, so the direct constructor is enough. Reading only id leaves -17 and falls through
		// to the defaults constructor.
		if (mask0 == -29) {
			return FHIRDocumentReferenceRelatesTo(
					code ?: throw Util.missingProperty("code", "code", reader),
					target ?: throw Util.missingProperty("target", "target", reader),
					modifierExtension = modifierExtension,
					fhirExtension = extensions,
					id = id)
		}
		// Absent optional fields take their defaults through the synthetic defaults constructor.
		val localConstructor: Constructor<FHIRDocumentReferenceRelatesTo> = this.constructorRef
				?: FHIRDocumentReferenceRelatesTo::class.java.getDeclaredConstructor(
						FHIRDocumentRelationshipType::class.java,
						FHIRCBReference::class.java,
						Array<FHIRExtension>::class.java,
						Array<FHIRExtension>::class.java,
						String::class.java,
						String::class.java,
						Int::class.javaPrimitiveType,
						Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		// Bit 0x20 is never cleared, so the sixth parameter, passed as null, always takes its
		// default; the trailing null fills the marker parameter.
		return localConstructor.newInstance(
				code ?: throw Util.missingProperty("code", "code", reader),
				target ?: throw Util.missingProperty("target", "target", reader),
				modifierExtension,
				extensions,
				id,
				null,
				mask0,
				null)
	}

	/**
	 * Every name is written even when its value is null; Moshi's writer drops a name with a null
	 * value unless serializeNulls is on.
	 */
	override fun toJson(writer: JsonWriter, `value`: FHIRDocumentReferenceRelatesTo?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("code")
		fHIRDocumentRelationshipTypeAdapter.toJson(writer, `value`.code)
		writer.name("target")
		fHIRCBReferenceAdapter.toJson(writer, `value`.target)
		writer.name("modifierExtension")
		nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value`.modifierExtension)
		writer.name("extension")
		nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value`.fhirExtension)
		writer.name("id")
		nullableStringAdapter.toJson(writer, `value`.id)
		writer.endObject()
	}

	override fun toString(): String {
		return buildString(52) {
			append("GeneratedJsonAdapter(").append("FHIRDocumentReferenceRelatesTo")
					.append(')')
		}
	}
}
