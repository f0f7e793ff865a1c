/*
 * Converts FHIRImagingManifestStudy to and from JSON objects. fromJson keeps each value in a local
 * and marks which optional keys appeared by clearing bits in mask0. After the object closes, it
 * calls the constructor directly when all optional keys were present. Otherwise it reflectively
 * calls the defaulting constructor with mask0, so absent parameters take their Kotlin defaults.
 * series and uid must be present and non-null on both paths, and toJson writes the properties back
 * in a fixed order through the same nested adapters.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class FHIRImagingManifestStudyJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRImagingManifestStudy>() {
	public override fun fromJson(reader: JsonReader): FHIRImagingManifestStudy {
		var endpoint: Array<FHIRCBReference>? = null
		var imagingStudy: FHIRCBReference? = null
		var series: Array<FHIRImagingManifestStudySeries>? = null
		var uid: String? = null
		var modifierExtension: Array<FHIRExtension>? = null
		var fhirExtension: Array<FHIRExtension>? = null
		var id: String? = null
		// All bits start set; bits 0, 1, 4, 5 and 6 follow the optional keys, while bits 2 and 3
		// (series, uid) are never cleared.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			// The returned index is the position in options, so branch numbers and bit positions
			// must follow that list's order; a repeated key keeps its last value.
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					endpoint = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
					// FHIRImagingManifestStudy.endpoint is optional, so clear bit 0 of mask0 to indicate it was present.
					mask0 = mask0 and 0b1.inv()
				}
				1 -> {
					imagingStudy = nullableFHIRCBReferenceAdapter.fromJson(reader)
					// FHIRImagingManifestStudy.imagingStudy is optional, so clear bit 1 of mask0 to indicate it was present.
					mask0 = mask0 and 0b10.inv()
				}
				2 -> {
					// An explicit JSON null for series or uid fails here at once; a missing key is
					// reported only after the object ends, through missingProperty.
					series = arrayOfFHIRImagingManifestStudySeriesAdapter.fromJson(reader)
					// FHIRImagingManifestStudy.series is not optional and is not present in the set mask0.
					if (series == null) throw unexpectedNull("series", "series", reader)
				}
				3 -> {
					uid = stringAdapter.fromJson(reader)
					// FHIRImagingManifestStudy.uid is not optional and is not present in the set mask0.
					if (uid == null) throw unexpectedNull("uid", "uid", reader)
				}
				4 -> {
					modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					// FHIRImagingManifestStudy.modifierExtension is optional, so clear bit 4 of mask0 to indicate it was present.
					mask0 = mask0 and 0b10000.inv()
				}
				5 -> {
					fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					// FHIRImagingManifestStudy.fhirExtension is optional, so clear bit 5 of mask0 to indicate it was present.
					mask0 = mask0 and 0b100000.inv()
				}
				6 -> {
					id = nullableStringAdapter.fromJson(reader)
					// FHIRImagingManifestStudy.id is optional, so clear bit 6 of mask0 to indicate it was present.
					mask0 = mask0 and 0b1000000.inv()
				}
			}
		}
		reader.endObject()
		// 115 is 0b1110011, the five optional bits, so this holds only when every optional key
		// appeared. Example: JSON with just series and uid leaves mask0 at -1, so the slow path
		// runs.
		if (mask0 == (115.inv())) {
			// Optimized no-reflection path with no argument defaulting and all required properties present.
			val result = FHIRImagingManifestStudy(
				series = if (series != null) {
					series as Array<FHIRImagingManifestStudySeries>
				} else {
					throw
					missingProperty("series", "series", reader)
				},
				uid = if (uid != null) {
					uid as String
				} else {
					throw
					missingProperty("uid", "uid", reader)
				},
				endpoint = endpoint,
				imagingStudy = imagingStudy,
				modifierExtension = modifierExtension,
				fhirExtension = fhirExtension,
				id = id
			)
			return result
		}
		// Slow path, one or more optional properties have defaults or we had missing property exceptions to report.
		val localConstructorRef = this.constructorRef
			?: FHIRImagingManifestStudy::class.java.getDeclaredConstructor(
					Array<FHIRCBReference>::class.java,
					FHIRCBReference::class.java,
					Array<FHIRImagingManifestStudySeries>::class.java,
					String::class.java, 
					Array<FHIRExtension>::class.java,
					Array<FHIRExtension>::class.java,
					String::class.java,
					String::class.java,
					Int::class.java,
					Util.DEFAULT_CONSTRUCTOR_MARKER
				).also {
					// Cached in the volatile field so later calls skip the lookup; threads racing
					// here each store the same constructor.
					constructorRef = it
				}
		// After the eight declared parameters come mask0, whose set bits (including bit 7 for
		// classResourceType) select the defaults to apply, and a null marker slot.
		return localConstructorRef.newInstance(
			endpoint,
			imagingStudy,
		    if (series != null) {
		        series as Array<FHIRImagingManifestStudySeries>
		    } else {
		        throw
		        missingProperty("series", "series", reader)
		    },
		    if (uid != null) {
		        uid as String
		    } else {
		        throw
		        missingProperty("uid", "uid", reader)
		    },
			modifierExtension,
			fhirExtension,
			id,
		    null,
		    mask0,
		    null
		)
	}

	/**
	 * A null value throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
	 * it.
	 */
	public override fun toJson(writer: JsonWriter, value_: FHIRImagingManifestStudy?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Each name is written even for null values; whether such pairs reach the output depends
		// on the writer's serializeNulls setting. resourceType is never written.
		writer.beginObject()
		writer.name("endpoint")
		nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.endpoint)
		writer.name("imagingStudy")
		nullableFHIRCBReferenceAdapter.toJson(writer, value_.imagingStudy)
		writer.name("series")
		arrayOfFHIRImagingManifestStudySeriesAdapter.toJson(writer, value_.series)
		writer.name("uid")
		stringAdapter.toJson(writer, value_.uid)
		writer.name("modifierExtension")
		nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
		writer.name("extension")
		nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
		writer.name("id")
		nullableStringAdapter.toJson(writer, value_.id)
		writer.endObject()
	}

	/**
	 * Capacity 46 is the exact length of the result: 21 + 24 + 1 characters.
	 */
	public override fun toString(): String = buildString(46) {
		append("GeneratedJsonAdapter(").append("FHIRImagingManifestStudy").append(')')
	}

	@Volatile
	private var constructorRef : Constructor<FHIRImagingManifestStudy>? = null

	/**
	 * resourceType is not listed, so that key is skipped as unknown and classResourceType always
	 * takes its default.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"endpoint", 
		"imagingStudy",
		"series", 
		"uid", 
		"modifierExtension",
		"extension",
		"id" 
	)

	private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> = moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "endpoint")
	private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "imagingStudy")
	private val arrayOfFHIRImagingManifestStudySeriesAdapter: JsonAdapter<Array<FHIRImagingManifestStudySeries>> = moshi.adapter(Types.arrayOf(FHIRImagingManifestStudySeries::class.java),
	emptySet(), "series")
	/**
	 * Typed non-null, but uid's nullness is enforced by the checks in fromJson.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")
	/**
	 * Serves both modifierExtension and extension, which share the element type.
	 */
	private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
}
