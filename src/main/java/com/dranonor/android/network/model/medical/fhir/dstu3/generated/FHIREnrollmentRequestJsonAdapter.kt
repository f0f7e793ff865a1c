/*
 * Converts FHIREnrollmentRequest objects to and from JSON objects with Moshi, handing each
 * property to an adapter for its type that is taken from the Moshi instance once, at construction.
 * fromJson matches each name against a fixed option table and stores the value in a local. It also
 * clears one bit of a 32-bit mask for every property it sees. When all seventeen properties were
 * present it calls the primary constructor; otherwise it uses a cached reflective constructor that
 * fills the gaps from the class defaults. toJson writes the seventeen properties back in the same
 * order under their JSON names.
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
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

@Suppress("LocalVariableName")
class FHIREnrollmentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIREnrollmentRequest>() {
  /**
   * The position of each name here is the index that selectName returns, so the case numbers in
   * fromJson and the mask bits depend on this exact order. "extension" feeds the fhirExtension
   * property and "resourceType" feeds classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coverage", "created",
      "identifier", "insurer", "organization", "provider", "status", "subject", "contained",
      "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta",
      "resourceType")

  /**
   * One adapter serves coverage, insurer, organization, provider and subject; the trailing string
   * only labels the first of them.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(),
      "coverage")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "created")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java),
      emptySet(), "identifier")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java),
      emptySet(), "contained")

  /**
   * Shared by both "extension" and "modifierExtension".
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(),
      "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIREnrollmentRequest>? = null

  override fun fromJson(reader: JsonReader): FHIREnrollmentRequest {
    var coverage: FHIRCBReference? = null
    var created: FHIRCBDateTime? = null
    var identifier: Array<FHIRIdentifier>? = null
    var insurer: FHIRCBReference? = null
    var organization: FHIRCBReference? = null
    var provider: FHIRCBReference? = null
    var status: String? = null
    var subject: FHIRCBReference? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Starts with all 32 bits set, and bit n is cleared when the name at options index n is read.
    // A bit still set among the low 17 therefore marks a property that was absent from the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options are dropped together with their values instead of failing the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          coverage = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // A property present with a JSON null still clears its bit, so null is passed explicitly
          // instead of the constructor default.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          created = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          insurer = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          organization = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          provider = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }
        14 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }
        15 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }
        16 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          // Once all 17 cases have run, the lowest 17 bits are clear and only the upper 15 remain
          // set, which is the value tested below.
          mask0 = mask0 and 0xFFFEFFFF.toInt()
        }
      }
    }
    reader.endObject()
    // Every field was present: the primary constructor can be called directly
    if (mask0 == 0xFFFE0000.toInt()) {
      return FHIREnrollmentRequest(
          coverage = coverage,
          created = created,
          identifier = identifier,
          insurer = insurer,
          organization = organization,
          provider = provider,
          status = status,
          subject = subject,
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
      // Kotlin compiles a constructor with default values into an extra constructor that takes the
      // same parameters plus an Int bitmask and a marker; each set bit makes that parameter take
      // its default. For example, JSON holding only "status" leaves mask0 at 0xFFFFFFBF, so the
      // status value is used and the other 16 parameters fall back to the defaults declared on
      // FHIREnrollmentRequest.
      val localConstructor: Constructor<FHIREnrollmentRequest> = this.constructorRef ?:
          FHIREnrollmentRequest::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
          FHIRCBDateTime::class.java, Array<FHIRIdentifier>::class.java, FHIRCBReference::class.java,
          FHIRCBReference::class.java, FHIRCBReference::class.java, String::class.java,
          FHIRCBReference::class.java, Array<FHIRCBResource>::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
          FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The final null fills the marker parameter, and the argument order must match the parameter
      // types listed in the lookup above.
      return localConstructor.newInstance(
          coverage,
          created,
          identifier,
          insurer,
          organization,
          provider,
          status,
          subject,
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
   * Moshi hands nulls only to adapters wrapped with nullSafe(), so a bare null is rejected here
   * before any output is written.
   */
  override fun toJson(writer: JsonWriter, value_: FHIREnrollmentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written, null or not, in the options order. Null values go to the writer
    // as JSON nulls, and the writer's serializeNulls setting decides whether they are kept.
    writer.beginObject()
    writer.name("coverage")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.coverage)
    writer.name("created")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.created)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("insurer")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.insurer)
    writer.name("organization")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.organization)
    writer.name("provider")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.provider)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("subject")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The Kotlin property fhirExtension is written under the FHIR name "extension", matching what
    // fromJson reads at index 9.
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

  /**
   * The capacity of 43 is exactly the length of the finished text
   * "GeneratedJsonAdapter(FHIREnrollmentRequest)".
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("FHIREnrollmentRequest").append(')')
  }
}
