package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Moshi adapter for FHIRImagingManifest. It reads and writes the JSON names listed in options, and
 * keeps the reflective default-argument constructor cached for reuse.
 */
class FHIRImagingManifestJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRImagingManifest>() {
	public override fun fromJson(reader: JsonReader): FHIRImagingManifest {
		var author: FHIRCBReference? = null
		var authoringTime: FHIRCBDateTime? = null
		var description: String? = null
		var identifier: FHIRIdentifier? = null
		var patient: FHIRCBReference? = null
		var study: Array<FHIRImagingManifestStudy>? = null
		var contained: Array<FHIRCBResource>? = null
		var fhirExtension: Array<FHIRExtension>? = null
		var modifierExtension: Array<FHIRExtension>? = null
		var text: FHIRNarrative? = null
		var id: String? = null
		var implicitRules: String? = null
		var language: String? = null
		var meta: FHIRMeta? = null
		var classResourceType: String? = null
		// Each optional property has one bit, at the same index as its name in options. A bit is
		// cleared when its name is read. Bits 4 and 5 (patient, study) are never cleared, and
		// every bit above 14 stays set.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the index of the name in options, or -1 for a name not listed
			// there.
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Unknown names and their whole values are consumed, so extra JSON members do
					// not stop parsing.
					reader.skipValue()
				}
				0 -> {
					// An explicit JSON null still clears the bit. The property is then built with
					// null, not with its constructor default.
					author = nullableFHIRCBReferenceAdapter.fromJson(reader)
					// FHIRImagingManifest.author is optional, so clear bit 0 of mask0 to indicate it was present.
					mask0 = mask0 and 0b1.inv()
				}
				1 -> {
					authoringTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
					// FHIRImagingManifest.authoringTime is optional, so clear bit 1 of mask0 to indicate it was present.
					mask0 = mask0 and 0b10.inv()
				}
				2 -> {
					description = nullableStringAdapter.fromJson(reader)
					// FHIRImagingManifest.fhirDescription is optional, so clear bit 2 of mask0 to indicate it was present.
					mask0 = mask0 and 0b100.inv()
				}
				3 -> {
					identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
					// FHIRImagingManifest.identifier is optional, so clear bit 3 of mask0 to indicate it was present.
					mask0 = mask0 and 0b1000.inv()
				}
				4 -> {
					patient = fHIRCBReferenceAdapter.fromJson(reader)
					// FHIRImagingManifest.patient is not optional and is not present in the set mask0.
					if (patient == null) throw unexpectedNull("patient", "patient", reader)
				}
				5 -> {
					study = arrayOfFHIRImagingManifestStudyAdapter.fromJson(reader)
					// FHIRImagingManifest.study is not optional and is not present in the set mask0.
					if (study == null) throw unexpectedNull("study", "study", reader)
				}
				6 -> {
					contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
					// FHIRImagingManifest.contained is optional, so clear bit 6 of mask0 to indicate it was present.
					mask0 = mask0 and 0b1000000.inv()
				}
				7 -> {
					fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					// FHIRImagingManifest.fhirExtension is optional, so clear bit 7 of mask0 to indicate it was present.
					mask0 = mask0 and 0b10000000.inv()
				}
				8 -> {
					modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					// FHIRImagingManifest.modifierExtension is optional, so clear bit 8 of mask0 to indicate it was present.
					mask0 = mask0 and 0b100000000.inv()
				}
				9 -> {
					text = nullableFHIRNarrativeAdapter.fromJson(reader)
					// FHIRImagingManifest.text is optional, so clear bit 9 of mask0 to indicate it was present.
					mask0 = mask0 and 0b1000000000.inv()
				}
				10 -> {
					id = nullableStringAdapter.fromJson(reader)
					// FHIRImagingManifest.id is optional, so clear bit 10 of mask0 to indicate it was present.
					mask0 = mask0 and 0b10000000000.inv()
				}
				11 -> {
					implicitRules = nullableStringAdapter.fromJson(reader)
					// FHIRImagingManifest.implicitRules is optional, so clear bit 11 of mask0 to indicate it was present.
					mask0 = mask0 and 0b100000000000.inv()
				}
				12 -> {
					language = nullableStringAdapter.fromJson(reader)
					// FHIRImagingManifest.language is optional, so clear bit 12 of mask0 to indicate it was present.
					mask0 = mask0 and 0b1000000000000.inv()
				}
				13 -> {
					meta = nullableFHIRMetaAdapter.fromJson(reader)
					// FHIRImagingManifest.meta is optional, so clear bit 13 of mask0 to indicate it was present.
					mask0 = mask0 and 0b10000000000000.inv()
				}
				14 -> {
					classResourceType = nullableStringAdapter.fromJson(reader)
					// FHIRImagingManifest.classResourceType is optional, so clear bit 14 of mask0 to indicate it was present.
					mask0 = mask0 and 0b100000000000000.inv()
				}
			}
		}
		reader.endObject()
		// 32719 is 0b111111111001111, meaning bits 0 to 14 except 4 and 5. The test holds only
		// when every optional name was read, so no constructor default is needed and the direct
		// call can be used.
		if (mask0 == (32719.inv())) {
			// Optimized no-reflection path with no argument defaulting and all required properties present.
			val result = FHIRImagingManifest(
				patient = if (patient != null) {
					patient as FHIRCBReference
				} else {
					throw
					missingProperty("patient", "patient", reader)
				},
				study = if (study != null) {
					study as Array<FHIRImagingManifestStudy>
				} else {
					throw
					missingProperty("study", "study", reader)
				},
				author = author,
				authoringTime = authoringTime,
				fhirDescription = description,
				identifier = identifier,
				contained = contained,
				fhirExtension = fhirExtension,
				modifierExtension = modifierExtension,
				text = text,
				id = id,
				implicitRules = implicitRules,
				language = language,
				meta = meta,
				classResourceType = classResourceType
			)
			return result
		}
		// Slow path, one or more optional properties have defaults or we had missing property exceptions to report.
		val localConstructorRef = this.constructorRef
			?: FHIRImagingManifest::class.java.getDeclaredConstructor(
					FHIRCBReference::class.java,
					FHIRCBDateTime::class.java,
					String::class.java,
					FHIRIdentifier::class.java,
					FHIRCBReference::class.java,
					Array<FHIRImagingManifestStudy>::class.java,
					Array<FHIRCBResource>::class.java,
					Array<FHIRExtension>::class.java,
					Array<FHIRExtension>::class.java,
					FHIRNarrative::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					FHIRMeta::class.java,
					String::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER
				).also {
					// This races harmlessly: two threads may each look up the constructor, and
					// both store the same result. @Volatile makes the stored reference visible to
					// other threads.
					constructorRef = it
				}
		// Arguments must follow the declared constructor order, which differs from the JSON read
		// order only in where patient and study fall.
		return localConstructorRef.newInstance(
				author,
				authoringTime,
				description,
				identifier,
		    if (patient != null) {
		        patient as FHIRCBReference
		    } else {
		        throw
		        missingProperty("patient", "patient", reader)
		    },
		    if (study != null) {
		        study as Array<FHIRImagingManifestStudy>
		    } else {
		        throw
		        missingProperty("study", "study", reader)
		    },
				contained,
				fhirExtension,
				modifierExtension,
				text,
				id,
				implicitRules,
				language,
				meta,
				classResourceType,
				mask0,
				null
			)
	}

	/**
	 * Every property is written, including nulls. Whether nulls are emitted depends on the
	 * writer's serializeNulls setting.
	 */
	public override fun toJson(writer: JsonWriter, value_: FHIRImagingManifest?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("author")
		nullableFHIRCBReferenceAdapter.toJson(writer, value_.author)
		writer.name("authoringTime")
		nullableFHIRCBDateTimeAdapter.toJson(writer, value_.authoringTime)
		writer.name("description")
		nullableStringAdapter.toJson(writer, value_.fhirDescription)
		writer.name("identifier")
		nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
		writer.name("patient")
		fHIRCBReferenceAdapter.toJson(writer, value_.patient)
		writer.name("study")
		arrayOfFHIRImagingManifestStudyAdapter.toJson(writer, value_.study)
		writer.name("contained")
		nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
		// The JSON name "extension" maps to fhirExtension. It must match the name at index 7 of
		// options so that round trips hold.
		writer.name("extension")
		nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
		writer.name("modifierExtension")
		nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
		writer.name("text")
		nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
		writer.name("id")
		nullableStringAdapter.toJson(writer, value_.id)
		writer.name("implicitRules")
		nullableStringAdapter.toJson(writer, value_.implicitRules)
		writer.name("language")
		nullableStringAdapter.toJson(writer, value_.language)
		writer.name("meta")
		nullableFHIRMetaAdapter.toJson(writer, value_.meta)
		// The JSON name "resourceType" maps to classResourceType, at index 14 of options.
		writer.name("resourceType")
		nullableStringAdapter.toJson(writer, value_.classResourceType)
		writer.endObject()
	}

	public override fun toString(): String = buildString(41) {
		append("GeneratedJsonAdapter(").append("FHIRImagingManifest").append(')')
	}

	@Volatile
	private var constructorRef : Constructor<FHIRImagingManifest>? = null

	/**
	 * Order matters: each index here is both the when branch and the mask bit for that property.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"author", 
		"authoringTime", 
		"description", 
		"identifier", 
		"patient", 
		"study", 
		"contained", 
		"extension", 
		"modifierExtension", 
		"text", 
		"id", 
		"implicitRules", 
		"language", 
		"meta", 
		"resourceType"
	)

	private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "author")
	private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "authoringTime")
	/**
	 * One String? adapter serves description, id, implicitRules, language and resourceType. The
	 * name passed here only labels errors.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fhirDescription")
	private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> = moshi.adapter(FHIRIdentifier::class.java, emptySet(),
	"identifier")
	private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "patient")
	private val arrayOfFHIRImagingManifestStudyAdapter: JsonAdapter<Array<FHIRImagingManifestStudy>> = moshi.adapter(Types.arrayOf(FHIRImagingManifestStudy::class.java), emptySet(),
	"study")
	private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")
	private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
	"fhirExtension")
	private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")
	private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(),
	"meta")
}
