/*
 * Converts FHIRDataElement objects to and from JSON objects with Moshi. The constructor resolves
 * one delegate adapter per property type from the given Moshi instance. fromJson reads names in
 * any order against a fixed options table, keeps each value in a local, and records in a bit mask
 * which optional names appeared. When all of them appeared it calls the primary constructor;
 * otherwise it calls a reflected defaults constructor, cached in a volatile field, and passes the
 * mask so absent properties take the class defaults. toJson writes all 25 names in table order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The moshi parameter is not stored; it is used only while the property initializers below resolve
 * their delegate adapters.
 */
public class FHIRDataElementJsonAdapter(
	moshi: Moshi
) : JsonAdapter<FHIRDataElement>() {
	/**
	 * Volatile so a constructor found on one thread is seen by others; two threads racing on the
	 * first partial read may both look it up, which only repeats the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<FHIRDataElement>? = null

	/**
	 * A name's position in this list is the index selectName returns, and the when branches in
	 * fromJson depend on that exact order, so inserting or reordering names would route values
	 * into the wrong locals; index 17, "extension", feeds fhirExtension.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("contact", "copyright", "date", "element",
			"experimental", "identifier", "jurisdiction", "mapping", "name", "publisher", "status", "stringency",
			"title", "url", "useContext", "version", "contained", "extension", "modifierExtension", "text", "id",
			"implicitRules", "language", "meta", "resourceType")

	/**
	 * Optional array adapters have nullable types, so a JSON null simply yields a null local.
	 */
	private val contactAdapter: JsonAdapter<Array<FHIRContactDetail>?> =
			moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")

	private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "copyright")

	private val dateAdapter: JsonAdapter<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime?> =
			moshi.adapter(com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime::class.java, emptySet(), "date")

	/**
	 * Typed non-null because element is required, but fromJson still returns a nullable value,
	 * hence the null check where it is read.
	 */
	private val elementAdapter: JsonAdapter<Array<FHIRElementDefinition>> =
			moshi.adapter(Types.arrayOf(FHIRElementDefinition::class.java), emptySet(), "element")

	private val experimentalAdapter: JsonAdapter<Boolean?> =
			moshi.adapter(Boolean::class.javaObjectType, emptySet(), "experimental")

	private val identifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
			moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

	private val jurisdictionAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
			moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "jurisdiction")

	private val mappingAdapter: JsonAdapter<Array<FHIRDataElementMapping>?> =
			moshi.adapter(Types.arrayOf(FHIRDataElementMapping::class.java), emptySet(), "mapping")

	/**
	 * Like element, status is required and its null result is rejected in fromJson.
	 */
	private val statusAdapter: JsonAdapter<FHIRPublicationStatus> =
			moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

	private val stringencyAdapter: JsonAdapter<FHIRDataElementStringency?> =
			moshi.adapter(FHIRDataElementStringency::class.java, emptySet(), "stringency")

	private val useContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> =
			moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")

	private val containedAdapter: JsonAdapter<Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource>?> =
			moshi.adapter(Types.arrayOf(com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource::class.java), emptySet(), "contained")

	/**
	 * Shared by extension and modifierExtension, which have the same element type.
	 */
	private val fhirExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
			moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

	private val textAdapter: JsonAdapter<FHIRNarrative?> =
            moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

	private val metaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

	/**
	 * A name that appears twice overwrites the earlier value, and the loop ends only when the
	 * object has no more names.
	 */
	override fun fromJson(reader: JsonReader): FHIRDataElement {
		// One bit per optional property; a bit is cleared once the property was read
		var mask0 = -1
		// Every local starts null; for optional properties null cannot tell absent from an
		// explicit JSON null, which is what the mask records.
		var contact: Array<FHIRContactDetail>? = null
		var copyright: String? = null
		var date: com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime? = null
		var element: Array<FHIRElementDefinition>? = null
		var experimental: Boolean? = null
		var identifier: Array<FHIRIdentifier>? = null
		var jurisdiction: Array<FHIRCodeableConcept>? = null
		var mapping: Array<FHIRDataElementMapping>? = null
		var name: String? = null
		var publisher: String? = null
		var status: FHIRPublicationStatus? = null
		var stringency: FHIRDataElementStringency? = null
		var title: String? = null
		var url: String? = null
		var useContext: Array<FHIRUsageContext>? = null
		var version: String? = null
		var contained: Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource>? = null
		var fhirExtension: Array<FHIRExtension>? = null
		var modifierExtension: Array<FHIRExtension>? = null
		var text: FHIRNarrative? = null
		var id: String? = null
		var implicitRules: String? = null
		var language: String? = null
		var meta: FHIRMeta? = null
		var resourceType: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					contact = contactAdapter.fromJson(reader)
					// The bit is cleared even when the JSON value is null, so an explicit null
					// reaches the constructor as null instead of being replaced by the default.
					mask0 = mask0 and (1 shl 0).inv()
				}
				1 -> {
					copyright = stringAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 1).inv()
				}
				2 -> {
					date = dateAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 2).inv()
				}
				// No mask bit is cleared here: a JSON null fails at once with the reader path,
				// while an absent element is caught only when the object is built.
				3 -> element = elementAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("element", "element", reader)
				4 -> {
					experimental = experimentalAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 4).inv()
				}
				5 -> {
					identifier = identifierAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 5).inv()
				}
				6 -> {
					jurisdiction = jurisdictionAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 6).inv()
				}
				7 -> {
					mapping = mappingAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 7).inv()
				}
				8 -> {
					name = stringAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 8).inv()
				}
				9 -> {
					publisher = stringAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 9).inv()
				}
				// Bit 10 likewise stays set; status follows the same null and missing rules as
				// element.
				10 -> status = statusAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("status", "status", reader)
				11 -> {
					stringency = stringencyAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 11).inv()
				}
				12 -> {
					title = stringAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 12).inv()
				}
				13 -> {
					url = stringAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 13).inv()
				}
				14 -> {
					useContext = useContextAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 14).inv()
				}
				15 -> {
					version = stringAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 15).inv()
				}
				16 -> {
					contained = containedAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 16).inv()
				}
				17 -> {
					fhirExtension = fhirExtensionAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 17).inv()
				}
				18 -> {
					// Uses the same adapter as extension, but its own local and bit 18.
					modifierExtension = fhirExtensionAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 18).inv()
				}
				19 -> {
					text = textAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 19).inv()
				}
				20 -> {
					id = stringAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 20).inv()
				}
				21 -> {
					implicitRules = stringAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 21).inv()
				}
				22 -> {
					language = stringAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 22).inv()
				}
				23 -> {
					meta = metaAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 23).inv()
				}
				24 -> {
					resourceType = stringAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 24).inv()
				}
				-1 -> {
					// selectName returns -1 for names outside options; both the name and its whole
					// value must be consumed so the loop resumes at the next name.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Every optional property was read, so no defaults are needed
		if (mask0 == 0xfe000408.toInt()) {
			// 0xfe000408 has bits 3 and 10 set, which element and status never clear, plus bits 25
			// to 31, which no property uses; every other bit is cleared only by reading its
			// property, so equality means all 23 optional names appeared. The ?: checks still
			// raise missingProperty if element or status never appeared.
			return FHIRDataElement(
				contact = contact,
				copyright = copyright,
				date = date,
				element = element ?: throw Util.missingProperty("element", "element", reader),
				experimental = experimental,
				identifier = identifier,
				jurisdiction = jurisdiction,
				mapping = mapping,
				name = name,
				publisher = publisher,
				status = status ?: throw Util.missingProperty("status", "status", reader),
				stringency = stringency,
				title = title,
				url = url,
				useContext = useContext,
				version = version,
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
		}
		// Missing properties take their defaults through the synthetic constructor
		val localConstructor: Constructor<FHIRDataElement> = this.constructorRef
				?: FHIRDataElement::class.java.getDeclaredConstructor(Array<FHIRContactDetail>::class.java,
						String::class.java, com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime::class.java, Array<FHIRElementDefinition>::class.java,
						Boolean::class.javaObjectType, Array<FHIRIdentifier>::class.java,
						Array<FHIRCodeableConcept>::class.java, Array<FHIRDataElementMapping>::class.java,
						String::class.java, String::class.java, FHIRPublicationStatus::class.java,
						FHIRDataElementStringency::class.java, String::class.java, String::class.java,
						Array<FHIRUsageContext>::class.java, String::class.java, Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource>::class.java,
						Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, FHIRNarrative::class.java,
						String::class.java, String::class.java, String::class.java, FHIRMeta::class.java,
						String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
						.also { this.constructorRef = it }
		// Arguments follow the parameter list passed to getDeclaredConstructor above, then the
		// mask, then null for the marker slot; that list must match the class constructor exactly,
		// or the first partial read fails with NoSuchMethodException. For example, with only
		// element and status present, mask0 stays -1 and every optional parameter is marked for
		// its default.
		return localConstructor.newInstance(
			contact,
			copyright,
			date,
			element ?: throw Util.missingProperty("element", "element", reader),
			experimental,
			identifier,
			jurisdiction,
			mapping,
			name,
			publisher,
			status ?: throw Util.missingProperty("status", "status", reader),
			stringency,
			title,
			url,
			useContext,
			version,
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
	}

	/**
	 * Throws on a null value rather than writing null; otherwise writes every property, null or
	 * not, passing the value to its delegate adapter in the same order as options.
	 */
	override fun toJson(writer: JsonWriter, value_: FHIRDataElement?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("contact")
		contactAdapter.toJson(writer, value_.contact)
		writer.name("copyright")
		stringAdapter.toJson(writer, value_.copyright)
		writer.name("date")
		dateAdapter.toJson(writer, value_.date)
		writer.name("element")
		elementAdapter.toJson(writer, value_.element)
		writer.name("experimental")
		experimentalAdapter.toJson(writer, value_.experimental)
		writer.name("identifier")
		identifierAdapter.toJson(writer, value_.identifier)
		writer.name("jurisdiction")
		jurisdictionAdapter.toJson(writer, value_.jurisdiction)
		writer.name("mapping")
		mappingAdapter.toJson(writer, value_.mapping)
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("publisher")
		stringAdapter.toJson(writer, value_.publisher)
		writer.name("status")
		statusAdapter.toJson(writer, value_.status)
		writer.name("stringency")
		stringencyAdapter.toJson(writer, value_.stringency)
		writer.name("title")
		stringAdapter.toJson(writer, value_.title)
		writer.name("url")
		stringAdapter.toJson(writer, value_.url)
		writer.name("useContext")
		useContextAdapter.toJson(writer, value_.useContext)
		writer.name("version")
		stringAdapter.toJson(writer, value_.version)
		writer.name("contained")
		containedAdapter.toJson(writer, value_.contained)
		// The JSON key is extension while the property is fhirExtension, mirroring index 17 of
		// options.
		writer.name("extension")
		fhirExtensionAdapter.toJson(writer, value_.fhirExtension)
		writer.name("modifierExtension")
		fhirExtensionAdapter.toJson(writer, value_.modifierExtension)
		writer.name("text")
		textAdapter.toJson(writer, value_.text)
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("implicitRules")
		stringAdapter.toJson(writer, value_.implicitRules)
		writer.name("language")
		stringAdapter.toJson(writer, value_.language)
		writer.name("meta")
		metaAdapter.toJson(writer, value_.meta)
		// classResourceType is written under resourceType, the key fromJson reads it from, so a
		// read and write round trip keeps the value.
		writer.name("resourceType")
		stringAdapter.toJson(writer, value_.classResourceType)
		writer.endObject()
	}

	/**
	 * Capacity 37 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 15 for
	 * the class name and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(37) {
		append("GeneratedJsonAdapter(").append("FHIRDataElement").append(')')
	}
}
