/*
 * Converts a request-group action to and from a JSON object using Moshi, with one property adapter
 * per field type. fromJson walks the object's keys and matches each one to an index in options. It
 * decodes the value with the matching adapter and clears that index's bit in mask0. Once the
 * object closes, the mask chooses between the plain constructor and a reflective defaults
 * constructor that is cached after first use. toJson writes all 25 names in options order. The
 * adapter fields are built once and shared by both directions, and constructorRef is the only
 * field that changes afterwards.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Every nested adapter is requested from moshi while this object is constructed, so a type Moshi
 * cannot handle makes construction fail rather than the first parse.
 */
class FHIRRequestGroupActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRRequestGroupAction>() {
  /**
   * A name's position here is both the index selectName returns and the bit fromJson clears, so
   * reordering or inserting names means renumbering every when branch. Two JSON names differ from
   * their locals: "description" fills fhirDescription and "extension" fills extensions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action",
      "cardinalityBehavior", "code", "condition", "documentation", "description", "groupingBehavior",
      "label", "participant", "precheckBehavior", "relatedAction", "requiredBehavior", "resource",
      "selectionBehavior", "textEquivalent", "timingDateTime", "timingDuration", "timingPeriod",
      "timingRange", "timingTiming", "title", "type", "modifierExtension", "extension", "id")

  /**
   * Each element of "action" is decoded as this same type, so actions nest as deeply as the JSON
   * does; the last argument only names the field in lookup errors.
   */
  private val nullableArrayOfFHIRRequestGroupActionAdapter:
      JsonAdapter<Array<FHIRRequestGroupAction>> = moshi.adapter(Types.arrayOf(
      FHIRRequestGroupAction::class.java), emptySet(), "action")

  /**
   * Each behaviour is a distinct type and so gets its own adapter; how an unrecognised value is
   * treated is decided by that adapter, not by this class.
   */
  private val nullableFHIRActionCardinalityBehaviorAdapter:
      JsonAdapter<FHIRActionCardinalityBehavior?> =
      moshi.adapter(FHIRActionCardinalityBehavior::class.java, emptySet(),
      "cardinalityBehavior")

  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>> = moshi.adapter(Types.arrayOf(
      FHIRCodeableConcept::class.java), emptySet(), "code")

  private val nullableArrayOfFHIRRequestGroupActionConditionAdapter:
      JsonAdapter<Array<FHIRRequestGroupActionCondition>> = moshi.adapter(Types.arrayOf(
      FHIRRequestGroupActionCondition::class.java), emptySet(), "condition")

  private val nullableArrayOfFHIRRelatedArtifactAdapter:
      JsonAdapter<Array<FHIRRelatedArtifact>> = moshi.adapter(Types.arrayOf(
      FHIRRelatedArtifact::class.java), emptySet(), "documentation")

  /**
   * One String adapter serves description, label, textEquivalent, title and id; "fhirDescription"
   * is just the label of its first use.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fhirDescription")

  private val nullableFHIRActionGroupingBehaviorAdapter:
      JsonAdapter<FHIRActionGroupingBehavior?> =
      moshi.adapter(FHIRActionGroupingBehavior::class.java, emptySet(), "groupingBehavior")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "participant")

  private val nullableFHIRActionPrecheckBehaviorAdapter:
      JsonAdapter<FHIRActionPrecheckBehavior?> =
      moshi.adapter(FHIRActionPrecheckBehavior::class.java, emptySet(),
      "precheckBehavior")

  private val nullableArrayOfFHIRRequestGroupActionRelatedActionAdapter:
      JsonAdapter<Array<FHIRRequestGroupActionRelatedAction>> = moshi.adapter(Types.arrayOf(
      FHIRRequestGroupActionRelatedAction::class.java), emptySet(), "relatedAction")

  private val nullableFHIRActionRequiredBehaviorAdapter:
      JsonAdapter<FHIRActionRequiredBehavior?> =
      moshi.adapter(FHIRActionRequiredBehavior::class.java, emptySet(),
      "requiredBehavior")

  /**
   * A single reference for "resource", separate from the array adapter that "participant" uses.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "resource")

  private val nullableFHIRActionSelectionBehaviorAdapter:
      JsonAdapter<FHIRActionSelectionBehavior?> =
      moshi.adapter(FHIRActionSelectionBehavior::class.java, emptySet(),
      "selectionBehavior")

  /**
   * The five timing adapters fill five separate properties, and fromJson accepts any combination
   * of them.
   */
  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "timingDateTime")

  private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration?> =
      moshi.adapter(FHIRDuration::class.java, emptySet(), "timingDuration")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "timingPeriod")

  private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
      moshi.adapter(FHIRRange::class.java, emptySet(), "timingRange")

  private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
      moshi.adapter(FHIRTiming::class.java, emptySet(), "timingTiming")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
      moshi.adapter(FHIRCoding::class.java, emptySet(), "type")

  /**
   * Shared by "modifierExtension" and "extension", which have the same element type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRRequestGroupAction>? = null

  /**
   * Reads one JSON object; the reader must sit at its opening brace or beginObject throws. For {}
   * it still returns an instance, and every parameter takes its default.
   */
  override fun fromJson(reader: JsonReader): FHIRRequestGroupAction {
    // Every local starts null; an absent property is passed as null but its mask bit stays set, so
    // the defaults constructor replaces it with the declared default.
    var action: Array<FHIRRequestGroupAction>? = null
    var cardinalityBehavior: FHIRActionCardinalityBehavior? = null
    var code: Array<FHIRCodeableConcept>? = null
    var condition: Array<FHIRRequestGroupActionCondition>? = null
    var documentation: Array<FHIRRelatedArtifact>? = null
    var fhirDescription: String? = null
    var groupingBehavior: FHIRActionGroupingBehavior? = null
    var label: String? = null
    var participant: Array<FHIRCBReference>? = null
    var precheckBehavior: FHIRActionPrecheckBehavior? = null
    var relatedAction: Array<FHIRRequestGroupActionRelatedAction>? = null
    var requiredBehavior: FHIRActionRequiredBehavior? = null
    var resource: FHIRCBReference? = null
    var selectionBehavior: FHIRActionSelectionBehavior? = null
    var textEquivalent: String? = null
    var timingDateTime: FHIRCBDateTime? = null
    var timingDuration: FHIRDuration? = null
    var timingPeriod: FHIRPeriod? = null
    var timingRange: FHIRRange? = null
    var timingTiming: FHIRTiming? = null
    var title: String? = null
    var type: FHIRCoding? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns an index into options, or -1 for an unlisted name; in that case the
      // name has not been consumed and must be skipped.
      when (reader.selectName(options)) {
        // A JSON null still counts as present: the adapter returns null and the bit is cleared, so
        // the null overrides any default.
        0 -> {
          action = nullableArrayOfFHIRRequestGroupActionAdapter.fromJson(reader)
          // (1 shl 0).inv() is 0xFFFFFFFE, so only bit 0 is cleared; a repeated key reassigns the
          // local and clears the same bit again, so the last value wins.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          cardinalityBehavior = nullableFHIRActionCardinalityBehaviorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          code = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          condition = nullableArrayOfFHIRRequestGroupActionConditionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          documentation = nullableArrayOfFHIRRelatedArtifactAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          fhirDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          groupingBehavior = nullableFHIRActionGroupingBehaviorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          participant = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          precheckBehavior = nullableFHIRActionPrecheckBehaviorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          relatedAction = nullableArrayOfFHIRRequestGroupActionRelatedActionAdapter.fromJson(
              reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          requiredBehavior = nullableFHIRActionRequiredBehaviorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          resource = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          selectionBehavior = nullableFHIRActionSelectionBehaviorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          textEquivalent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          timingDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          timingDuration = nullableFHIRDurationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          timingPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          timingRange = nullableFHIRRangeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          timingTiming = nullableFHIRTimingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          type = nullableFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          // The "extension" key lands in extensions, the 24th constructor argument.
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        -1 -> {
          // Keys not in options, including any "resourceType", are dropped: the name and its
          // entire value, nested or not, are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Runs after the loop so that every member has been consumed; endObject expects the reader to
    // be at the closing brace.
    reader.endObject()
    // Clearing bits 0–24 and leaving bits 25–31 set gives 0xFE000000. If only "id" arrived, mask0
    // is -1 with bit 24 cleared, 0xFEFFFFFF, so the else branch runs.
    if (mask0 == 0xfe000000.toInt()) {
      // All 25 properties were present, so the constructor can be called directly
      return FHIRRequestGroupAction(
          action,
          cardinalityBehavior,
          code,
          condition,
          documentation,
          fhirDescription,
          groupingBehavior,
          label,
          participant,
          precheckBehavior,
          relatedAction,
          requiredBehavior,
          resource,
          selectionBehavior,
          textEquivalent,
          timingDateTime,
          timingDuration,
          timingPeriod,
          timingRange,
          timingTiming,
          title,
          type,
          modifierExtension,
          extensions,
          id
      )
    } else {
      // Absent properties take their defaults through the synthetic defaults constructor
      val localConstructor: Constructor<FHIRRequestGroupAction> = this.constructorRef
          ?: FHIRRequestGroupAction::class.java.getDeclaredConstructor(
              Array<FHIRRequestGroupAction>::class.java,
              FHIRActionCardinalityBehavior::class.java,
              Array<FHIRCodeableConcept>::class.java,
              Array<FHIRRequestGroupActionCondition>::class.java,
              Array<FHIRRelatedArtifact>::class.java,
              String::class.java,
              FHIRActionGroupingBehavior::class.java,
              String::class.java,
              Array<FHIRCBReference>::class.java,
              FHIRActionPrecheckBehavior::class.java,
              Array<FHIRRequestGroupActionRelatedAction>::class.java,
              FHIRActionRequiredBehavior::class.java,
              FHIRCBReference::class.java,
              FHIRActionSelectionBehavior::class.java,
              String::class.java,
              FHIRCBDateTime::class.java,
              FHIRDuration::class.java,
              FHIRPeriod::class.java,
              FHIRRange::class.java,
              FHIRTiming::class.java,
              String::class.java,
              FHIRCoding::class.java,
              Array<FHIRExtension>::class.java,
              Array<FHIRExtension>::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The lookup and this call follow the declared parameter list: 25 decoded values, then a
      // 26th String that JSON never supplies, passed as null, then mask0, then null in the
      // DEFAULT_CONSTRUCTOR_MARKER slot. Bit 25 is still set in mask0, so that 26th parameter
      // takes its default. Exceptions thrown by the constructor arrive wrapped in
      // InvocationTargetException.
      return localConstructor.newInstance(
          action,
          cardinalityBehavior,
          code,
          condition,
          documentation,
          fhirDescription,
          groupingBehavior,
          label,
          participant,
          precheckBehavior,
          relatedAction,
          requiredBehavior,
          resource,
          selectionBehavior,
          textEquivalent,
          timingDateTime,
          timingDuration,
          timingPeriod,
          timingRange,
          timingTiming,
          title,
          type,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every name without condition, in options order, and hands each value, null or not, to
   * its property adapter.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRRequestGroupAction?) {
    // A null top-level value is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableArrayOfFHIRRequestGroupActionAdapter.toJson(writer, value_.action)
    writer.name("cardinalityBehavior")
    nullableFHIRActionCardinalityBehaviorAdapter.toJson(writer, value_.cardinalityBehavior)
    writer.name("code")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("condition")
    nullableArrayOfFHIRRequestGroupActionConditionAdapter.toJson(writer, value_.condition)
    writer.name("documentation")
    nullableArrayOfFHIRRelatedArtifactAdapter.toJson(writer, value_.documentation)
    // The property fhirDescription goes out under "description", matching options index 5.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("groupingBehavior")
    nullableFHIRActionGroupingBehaviorAdapter.toJson(writer, value_.groupingBehavior)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("participant")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.participant)
    writer.name("precheckBehavior")
    nullableFHIRActionPrecheckBehaviorAdapter.toJson(writer, value_.precheckBehavior)
    writer.name("relatedAction")
    nullableArrayOfFHIRRequestGroupActionRelatedActionAdapter.toJson(writer, value_.relatedAction)
    writer.name("requiredBehavior")
    nullableFHIRActionRequiredBehaviorAdapter.toJson(writer, value_.requiredBehavior)
    writer.name("resource")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.resource)
    writer.name("selectionBehavior")
    nullableFHIRActionSelectionBehaviorAdapter.toJson(writer, value_.selectionBehavior)
    writer.name("textEquivalent")
    nullableStringAdapter.toJson(writer, value_.textEquivalent)
    writer.name("timingDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.timingDateTime)
    writer.name("timingDuration")
    nullableFHIRDurationAdapter.toJson(writer, value_.timingDuration)
    writer.name("timingPeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.timingPeriod)
    writer.name("timingRange")
    nullableFHIRRangeAdapter.toJson(writer, value_.timingRange)
    writer.name("timingTiming")
    nullableFHIRTimingAdapter.toJson(writer, value_.timingTiming)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    nullableFHIRCodingAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    // "extension" is written from fhirExtension, while fromJson supplies the same key to the
    // constructor through its extensions local.
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 44 is the exact length of "GeneratedJsonAdapter(FHIRRequestGroupAction)", so the builder never
   * needs to grow.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FHIRRequestGroupAction").append(')')
    }}
