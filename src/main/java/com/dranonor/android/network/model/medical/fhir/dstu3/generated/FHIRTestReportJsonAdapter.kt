/*
 * Converts FHIRTestReport objects to and from JSON objects with Moshi, passing each property to a
 * delegate adapter that the constructor fetches once from the Moshi instance. Reading matches each
 * key against a fixed name table and stores the decoded value in a local. A bit mask records which
 * optional properties appeared. The three required properties, result, status and testScript, are
 * checked for JSON null as they are read and for absence after the object ends. Objects with every
 * optional property go through the primary constructor, others through a reflected defaults
 * constructor cached in a volatile field, and writing emits all twenty-one properties in a fixed
 * order.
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
 * Moshi adapter for [FHIRTestReport].
 */
class FHIRTestReportJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTestReport>() {
  /**
   * Indices in this table are the branch numbers in fromJson, so its order must stay in step with
   * the when branches. The JSON key extension, at index 13, fills fhirExtension, and resourceType,
   * at index 20, fills classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "issued", "name", "participant",
      "result", "score", "setup", "status", "teardown", "test", "testScript", "tester", "contained", "extension",
      "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * Each delegate is looked up once here and reused for every read and write; the third argument
   * is the name Moshi puts in its error message if the lookup fails.
   */
  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> = moshi.adapter(FHIRIdentifier::class.java,
      emptySet(), "identifier")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java,
      emptySet(), "issued")

  /**
   * One String adapter serves name, tester, id, implicitRules, language and resourceType, in both
   * directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableArrayOfFHIRTestReportParticipantAdapter: JsonAdapter<Array<FHIRTestReportParticipant>?> =
      moshi.adapter(Types.arrayOf(FHIRTestReportParticipant::class.java), emptySet(), "participant")

  /**
   * The result, status and testScript adapters are typed non-null, yet fromJson still checks each
   * value read through them and throws rather than pass null to the constructor.
   */
  private val fHIRTestReportResultAdapter: JsonAdapter<FHIRTestReportResult> = moshi.adapter(FHIRTestReportResult::class.java,
      emptySet(), "result")

  /**
   * The boxed Float class is requested so that an absent or null score can be held as null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "score")

  private val nullableFHIRTestReportSetupAdapter: JsonAdapter<FHIRTestReportSetup?> =
      moshi.adapter(FHIRTestReportSetup::class.java, emptySet(), "setup")

  private val fHIRTestReportStatusAdapter: JsonAdapter<FHIRTestReportStatus> =
      moshi.adapter(FHIRTestReportStatus::class.java, emptySet(), "status")

  private val nullableFHIRTestReportTeardownAdapter: JsonAdapter<FHIRTestReportTeardown?> =
      moshi.adapter(FHIRTestReportTeardown::class.java, emptySet(), "teardown")

  private val nullableArrayOfFHIRTestReportTestAdapter: JsonAdapter<Array<FHIRTestReportTest>?> =
      moshi.adapter(Types.arrayOf(FHIRTestReportTest::class.java), emptySet(), "test")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter(FHIRCBReference::class.java, emptySet(),
      "testScript")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Shared by the extension and modifierExtension properties for reading and writing.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java, emptySet(),
     "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRTestReport>? = null

  override fun toString(): String {
    // 36 is the exact length of the result: GeneratedJsonAdapter( is 21 characters, FHIRTestReport
    // is 14 and the closing parenthesis is 1.
    val description = StringBuilder(36)
    description.append("GeneratedJsonAdapter(").append("FHIRTestReport").append(')')
    return description.toString()
  }

  override fun fromJson(reader: JsonReader): FHIRTestReport {
    reader.beginObject()
    // One bit per optional property; a cleared bit means the property was read.
    var mask0 = -1
    // Every property starts as null. An explicit JSON null for an optional key still clears that
    // key's bit, so the constructor then receives null rather than that property's default.
    var identifier: FHIRIdentifier? = null
    var issued: FHIRCBDateTime? = null
    var name: String? = null
    var participant: Array<FHIRTestReportParticipant>? = null
    var result: FHIRTestReportResult? = null
    var score: Float? = null
    var setup: FHIRTestReportSetup? = null
    var status: FHIRTestReportStatus? = null
    var teardown: FHIRTestReportTeardown? = null
    var test: Array<FHIRTestReportTest>? = null
    var testScript: FHIRCBReference? = null
    var tester: String? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var classResourceType: String? = null

    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not in the table; for -1
      // both the name and its value are skipped. A key that appears twice overwrites the earlier
      // value and clears the same bit again.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          issued = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          participant = nullableArrayOfFHIRTestReportParticipantAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // Required properties set no bit. A JSON null here fails at once, naming the key,
          // whereas an absent key is only reported after the loop.
          result = fHIRTestReportResultAdapter.fromJson(reader)
          if (result == null) {
            throw Util.unexpectedNull("result", "result", reader)
          }
        }
        5 -> {
          score = nullableFloatAdapter.fromJson(reader)
          // 0x20 is 1 shl 5, matching index 5. Bits 4, 7 and 10 are never cleared because those
          // indices belong to the required properties.
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          setup = nullableFHIRTestReportSetupAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          status = fHIRTestReportStatusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        8 -> {
          teardown = nullableFHIRTestReportTeardownAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          test = nullableArrayOfFHIRTestReportTestAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          testScript = fHIRCBReferenceAdapter.fromJson(reader)
          if (testScript == null) {
            throw Util.unexpectedNull("testScript", "testScript", reader)
          }
        }
        11 -> {
          tester = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          classResourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
      }
    }
    // The required-property checks below run only after endObject, so a missing key is reported
    // once the whole object has been consumed.
    reader.endObject()

    if (result == null) {
      throw Util.missingProperty("result", "result", reader)
    }

    if (status == null) {
      throw Util.missingProperty("status", "status", reader)
    }

    if (testScript == null) {
      throw Util.missingProperty("testScript", "testScript", reader)
    }

    // Every optional property was present, so the primary constructor can be called directly.
    if (mask0 == -2095984) {
      // Worked value: bits 0 to 20 together make 2097151. Leaving out bits 4, 7 and 10 (16 + 128 +
      // 1024 = 1168) gives 2095983 bits to clear, and -1 with those cleared is -2095984. The null
      // checks above make the !! assertions hold.
      return FHIRTestReport(identifier, issued, name, participant, result!!, score, setup, status!!, teardown, test,
          testScript!!, tester, contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta,
          classResourceType)
    }

    // Otherwise the synthetic defaults constructor fills in the properties whose bits are still set.
    val localConstructor: Constructor<FHIRTestReport> = this.constructorRef
        ?: FHIRTestReport::class.java.getDeclaredConstructor(FHIRIdentifier::class.java, FHIRCBDateTime::class.java,
            String::class.java, Array<FHIRTestReportParticipant>::class.java, FHIRTestReportResult::class.java,
            Float::class.javaObjectType, FHIRTestReportSetup::class.java, FHIRTestReportStatus::class.java,
            FHIRTestReportTeardown::class.java, Array<FHIRTestReportTest>::class.java, FHIRCBReference::class.java,
            String::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java, String::class.java,
            String::class.java, FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the parameter types listed above in order, then mask0, whose still-set bits
    // tell the constructor which defaults to supply, then null for the marker parameter. For
    // example, a report without score keeps bit 0x20 set, so the constructor is asked to use
    // score's default.
    return localConstructor.newInstance(identifier, issued, name, participant, result, score, setup, status, teardown,
        test, testScript, tester, contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta,
        classResourceType, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: FHIRTestReport?) {
    // A null report is rejected with NullPointerException; callers that need to write null must
    // wrap this adapter with nullSafe.
    @Suppress("NAME_SHADOWING") val  value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Every property is written, nulls included. With Moshi's writer, a name whose value is null
    // appears in the output only when serializeNulls is enabled.
    writer.beginObject()
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("issued")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.issued)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("participant")
    nullableArrayOfFHIRTestReportParticipantAdapter.toJson(writer, value_.participant)
    writer.name("result")
    // Required properties are passed straight to their non-null adapters, with no null check on
    // this side.
    fHIRTestReportResultAdapter.toJson(writer, value_.result)
    writer.name("score")
    nullableFloatAdapter.toJson(writer, value_.score)
    writer.name("setup")
    nullableFHIRTestReportSetupAdapter.toJson(writer, value_.setup)
    writer.name("status")
    fHIRTestReportStatusAdapter.toJson(writer, value_.status)
    writer.name("teardown")
    nullableFHIRTestReportTeardownAdapter.toJson(writer, value_.teardown)
    writer.name("test")
    nullableArrayOfFHIRTestReportTestAdapter.toJson(writer, value_.test)
    writer.name("testScript")
    fHIRCBReferenceAdapter.toJson(writer, value_.testScript)
    writer.name("tester")
    nullableStringAdapter.toJson(writer, value_.tester)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The Kotlin property fhirExtension is written under the JSON key extension, and
    // classResourceType is written last under resourceType, matching the keys that fromJson reads.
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
