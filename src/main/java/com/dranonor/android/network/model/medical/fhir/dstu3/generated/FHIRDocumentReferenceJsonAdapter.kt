/*
 * Converts FHIR DocumentReference resources between JSON objects and FHIRDocumentReference
 * instances using Moshi. Reading walks the object's keys once and matches each against a fixed
 * name table. Each value goes to a child adapter fetched from the Moshi instance at construction,
 * lands in a local variable, and a bitmask records which optional values appeared. After the
 * object closes, the four required values (content, indexed, status, type) are checked. The
 * instance is then built by the primary constructor, or by Kotlin's defaults constructor (found by
 * reflection and cached) when an optional key was absent. Writing emits every property in a fixed
 * order through the same child adapters, mapping class, description, extension and resourceType to
 * classProperty, fhirDescription, fhirExtension and classResourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [FHIRDocumentReference].
 */
class FHIRDocumentReferenceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRDocumentReference>() {
  /**
   * The position of each name is the number selectName returns, and it matches both the when
   * branch in fromJson and the bit for the constructor parameter in that position. Reordering or
   * inserting names means renumbering the branches, the shifts and the all-present mask together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authenticator", "author", "class", "content", "context", "created", "custodian", "docStatus", "description", "identifier", "indexed", "masterIdentifier", "relatesTo", "securityLabel", "status", "subject", "type", "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * Shared by the authenticator, custodian and subject keys, since all three hold the same
   * reference type.
   */
  private val referenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "authenticator")

  /**
   * Child adapters are resolved once here, so a type with no adapter registered in the Moshi
   * instance fails when this adapter is created, not on first parse.
   */
  private val referenceArrayAdapter: JsonAdapter<Array<FHIRCBReference>?> = moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "author")

  /**
   * Serves only the optional class key; the required type key uses a separate adapter of the same
   * element type so its null can be rejected in fromJson.
   */
  private val codeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "classProperty")

  private val contentArrayAdapter: JsonAdapter<Array<FHIRDocumentReferenceContent>> = moshi.adapter(Types.arrayOf(FHIRDocumentReferenceContent::class.java), emptySet(), "content")

  private val contextAdapter: JsonAdapter<FHIRDocumentReferenceContext?> = moshi.adapter(FHIRDocumentReferenceContext::class.java, emptySet(), "context")

  private val dateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "created")

  private val compositionStatusAdapter: JsonAdapter<FHIRCompositionStatus?> = moshi.adapter(FHIRCompositionStatus::class.java, emptySet(), "docStatus")

  /**
   * Reused for description, id, implicitRules, language and resourceType, so changing its
   * behaviour affects all five keys.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fhirDescription")

  private val identifierArrayAdapter: JsonAdapter<Array<FHIRIdentifier>?> = moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val instantAdapter: JsonAdapter<FHIRCBInstant> = moshi.adapter(FHIRCBInstant::class.java, emptySet(), "indexed")

  private val identifierAdapter: JsonAdapter<FHIRIdentifier?> = moshi.adapter(FHIRIdentifier::class.java, emptySet(), "masterIdentifier")

  private val relatesToArrayAdapter: JsonAdapter<Array<FHIRDocumentReferenceRelatesTo>?> = moshi.adapter(Types.arrayOf(FHIRDocumentReferenceRelatesTo::class.java), emptySet(), "relatesTo")

  private val codeableConceptArrayAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "securityLabel")

  private val documentReferenceStatusAdapter: JsonAdapter<FHIRDocumentReferenceStatus> = moshi.adapter(FHIRDocumentReferenceStatus::class.java, emptySet(), "status")

  private val requiredCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")

  private val resourceArrayAdapter: JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Used for both the extension and modifierExtension keys.
   */
  private val extensionArrayAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val narrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val metaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  /**
   * Filled lazily on the first parse that lacks an optional key. Two threads can both miss the
   * cache and each look the constructor up; the last write wins, and both describe the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRDocumentReference>? = null

  /**
   * The capacity of 43 is the exact length of the result: 21 characters for the prefix, 21 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("FHIRDocumentReference").append(')') }

  /**
   * A repeated key overwrites the earlier value, so the last occurrence wins. An explicit JSON
   * null for an optional key still clears that key's bit, so the constructor receives null rather
   * than the property's default.
   */
  override fun fromJson(reader: JsonReader): FHIRDocumentReference {
    var authenticator: FHIRCBReference? = null
    var author: Array<FHIRCBReference>? = null
    var classProperty: FHIRCodeableConcept? = null
    var content: Array<FHIRDocumentReferenceContent>? = null
    var context: FHIRDocumentReferenceContext? = null
    var created: FHIRCBDateTime? = null
    var custodian: FHIRCBReference? = null
    var docStatus: FHIRCompositionStatus? = null
    var description: String? = null
    var identifier: Array<FHIRIdentifier>? = null
    var indexed: FHIRCBInstant? = null
    var masterIdentifier: FHIRIdentifier? = null
    var relatesTo: Array<FHIRDocumentReferenceRelatesTo>? = null
    var securityLabel: Array<FHIRCodeableConcept>? = null
    var status: FHIRDocumentReferenceStatus? = null
    var subject: FHIRCBReference? = null
    var type: FHIRCodeableConcept? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // One bit per constructor parameter; a cleared bit marks an optional value that was read.
    var mask0 = -1
    // Throws if the next token is not an object, so a top-level array or primitive is rejected
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // Required keys (content, indexed, status, type) never clear a bit, because they have no
      // default and are checked for presence separately after the loop.
      when (reader.selectName(options)) {
        0 -> {
          authenticator = referenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          author = referenceArrayAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          classProperty = codeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          content = contentArrayAdapter.fromJson(reader)
          // An explicit null for a required key fails at once with unexpectedNull, naming the key
          // and reader path. A key that never appears fails later with missingProperty.
          if (content == null) {
            throw Util.unexpectedNull("content", "content", reader)
          }
        }
        4 -> {
          context = contextAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          created = dateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          custodian = referenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          docStatus = compositionStatusAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          identifier = identifierArrayAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          indexed = instantAdapter.fromJson(reader)
          // indexed is required like content; its child adapter is typed non-null, but the null
          // check still guards against a JSON null it may pass through.
          if (indexed == null) {
            throw Util.unexpectedNull("indexed", "indexed", reader)
          }
        }
        11 -> {
          masterIdentifier = identifierAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          relatesTo = relatesToArrayAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          securityLabel = codeableConceptArrayAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          status = documentReferenceStatusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        15 -> {
          subject = referenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          type = requiredCodeableConceptAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        17 -> {
          contained = resourceArrayAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          fhirExtension = extensionArrayAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          modifierExtension = extensionArrayAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          text = narrativeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          implicitRules = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          language = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          meta = metaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          resourceType = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        -1 -> {
          // Keys absent from the name table, including any FHIR fields this model lacks, are
          // dropped along with their whole value, however deeply nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Fails if the object still has unread content, so the required-value checks below only run on
    // a fully consumed object.
    reader.endObject()
    // The constant is what mask0 holds when all 22 optional keys were read. The four required bits
    // stay set: 3 (0x8), 10 (0x400), 14 (0x4000) and 16 (0x10000) add up to 0x14408. Bits 26 to 31
    // (0xfc000000) are never touched because there are only 26 parameters.
    if (mask0 == 0xfc014408.toInt()) {
      // Every optional value was present, so the constructor can be called directly.
      return FHIRDocumentReference(
          authenticator = authenticator,
          author = author,
          classProperty = classProperty,
          content = content ?: throw Util.missingProperty("content", "content", reader),
          context = context,
          created = created,
          custodian = custodian,
          docStatus = docStatus,
          fhirDescription = description,
          identifier = identifier,
          indexed = indexed ?: throw Util.missingProperty("indexed", "indexed", reader),
          masterIdentifier = masterIdentifier,
          relatesTo = relatesTo,
          securityLabel = securityLabel,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          subject = subject,
          type = type ?: throw Util.missingProperty("type", "type", reader),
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
      // Missing optional values take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<FHIRDocumentReference> = this.constructorRef ?: FHIRDocumentReference::class.java.getDeclaredConstructor(
          FHIRCBReference::class.java,
          Array<FHIRCBReference>::class.java,
          FHIRCodeableConcept::class.java,
          Array<FHIRDocumentReferenceContent>::class.java,
          FHIRDocumentReferenceContext::class.java,
          FHIRCBDateTime::class.java,
          FHIRCBReference::class.java,
          FHIRCompositionStatus::class.java,
          String::class.java,
          Array<FHIRIdentifier>::class.java,
          FHIRCBInstant::class.java,
          FHIRIdentifier::class.java,
          Array<FHIRDocumentReferenceRelatesTo>::class.java,
          Array<FHIRCodeableConcept>::class.java,
          FHIRDocumentReferenceStatus::class.java,
          FHIRCBReference::class.java,
          FHIRCodeableConcept::class.java,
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
      ).also { this.constructorRef = it }
      // The trailing mask tells Kotlin's synthetic constructor which parameters to replace with
      // their declared defaults: any whose bit is still set. The final null fills the marker
      // parameter. Missing required values still throw before the call is made.
      return localConstructor.newInstance(
          authenticator,
          author,
          classProperty,
          content ?: throw Util.missingProperty("content", "content", reader),
          context,
          created,
          custodian,
          docStatus,
          description,
          identifier,
          indexed ?: throw Util.missingProperty("indexed", "indexed", reader),
          masterIdentifier,
          relatesTo,
          securityLabel,
          status ?: throw Util.missingProperty("status", "status", reader),
          subject,
          type ?: throw Util.missingProperty("type", "type", reader),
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
  }

  /**
   * Writes keys in the same order as the name table and never skips a property here. Whether a
   * null property ends up in the output is left to the child adapter and the writer's null
   * handling.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRDocumentReference?) {
    if (value_ == null) {
      // Only the top-level value is rejected; null properties inside it are passed on to their
      // child adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The writer receives the JSON name, not the Kotlin property name, so the two must stay paired
    // for output to read back through the name table.
    writer.name("authenticator")
    referenceAdapter.toJson(writer, value_.authenticator)
    writer.name("author")
    referenceArrayAdapter.toJson(writer, value_.author)
    writer.name("class")
    codeableConceptAdapter.toJson(writer, value_.classProperty)
    writer.name("content")
    contentArrayAdapter.toJson(writer, value_.content)
    writer.name("context")
    contextAdapter.toJson(writer, value_.context)
    writer.name("created")
    dateTimeAdapter.toJson(writer, value_.created)
    writer.name("custodian")
    referenceAdapter.toJson(writer, value_.custodian)
    writer.name("docStatus")
    compositionStatusAdapter.toJson(writer, value_.docStatus)
    writer.name("description")
    stringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("identifier")
    identifierArrayAdapter.toJson(writer, value_.identifier)
    writer.name("indexed")
    instantAdapter.toJson(writer, value_.indexed)
    writer.name("masterIdentifier")
    identifierAdapter.toJson(writer, value_.masterIdentifier)
    writer.name("relatesTo")
    relatesToArrayAdapter.toJson(writer, value_.relatesTo)
    writer.name("securityLabel")
    codeableConceptArrayAdapter.toJson(writer, value_.securityLabel)
    writer.name("status")
    documentReferenceStatusAdapter.toJson(writer, value_.status)
    writer.name("subject")
    referenceAdapter.toJson(writer, value_.subject)
    writer.name("type")
    requiredCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("contained")
    resourceArrayAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    // The JSON name extension is written from fhirExtension, mirroring index 18 in fromJson.
    extensionArrayAdapter.toJson(writer, value_.fhirExtension)
    writer.name("modifierExtension")
    extensionArrayAdapter.toJson(writer, value_.modifierExtension)
    writer.name("text")
    narrativeAdapter.toJson(writer, value_.text)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("implicitRules")
    stringAdapter.toJson(writer, value_.implicitRules)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.name("resourceType")
    // classResourceType is written back under resourceType, so a value read from that key returns
    // to the same key.
    stringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}
