/*
 * Converts the FHIRObservation model to and from JSON objects using Moshi. Each property is
 * delegated to a child adapter requested from the Moshi instance given to the constructor, and
 * several adapters are shared by properties of the same type. fromJson matches keys by their index
 * in the options table and records which keys it saw in two bit masks. It uses the plain
 * constructor only when every optional key was seen. Otherwise it calls, through reflection, the
 * constructor that takes those masks, so missing keys get their declared defaults. toJson writes
 * all 41 keys in a fixed order.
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
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import java.lang.reflect.Constructor

/**
 * Adapter for the FHIRObservation type; "code" and "status" are the only properties it treats as
 * required, and both must be non-null.
 */
class FHIRObservationJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRObservation>() {
  /**
   * Holds the mask-taking constructor once it has been looked up, so reflection runs at most once
   * per adapter in the usual case; two threads may both look it up, and each stores the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRObservation>? = null
  /**
   * The position of each name is the index returned by selectName in fromJson. Index i below 32
   * maps to bit i of mask0, and index i from 32 to 40 maps to bit i-32 of mask1, so reordering
   * this list means changing the mask constants and the constructor argument order too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basedOn", "bodySite", "category",
      "code", "comment", "component", "context", "dataAbsentReason", "device",
      "effectiveDateTime", "effectivePeriod", "identifier", "interpretation",
      "issued", "method", "performer", "referenceRange", "related", "specimen",
      "status", "subject", "valueAttachment", "valueBoolean", "valueCodeableConcept",
      "valueDateTime", "valuePeriod", "valueQuantity", "valueRange", "valueRatio",
      "valueSampledData", "valueString", "valueTime", "contained", "extension",
      "modifierExtension", "text", "id", "implicitRules", "language", "meta",
      "resourceType")

  /**
   * Shared by basedOn and performer, which have the same array type.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter<Array<FHIRCBReference>?>(Types.arrayOf(FHIRCBReference::class.java),
      setOf(), "basedOn")

  /**
   * Nullable adapter shared by bodySite, dataAbsentReason, interpretation, method and
   * valueCodeableConcept.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, setOf(),
      "bodySite")

  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter<Array<FHIRCodeableConcept>?>(Types.arrayOf(FHIRCodeableConcept::class.java),
      setOf(), "category")

  /**
   * Separate from the nullable adapter above because "code" is required; fromJson rejects a null
   * result from it.
   */
  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, setOf(), "code")

  /**
   * Shared by comment, valueString, id, implicitRules, language and the resourceType key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      setOf(), "comment")

  private val nullableArrayOfFHIRObservationComponentAdapter:
      JsonAdapter<Array<FHIRObservationComponent>?> =
      moshi.adapter<Array<FHIRObservationComponent>?>(Types.arrayOf(FHIRObservationComponent::class.java),
      setOf(), "component")

  /**
   * Shared by context, device, specimen and subject.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, setOf(), "context")

  /**
   * Shared by effectiveDateTime and valueDateTime.
   */
  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter<FHIRCBDateTime?>(FHIRCBDateTime::class.java, setOf(), "effectiveDateTime")

  /**
   * Shared by effectivePeriod and valuePeriod.
   */
  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter<FHIRPeriod?>(FHIRPeriod::class.java, setOf(), "effectivePeriod")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter<Array<FHIRIdentifier>?>(Types.arrayOf(FHIRIdentifier::class.java),
      setOf(), "identifier")

  private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> =
      moshi.adapter<FHIRCBInstant?>(FHIRCBInstant::class.java, setOf(), "issued")

  private val nullableArrayOfFHIRObservationReferenceRangeAdapter:
      JsonAdapter<Array<FHIRObservationReferenceRange>?> =
      moshi.adapter<Array<FHIRObservationReferenceRange>?>(Types.arrayOf(FHIRObservationReferenceRange::class.java),
      setOf(), "referenceRange")

  private val nullableArrayOfFHIRObservationRelatedAdapter:
      JsonAdapter<Array<FHIRObservationRelated>?> =
      moshi.adapter<Array<FHIRObservationRelated>?>(Types.arrayOf(FHIRObservationRelated::class.java),
      setOf(), "related")

  /**
   * Used for the required "status" key; fromJson rejects a null result from it, as it does for
   * "code".
   */
  private val fHIRObservationStatusAdapter: JsonAdapter<FHIRObservationStatus> =
      moshi.adapter<FHIRObservationStatus>(FHIRObservationStatus::class.java,
      setOf(), "status")

  private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
      moshi.adapter<FHIRAttachment?>(FHIRAttachment::class.java, setOf(),
      "valueAttachment")

  /**
   * The boxed java.lang.Boolean class is requested so that a JSON null can be held as a null
   * Boolean? instead of a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(java.lang.Boolean::class.java,
      setOf(), "valueBoolean")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter<FHIRQuantity?>(FHIRQuantity::class.java, setOf(), "valueQuantity")

  private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
      moshi.adapter<FHIRRange?>(FHIRRange::class.java, setOf(), "valueRange")

  private val nullableFHIRRatioAdapter: JsonAdapter<FHIRRatio?> =
      moshi.adapter<FHIRRatio?>(FHIRRatio::class.java, setOf(), "valueRatio")

  private val nullableFHIRSampledDataAdapter: JsonAdapter<FHIRSampledData?> =
      moshi.adapter<FHIRSampledData?>(FHIRSampledData::class.java, setOf(),
      "valueSampledData")

  private val nullableFHIRCBTimeAdapter: JsonAdapter<FHIRCBTime?> =
      moshi.adapter<FHIRCBTime?>(FHIRCBTime::class.java, setOf(), "valueTime")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter<Array<FHIRCBResource>?>(Types.arrayOf(FHIRCBResource::class.java),
      setOf(), "contained")

  /**
   * Shared by the "extension" and "modifierExtension" keys; the name passed here is the Kotlin
   * property name, not the JSON key.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), setOf(),
      "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter<FHIRNarrative?>(FHIRNarrative::class.java, setOf(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter<FHIRMeta?>(FHIRMeta::class.java,
      setOf(), "meta")


  /**
   * Reads one JSON object, fills a local variable per property, then builds the observation from
   * those values. Unknown keys are skipped. An explicit null for "code" or "status" throws as soon
   * as it is read, and a missing one throws after the object ends.
   */
  override fun fromJson(reader: JsonReader): FHIRObservation {
    var basedOn: Array<FHIRCBReference>? = null
    var bodySite: FHIRCodeableConcept? = null
    var category: Array<FHIRCodeableConcept>? = null
    var code: FHIRCodeableConcept? = null
    var comment: String? = null
    var component: Array<FHIRObservationComponent>? = null
    var context: FHIRCBReference? = null
    var dataAbsentReason: FHIRCodeableConcept? = null
    var device: FHIRCBReference? = null
    var effectiveDateTime: FHIRCBDateTime? = null
    var effectivePeriod: FHIRPeriod? = null
    var identifier: Array<FHIRIdentifier>? = null
    var interpretation: FHIRCodeableConcept? = null
    var issued: FHIRCBInstant? = null
    var method: FHIRCodeableConcept? = null
    var performer: Array<FHIRCBReference>? = null
    var referenceRange: Array<FHIRObservationReferenceRange>? = null
    var related: Array<FHIRObservationRelated>? = null
    var specimen: FHIRCBReference? = null
    var status: FHIRObservationStatus? = null
    var subject: FHIRCBReference? = null
    var valueAttachment: FHIRAttachment? = null
    var valueBoolean: Boolean? = null
    var valueCodeableConcept: FHIRCodeableConcept? = null
    var valueDateTime: FHIRCBDateTime? = null
    var valuePeriod: FHIRPeriod? = null
    var valueQuantity: FHIRQuantity? = null
    var valueRange: FHIRRange? = null
    var valueRatio: FHIRRatio? = null
    var valueSampledData: FHIRSampledData? = null
    var valueString: String? = null
    var valueTime: FHIRCBTime? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    // Filled from the JSON key "resourceType"; the property is called classResourceType.
    var classResourceType: String? = null
    // Every bit starts set, meaning "use the default for this parameter". Reading a key clears its
    // bit, even when the value is an explicit JSON null, so a present null overrides the default.
    var mask0 = -1
    var mask1 = -1
    // Throws if the next token is not the start of an object. Keys may arrive in any order, and a
    // repeated key overwrites the earlier value.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its whole value, including any nested object or array, are consumed
          // so that the loop stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          // Index 0 clears bit 0: -1 and 0xfffffffe leaves 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          bodySite = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          category = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // No mask bit is cleared for "code" because it has no default; presence is tested by the
          // null check after the loop.
          code = fHIRCodeableConceptAdapter.fromJson(reader)
          // Reached when the JSON value is null; unexpectedNull builds an exception that names the
          // property, the JSON key and the reader's path.
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }

        }
        4 -> {
          comment = nullableStringAdapter.fromJson(reader)
          // Index 4 clears bit 4: 0xffffffef is every bit except 0x10.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          component = nullableArrayOfFHIRObservationComponentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          context = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          dataAbsentReason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          device = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          effectiveDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          effectivePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          interpretation = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          issued = nullableFHIRCBInstantAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          method = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          performer = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          referenceRange = nullableArrayOfFHIRObservationReferenceRangeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          related = nullableArrayOfFHIRObservationRelatedAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          specimen = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // Like "code", "status" clears no bit and is checked for null both here and after the
          // loop.
          status = fHIRObservationStatusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }

        }
        20 -> {
          subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          valueAttachment = nullableFHIRAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          valueBoolean = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          valueCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          valueDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          valuePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          valueQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          valueRange = nullableFHIRRangeAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          valueRatio = nullableFHIRRatioAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          valueSampledData = nullableFHIRSampledDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          valueString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          valueTime = nullableFHIRCBTimeAdapter.fromJson(reader)
          // Index 31 clears the sign bit. 0x7fffffff already fits in Int, so no toInt conversion
          // is needed.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          // Indices from 32 onward restart at bit 0 of mask1, because an Int holds only 32 bits.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          // The JSON key "extension" sits at index 33 and is stored in fhirExtension.
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          classResourceType = nullableStringAdapter.fromJson(reader)
          // Index 40 clears bit 8 of mask1, the highest bit in use there.
          mask1 = mask1 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0x00080008 has only bits 3 ("code") and 19 ("status") set, and those two bits are never
    // cleared, so this equality holds only when all 30 other keys below index 32 were read.
    // 0xfffffe00 means bits 0 to 8 of mask1 (keys 32 to 40) were all cleared. Example: JSON with
    // only code, status and basedOn leaves mask0 at 0xfffffffe, so the else branch runs.
    if (mask0 == 0x00080008 && mask1 == 0xfffffe00.toInt()) {
      // Checked again here because a key that never appeared leaves the variable null without
      // reaching the read-time check.
      if (code == null) {
        throw Util.missingProperty("code", "code", reader)
      }

      if (status == null) {
        throw Util.missingProperty("status", "status", reader)
      }

      // Every key was present, so the values read can be passed directly with no defaults needed.
      return FHIRObservation(
          basedOn,
          bodySite,
          category,
          code,
          comment,
          component,
          context,
          dataAbsentReason,
          device,
          effectiveDateTime,
          effectivePeriod,
          identifier,
          interpretation,
          issued,
          method,
          performer,
          referenceRange,
          related,
          specimen,
          status,
          subject,
          valueAttachment,
          valueBoolean,
          valueCodeableConcept,
          valueDateTime,
          valuePeriod,
          valueQuantity,
          valueRange,
          valueRatio,
          valueSampledData,
          valueString,
          valueTime,
          contained,
          fhirExtension,
          modifierExtension,
          text,
          id,
          implicitRules,
          language,
          meta,
          classResourceType
      )
    } else {
      // Looks up the FHIRObservation constructor whose parameters are the 41 property types in
      // declaration order, followed by two Int masks and the marker class. Any change to the
      // property list or its order must be reflected here.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRObservation>? = this.constructorRef ?: FHIRObservation::class.java.getDeclaredConstructor(
          Array<FHIRCBReference>::class.java,
          FHIRCodeableConcept::class.java,
          Array<FHIRCodeableConcept>::class.java,
          FHIRCodeableConcept::class.java,
          String::class.java,
          Array<FHIRObservationComponent>::class.java,
          FHIRCBReference::class.java,
          FHIRCodeableConcept::class.java,
          FHIRCBReference::class.java,
          FHIRCBDateTime::class.java,
          FHIRPeriod::class.java,
          Array<FHIRIdentifier>::class.java,
          FHIRCodeableConcept::class.java,
          FHIRCBInstant::class.java,
          FHIRCodeableConcept::class.java,
          Array<FHIRCBReference>::class.java,
          Array<FHIRObservationReferenceRange>::class.java,
          Array<FHIRObservationRelated>::class.java,
          FHIRCBReference::class.java,
          FHIRObservationStatus::class.java,
          FHIRCBReference::class.java,
          FHIRAttachment::class.java,
          java.lang.Boolean::class.java,
          FHIRCodeableConcept::class.java,
          FHIRCBDateTime::class.java,
          FHIRPeriod::class.java,
          FHIRQuantity::class.java,
          FHIRRange::class.java,
          FHIRRatio::class.java,
          FHIRSampledData::class.java,
          String::class.java,
          FHIRCBTime::class.java,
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
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor that was found so that later calls skip getDeclaredConstructor.
        this.constructorRef = it
      }
      // These required properties have no defaults, so they must be present on this path too.
      if (code == null) {
        throw Util.missingProperty("code", "code", reader)
      }

      if (status == null) {
        throw Util.missingProperty("status", "status", reader)
      }

      // For each parameter whose bit is still set in mask0 or mask1, the Kotlin default is used in
      // place of the null passed here. The trailing null fills the marker parameter.
      val o1 = localConstructor!!.newInstance(
          basedOn,
          bodySite,
          category,
          code,
          comment,
          component,
          context,
          dataAbsentReason,
          device,
          effectiveDateTime,
          effectivePeriod,
          identifier,
          interpretation,
          issued,
          method,
          performer,
          referenceRange,
          related,
          specimen,
          status,
          subject,
          valueAttachment,
          valueBoolean,
          valueCodeableConcept,
          valueDateTime,
          valuePeriod,
          valueQuantity,
          valueRange,
          valueRatio,
          valueSampledData,
          valueString,
          valueTime,
          contained,
          fhirExtension,
          modifierExtension,
          text,
          id,
          implicitRules,
          language,
          meta,
          classResourceType,
          mask0,
          mask1,
          null)

      return o1 as FHIRObservation
    }
  }

  /**
   * Writes every property, including nulls. Whether a null pair appears in the output depends on
   * the writer's serializeNulls setting, not on this method.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRObservation?) {
    // The adapter itself does not accept a null observation. A nullable value must go through
    // nullSafe(), which writes null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basedOn")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
    writer.name("bodySite")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.bodySite)
    writer.name("category")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.category)
    writer.name("code")
    // code and status are non-null properties, so the non-null adapters are used for them.
    fHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("component")
    nullableArrayOfFHIRObservationComponentAdapter.toJson(writer, value_.component)
    writer.name("context")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
    writer.name("dataAbsentReason")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.dataAbsentReason)
    writer.name("device")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.device)
    writer.name("effectiveDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.effectiveDateTime)
    writer.name("effectivePeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.effectivePeriod)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("interpretation")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.interpretation)
    writer.name("issued")
    nullableFHIRCBInstantAdapter.toJson(writer, value_.issued)
    writer.name("method")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.method)
    writer.name("performer")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.performer)
    writer.name("referenceRange")
    nullableArrayOfFHIRObservationReferenceRangeAdapter.toJson(writer, value_.referenceRange)
    writer.name("related")
    nullableArrayOfFHIRObservationRelatedAdapter.toJson(writer, value_.related)
    writer.name("specimen")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.specimen)
    writer.name("status")
    fHIRObservationStatusAdapter.toJson(writer, value_.status)
    writer.name("subject")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
    writer.name("valueAttachment")
    nullableFHIRAttachmentAdapter.toJson(writer, value_.valueAttachment)
    writer.name("valueBoolean")
    nullableBooleanAdapter.toJson(writer, value_.valueBoolean)
    writer.name("valueCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.valueCodeableConcept)
    writer.name("valueDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.valueDateTime)
    writer.name("valuePeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.valuePeriod)
    writer.name("valueQuantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.valueQuantity)
    writer.name("valueRange")
    nullableFHIRRangeAdapter.toJson(writer, value_.valueRange)
    writer.name("valueRatio")
    nullableFHIRRatioAdapter.toJson(writer, value_.valueRatio)
    writer.name("valueSampledData")
    nullableFHIRSampledDataAdapter.toJson(writer, value_.valueSampledData)
    writer.name("valueString")
    nullableStringAdapter.toJson(writer, value_.valueString)
    writer.name("valueTime")
    nullableFHIRCBTimeAdapter.toJson(writer, value_.valueTime)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The property fhirExtension is written under the key "extension", matching index 33 of the
    // options read by fromJson.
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
    // classResourceType is written back under "resourceType", so a round trip keeps the key
    // fromJson reads at index 40.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity of 37 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 15
    // for "FHIRObservation" and 1 for the closing parenthesis.
    return StringBuilder(37)
        .append("GeneratedJsonAdapter(")
        .append("FHIRObservation")
        .append(')')
        .toString()
  }
}
