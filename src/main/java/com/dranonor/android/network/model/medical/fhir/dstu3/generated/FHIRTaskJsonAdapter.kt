/*
 * Converts FHIR Task JSON objects to and from FHIRTask instances with Moshi. The init block builds
 * the options table of JSON names and fetches one delegate adapter for each distinct property
 * type; several properties of the same type share an adapter. fromJson streams the object's
 * members, keeps each value in a local, and records which ones appeared in two bitmasks. It then
 * calls the primary constructor directly when every optional property appeared, and otherwise
 * calls Kotlin's default-arguments constructor, which it finds by reflection once and caches.
 * toJson writes all 37 properties in a fixed order, and intent and status are the only properties
 * that may not be null.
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

/**
 * The instance keeps no state between calls apart from the cached constructor, so one adapter can
 * serve any number of reads and writes.
 */
public class FHIRTaskJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTask>() {
  /**
   * Shared by authoredOn and lastModified.
   */
  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?>

  /**
   * Shared by basedOn, partOf and relevantHistory.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?>

  /**
   * Shared by businessStatus, code, reason and statusReason.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?>

  /**
   * Shared by context, definitionReference, focus, for and owner.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?>

  /**
   * Shared by definitionUri, description, id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?>

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?>

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?>

  private val nullableArrayOfFHIRTaskInputAdapter: JsonAdapter<Array<FHIRTaskInput>?>

  /**
   * Typed non-null, so fromJson treats a JSON null for intent as an error instead of storing it.
   */
  private val fHIRRequestIntentAdapter: JsonAdapter<FHIRRequestIntent>

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?>

  private val nullableArrayOfFHIRTaskOutputAdapter: JsonAdapter<Array<FHIRTaskOutput>?>

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?>

  private val nullableFHIRRequestPriorityAdapter: JsonAdapter<FHIRRequestPriority?>

  private val nullableFHIRTaskRequesterAdapter: JsonAdapter<FHIRTaskRequester?>

  private val nullableFHIRTaskRestrictionAdapter: JsonAdapter<FHIRTaskRestriction?>

  /**
   * Typed non-null like the intent adapter, so a JSON null for status is rejected.
   */
  private val fHIRTaskStatusAdapter: JsonAdapter<FHIRTaskStatus>

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?>

  /**
   * Shared by extension and modifierExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?>

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?>

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?>

  /**
   * Maps each known member name to its position in the list built in init, so names are matched
   * without allocating strings for each member.
   */
  private val options: JsonReader.Options

  /**
   * Null until the first read that needs the default-arguments constructor. Volatile makes a
   * constructor published by one thread visible to the others. Two threads racing may both look it
   * up, and each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRTask>? = null

  init {
    // The position of each name is the index that selectName returns and that the branches of
    // fromJson test. For the first 37 entries it is also the constructor parameter position, and
    // so the mask bit. Reordering or inserting names means changing all three together.
    this.options = JsonReader.Options.of("authoredOn",
        "basedOn",
        "businessStatus",
        "code",
        "context",
        "definitionReference",
        "definitionUri",
        "executionPeriod",
        "description",
        "focus",
        "for",
        "groupIdentifier",
        "identifier",
        "input",
        "intent",
        "lastModified",
        "note",
        "output",
        "owner",
        "partOf",
        "performerType",
        "priority",
        "reason",
        "relevantHistory",
        "requester",
        "restriction",
        "status",
        "statusReason",
        "contained",
        "extension",
        "modifierExtension",
        "text",
        "id",
        "implicitRules",
        "language",
        "meta",
        "resourceType")
    // The last argument only names the field in errors that Moshi raises while building the
    // adapter. The JSON name is not taken from it.
    nullableFHIRCBDateTimeAdapter = moshi.adapter<FHIRCBDateTime?>(FHIRCBDateTime::class.java, emptySet(),
        "authoredOn")
    // Types.arrayOf gives the array type that Moshi needs to pick its array adapter, which wraps
    // the element adapter for FHIRCBReference.
    val type = Types.arrayOf(FHIRCBReference::class.java)
    nullableArrayOfFHIRCBReferenceAdapter = moshi.adapter(type, emptySet(), "basedOn")
    nullableFHIRCodeableConceptAdapter =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "businessStatus")
    nullableFHIRCBReferenceAdapter = moshi.adapter(FHIRCBReference::class.java, emptySet(),
        "context")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "definitionUri")
    nullableFHIRPeriodAdapter = moshi.adapter(FHIRPeriod::class.java, emptySet(), "executionPeriod")
    nullableFHIRIdentifierAdapter = moshi.adapter(FHIRIdentifier::class.java, emptySet(),
        "groupIdentifier")
    val type1 = Types.arrayOf(FHIRIdentifier::class.java)
    nullableArrayOfFHIRIdentifierAdapter = moshi.adapter(type1, emptySet(), "identifier")
    val type2 = Types.arrayOf(FHIRTaskInput::class.java)
    nullableArrayOfFHIRTaskInputAdapter = moshi.adapter(type2, emptySet(), "input")
    fHIRRequestIntentAdapter = moshi.adapter(FHIRRequestIntent::class.java, emptySet(), "intent")
    val type3 = Types.arrayOf(FHIRAnnotation::class.java)
    nullableArrayOfFHIRAnnotationAdapter = moshi.adapter(type3, emptySet(), "note")
    val type4 = Types.arrayOf(FHIRTaskOutput::class.java)
    nullableArrayOfFHIRTaskOutputAdapter = moshi.adapter(type4, emptySet(), "output")
    val type5 = Types.arrayOf(FHIRCodeableConcept::class.java)
    nullableArrayOfFHIRCodeableConceptAdapter = moshi.adapter(type5, emptySet(), "performerType")
    nullableFHIRRequestPriorityAdapter = moshi.adapter(FHIRRequestPriority::class.java, emptySet(),
        "priority")
    nullableFHIRTaskRequesterAdapter = moshi.adapter(FHIRTaskRequester::class.java, emptySet(), "requester")
    nullableFHIRTaskRestrictionAdapter = moshi.adapter(FHIRTaskRestriction::class.java, emptySet(),
        "restriction")
    fHIRTaskStatusAdapter = moshi.adapter(FHIRTaskStatus::class.java, emptySet(), "status")
    val type6 = Types.arrayOf(FHIRCBResource::class.java)
    nullableArrayOfFHIRCBResourceAdapter = moshi.adapter(type6, emptySet(), "contained")
    val type7 = Types.arrayOf(FHIRExtension::class.java)
    // The label here is "fhirExtension", while the JSON key read and written for this property is
    // "extension".
    nullableArrayOfFHIRExtensionAdapter = moshi.adapter(type7, emptySet(), "fhirExtension")
    nullableFHIRNarrativeAdapter = moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")
    nullableFHIRMetaAdapter = moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")
  }

  /**
   * The capacity of 30 is exactly the length of "GeneratedJsonAdapter(FHIRTask)": 21 + 8 + 1
   * characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FHIRTask").append(')')
  }

  /**
   * Members may come in any order and the last duplicate wins. A required property that is missing
   * is reported only after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): FHIRTask {
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    // Bits 0 to 4 of mask1 stand for constructor parameters 32 to 36, which are id, implicitRules,
    // language, meta and resourceType.
    var mask1 = -1
    reader.beginObject()
    var authoredOn: FHIRCBDateTime? = null
    var basedOn: Array<FHIRCBReference>? = null
    var businessStatus: FHIRCodeableConcept? = null
    var code: FHIRCodeableConcept? = null
    var context: FHIRCBReference? = null
    var definitionReference: FHIRCBReference? = null
    var definitionUri: String? = null
    var executionPeriod: FHIRPeriod? = null
    var description: String? = null
    var focus: FHIRCBReference? = null
    // Holds the value of the JSON member "for", which becomes the forProperty constructor
    // argument.
    var referenceNullableAnyA: FHIRCBReference? = null
    var groupIdentifier: FHIRIdentifier? = null
    var identifier: Array<FHIRIdentifier>? = null
    var input: Array<FHIRTaskInput>? = null
    // Left null when the member is absent, so the missing-property check after the loop can detect
    // it.
    var intent: FHIRRequestIntent? = null
    var lastModified: FHIRCBDateTime? = null
    var note: Array<FHIRAnnotation>? = null
    var output: Array<FHIRTaskOutput>? = null
    var owner: FHIRCBReference? = null
    var partOf: Array<FHIRCBReference>? = null
    var performerType: Array<FHIRCodeableConcept>? = null
    var priority: FHIRRequestPriority? = null
    var reason: FHIRCodeableConcept? = null
    var relevantHistory: Array<FHIRCBReference>? = null
    var requester: FHIRTaskRequester? = null
    var restriction: FHIRTaskRestriction? = null
    var status: FHIRTaskStatus? = null
    var statusReason: FHIRCodeableConcept? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Each pass consumes one name/value pair. Every branch must read or skip exactly one value, or
    // the reader loses its place in the stream.
    while (reader.hasNext()) {
      // Returns -1 for any name not in options. A known name is consumed by this call, and an
      // unknown name is left for skipName.
      when (reader.selectName(this.options)) {
        0 -> {
          authoredOn = this.nullableFHIRCBDateTimeAdapter.fromJson(reader)
          // -2 is every bit except bit 0, so this clears the bit of authoredOn at position 0. Each
          // later branch clears bit n with the value -(2^n)-1.
          mask0 = mask0 and -2
        }
        1 -> {
          basedOn = this.nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          businessStatus = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          code = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
        4 -> {
          context = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and -17
        }
        5 -> {
          definitionReference = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and -33
        }
        6 -> {
          definitionUri = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -65
        }
        7 -> {
          executionPeriod = this.nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and -129
        }
        8 -> {
          description = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -257
        }
        9 -> {
          focus = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and -513
        }
        10 -> {
          referenceNullableAnyA = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and -1025
        }
        11 -> {
          groupIdentifier = this.nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and -2049
        }
        12 -> {
          identifier = this.nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and -4097
        }
        13 -> {
          input = this.nullableArrayOfFHIRTaskInputAdapter.fromJson(reader)
          mask0 = mask0 and -8193
        }
        14 -> {
          // No mask bit is cleared because intent has no default value. A JSON null raises
          // unexpectedNull at once, and absence is caught later by missingProperty.
          intent = this.fHIRRequestIntentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intent",
              "intent", reader)
        }
        15 -> {
          // Clearing the bit before the read rather than after it changes nothing, because a read
          // that throws aborts the whole parse.
          mask0 = mask0 and -32769
          lastModified = this.nullableFHIRCBDateTimeAdapter.fromJson(reader)
        }
        16 -> {
          mask0 = mask0 and -65537
          note = this.nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
        }
        17 -> {
          mask0 = mask0 and -131073
          output = this.nullableArrayOfFHIRTaskOutputAdapter.fromJson(reader)
        }
        18 -> {
          mask0 = mask0 and -262145
          owner = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
        }
        19 -> {
          partOf = this.nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and -524289
        }
        20 -> {
          mask0 = mask0 and -1048577
          performerType = this.nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
        }
        21 -> {
          mask0 = mask0 and -2097153
          priority = this.nullableFHIRRequestPriorityAdapter.fromJson(reader)
        }
        22 -> {
          mask0 = mask0 and -4194305
          reason = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
        }
        23 -> {
          mask0 = mask0 and -8388609
          relevantHistory = this.nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
        }
        24 -> {
          mask0 = mask0 and -16777217
          requester = this.nullableFHIRTaskRequesterAdapter.fromJson(reader)
        }
        25 -> {
          mask0 = mask0 and -33554433
          restriction = this.nullableFHIRTaskRestrictionAdapter.fromJson(reader)
        }
        // Like intent, status clears no bit, so bit 26 of mask0 stays set on every path.
        26 -> status = this.fHIRTaskStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        27 -> {
          mask0 = mask0 and -134217729
          statusReason = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
        }
        28 -> {
          mask0 = mask0 and -268435457
          contained = this.nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
        }
        29 -> {
          mask0 = mask0 and -536870913
          fhirExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        }
        30 -> {
          mask0 = mask0 and -1073741825
          modifierExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        }
        31 -> {
          // Integer.MAX_VALUE has only the sign bit cleared, so this clears bit 31 for text.
          mask0 = mask0 and Integer.MAX_VALUE
          text = this.nullableFHIRNarrativeAdapter.fromJson(reader)
        }
        32 -> {
          id = this.nullableStringAdapter.fromJson(reader)
          // The same scheme as mask0, with bit 0 standing for constructor parameter 32.
          mask1 = mask1 and -2
        }
        33 -> {
          implicitRules = this.nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and -3
        }
        34 -> {
          language = this.nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and -5
        }
        35 -> {
          meta = this.nullableFHIRMetaAdapter.fromJson(reader)
          mask1 = mask1 and -9
        }
        36 -> {
          resourceType = this.nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and -17
        }
        -1 -> {
          // Unknown members are discarded, nested content included. Without both calls, the next
          // hasNext would see a leftover value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Throws if the object is not properly closed, before any construction is tried.
    reader.endObject()
    // 67125248 is 2^26 + 2^14, the bits of status and intent, which are never cleared. So this
    // path runs only when all 30 other mask0 properties appeared. mask1 being -32 means its low 5
    // bits were cleared. For example, JSON holding only intent and status leaves both masks at -1
    // and goes to the reflective path.
    if (mask0 == 67125248 && mask1 == -32) {
      @Suppress("UNCHECKED_CAST")
      return FHIRTask(
        authoredOn = authoredOn,
        basedOn = basedOn as Array<FHIRCBReference>?,
        businessStatus = businessStatus,
        code = code,
        context = context,
        definitionReference = definitionReference,
        definitionUri = definitionUri,
        executionPeriod = executionPeriod,
        fhirDescription = description,
        focus = focus,
        forProperty = referenceNullableAnyA,
        groupIdentifier = groupIdentifier,
        identifier = identifier as Array<FHIRIdentifier>?,
        input = input as Array<FHIRTaskInput>?,
        intent = intent ?: throw Util.missingProperty("intent", "intent", reader),
        lastModified = lastModified,
        note = note,
        output = output as Array<FHIRTaskOutput>?,
        owner = owner,
        partOf = partOf as Array<FHIRCBReference>?,
        performerType = performerType as Array<FHIRCodeableConcept>?,
        priority = priority,
        reason = reason,
        relevantHistory = relevantHistory as Array<FHIRCBReference>?,
        requester = requester,
        restriction = restriction,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        statusReason = statusReason,
        contained = contained as Array<FHIRCBResource>?,
        fhirExtension = fhirExtension as Array<FHIRExtension>?,
        modifierExtension = modifierExtension as Array<FHIRExtension>?,
        text = text,
        id = id,
        implicitRules = implicitRules,
        language = language,
        meta = meta,
        classResourceType = resourceType
      )
    }
    // Reading the volatile field once into a local avoids a second volatile read and a possible
    // null between the check and the use.
    val localConstructor: Constructor<FHIRTask>? = constructorRef
    val constructor: Constructor<FHIRTask>
    if (localConstructor == null) {
      val taskClass = FHIRTask::class.java
      // The order must match FHIRTask's primary constructor, followed by one Int mask per 32
      // parameters (two here for 37) and the default-constructor marker. getDeclaredConstructor
      // fails if any type differs.
      val parameterTypes = arrayOf<Class<*>>(FHIRCBDateTime::class.java, Array<FHIRCBReference>::class.java,
          FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java, FHIRCBReference::class.java,
          FHIRCBReference::class.java, String::class.java, FHIRPeriod::class.java, String::class.java,
          FHIRCBReference::class.java, FHIRCBReference::class.java, FHIRIdentifier::class.java,
          Array<FHIRIdentifier>::class.java, Array<FHIRTaskInput>::class.java, FHIRRequestIntent::class.java,
          FHIRCBDateTime::class.java, Array<FHIRAnnotation>::class.java, Array<FHIRTaskOutput>::class.java,
          FHIRCBReference::class.java, Array<FHIRCBReference>::class.java,
          Array<FHIRCodeableConcept>::class.java, FHIRRequestPriority::class.java, FHIRCodeableConcept::class.java,
          Array<FHIRCBReference>::class.java, FHIRTaskRequester::class.java, FHIRTaskRestriction::class.java,
          FHIRTaskStatus::class.java, FHIRCodeableConcept::class.java, Array<FHIRCBResource>::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, FHIRNarrative::class.java,
          String::class.java, String::class.java, String::class.java, FHIRMeta::class.java,
          String::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER!!)
      val declaredConstructor = taskClass.getDeclaredConstructor(*parameterTypes)
      constructorRef = declaredConstructor
      constructor = declaredConstructor
    } else {
      constructor = localConstructor
    }

    // 40 slots: 37 property values, 2 masks and 1 marker.
    val args = arrayOfNulls<Any>(40)
    args[0] = authoredOn
    args[1] = basedOn
    args[2] = businessStatus
    args[3] = code
    args[4] = context
    args[5] = definitionReference
    args[6] = definitionUri
    args[7] = executionPeriod
    args[8] = description
    args[9] = focus
    args[10] = referenceNullableAnyA
    args[11] = groupIdentifier
    args[12] = identifier
    args[13] = input
    // Required values are checked again here because this path runs whenever any optional member
    // was absent, whether or not intent appeared.
    args[14] = intent ?: throw Util.missingProperty("intent", "intent", reader)
    args[15] = lastModified
    args[16] = note
    args[17] = output
    args[18] = owner
    args[19] = partOf
    args[20] = performerType
    args[21] = priority
    args[22] = reason
    args[23] = relevantHistory
    args[24] = requester
    args[25] = restriction
    args[26] = status ?: throw Util.missingProperty("status", "status", reader)
    args[27] = statusReason
    args[28] = contained
    args[29] = fhirExtension
    args[30] = modifierExtension
    args[31] = text
    args[32] = id
    args[33] = implicitRules
    args[34] = language
    args[35] = meta
    args[36] = resourceType
    // A set bit tells the constructor to ignore the value in that slot and use the parameter's
    // default. Example: if only authoredOn was present, bit 0 is clear and every other default
    // applies.
    args[37] = mask0
    args[38] = mask1
    // The marker slot is passed as null.
    args[39] = null
    // Exceptions thrown inside the constructor arrive wrapped in InvocationTargetException,
    // because the call goes through reflection.
    return constructor.newInstance(*args) as FHIRTask
  }

  /**
   * Writes members in the same order as the options table and uses the same shared adapters as
   * fromJson, so output read back maps onto the same properties.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRTask?) {
    // A null root value is rejected. Callers that need null written must wrap this adapter with
    // nullSafe.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Every property gets a name, including null ones. Whether a null pair actually appears in the
    // output is decided by the writer's serializeNulls setting.
    writer.name("authoredOn")
    this.nullableFHIRCBDateTimeAdapter.toJson(writer, value_.authoredOn)
    writer.name("basedOn")
    this.nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
    writer.name("businessStatus")
    this.nullableFHIRCodeableConceptAdapter.toJson(writer, value_.businessStatus)
    writer.name("code")
    this.nullableFHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("context")
    this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
    writer.name("definitionReference")
    this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.definitionReference)
    writer.name("definitionUri")
    this.nullableStringAdapter.toJson(writer, value_.definitionUri)
    writer.name("executionPeriod")
    this.nullableFHIRPeriodAdapter.toJson(writer, value_.executionPeriod)
    // The property fhirDescription goes out under the JSON name "description", matching the name
    // that fromJson reads.
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("focus")
    this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.focus)
    // The property forProperty is written as "for", the same key that fromJson stores in
    // referenceNullableAnyA.
    writer.name("for")
    this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.forProperty)
    writer.name("groupIdentifier")
    this.nullableFHIRIdentifierAdapter.toJson(writer, value_.groupIdentifier)
    writer.name("identifier")
    this.nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("input")
    this.nullableArrayOfFHIRTaskInputAdapter.toJson(writer, value_.input)
    writer.name("intent")
    // intent goes through its non-null adapter, mirroring fromJson, which never accepts a null
    // intent.
    this.fHIRRequestIntentAdapter.toJson(writer, value_.intent)
    writer.name("lastModified")
    this.nullableFHIRCBDateTimeAdapter.toJson(writer, value_.lastModified)
    writer.name("note")
    this.nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
    writer.name("output")
    this.nullableArrayOfFHIRTaskOutputAdapter.toJson(writer, value_.output)
    writer.name("owner")
    this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.owner)
    writer.name("partOf")
    this.nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.partOf)
    writer.name("performerType")
    this.nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.performerType)
    writer.name("priority")
    this.nullableFHIRRequestPriorityAdapter.toJson(writer, value_.priority)
    writer.name("reason")
    this.nullableFHIRCodeableConceptAdapter.toJson(writer, value_.reason)
    writer.name("relevantHistory")
    this.nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.relevantHistory)
    writer.name("requester")
    this.nullableFHIRTaskRequesterAdapter.toJson(writer, value_.requester)
    writer.name("restriction")
    this.nullableFHIRTaskRestrictionAdapter.toJson(writer, value_.restriction)
    writer.name("status")
    this.fHIRTaskStatusAdapter.toJson(writer, value_.status)
    writer.name("statusReason")
    this.nullableFHIRCodeableConceptAdapter.toJson(writer, value_.statusReason)
    writer.name("contained")
    this.nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The property fhirExtension is written under "extension", the key at index 29 of options.
    writer.name("extension")
    this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("modifierExtension")
    this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("text")
    this.nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.name("implicitRules")
    this.nullableStringAdapter.toJson(writer, value_.implicitRules)
    writer.name("language")
    this.nullableStringAdapter.toJson(writer, value_.language)
    writer.name("meta")
    this.nullableFHIRMetaAdapter.toJson(writer, value_.meta)
    writer.name("resourceType")
    // The property classResourceType is written as "resourceType", the name that fromJson reads at
    // index 36.
    this.nullableStringAdapter.toJson(writer, value_.classResourceType)
    // Closes the object opened by beginObject. Moshi's writer raises an error if the begin and end
    // calls are unbalanced.
    writer.endObject()
  }
}
