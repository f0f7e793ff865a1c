/*
 * Converts CareTeam JSON objects to FHIRCareTeam instances and back using Moshi. Construction
 * resolves one delegate adapter per distinct property type, and both directions route each
 * property through the matching delegate. fromJson matches each key against a fixed option table,
 * stores the value in a local and clears one mask bit per key seen. After the object ends, the
 * mask decides between the ordinary constructor and a reflectively found Kotlin default-argument
 * constructor that fills absent keys with their defaults. The reflective constructor is cached in
 * a volatile field shared by all calls.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util

public class FHIRCareTeamJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCareTeam>() {
  /**
   * Index i here matches mask bit 1 shl i in fromJson and the i-th constructor parameter, so
   * "name" is index 4 and bit 0x10. Keys are JSON names, so "extension" fills fhirExtension and
   * "resourceType" fills classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "context", "identifier",
      "managingOrganization", "name", "note", "participant", "period", "reasonCode", "reasonReference",
      "status", "subject", "contained", "extension", "modifierExtension", "text", "id", "implicitRules",
      "language", "meta", "resourceType")

  /**
   * This adapter serves both category and reasonCode, and the last argument names only the first
   * property that uses it. Other delegates are shared too: the single-reference one serves context
   * and subject, and the reference-array one serves managingOrganization and reasonReference.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "category")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "context")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "managingOrganization")

  /**
   * Serves name, id, implicitRules, language and resourceType alike, since all five are nullable
   * strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

  private val nullableArrayOfFHIRCareTeamParticipantAdapter:
      JsonAdapter<Array<FHIRCareTeamParticipant>?> = moshi.adapter(Types.arrayOf(FHIRCareTeamParticipant::class.java),
      emptySet(), "participant")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java,
      emptySet(), "period")

  private val nullableFHIRCareTeamStatusAdapter: JsonAdapter<FHIRCareTeamStatus?> =
      moshi.adapter(FHIRCareTeamStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Serves both extension and modifierExtension. The label "fhirExtension" is the Kotlin property
   * name, not the JSON key.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  /**
   * Holds the default-argument constructor, looked up only the first time a JSON object lacks some
   * key. Volatile makes the cached reference visible across threads. Two threads racing on the
   * first miss may each look it up, but both obtain the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRCareTeam>? = null

  /**
   * Keys may arrive in any order, and a duplicate key overwrites the earlier value. A key whose
   * value is JSON null still clears its bit, so that field stays null instead of taking its
   * default.
   */
  override fun fromJson(reader: JsonReader): FHIRCareTeam {
    reader.beginObject()
    // Each bit still set marks a field absent from the JSON, to be filled with its default.
    var maskN0: Int = -1

    var category0: Array<FHIRCodeableConcept>? = null
    var context1: FHIRCBReference? = null
    var identifier2: Array<FHIRIdentifier>? = null
    var managingOrganization3: Array<FHIRCBReference>? = null
    var name4: String? = null
    var note5: Array<FHIRAnnotation>? = null
    var participant6: Array<FHIRCareTeamParticipant>? = null
    var period7: FHIRPeriod? = null
    var reasonCode8: Array<FHIRCodeableConcept>? = null
    var reasonReference9: Array<FHIRCBReference>? = null
    var status10: FHIRCareTeamStatus? = null
    var subject11: FHIRCBReference? = null
    var contained12: Array<FHIRCBResource>? = null
    var fhirExtension13: Array<FHIRExtension>? = null
    var modifierExtension14: Array<FHIRExtension>? = null
    var text15: FHIRNarrative? = null
    var id16: String? = null
    var implicitRules17: String? = null
    var language18: String? = null
    var meta19: FHIRMeta? = null
    var classResourceType20: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for any name not in options. The name and its whole value,
          // nested objects or arrays included, are consumed so the reader stays positioned at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          category0 = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          // Each branch clears bit 1 shl index. Here index 0 clears 0x1, so -1 becomes 0xfffffffe.
          maskN0 = maskN0 and 0x1.inv()
        }

        1 -> {
          context1 = nullableFHIRCBReferenceAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x2.inv()
        }

        2 -> {
          identifier2 = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x4.inv()
        }

        3 -> {
          managingOrganization3 = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x8.inv()
        }

        4 -> {
          name4 = nullableStringAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x10.inv()
        }

        5 -> {
          note5 = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x20.inv()
        }

        6 -> {
          participant6 = nullableArrayOfFHIRCareTeamParticipantAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x40.inv()
        }

        7 -> {
          period7 = nullableFHIRPeriodAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x80.inv()
        }

        8 -> {
          reasonCode8 = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x100.inv()
        }

        9 -> {
          reasonReference9 = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x200.inv()
        }

        10 -> {
          status10 = nullableFHIRCareTeamStatusAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x400.inv()
        }

        11 -> {
          subject11 = nullableFHIRCBReferenceAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x800.inv()
        }

        12 -> {
          contained12 = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x1000.inv()
        }

        13 -> {
          fhirExtension13 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x2000.inv()
        }

        14 -> {
          modifierExtension14 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x4000.inv()
        }

        15 -> {
          text15 = nullableFHIRNarrativeAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x8000.inv()
        }

        16 -> {
          id16 = nullableStringAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x10000.inv()
        }

        17 -> {
          implicitRules17 = nullableStringAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x20000.inv()
        }

        18 -> {
          language18 = nullableStringAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x40000.inv()
        }

        19 -> {
          meta19 = nullableFHIRMetaAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x80000.inv()
        }

        20 -> {
          classResourceType20 = nullableStringAdapter.fromJson(reader)
          maskN0 = maskN0 and 0x100000.inv()
        }
      }
    }
    reader.endObject()
    // Once all 21 low bits are cleared, every key has appeared and only the upper 11 bits remain
    // set, which is 0xffe00000. In that case the primary constructor is called without reflection.
    // An absent key leaves its bit set and falls through to the next step; for example, missing
    // only resourceType gives 0xfff00000.
    if (maskN0 == 0xffe00000.toInt()) {
      return FHIRCareTeam(category0, context1, identifier2, managingOrganization3, name4, note5,
          participant6, period7, reasonCode8, reasonReference9, status10, subject11, contained12,
          fhirExtension13, modifierExtension14, text15, id16, implicitRules17, language18, meta19,
          classResourceType20)
    }

    // The signature is the 21 parameter types, then the Int mask, then the marker type. If it does
    // not match the class's parameter list exactly, getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor: Constructor<FHIRCareTeam> = this.constructorRef ?: FHIRCareTeam::class.java.getDeclaredConstructor(Array<FHIRCodeableConcept>::class.java, FHIRCBReference::class.java, Array<FHIRIdentifier>::class.java, Array<FHIRCBReference>::class.java, String::class.java, Array<FHIRAnnotation>::class.java, Array<FHIRCareTeamParticipant>::class.java, FHIRPeriod::class.java, Array<FHIRCodeableConcept>::class.java, Array<FHIRCBReference>::class.java, FHIRCareTeamStatus::class.java, FHIRCBReference::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java, FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Set mask bits tell the constructor which arguments to replace with their defaults, and the
    // trailing null fills the marker slot. With 0xfff00000, only classResourceType is replaced and
    // becomes "CareTeam"; the other twenty values are used as read.
    return localConstructor.newInstance(category0, context1, identifier2, managingOrganization3,
        name4, note5, participant6, period7, reasonCode8, reasonReference9, status10, subject11,
        contained12, fhirExtension13, modifierExtension14, text15, id16, implicitRules17,
        language18, meta19, classResourceType20, maskN0, null)
  }

  override fun toJson(writer: JsonWriter, value_: FHIRCareTeam?) {
    // A null value throws here instead of producing JSON null. Wrapping the adapter with
    // nullSafe() handles null before this point is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the same fixed order, null or not. A null field is sent through its
    // delegate as JSON null, which the writer drops along with its name unless serializeNulls is
    // on.
    writer.beginObject()
    writer.name("category")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.category)
    writer.name("context")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("managingOrganization")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.managingOrganization)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
    writer.name("participant")
    nullableArrayOfFHIRCareTeamParticipantAdapter.toJson(writer, value_.participant)
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("reasonCode")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reasonCode)
    writer.name("reasonReference")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.reasonReference)
    writer.name("status")
    nullableFHIRCareTeamStatusAdapter.toJson(writer, value_.status)
    writer.name("subject")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The fhirExtension property goes out under the JSON key "extension", matching the reading
    // side.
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
    // A null classResourceType, for example one read from an explicit JSON null, is written as
    // null rather than "CareTeam".
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of "GeneratedJsonAdapter(FHIRCareTeam)": 21 characters for the
   * prefix and its opening parenthesis, 12 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FHIRCareTeam").append(')')
  }
}
