/*
 * Converts FHIR CarePlan JSON objects to FHIRCarePlan instances and back with Moshi. The
 * constructor builds one delegate adapter per distinct value type from the supplied Moshi.
 * fromJson matches each JSON name against a fixed option table, hands the value to the delegate
 * for that slot, and records in a bitmask which optional properties appeared. The required intent,
 * status and subject are checked after the object closes, and the mask then picks either the
 * primary constructor or a reflected defaults constructor that is cached across calls. toJson
 * writes the same names in a fixed order from the instance's properties.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRCarePlanJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCarePlan>() {
  /**
   * Indices in this table are the when branches in fromJson and the bit positions in mask0, so
   * inserting or reordering a name shifts every later branch and bit; for example "id" is index 24
   * and is read into resourceId, clearing bit 24.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity", "addresses", "author",
      "basedOn", "careTeam", "category", "context", "definition", "description", "goal",
      "identifier", "intent", "note", "partOf", "period", "replaces", "status", "subject",
      "supportingInfo", "title", "contained", "extension", "modifierExtension", "text", "id",
      "implicitRules", "language", "meta", "resourceType")

  /**
   * Delegate adapters are resolved once, here, so the Moshi lookup and any failure to find an
   * adapter happen when this adapter is built, not on each read.
   */
  private val nullableArrayOfFHIRCarePlanActivityAdapter: JsonAdapter<Array<FHIRCarePlanActivity>?>
      = moshi.adapter(Types.arrayOf(FHIRCarePlanActivity::class.java), emptySet(), "activity")

  /**
   * Shared by all nine reference-array slots (addresses, author, basedOn, careTeam, definition,
   * goal, partOf, replaces, supportingInfo), for both reading and writing.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "addresses")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?>
      = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "category")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "context")

  /**
   * Serves description, title, id, implicitRules, language and resourceType; a JSON null comes
   * back as null rather than being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fhirDescription")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  /**
   * This adapter and the status and subject adapters are typed non-null, yet fromJson still checks
   * their result for null and fails on it.
   */
  private val fHIRCarePlanIntentAdapter: JsonAdapter<FHIRCarePlanIntent> =
      moshi.adapter(FHIRCarePlanIntent::class.java, emptySet(), "intent")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

  private val fHIRCarePlanStatusAdapter: JsonAdapter<FHIRCarePlanStatus> =
      moshi.adapter(FHIRCarePlanStatus::class.java, emptySet(), "status")

  /**
   * Non-null reference adapter for subject; the nullable reference adapter above serves context.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "subject")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Used for both extension and modifierExtension; the JSON name "extension" maps to the
   * fhirExtension property.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRCarePlan>? = null

  /**
   * Reads one JSON object. Unknown names are skipped, and a repeated name overwrites the earlier
   * value. An explicit JSON null for an optional property is kept as null and still clears its
   * bit, so that property's default is not applied.
   */
  override fun fromJson(reader: JsonReader): FHIRCarePlan {
    var activity: Array<FHIRCarePlanActivity>? = null
    var addresses: Array<FHIRCBReference>? = null
    var author: Array<FHIRCBReference>? = null
    var basedOn: Array<FHIRCBReference>? = null
    var careTeam: Array<FHIRCBReference>? = null
    var category: Array<FHIRCodeableConcept>? = null
    var context: FHIRCBReference? = null
    var definition: Array<FHIRCBReference>? = null
    var description: String? = null
    var goal: Array<FHIRCBReference>? = null
    var identifier: Array<FHIRIdentifier>? = null
    var intent: FHIRCarePlanIntent? = null
    var note: Array<FHIRAnnotation>? = null
    var partOf: Array<FHIRCBReference>? = null
    var period: FHIRPeriod? = null
    var replaces: Array<FHIRCBReference>? = null
    var status: FHIRCarePlanStatus? = null
    var subject: FHIRCBReference? = null
    var supportingInfo: Array<FHIRCBReference>? = null
    var title: String? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var resourceId: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var classResourceType: String? = null
    // Each cleared bit marks an optional property that was read from the JSON.
    var mask0 = -1
    // Throws if the next token is not an object, so an array or primitive at this position fails
    // before any property is set.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          activity = nullableArrayOfFHIRCarePlanActivityAdapter.fromJson(reader)
          // (1 shl 0).inv() is all ones except bit 0, so the and clears only activity's bit; each
          // other branch does the same with its own index.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          addresses = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          author = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          careTeam = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          category = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          context = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          definition = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          goal = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        // Required slots clear no mask bit, so bits 11, 16 and 17 stay set and are part of the
        // comparison constant below.
        11 -> {
          intent = fHIRCarePlanIntentAdapter.fromJson(reader)
          // A present but null intent fails here with unexpectedNull, a different error from the
          // missingProperty raised after the loop when the name never appears.
          if (intent == null) {
            throw Util.unexpectedNull("intent", "intent", reader)
          }
        }
        12 -> {
          note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          partOf = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          period = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          replaces = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          status = fHIRCarePlanStatusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        17 -> {
          subject = fHIRCBReferenceAdapter.fromJson(reader)
          if (subject == null) {
            throw Util.unexpectedNull("subject", "subject", reader)
          }
        }
        18 -> {
          supportingInfo = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          resourceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          classResourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject so a required property may appear anywhere in the object;
    // its absence is only known once every name has been read.
    if (intent == null) {
      throw Util.missingProperty("intent", "intent", reader)
    }
    if (status == null) {
      throw Util.missingProperty("status", "status", reader)
    }
    if (subject == null) {
      throw Util.missingProperty("subject", "subject", reader)
    }
    // 0xe0030800 has bits 11, 16 and 17 (the required slots) and bits 29 to 31 (no option) set,
    // which is exactly what remains when all 26 optional bits were cleared; if only title is
    // absent, bit 19 also stays set, giving 0xe00b0800 and the reflective path.
    if (mask0 == 0xe0030800.toInt()) {
      // Every optional property was read, so the primary constructor is used directly.
      return FHIRCarePlan(activity, addresses, author, basedOn, careTeam, category, context,
          definition, description, goal, identifier, intent!!, note, partOf, period, replaces,
          status!!, subject!!, supportingInfo, title, contained, fhirExtension, modifierExtension,
          text, resourceId, implicitRules, language, meta, classResourceType)
    } else {
      // Absent optional properties take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<FHIRCarePlan> = this.constructorRef
          ?: FHIRCarePlan::class.java.getDeclaredConstructor(
              Array<FHIRCarePlanActivity>::class.java, Array<FHIRCBReference>::class.java,
              Array<FHIRCBReference>::class.java, Array<FHIRCBReference>::class.java,
              Array<FHIRCBReference>::class.java, Array<FHIRCodeableConcept>::class.java,
              FHIRCBReference::class.java, Array<FHIRCBReference>::class.java,
              String::class.java, Array<FHIRCBReference>::class.java,
              Array<FHIRIdentifier>::class.java, FHIRCarePlanIntent::class.java,
              Array<FHIRAnnotation>::class.java, Array<FHIRCBReference>::class.java,
              FHIRPeriod::class.java, Array<FHIRCBReference>::class.java,
              FHIRCarePlanStatus::class.java, FHIRCBReference::class.java,
              Array<FHIRCBReference>::class.java, String::class.java,
              Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
              Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
              String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // mask0 fills the Int parameter, where each set bit makes the defaults constructor replace
      // that argument with its declared default, and the trailing null fills the marker parameter;
      // intent, status and subject are non-null here because of the checks above.
      return localConstructor.newInstance(activity, addresses, author, basedOn, careTeam,
          category, context, definition, description, goal, identifier, intent, note, partOf,
          period, replaces, status, subject, supportingInfo, title, contained, fhirExtension,
          modifierExtension, text, resourceId, implicitRules, language, meta, classResourceType,
          mask0, null)
    }
  }

  /**
   * Writes every property under its JSON name in a fixed order, null ones included as a name
   * followed by a null value; whether those nulls appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRCarePlan?) {
    // A null CarePlan is rejected outright; callers that need null support wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activity")
    nullableArrayOfFHIRCarePlanActivityAdapter.toJson(writer, value_.activity)
    writer.name("addresses")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.addresses)
    writer.name("author")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.author)
    writer.name("basedOn")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
    writer.name("careTeam")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.careTeam)
    writer.name("category")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.category)
    writer.name("context")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
    writer.name("definition")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.definition)
    writer.name("description")
    // The JSON name "description" is written from the fhirDescription property, while fromJson
    // reads it into the description constructor argument.
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("goal")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.goal)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("intent")
    fHIRCarePlanIntentAdapter.toJson(writer, value_.intent)
    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
    writer.name("partOf")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.partOf)
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("replaces")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.replaces)
    writer.name("status")
    fHIRCarePlanStatusAdapter.toJson(writer, value_.status)
    writer.name("subject")
    fHIRCBReferenceAdapter.toJson(writer, value_.subject)
    writer.name("supportingInfo")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.supportingInfo)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("text")
    nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
    writer.name("id")
    // "id" is written from the id property, and fromJson reads it back as the resourceId argument.
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("implicitRules")
    nullableStringAdapter.toJson(writer, value_.implicitRules)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("meta")
    nullableFHIRMetaAdapter.toJson(writer, value_.meta)
    writer.name("resourceType")
    // resourceType is taken from classResourceType and written last, after the base resource
    // fields, matching the tail of the option table.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity of 34 is the exact length of the built text GeneratedJsonAdapter(FHIRCarePlan).
    return buildString(34) {
      append("GeneratedJsonAdapter(").append("FHIRCarePlan").append(')')
    }
  }
}
