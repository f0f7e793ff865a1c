/*
 * Moshi adapter that turns a JSON object into a FHIRServiceDefinition and writes one back out.
 * fromJson matches each name against the options table and hands its value to the adapter for that
 * property's type. It records in two bit masks which of the 34 properties were present. If every
 * property but status was present, it calls the constructor directly. Otherwise it calls the
 * reflective default-arguments constructor, cached in constructorRef, and passes the masks so
 * absent properties get their declared defaults. toJson writes every property in a fixed order
 * under its JSON name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [FHIRServiceDefinition].
 */
public class FHIRServiceDefinitionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRServiceDefinition>() {

	/**
	 * The index of each name here is what selectName returns and what the when branches in
	 * fromJson switch on. Index i also picks the mask bit that branch clears (0–31 in mask0, 32–33
	 * as bits 0–1 of mask1). Reordering or inserting a name without updating the branches and bit
	 * constants puts values in the wrong properties.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("approvalDate", "contact", "contributor", "copyright", "dataRequirement", "date", "effectivePeriod", "experimental", "description", "identifier", "jurisdiction", "lastReviewDate", "name", "operationDefinition", "publisher", "purpose", "relatedArtifact", "status", "title", "topic", "trigger", "url", "usage", "useContext", "version", "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")
	/**
	 * Each delegate adapter is looked up once, when the adapter is built, and reused for every
	 * read and write. This one serves both approvalDate and lastReviewDate.
	 */
	private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> = moshi.adapter(FHIRCBDate::class.java, emptySet(), "approvalDate")
	private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?> = moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")
	private val nullableArrayOfFHIRContributorAdapter: JsonAdapter<Array<FHIRContributor>?> = moshi.adapter(Types.arrayOf(FHIRContributor::class.java), emptySet(), "contributor")
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "copyright")
	private val nullableArrayOfFHIRDataRequirementAdapter: JsonAdapter<Array<FHIRDataRequirement>?> = moshi.adapter(Types.arrayOf(FHIRDataRequirement::class.java), emptySet(), "dataRequirement")
	private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")
	private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java, emptySet(), "effectivePeriod")
	/**
	 * javaObjectType asks for the boxed Boolean, so a JSON null can be read as null rather than
	 * failing as a primitive would.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "experimental")
	private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> = moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")
	/**
	 * Shared by jurisdiction and topic, which have the same array type.
	 */
	private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "jurisdiction")
	private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "operationDefinition")
	private val nullableArrayOfFHIRRelatedArtifactAdapter: JsonAdapter<Array<FHIRRelatedArtifact>?> = moshi.adapter(Types.arrayOf(FHIRRelatedArtifact::class.java), emptySet(), "relatedArtifact")
	/**
	 * Unlike the others, this adapter is typed non-null, because status is the one property the
	 * constructor requires. A null from it is rejected in fromJson.
	 */
	private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> = moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")
	private val nullableArrayOfFHIRTriggerDefinitionAdapter: JsonAdapter<Array<FHIRTriggerDefinition>?> = moshi.adapter(Types.arrayOf(FHIRTriggerDefinition::class.java), emptySet(), "trigger")
	private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> = moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")
	private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")
	/**
	 * Shared by the extension and modifierExtension properties.
	 */
	private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")
	private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")
	private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

	@Volatile
	private var constructorRef: Constructor<FHIRServiceDefinition>? = null

	override fun toString(): String {
		// 43 is only the builder's initial capacity; the text it produces is fixed.
		return buildString(43) {
			append("GeneratedJsonAdapter").append('(').append("FHIRServiceDefinition").append(')')
		}
	}

	/**
	 * Reads one JSON object. A key that appears twice overwrites the earlier value, and names not
	 * in options are skipped. A missing or null status throws, whichever constructor path is
	 * taken.
	 */
	override fun fromJson(reader: JsonReader): FHIRServiceDefinition {
		var approvalDate: FHIRCBDate? = null
		var contact: Array<FHIRContactDetail>? = null
		var contributor: Array<FHIRContributor>? = null
		var copyright: String? = null
		var dataRequirement: Array<FHIRDataRequirement>? = null
		var date: FHIRCBDateTime? = null
		var effectivePeriod: FHIRPeriod? = null
		var experimental: Boolean? = null
		var description: String? = null
		var identifier: Array<FHIRIdentifier>? = null
		var jurisdiction: Array<FHIRCodeableConcept>? = null
		var lastReviewDate: FHIRCBDate? = null
		var name: String? = null
		var operationDefinition: FHIRCBReference? = null
		var publisher: String? = null
		var purpose: String? = null
		var relatedArtifact: Array<FHIRRelatedArtifact>? = null
		var status: FHIRPublicationStatus? = null
		var title: String? = null
		var topic: Array<FHIRCodeableConcept>? = null
		var trigger: Array<FHIRTriggerDefinition>? = null
		var url: String? = null
		var usage: String? = null
		var useContext: Array<FHIRUsageContext>? = null
		var version: String? = null
		var contained: Array<FHIRCBResource>? = null
		var fhirExtension: Array<FHIRExtension>? = null
		var modifierExtension: Array<FHIRExtension>? = null
		var text: FHIRNarrative? = null
		var id: String? = null
		var implicitRules: String? = null
		var language: String? = null
		var meta: FHIRMeta? = null
		var resourceType: String? = null
		// Both masks start with all bits set, meaning "not seen". Each recognised name clears its
		// bit. A bit still set at the end tells the synthetic constructor to use that parameter's
		// default value.
		var mask0 = -1
		var mask1 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// The bit is cleared even when the JSON value is null. An explicit
					// "approvalDate": null therefore passes null to the constructor instead of
					// letting the default apply.
					approvalDate = nullableFHIRCBDateAdapter.fromJson(reader)
					// $mask = $mask and 0x1.inv()
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
					// $mask = $mask and 0x2.inv()
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					contributor = nullableArrayOfFHIRContributorAdapter.fromJson(reader)
					// $mask = $mask and 0x4.inv()
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					copyright = nullableStringAdapter.fromJson(reader)
					// $mask = $mask and 0x8.inv()
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				4 -> {
					dataRequirement = nullableArrayOfFHIRDataRequirementAdapter.fromJson(reader)
					// $mask = $mask and 0x10.inv()
					mask0 = mask0 and 0xffffffef.toInt()
				}
				5 -> {
					date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
					// $mask = $mask and 0x20.inv()
					mask0 = mask0 and 0xffffffdf.toInt()
				}
				6 -> {
					effectivePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
					// $mask = $mask and 0x40.inv()
					mask0 = mask0 and 0xffffffbf.toInt()
				}
				7 -> {
					experimental = nullableBooleanAdapter.fromJson(reader)
					// $mask = $mask and 0x80.inv()
					mask0 = mask0 and 0xffffff7f.toInt()
				}
				8 -> {
					description = nullableStringAdapter.fromJson(reader)
					// $mask = $mask and 0x100.inv()
					mask0 = mask0 and 0xfffffeff.toInt()
				}
				9 -> {
					identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
					// $mask = $mask and 0x200.inv()
					mask0 = mask0 and 0xfffffdff.toInt()
				}
				10 -> {
					jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
					// $mask = $mask and 0x400.inv()
					mask0 = mask0 and 0xfffffbff.toInt()
				}
				11 -> {
					lastReviewDate = nullableFHIRCBDateAdapter.fromJson(reader)
					// $mask = $mask and 0x800.inv()
					mask0 = mask0 and 0xfffff7ff.toInt()
				}
				12 -> {
					name = nullableStringAdapter.fromJson(reader)
					// $mask = $mask and 0x1000.inv()
					mask0 = mask0 and 0xffffefff.toInt()
				}
				13 -> {
					operationDefinition = nullableFHIRCBReferenceAdapter.fromJson(reader)
					// $mask = $mask and 0x2000.inv()
					mask0 = mask0 and 0xffffdfff.toInt()
				}
				14 -> {
					publisher = nullableStringAdapter.fromJson(reader)
					// $mask = $mask and 0x4000.inv()
					mask0 = mask0 and 0xffffbfff.toInt()
				}
				15 -> {
					purpose = nullableStringAdapter.fromJson(reader)
					// $mask = $mask and 0x8000.inv()
					mask0 = mask0 and 0xffff7fff.toInt()
				}
				16 -> {
					relatedArtifact = nullableArrayOfFHIRRelatedArtifactAdapter.fromJson(reader)
					// $mask = $mask and 0x10000.inv()
					mask0 = mask0 and 0xfffeffff.toInt()
				}
				17 -> {
					// Status clears no bit, so bit 17 (0x20000) of mask0 stays set after every
					// read. A JSON null here fails at once with unexpectedNull; an absent key is
					// caught later by missingProperty.
					status = fHIRPublicationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
				}
				18 -> {
					title = nullableStringAdapter.fromJson(reader)
					// $mask = $mask and 0x40000.inv()
					mask0 = mask0 and 0xfffbffff.toInt()
				}
				19 -> {
					topic = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
					// $mask = $mask and 0x80000.inv()
					mask0 = mask0 and 0xfff7ffff.toInt()
				}
				20 -> {
					trigger = nullableArrayOfFHIRTriggerDefinitionAdapter.fromJson(reader)
					// $mask = $mask and 0x100000.inv()
					mask0 = mask0 and 0xffefffff.toInt()
				}
				21 -> {
					url = nullableStringAdapter.fromJson(reader)
					// $mask = $mask and 0x200000.inv()
					mask0 = mask0 and 0xffdfffff.toInt()
				}
				22 -> {
					usage = nullableStringAdapter.fromJson(reader)
					// $mask = $mask and 0x400000.inv()
					mask0 = mask0 and 0xffbfffff.toInt()
				}
				23 -> {
					useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
					// $mask = $mask and 0x800000.inv()
					mask0 = mask0 and 0xff7fffff.toInt()
				}
				24 -> {
					version = nullableStringAdapter.fromJson(reader)
					// $mask = $mask and 0x1000000.inv()
					mask0 = mask0 and 0xfeffffff.toInt()
				}
				25 -> {
					contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
					// $mask = $mask and 0x2000000.inv()
					mask0 = mask0 and 0xfdffffff.toInt()
				}
				26 -> {
					fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					// $mask = $mask and 0x4000000.inv()
					mask0 = mask0 and 0xfbffffff.toInt()
				}
				27 -> {
					modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					// $mask = $mask and 0x8000000.inv()
					mask0 = mask0 and 0xf7ffffff.toInt()
				}
				28 -> {
					text = nullableFHIRNarrativeAdapter.fromJson(reader)
					// $mask = $mask and 0x10000000.inv()
					mask0 = mask0 and 0xefffffff.toInt()
				}
				29 -> {
					id = nullableStringAdapter.fromJson(reader)
					// $mask = $mask and 0x20000000.inv()
					mask0 = mask0 and 0xdfffffff.toInt()
				}
				30 -> {
					implicitRules = nullableStringAdapter.fromJson(reader)
					// $mask = $mask and 0x40000000.inv()
					mask0 = mask0 and 0xbfffffff.toInt()
				}
				31 -> {
					// Index 31 is the sign bit. 0x7fffffff already fits in Int, so it needs no
					// toInt like the other constants.
					language = nullableStringAdapter.fromJson(reader)
					// $mask = $mask and 0x80000000.inv()
					mask0 = mask0 and 0x7fffffff
				}
				32 -> {
					// Indices past 31 continue in mask1, starting again at bit 0.
					meta = nullableFHIRMetaAdapter.fromJson(reader)
					// $mask = $mask and 0x1.inv()
					mask1 = mask1 and 0xfffffffe.toInt()
				}
				33 -> {
					resourceType = nullableStringAdapter.fromJson(reader)
					// $mask = $mask and 0x2.inv()
					mask1 = mask1 and 0xfffffffd.toInt()
				}
			}
		}
		reader.endObject()
		// mask0 can only equal 0x20000 when bits 0–16 and 18–31 were all cleared, meaning every
		// name in the first 32 was seen; status's bit is never cleared. mask1 of 0xfffffffc means
		// meta and resourceType were both seen. Example: a document without "title" leaves bit 18
		// set, so mask0 is 0x60000 and the reflective path runs.
		if (mask0 == 0x20000 && mask1 == 0xfffffffc.toInt()) {
			// Every argument was read from JSON, so no defaults are needed and the ordinary
			// constructor is called.
			@Suppress("UNCHECKED_CAST")
			return FHIRServiceDefinition(approvalDate, contact, contributor, copyright, dataRequirement, date, effectivePeriod, experimental, description, identifier, jurisdiction, lastReviewDate, name, operationDefinition, publisher, purpose, relatedArtifact, status ?: throw Util.missingProperty("status", "status", reader), title, topic, trigger, url, usage, useContext, version, contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, resourceType)
		} else {
			// The parameter list is the 34 property types in constructor order, then two Int
			// masks, then the marker type. Together they select the constructor Kotlin generates
			// for default arguments. The lookup happens once and the result is kept in
			// constructorRef through also.
			@Suppress("UNCHECKED_CAST")
			val localConstructor: Constructor<FHIRServiceDefinition> = this.constructorRef ?: FHIRServiceDefinition::class.java.getDeclaredConstructor(FHIRCBDate::class.java, emptyArray<FHIRContactDetail>()::class.java, emptyArray<FHIRContributor>()::class.java, String::class.java, emptyArray<FHIRDataRequirement>()::class.java, FHIRCBDateTime::class.java, FHIRPeriod::class.java, Boolean::class.javaObjectType, String::class.java, emptyArray<FHIRIdentifier>()::class.java, emptyArray<FHIRCodeableConcept>()::class.java, FHIRCBDate::class.java, String::class.java, FHIRCBReference::class.java, String::class.java, String::class.java, emptyArray<FHIRRelatedArtifact>()::class.java, FHIRPublicationStatus::class.java, String::class.java, emptyArray<FHIRCodeableConcept>()::class.java, emptyArray<FHIRTriggerDefinition>()::class.java, String::class.java, String::class.java, emptyArray<FHIRUsageContext>()::class.java, String::class.java, emptyArray<FHIRCBResource>()::class.java, emptyArray<FHIRExtension>()::class.java, emptyArray<FHIRExtension>()::class.java, FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java, FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// The masks go in the two Int slots. null fills the marker parameter. Argument order
			// must match the getDeclaredConstructor types above.
			return localConstructor.newInstance(approvalDate, contact, contributor, copyright, dataRequirement, date, effectivePeriod, experimental, description, identifier, jurisdiction, lastReviewDate, name, operationDefinition, publisher, purpose, relatedArtifact, status ?: throw Util.missingProperty("status", "status", reader), title, topic, trigger, url, usage, useContext, version, contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, resourceType, mask0, mask1, null)
		}
	}

	/**
	 * Writes every property, in this order, under its JSON name. Null properties are handed to
	 * their nullable adapters as null; whether they appear in the output is left to the writer.
	 */
	override fun toJson(writer: JsonWriter, value_: FHIRServiceDefinition?) {
		if (value_ == null) {
			// A null root value is refused outright. Callers wrap the adapter with nullSafe to
			// allow it.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("approvalDate")
		nullableFHIRCBDateAdapter.toJson(writer, value_.approvalDate)
		writer.name("contact")
		nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
		writer.name("contributor")
		nullableArrayOfFHIRContributorAdapter.toJson(writer, value_.contributor)
		writer.name("copyright")
		nullableStringAdapter.toJson(writer, value_.copyright)
		writer.name("dataRequirement")
		nullableArrayOfFHIRDataRequirementAdapter.toJson(writer, value_.dataRequirement)
		writer.name("date")
		nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
		writer.name("effectivePeriod")
		nullableFHIRPeriodAdapter.toJson(writer, value_.effectivePeriod)
		writer.name("experimental")
		nullableBooleanAdapter.toJson(writer, value_.experimental)
		writer.name("description")
		// The Kotlin property fhirDescription is written under "description". That is the same key
		// fromJson reads into the description constructor argument.
		nullableStringAdapter.toJson(writer, value_.fhirDescription)
		writer.name("identifier")
		nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
		writer.name("jurisdiction")
		nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
		writer.name("lastReviewDate")
		nullableFHIRCBDateAdapter.toJson(writer, value_.lastReviewDate)
		writer.name("name")
		nullableStringAdapter.toJson(writer, value_.name)
		writer.name("operationDefinition")
		nullableFHIRCBReferenceAdapter.toJson(writer, value_.operationDefinition)
		writer.name("publisher")
		nullableStringAdapter.toJson(writer, value_.publisher)
		writer.name("purpose")
		nullableStringAdapter.toJson(writer, value_.purpose)
		writer.name("relatedArtifact")
		nullableArrayOfFHIRRelatedArtifactAdapter.toJson(writer, value_.relatedArtifact)
		writer.name("status")
		// status goes through the non-null adapter, consistent with fromJson requiring it.
		fHIRPublicationStatusAdapter.toJson(writer, value_.status)
		writer.name("title")
		nullableStringAdapter.toJson(writer, value_.title)
		writer.name("topic")
		nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.topic)
		writer.name("trigger")
		nullableArrayOfFHIRTriggerDefinitionAdapter.toJson(writer, value_.trigger)
		writer.name("url")
		nullableStringAdapter.toJson(writer, value_.url)
		writer.name("usage")
		nullableStringAdapter.toJson(writer, value_.usage)
		writer.name("useContext")
		nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
		writer.name("version")
		nullableStringAdapter.toJson(writer, value_.version)
		writer.name("contained")
		nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
		writer.name("extension")
		// fhirExtension is written under the JSON name "extension", matching options index 26 on
		// the read side.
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
		// classResourceType is written as "resourceType". On reading, the same key fills the last
		// constructor argument.
		nullableStringAdapter.toJson(writer, value_.classResourceType)
		writer.endObject()
	}
}
