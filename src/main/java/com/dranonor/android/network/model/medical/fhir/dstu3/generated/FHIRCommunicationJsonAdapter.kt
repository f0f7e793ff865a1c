/*
 * Converts FHIRCommunication objects to and from JSON using Moshi. The constructor looks up one
 * delegate adapter per distinct property type, and several properties share each delegate.
 * fromJson matches every JSON name to an index in options and reads the value through the matching
 * delegate. It also clears one bit in a mask for each optional property it sees. It then builds
 * the object through the primary constructor or through a cached reflective constructor that fills
 * in defaults. toJson writes all 29 names in a fixed order, and only constructorRef changes after
 * construction.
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
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only inside the field initializers to resolve delegates; the adapter
 * keeps no reference to it.
 */
class FHIRCommunicationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRCommunication>() {
  /**
   * The position of each name is the index that selectName returns, and fromJson's branches and
   * mask bits are numbered by that index. Reordering, inserting or removing a name means
   * renumbering both. The JSON name "extension" at index 21 feeds the fhirExtension property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basedOn", "category", "context",
      "definition", "identifier", "medium", "notDone", "notDoneReason", "note", "partOf", "payload",
      "reasonCode", "reasonReference", "received", "recipient", "sender", "sent", "status",
      "subject", "topic", "contained", "extension", "modifierExtension", "text", "id",
      "implicitRules", "language", "meta", "resourceType")

  /**
   * This adapter is reused for basedOn, definition, partOf, reasonReference, recipient and topic.
   * The trailing name is passed to Moshi with the lookup and does not limit which JSON key the
   * adapter handles.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "basedOn")

  /**
   * Shared by category, medium and reasonCode.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "category")

  /**
   * Shared by context, sender and subject.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "context")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  /**
   * Uses the boxed Boolean type so that a JSON null becomes null rather than failing as a
   * primitive would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "notDone")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "notDoneReason")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

  private val nullableArrayOfFHIRCommunicationPayloadAdapter:
      JsonAdapter<Array<FHIRCommunicationPayload>?> = moshi.adapter(Types.arrayOf(FHIRCommunicationPayload::class.java),
      emptySet(), "payload")

  /**
   * Shared by received and sent.
   */
  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "received")

  /**
   * This adapter is declared non-null, but it can still return null for a JSON null, so fromJson
   * checks its result explicitly.
   */
  private val fHIREventStatusAdapter: JsonAdapter<FHIREventStatus> =
      moshi.adapter(FHIREventStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Shared by extension and modifierExtension, which have the same element type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Shared by id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRCommunication>? = null

  /**
   * The capacity of 39 equals the length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 17 for "FHIRCommunication" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FHIRCommunication").append(')')
  }

  /**
   * Reads one JSON object and returns a FHIRCommunication. Properties absent from the JSON keep
   * their Kotlin defaults, and a missing or null status throws.
   */
  override fun fromJson(reader: JsonReader): FHIRCommunication {
      // Each cleared bit marks a property present in the JSON; "status" is required and has no bit.
      var mask0 = -1
      // Every local starts as null, so a key that never appears stays null here. The mask, not the
      // null, decides whether the constructor default is applied later.
      var basedOn: Array<FHIRCBReference>? = null
      var category: Array<FHIRCodeableConcept>? = null
      var context: FHIRCBReference? = null
      var definition: Array<FHIRCBReference>? = null
      var identifier: Array<FHIRIdentifier>? = null
      var medium: Array<FHIRCodeableConcept>? = null
      var notDone: Boolean? = null
      var notDoneReason: FHIRCodeableConcept? = null
      var note: Array<FHIRAnnotation>? = null
      var partOf: Array<FHIRCBReference>? = null
      var payload: Array<FHIRCommunicationPayload>? = null
      var reasonCode: Array<FHIRCodeableConcept>? = null
      var reasonReference: Array<FHIRCBReference>? = null
      var received: FHIRCBDateTime? = null
      var recipient: Array<FHIRCBReference>? = null
      var sender: FHIRCBReference? = null
      var sent: FHIRCBDateTime? = null
      var status: FHIREventStatus? = null
      var subject: FHIRCBReference? = null
      var topic: Array<FHIRCBReference>? = null
      var contained: Array<FHIRCBResource>? = null
      var fhirExtension: Array<FHIRExtension>? = null
      var modifierExtension: Array<FHIRExtension>? = null
      var text: FHIRNarrative? = null
      var id: String? = null
      var implicitRules: String? = null
      var language: String? = null
      var meta: FHIRMeta? = null
      var resourceType: String? = null
      // The reader must be positioned at an object; any other token makes Moshi throw a
      // JsonDataException.
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns the index of the name in options, or -1 when the name is not one of
          // the 29.
          when (reader.selectName(options)) {
              -1 -> {
                  // Both the name and its whole value are consumed, so unknown keys, including
                  // nested ones, are ignored without breaking the read.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                  // Branch n clears bit n: basedOn at index 0 clears bit 0 with 0xfffffffe. An
                  // explicit JSON null still clears the bit, so null is passed to the constructor
                  // instead of the default.
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  category = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  context = nullableFHIRCBReferenceAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  definition = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  medium = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  notDone = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  notDoneReason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {
                  note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
              9 -> {
                  partOf = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffdff.toInt()
              }
              10 -> {
                  payload = nullableArrayOfFHIRCommunicationPayloadAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffbff.toInt()
              }
              11 -> {
                  reasonCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffff7ff.toInt()
              }
              12 -> {
                  reasonReference = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffefff.toInt()
              }
              13 -> {
                  received = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffdfff.toInt()
              }
              14 -> {
                  recipient = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffbfff.toInt()
              }
              15 -> {
                  sender = nullableFHIRCBReferenceAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffff7fff.toInt()
              }
              16 -> {
                  sent = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffeffff.toInt()
              }
              17 -> {
                  // status sets no mask bit because it has no default. An explicit JSON null stops
                  // the read here with unexpectedNull.
                  status = fHIREventStatusAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("status", "status", reader)
              }
              18 -> {
                  subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
                  // Index 18 clears bit 18. Bit 17, which belongs to status, is never cleared by
                  // any branch.
                  mask0 = mask0 and 0xfffbffff.toInt()
              }
              19 -> {
                  topic = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfff7ffff.toInt()
              }
              20 -> {
                  contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffefffff.toInt()
              }
              21 -> {
                  fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffdfffff.toInt()
              }
              22 -> {
                  modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffbfffff.toInt()
              }
              23 -> {
                  text = nullableFHIRNarrativeAdapter.fromJson(reader)
                  mask0 = mask0 and 0xff7fffff.toInt()
              }
              24 -> {
                  id = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfeffffff.toInt()
              }
              25 -> {
                  implicitRules = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfdffffff.toInt()
              }
              26 -> {
                  language = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfbffffff.toInt()
              }
              27 -> {
                  meta = nullableFHIRMetaAdapter.fromJson(reader)
                  mask0 = mask0 and 0xf7ffffff.toInt()
              }
              28 -> {
                  // This value becomes the classResourceType constructor parameter.
                  resourceType = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xefffffff.toInt()
              }
          }
      }
      // Consumes the closing brace, so the reader is positioned after this object for the caller.
      reader.endObject()
      // Bits 17 and 29 to 31 never change, so the mask equals 0xe0020000 only when all 28 optional
      // keys were present and no default is needed. If "note" is absent, bit 8 stays set, the mask
      // is 0xe0020100, and the code falls through to the reflective path.
      if (mask0 == 0xe0020000.toInt()) {
          return FHIRCommunication(
              basedOn = basedOn,
              category = category,
              context = context,
              definition = definition,
              identifier = identifier,
              medium = medium,
              notDone = notDone,
              notDoneReason = notDoneReason,
              note = note,
              partOf = partOf,
              payload = payload,
              reasonCode = reasonCode,
              reasonReference = reasonReference,
              received = received,
              recipient = recipient,
              sender = sender,
              sent = sent,
              status = status ?: throw Util.missingProperty("status", "status", reader),
              subject = subject,
              topic = topic,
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
      // Looks up the synthetic constructor that takes the 29 properties, then an Int mask and a
      // marker parameter. The parameter types must match the primary constructor in order and
      // count, or the lookup throws NoSuchMethodException. The constructor is found once and
      // cached.
      val localConstructorRef = this.constructorRef
          ?: FHIRCommunication::class.java.getDeclaredConstructor(
          Array<FHIRCBReference>::class.java,
          Array<FHIRCodeableConcept>::class.java,
          FHIRCBReference::class.java,
          Array<FHIRCBReference>::class.java,
          Array<FHIRIdentifier>::class.java,
          Array<FHIRCodeableConcept>::class.java,
          Boolean::class.javaObjectType,
          FHIRCodeableConcept::class.java,
          Array<FHIRAnnotation>::class.java,
          Array<FHIRCBReference>::class.java,
          Array<FHIRCommunicationPayload>::class.java,
          Array<FHIRCodeableConcept>::class.java,
          Array<FHIRCBReference>::class.java,
          FHIRCBDateTime::class.java,
          Array<FHIRCBReference>::class.java,
          FHIRCBReference::class.java,
          FHIRCBDateTime::class.java,
          FHIREventStatus::class.java,
          FHIRCBReference::class.java,
          Array<FHIRCBReference>::class.java,
          Array<FHIRCBResource>::class.java,
          Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java,
          FHIRNarrative::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          FHIRMeta::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 makes the constructor apply its default to each parameter whose bit is still
      // set, and the final null fills the marker slot. A status that never appeared in the JSON
      // throws missingProperty before the constructor runs.
      return localConstructorRef.newInstance(
          /* p0 = */ basedOn,
          /* p1 = */ category,
          /* p2 = */ context,
          /* p3 = */ definition,
          /* p4 = */ identifier,
          /* p5 = */ medium,
          /* p6 = */ notDone,
          /* p7 = */ notDoneReason,
          /* p8 = */ note,
          /* p9 = */ partOf,
          /* p10 = */ payload,
          /* p11 = */ reasonCode,
          /* p12 = */ reasonReference,
          /* p13 = */ received,
          /* p14 = */ recipient,
          /* p15 = */ sender,
          /* p16 = */ sent,
          /* p17 = */ status ?: throw Util.missingProperty("status", "status", reader),
          /* p18 = */ subject,
          /* p19 = */ topic,
          /* p20 = */ contained,
          /* p21 = */ fhirExtension,
          /* p22 = */ modifierExtension,
          /* p23 = */ text,
          /* p24 = */ id,
          /* p25 = */ implicitRules,
          /* p26 = */ language,
          /* p27 = */ meta,
          /* p28 = */ resourceType,
          /* p29 = */ mask0,
          /* p30 = */ null
      )
  }

  /**
   * Writes every property under its JSON name in the same order as options. Whether null
   * properties appear in the output depends on the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRCommunication?) {
      if (value_ == null) {
          // A null value is rejected outright. Callers that need to write null should use
          // nullSafe().
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("basedOn")
      nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
      writer.name("category")
      nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.category)
      writer.name("context")
      nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
      writer.name("definition")
      nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.definition)
      writer.name("identifier")
      nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
      writer.name("medium")
      nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.medium)
      writer.name("notDone")
      nullableBooleanAdapter.toJson(writer, value_.notDone)
      writer.name("notDoneReason")
      nullableFHIRCodeableConceptAdapter.toJson(writer, value_.notDoneReason)
      writer.name("note")
      nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
      writer.name("partOf")
      nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.partOf)
      writer.name("payload")
      nullableArrayOfFHIRCommunicationPayloadAdapter.toJson(writer, value_.payload)
      writer.name("reasonCode")
      nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reasonCode)
      writer.name("reasonReference")
      nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.reasonReference)
      writer.name("received")
      nullableFHIRCBDateTimeAdapter.toJson(writer, value_.received)
      writer.name("recipient")
      nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.recipient)
      writer.name("sender")
      nullableFHIRCBReferenceAdapter.toJson(writer, value_.sender)
      writer.name("sent")
      nullableFHIRCBDateTimeAdapter.toJson(writer, value_.sent)
      writer.name("status")
      // status is written through the non-null delegate, matching the non-null check made on read.
      fHIREventStatusAdapter.toJson(writer, value_.status)
      writer.name("subject")
      nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
      writer.name("topic")
      nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.topic)
      writer.name("contained")
      nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
      // The fhirExtension property is written under the JSON name "extension" so that fromJson can
      // read it back at index 21.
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
      // classResourceType is written as "resourceType", the key that fromJson reads into the same
      // constructor parameter.
      nullableStringAdapter.toJson(writer, value_.classResourceType)
      writer.endObject()
  }
}
