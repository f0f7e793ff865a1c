/*
 * Converts FHIRProcessResponse to and from JSON with Moshi, using one child adapter per distinct
 * field type. fromJson matches each key against a fixed name table and hands the value to the
 * matching child adapter. It then clears that key's bit in a mask. The mask decides between the
 * primary constructor and a cached reflective call to the Kotlin default-argument constructor, so
 * absent keys get their declared defaults. toJson writes every field back under its JSON name in
 * the same fixed order. The name table, the when branches, the mask bits and the reflective
 * parameter list share one positional order and must change together.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Uses the Moshi instance only to resolve the child adapters during construction, and keeps no
 * reference to it afterwards.
 */
class FHIRProcessResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<FHIRProcessResponse>() {
	/**
	 * Position in this table is the index selectName returns, and index i is also bit i of mask0.
	 * Reordering entries therefore shifts which local variable and which bit a key updates.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("communicationRequest",
			"created",
			"disposition",
			"error",
			"form",
			"identifier",
			"organization",
			"outcome",
			"processNote",
			"request",
			"requestOrganization",
			"requestProvider",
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

	private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
			moshi.adapter(Types.arrayOf(FHIRCBReference::class.java),
					emptySet(), "communicationRequest")

	private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
			moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "created")

	/**
	 * Serves all six String fields: disposition, status, id, implicitRules, language and
	 * resourceType. The "disposition" argument only labels Moshi's error messages.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "disposition")

	private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
			moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "error")

	/**
	 * Also reads and writes outcome.
	 */
	private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
			moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "form")

	private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
			moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

	/**
	 * Shared by organization, request, requestOrganization and requestProvider. The name passed
	 * here appears only in Moshi's error messages, so it names just the first of them.
	 */
	private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
			moshi.adapter(FHIRCBReference::class.java, emptySet(), "organization")

	private val nullableArrayOfFHIRProcessResponseProcessNoteAdapter:
			JsonAdapter<Array<FHIRProcessResponseProcessNote>?> =
			moshi.adapter(Types.arrayOf(FHIRProcessResponseProcessNote::class.java),
					emptySet(), "processNote")

	private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
			moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

	/**
	 * Reads and writes both extension and modifierExtension.
	 */
	private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
			moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

	private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
			moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

	private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

	/**
	 * Lazily filled with the synthetic default-argument constructor the first time a partial
	 * object is read. It is volatile so a value stored by one thread is seen by others.
	 */
	@Volatile
	private var constructorRef: Constructor<FHIRProcessResponse>? = null

	/**
	 * Capacity 41 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 19
	 * for the class name and one for the closing parenthesis.
	 */
	override fun toString(): String = buildString(41) {
		append("GeneratedJsonAdapter(").append("FHIRProcessResponse").append(')')
	}

	/**
	 * Accepts keys in any order; a repeated key overwrites the earlier value. An explicit JSON
	 * null still counts as present, so it clears the bit and overrides the declared default, for
	 * example leaving classResourceType null instead of "ProcessResponse".
	 */
	override fun fromJson(reader: JsonReader): FHIRProcessResponse? {
		var communicationRequest: Array<FHIRCBReference>? = null
		var created: FHIRCBDateTime? = null
		var disposition: String? = null
		var error: Array<FHIRCodeableConcept>? = null
		var form: FHIRCodeableConcept? = null
		var identifier: Array<FHIRIdentifier>? = null
		var organization: FHIRCBReference? = null
		var outcome: FHIRCodeableConcept? = null
		var processNote: Array<FHIRProcessResponseProcessNote>? = null
		var request: FHIRCBReference? = null
		var requestOrganization: FHIRCBReference? = null
		var requestProvider: FHIRCBReference? = null
		var status: String? = null
		var contained: Array<FHIRCBResource>? = null
		var fhirExtension: Array<FHIRExtension>? = null
		var modifierExtension: Array<FHIRExtension>? = null
		var text: FHIRNarrative? = null
		var id: String? = null
		var implicitRules: String? = null
		var language: String? = null
		var meta: FHIRMeta? = null
		var resourceType: String? = null
		// A set bit marks a property not read from the JSON, so its default value is used
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Drops both the unknown name and its whole value, including nested objects or
					// arrays, so the reader stays aligned on the next key.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					communicationRequest = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
					// 0xfffffffe is every bit except bit 0, so this clears the bit for option 0.
					// Each branch below clears bit n for option n; for example, status at index 12
					// clears 0x1000 through 0xffffefff.
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					created = nullableFHIRCBDateTimeAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					disposition = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					error = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				4 -> {
					form = nullableFHIRCodeableConceptAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffef.toInt()
				}
				5 -> {
					identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffdf.toInt()
				}
				6 -> {
					organization = nullableFHIRCBReferenceAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffbf.toInt()
				}
				7 -> {
					outcome = nullableFHIRCodeableConceptAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffff7f.toInt()
				}
				8 -> {
					processNote = nullableArrayOfFHIRProcessResponseProcessNoteAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffeff.toInt()
				}
				9 -> {
					request = nullableFHIRCBReferenceAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffdff.toInt()
				}
				10 -> {
					requestOrganization = nullableFHIRCBReferenceAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffbff.toInt()
				}
				11 -> {
					requestProvider = nullableFHIRCBReferenceAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffff7ff.toInt()
				}
				12 -> {
					status = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffefff.toInt()
				}
				13 -> {
					contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffdfff.toInt()
				}
				14 -> {
					fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffbfff.toInt()
				}
				15 -> {
					modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					mask0 = mask0 and 0xffff7fff.toInt()
				}
				16 -> {
					text = nullableFHIRNarrativeAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffeffff.toInt()
				}
				17 -> {
					id = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffdffff.toInt()
				}
				18 -> {
					implicitRules = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffbffff.toInt()
				}
				19 -> {
					language = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfff7ffff.toInt()
				}
				20 -> {
					meta = nullableFHIRMetaAdapter.fromJson(reader)
					mask0 = mask0 and 0xffefffff.toInt()
				}
				21 -> {
					resourceType = nullableStringAdapter.fromJson(reader)
					// Bit 21 is the last one used; bits 22 to 31 are never cleared.
					mask0 = mask0 and 0xffdfffff.toInt()
				}
			}
		}
		reader.endObject()
		// mask0 started as -1, with all 32 bits set, and 0xffc00000 keeps only bits 22 to 31.
		// Equality therefore means all 22 keys appeared and no default is needed. If only status
		// and id arrive, bits 12 and 17 are cleared but the other low bits stay set, so the else
		// branch runs.
		return if (mask0 == 0xffc00000.toInt()) {
			FHIRProcessResponse(
					communicationRequest = communicationRequest,
					created = created,
					disposition = disposition,
					error = error,
					form = form,
					identifier = identifier,
					organization = organization,
					outcome = outcome,
					processNote = processNote,
					request = request,
					requestOrganization = requestOrganization,
					requestProvider = requestProvider,
					status = status,
					contained = contained,
					fhirExtension = fhirExtension,
					modifierExtension = modifierExtension,
					text = text,
					id = id,
					implicitRules = implicitRules,
					language = language,
					meta = meta,
					classResourceType = resourceType
			)
		} else {
			// The local copy reads the volatile field once per call.
			var constructorRef = constructorRef
			if (constructorRef == null) {
				// Looks up the constructor Kotlin generates for default arguments: the 22 property
				// types in declaration order, then the Int mask and DefaultConstructorMarker. A
				// mismatch in count, order or type makes this throw NoSuchMethodException the
				// first time a partial object is read.
				constructorRef = FHIRProcessResponse::class.java.getDeclaredConstructor(
						Array<FHIRCBReference>::class.java,
						FHIRCBDateTime::class.java,
						String::class.java,
						Array<FHIRCodeableConcept>::class.java,
						FHIRCodeableConcept::class.java,
						Array<FHIRIdentifier>::class.java,
						FHIRCBReference::class.java,
						FHIRCodeableConcept::class.java,
						Array<FHIRProcessResponseProcessNote>::class.java,
						FHIRCBReference::class.java,
						FHIRCBReference::class.java,
						FHIRCBReference::class.java,
						String::class.java,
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
						DefaultConstructorMarker::class.java).apply {
					// Caches the lookup so later partial objects skip reflection.
					this@FHIRProcessResponseJsonAdapter.constructorRef = this
				}
			}
			// Kotlin substitutes the declared default for each parameter whose mask bit is still
			// set. With only status and id present, classResourceType becomes "ProcessResponse"
			// and every other absent field becomes null. The trailing null fills the marker slot.
			constructorRef.newInstance(communicationRequest,
					created,
					disposition,
					error,
					form,
					identifier,
					organization,
					outcome,
					processNote,
					request,
					requestOrganization,
					requestProvider,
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
					null)
		}
	}

	override fun toJson(writer: JsonWriter,
			value_: FHIRProcessResponse?) {
		// A null object cannot be written here; callers that want a JSON null must wrap this
		// adapter with nullSafe().
		if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		// Writes all 22 keys unconditionally, with classResourceType under resourceType and
		// fhirExtension under extension. Whether null values appear depends on the writer's
		// serializeNulls setting.
		writer.beginObject()
		writer.name("communicationRequest")
		nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.communicationRequest)
		writer.name("created")
		nullableFHIRCBDateTimeAdapter.toJson(writer, value_.created)
		writer.name("disposition")
		nullableStringAdapter.toJson(writer, value_.disposition)
		writer.name("error")
		nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.error)
		writer.name("form")
		nullableFHIRCodeableConceptAdapter.toJson(writer, value_.form)
		writer.name("identifier")
		nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
		writer.name("organization")
		nullableFHIRCBReferenceAdapter.toJson(writer, value_.organization)
		writer.name("outcome")
		nullableFHIRCodeableConceptAdapter.toJson(writer, value_.outcome)
		writer.name("processNote")
		nullableArrayOfFHIRProcessResponseProcessNoteAdapter.toJson(writer, value_.processNote)
		writer.name("request")
		nullableFHIRCBReferenceAdapter.toJson(writer, value_.request)
		writer.name("requestOrganization")
		nullableFHIRCBReferenceAdapter.toJson(writer, value_.requestOrganization)
		writer.name("requestProvider")
		nullableFHIRCBReferenceAdapter.toJson(writer, value_.requestProvider)
		writer.name("status")
		nullableStringAdapter.toJson(writer, value_.status)
		writer.name("contained")
		nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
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
		writer.name("resourceType")
		nullableStringAdapter.toJson(writer, value_.classResourceType)
		writer.endObject()
	}
}
