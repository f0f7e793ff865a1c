/*
 * Converts FHIRDocumentManifest to and from JSON objects through Moshi, using one nested adapter
 * per property type, with some adapters shared by properties of the same type. fromJson accepts
 * the keys in any order and tracks the nineteen optional properties in a bit mask. It treats
 * content and status as required: a null value fails at once, and a missing key fails once the
 * object ends. If every optional key was read it calls the primary constructor; otherwise it calls
 * a cached reflective constructor that supplies defaults for the absent properties. toJson writes
 * the keys in the same order as the options list.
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

public class FHIRDocumentManifestJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRDocumentManifest>() {
  /**
   * Index n of this list is the value that selectName returns and picks the when branch; for
   * optional properties it is also mask bit n. The JSON keys description, extension and
   * resourceType are stored in fhirDescription, fhirExtension and classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "content", "created",
      "description", "identifier", "masterIdentifier", "recipient", "related", "source",
      "status", "subject", "type", "contained", "extension", "modifierExtension", "text",
      "id", "implicitRules", "language", "meta", "resourceType")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "author")

  /**
   * Declared non-null, unlike most of the other adapters, because content is required; fromJson
   * turns a null result into an error.
   */
  private val arrayOfFHIRDocumentManifestContentAdapter:
      JsonAdapter<Array<FHIRDocumentManifestContent>> =
      moshi.adapter(Types.arrayOf(FHIRDocumentManifestContent::class.java), emptySet(),
      "content")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "created")

  /**
   * This single String adapter also reads and writes source, id, implicitRules, language and
   * resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fhirDescription")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "masterIdentifier")

  private val nullableArrayOfFHIRDocumentManifestRelatedAdapter:
      JsonAdapter<Array<FHIRDocumentManifestRelated>?> =
      moshi.adapter(Types.arrayOf(FHIRDocumentManifestRelated::class.java), emptySet(),
      "related")

  /**
   * Non-null for the same reason as the content adapter: status is required.
   */
  private val fHIRDocumentReferenceStatusAdapter: JsonAdapter<FHIRDocumentReferenceStatus> =
      moshi.adapter(FHIRDocumentReferenceStatus::class.java, emptySet(), "status")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "subject")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Shared by the extension and modifierExtension keys.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  /**
   * Filled by the first object that lacks an optional key, so the reflective lookup normally runs
   * once per adapter.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRDocumentManifest>? = null

  /**
   * The capacity 42 is only a size hint for the builder.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FHIRDocumentManifest").append(')')
    }

  override fun fromJson(reader: JsonReader): FHIRDocumentManifest {
    var author: Array<FHIRCBReference>? = null
    var content: Array<FHIRDocumentManifestContent>? = null
    var created: FHIRCBDateTime? = null
    var fhirDescription: String? = null
    var identifier: Array<FHIRIdentifier>? = null
    var masterIdentifier: FHIRIdentifier? = null
    var recipient: Array<FHIRCBReference>? = null
    var related: Array<FHIRDocumentManifestRelated>? = null
    var source: String? = null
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
    var classResourceType: String? = null
    // Starts with all 32 bits set; bits 0 to 20 match the option indexes, but bits 1 and 9 are
    // never cleared because content and status are checked separately.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its whole value, however deeply nested, so
          // extra elements do not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // author and recipient share one adapter, but each key clears its own bit, 0 and 6.
          author = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for content throws here instead of being stored; a second content key
          // replaces the first.
          content = arrayOfFHIRDocumentManifestContentAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("content", "content", reader)
        }
        2 -> {
          created = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          fhirDescription = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          masterIdentifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          recipient = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          related = nullableArrayOfFHIRDocumentManifestRelatedAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          // Same rule as content: a null status throws immediately.
          status = fHIRDocumentReferenceStatusAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("status", "status", reader)
        }
        10 -> {
          subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
        17 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffdffff.toInt()
        }
        18 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffbffff.toInt()
        }
        19 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask = mask and 0xfff7ffff.toInt()
        }
        20 -> {
          // resourceType is optional here: bit 20 is cleared like any other, and an absent key
          // leaves the constructor default.
          classResourceType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffefffff.toInt()
        }
      }
    }
    reader.endObject()
    // All optional properties were read (required content and status keep their bits set).
    if (mask == 0xffe00202.toInt()) {
      // 0xffe00202 has all 21 low bits cleared except bits 1 and 9, so this path runs only when
      // every optional key was present; content or status can still be absent, and then
      // missingProperty throws.
      return FHIRDocumentManifest(author, content
          ?: throw Util.missingProperty("content", "content", reader),
          created, fhirDescription,identifier, masterIdentifier, recipient,
          related,source, status
          ?: throw Util.missingProperty("status", "status", reader),
          subject, type, contained, fhirExtension, modifierExtension, text, id, implicitRules,
          language,meta,classResourceType)
    }
    // Example: an object with content, status and id clears only bit 16, giving 0xfffeffff, so the
    // other eighteen optional parameters take their defaults through this constructor, whose last
    // two parameters are the mask and a marker.
    val localConstructor = this.constructorRef ?: FHIRDocumentManifest::class.java
        .getDeclaredConstructor(Array<FHIRCBReference>::class.java,
            Array<FHIRDocumentManifestContent>::class.java,FHIRCBDateTime::class.java,
            String::class.java,Array<FHIRIdentifier>::class.java,FHIRIdentifier::class.java,
            Array<FHIRCBReference>::class.java, Array<FHIRDocumentManifestRelated>::class.java,
            String::class.java,FHIRDocumentReferenceStatus::class.java,FHIRCBReference::class.java,
            FHIRCodeableConcept::class.java,Array<FHIRCBResource>::class.java,
            Array<FHIRExtension>::class.java,Array<FHIRExtension>::class.java,FHIRNarrative::class.java,
            String::class.java,String::class.java, String::class.java,FHIRMeta::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also {
      this.constructorRef = it
    }
    // The required checks are repeated here, so an absent content or status fails before the
    // constructor is invoked; the trailing null fills the marker slot.
    return localConstructor.newInstance(author, content
        ?: throw Util.missingProperty("content", "content", reader), created,fhirDescription,
        identifier, masterIdentifier, recipient, related, source, status
        ?: throw Util.missingProperty("status", "status", reader), subject,
        type, contained,fhirExtension, modifierExtension, text, id, implicitRules,
        language, meta, classResourceType, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: FHIRDocumentManifest?) {
    // Null values must go through nullSafe(), which deals with them before this adapter is
    // reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.author)
    // content and status are written with their non-null adapters, matching the rule enforced when
    // reading.
    writer.name("content")
    arrayOfFHIRDocumentManifestContentAdapter.toJson(writer, value_.content)
    writer.name("created")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.created)
    // fhirDescription is written under the key description, which option 3 reads it from.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("masterIdentifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.masterIdentifier)
    writer.name("recipient")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.recipient)
    writer.name("related")
    nullableArrayOfFHIRDocumentManifestRelatedAdapter.toJson(writer, value_.related)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("status")
    fHIRDocumentReferenceStatusAdapter.toJson(writer, value_.status)
    writer.name("subject")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
    writer.name("type")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // fhirExtension is written as extension and read back through option 13.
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
    // classResourceType is written under resourceType, which option 20 reads back.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}
