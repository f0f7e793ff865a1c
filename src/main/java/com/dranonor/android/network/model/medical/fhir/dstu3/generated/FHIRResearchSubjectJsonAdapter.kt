/*
 * Converts a research-subject JSON object to and from a FHIRResearchSubject with Moshi, passing
 * each field to a child adapter that is looked up once at construction. fromJson matches keys by
 * their position in options and keeps each value in a local. It clears one bit of mask0 for each
 * optional field it reads, while individual, status and study are required and tracked only by
 * null checks. When every optional field arrived it calls the constructor directly; otherwise it
 * gives mask0 to Kotlin's synthetic defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes the seventeen keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

class FHIRResearchSubjectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRResearchSubject>() {
  /**
   * Each index here is the selectName result that a when branch in fromJson matches, so reordering
   * or inserting a name shifts every branch; "extension" is read into fhirExtension and
   * "resourceType" into classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actualArm", "assignedArm",
      "consent", "identifier", "individual", "period", "status", "study", "contained",
      "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta",
      "resourceType")

  /**
   * This one String adapter serves all five string fields: actualArm, assignedArm, id,
   * implicitRules and language.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "actualArm")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "consent")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  /**
   * This non-null reference adapter is shared by individual and study, while consent, which may be
   * null, uses the nullable adapter above.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "individual")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

  private val fHIRResearchSubjectStatusAdapter: JsonAdapter<FHIRResearchSubjectStatus> =
      moshi.adapter(FHIRResearchSubjectStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Shared by both the "extension" and "modifierExtension" keys.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRResearchSubject>? = null

  override fun fromJson(reader: JsonReader): FHIRResearchSubject {
    reader.beginObject()
    // A cleared bit marks a defaultable parameter that was read from the JSON.
    var mask0 = -1
    // Every local starts as null, so for the required fields a null at the end means the key never
    // appeared; for optional fields, mask0 rather than null tells an explicit value from a
    // default.
    var actualArm: String? = null
    var assignedArm: String? = null
    var consent: FHIRCBReference? = null
    var identifier: FHIRIdentifier? = null
    var individual: FHIRCBReference? = null
    var period: FHIRPeriod? = null
    var status: FHIRResearchSubjectStatus? = null
    var study: FHIRCBReference? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // If a key appears twice, the later value overwrites the earlier one, and no error is raised.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actualArm = nullableStringAdapter.fromJson(reader)
          // Bit n matches constructor parameter n, so actualArm (parameter 0) clears 0x1; a JSON
          // null still clears the bit, which passes null instead of the default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          assignedArm = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          consent = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        // individual, status and study are required: an explicit JSON null throws at once via
        // Util.unexpectedNull, and none of them touches mask0, so bits 0x10, 0x40 and 0x80 stay
        // set.
        4 -> individual = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "individual", "individual", reader)
        5 -> {
          period = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> status = fHIRResearchSubjectStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "status", "status", reader)
        7 -> study = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("study",
            "study", reader)
        8 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped together with its whole value, nested objects included, so
          // extra fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaultable parameter was present, so no defaults are needed.
    if (mask0 == -130864) {
      // The constant is -1 with the fourteen optional bits cleared: 0x1+0x2+0x4+0x8+0x20 plus
      // 0x100 through 0x10000 sum to 130863, and -1 - 130863 = -130864; the required bits stay set
      // and so do not affect the test. A missing required field throws Util.missingProperty here.
      return FHIRResearchSubject(
          actualArm = actualArm,
          assignedArm = assignedArm,
          consent = consent,
          identifier = identifier,
          individual = individual ?: throw Util.missingProperty("individual", "individual", reader),
          period = period,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          study = study ?: throw Util.missingProperty("study", "study", reader),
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
    // The argument classes must list the seventeen parameters in declared order, then the Int mask
    // and the marker type, or getDeclaredConstructor throws NoSuchMethodException; the result is
    // stored for later calls.
    val localConstructor: Constructor<FHIRResearchSubject> = this.constructorRef
        ?: FHIRResearchSubject::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, FHIRCBReference::class.java, FHIRIdentifier::class.java,
            FHIRCBReference::class.java, FHIRPeriod::class.java,
            FHIRResearchSubjectStatus::class.java, FHIRCBReference::class.java,
            Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
            String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Each set bit in mask0 tells the synthetic constructor to use that parameter's declared
    // default, so the value passed in that position is ignored; the trailing null fills the marker
    // slot. The required fields are checked again because the fast path above was skipped.
    return localConstructor.newInstance(
        actualArm,
        assignedArm,
        consent,
        identifier,
        individual ?: throw Util.missingProperty("individual", "individual", reader),
        period,
        status ?: throw Util.missingProperty("status", "status", reader),
        study ?: throw Util.missingProperty("study", "study", reader),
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

  override fun toJson(writer: JsonWriter, value_: FHIRResearchSubject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key name is written even when its value is null; with Moshi's default serializeNulls
    // off, a null value drops its name, so an absent field and a null field look the same in the
    // output.
    writer.beginObject()
    writer.name("actualArm")
    nullableStringAdapter.toJson(writer, value_.actualArm)
    writer.name("assignedArm")
    nullableStringAdapter.toJson(writer, value_.assignedArm)
    writer.name("consent")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.consent)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("individual")
    fHIRCBReferenceAdapter.toJson(writer, value_.individual)
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("status")
    fHIRResearchSubjectStatusAdapter.toJson(writer, value_.status)
    writer.name("study")
    fHIRCBReferenceAdapter.toJson(writer, value_.study)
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

  /**
   * The capacity 41 is exactly the length of "GeneratedJsonAdapter(FHIRResearchSubject)": 21 + 19
   * + 1 characters.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("FHIRResearchSubject").append(')')
  }
}
