/*
 * Converts FHIRPlanDefinitionAction objects to and from JSON objects for Moshi, with one JSON key
 * per model field. Creating the adapter resolves one delegate adapter per field type from the
 * supplied Moshi instance. fromJson streams the object, sends each known key to a delegate by its
 * index in options, and records which keys were seen in a 32-bit mask. When every key was seen it
 * calls the primary constructor; otherwise it looks up Kotlin's synthetic defaults constructor
 * once by reflection, caches it in constructorRef and passes the mask so unseen fields take their
 * defaults, while toJson writes all 32 keys in a fixed order through the same delegates.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.internal.Util

/**
 * All delegate adapters are resolved when this adapter is created. The only state that changes
 * after that is the constructor cached on first need, so one instance serves every read and write.
 */
public class FHIRPlanDefinitionActionJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRPlanDefinitionAction>() {
  /**
   * The position of each name is the index selectName returns in fromJson, and that index also
   * picks the mask bit, so index n clears bit n. Reordering, inserting or removing a name shifts
   * both and must be matched in the when branches. "description" and "extension" feed the model
   * properties fhirDescription and fhirExtension, and exactly 32 names fill one Int mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "cardinalityBehavior",
      "code", "condition", "definition", "documentation", "dynamicValue", "description", "goalId",
      "groupingBehavior", "input", "label", "output", "participant", "precheckBehavior", "reason",
      "relatedAction", "requiredBehavior", "selectionBehavior", "textEquivalent", "timingDateTime",
      "timingDuration", "timingPeriod", "timingRange", "timingTiming", "title", "transform",
      "triggerDefinition", "type", "modifierExtension", "extension", "id")

  /**
   * Child actions are read and written through the adapter Moshi supplies for this same model
   * type, so nested actions recurse to any depth the JSON has.
   */
  private val nullableArrayOfFHIRPlanDefinitionActionAdapter:
      JsonAdapter<Array<FHIRPlanDefinitionAction>?> =
      moshi.adapter(Types.arrayOf(FHIRPlanDefinitionAction::class.java), emptySet(), "action")

  private val nullableFHIRActionCardinalityBehaviorAdapter:
      JsonAdapter<FHIRActionCardinalityBehavior?> =
      moshi.adapter(FHIRActionCardinalityBehavior::class.java, emptySet(), "cardinalityBehavior")

  /**
   * Shared by the code and reason keys, which have the same element type.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "code")

  private val nullableArrayOfFHIRPlanDefinitionActionConditionAdapter:
      JsonAdapter<Array<FHIRPlanDefinitionActionCondition>?> =
      moshi.adapter(Types.arrayOf(FHIRPlanDefinitionActionCondition::class.java), emptySet(),
          "condition")

  /**
   * Shared by definition and transform, both single references.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "definition")

  private val nullableArrayOfFHIRRelatedArtifactAdapter:
      JsonAdapter<Array<FHIRRelatedArtifact>?> =
      moshi.adapter(Types.arrayOf(FHIRRelatedArtifact::class.java), emptySet(), "documentation")

  private val nullableArrayOfFHIRPlanDefinitionActionDynamicValueAdapter:
      JsonAdapter<Array<FHIRPlanDefinitionActionDynamicValue>?> =
      moshi.adapter(Types.arrayOf(FHIRPlanDefinitionActionDynamicValue::class.java), emptySet(),
          "dynamicValue")

  /**
   * One instance serves five string keys: description, label, textEquivalent, title and id. The
   * field name passed here is that of the first field using it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fhirDescription")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "goalId")

  private val nullableFHIRActionGroupingBehaviorAdapter:
      JsonAdapter<FHIRActionGroupingBehavior?> =
      moshi.adapter(FHIRActionGroupingBehavior::class.java, emptySet(), "groupingBehavior")

  /**
   * Shared by input and output.
   */
  private val nullableArrayOfFHIRDataRequirementAdapter:
      JsonAdapter<Array<FHIRDataRequirement>?> = moshi.adapter(Types.arrayOf(
      FHIRDataRequirement::class.java), emptySet(), "input")

  private val nullableArrayOfFHIRPlanDefinitionActionParticipantAdapter:
      JsonAdapter<Array<FHIRPlanDefinitionActionParticipant>?> =
      moshi.adapter(Types.arrayOf(FHIRPlanDefinitionActionParticipant::class.java), emptySet(),
          "participant")

  private val nullableFHIRActionPrecheckBehaviorAdapter:
      JsonAdapter<FHIRActionPrecheckBehavior?> =
      moshi.adapter(FHIRActionPrecheckBehavior::class.java, emptySet(), "precheckBehavior")

  private val
      nullableArrayOfFHIRPlanDefinitionActionRelatedActionAdapter:
      JsonAdapter<Array<FHIRPlanDefinitionActionRelatedAction>?> = moshi.adapter(Types.arrayOf(
      FHIRPlanDefinitionActionRelatedAction::class.java), emptySet(), "relatedAction")

  private val nullableFHIRActionRequiredBehaviorAdapter:
      JsonAdapter<FHIRActionRequiredBehavior?> = moshi.adapter(FHIRActionRequiredBehavior::class.java,
      emptySet(), "requiredBehavior")

  private val
      nullableFHIRActionSelectionBehaviorAdapter:
      JsonAdapter<FHIRActionSelectionBehavior?> = moshi.adapter(FHIRActionSelectionBehavior::class.java,
      emptySet(), "selectionBehavior")

  /**
   * Each of the five timing* keys has its own adapter and is read independently, so an object
   * carrying several of them fills every matching field.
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

  private val nullableArrayOfFHIRTriggerDefinitionAdapter:
      JsonAdapter<Array<FHIRTriggerDefinition>?> =
      moshi.adapter(Types.arrayOf(FHIRTriggerDefinition::class.java), emptySet(),
          "triggerDefinition")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
      moshi.adapter(FHIRCoding::class.java, emptySet(), "type")

  /**
   * Shared by modifierExtension and extension; the two keys still land in separate fields.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRPlanDefinitionAction>? = null

  /**
   * Builds one model from the next JSON object in a single pass. All 32 locals start null, each
   * recognised key overwrites its local and clears its mask bit, and after endObject the mask
   * decides between the direct constructor and the cached reflective one.
   */
  public override fun fromJson(reader: JsonReader): FHIRPlanDefinitionAction {
    // Starts with all 32 bits set (-1), and each key read clears its own bit, so a bit still set
    // at the end marks a field absent from the JSON. An explicit JSON null still clears the bit,
    // so that field receives null rather than its default.
    var maskCounter = -1
    var action: Array<FHIRPlanDefinitionAction>? = null
    var cardinalityBehavior: FHIRActionCardinalityBehavior? = null
    var code: Array<FHIRCodeableConcept>? = null
    var condition: Array<FHIRPlanDefinitionActionCondition>? = null
    var definition: FHIRCBReference? = null
    var documentation: Array<FHIRRelatedArtifact>? = null
    var dynamicValue: Array<FHIRPlanDefinitionActionDynamicValue>? = null
    var description: String? = null
    var goalId: Array<String>? = null
    var groupingBehavior: FHIRActionGroupingBehavior? = null
    var input: Array<FHIRDataRequirement>? = null
    var label: String? = null
    var output: Array<FHIRDataRequirement>? = null
    var participant: Array<FHIRPlanDefinitionActionParticipant>? = null
    var precheckBehavior: FHIRActionPrecheckBehavior? = null
    var reason: Array<FHIRCodeableConcept>? = null
    var relatedAction: Array<FHIRPlanDefinitionActionRelatedAction>? = null
    var requiredBehavior: FHIRActionRequiredBehavior? = null
    var selectionBehavior: FHIRActionSelectionBehavior? = null
    var textEquivalent: String? = null
    var timingDateTime: FHIRCBDateTime? = null
    var timingDuration: FHIRDuration? = null
    var timingPeriod: FHIRPeriod? = null
    var timingRange: FHIRRange? = null
    var timingTiming: FHIRTiming? = null
    var title: String? = null
    var transform: FHIRCBReference? = null
    var triggerDefinition: Array<FHIRTriggerDefinition>? = null
    var type: FHIRCoding? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Expects a JSON object; Moshi's reader throws if the next token is not the start of one.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against options and returns its index, or -1 for a name
      // not in the list. A repeated key overwrites the earlier value, and its bit is already
      // clear.
      when (reader.selectName(options)) {
        // The cleared bit is 1 shl index: index 0 clears 1, index 10 clears 1024, index 30 clears
        // 1073741824.
        0 -> {
          action = nullableArrayOfFHIRPlanDefinitionActionAdapter.fromJson(reader)
          maskCounter = maskCounter and 1.inv()
        }
        1 -> {
          cardinalityBehavior = nullableFHIRActionCardinalityBehaviorAdapter.fromJson(reader)
          maskCounter = maskCounter and 2.inv()
        }
        2 -> {
          code = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          maskCounter = maskCounter and 4.inv()
        }
        3 -> {
          condition = nullableArrayOfFHIRPlanDefinitionActionConditionAdapter.fromJson(reader)
          maskCounter = maskCounter and 8.inv()
        }
        4 -> {
          definition = nullableFHIRCBReferenceAdapter.fromJson(reader)
          maskCounter = maskCounter and 16.inv()
        }
        5 -> {
          documentation = nullableArrayOfFHIRRelatedArtifactAdapter.fromJson(reader)
          maskCounter = maskCounter and 32.inv()
        }
        6 -> {
          dynamicValue =
              nullableArrayOfFHIRPlanDefinitionActionDynamicValueAdapter.fromJson(reader)
          maskCounter = maskCounter and 64.inv()
        }
        7 -> {
          description = nullableStringAdapter.fromJson(reader)
          maskCounter = maskCounter and 128.inv()
        }
        8 -> {
          goalId = nullableArrayOfStringAdapter.fromJson(reader)
          maskCounter = maskCounter and 256.inv()
        }
        9 -> {
          groupingBehavior = nullableFHIRActionGroupingBehaviorAdapter.fromJson(reader)
          maskCounter = maskCounter and 512.inv()
        }
        10 -> {
          input = nullableArrayOfFHIRDataRequirementAdapter.fromJson(reader)
          maskCounter = maskCounter and 1024.inv()
        }
        11 -> {
          label = nullableStringAdapter.fromJson(reader)
          maskCounter = maskCounter and 2048.inv()
        }
        12 -> {
          output = nullableArrayOfFHIRDataRequirementAdapter.fromJson(reader)
          maskCounter = maskCounter and 4096.inv()
        }
        13 -> {
          participant = nullableArrayOfFHIRPlanDefinitionActionParticipantAdapter.fromJson(reader)
          maskCounter = maskCounter and 8192.inv()
        }
        14 -> {
          precheckBehavior = nullableFHIRActionPrecheckBehaviorAdapter.fromJson(reader)
          maskCounter = maskCounter and 16384.inv()
        }
        15 -> {
          reason = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          maskCounter = maskCounter and 32768.inv()
        }
        16 -> {
          relatedAction = nullableArrayOfFHIRPlanDefinitionActionRelatedActionAdapter.fromJson(reader)
          maskCounter = maskCounter and 65536.inv()
        }
        17 -> {
          requiredBehavior = nullableFHIRActionRequiredBehaviorAdapter.fromJson(reader)
          maskCounter = maskCounter and 131072.inv()
        }
        18 -> {
          selectionBehavior = nullableFHIRActionSelectionBehaviorAdapter.fromJson(reader)
          maskCounter = maskCounter and 262144.inv()
        }
        19 -> {
          textEquivalent = nullableStringAdapter.fromJson(reader)
          maskCounter = maskCounter and 524288.inv()
        }
        20 -> {
          timingDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          maskCounter = maskCounter and 1048576.inv()
        }
        21 -> {
          timingDuration = nullableFHIRDurationAdapter.fromJson(reader)
          maskCounter = maskCounter and 2097152.inv()
        }
        22 -> {
          timingPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          maskCounter = maskCounter and 4194304.inv()
        }
        23 -> {
          timingRange = nullableFHIRRangeAdapter.fromJson(reader)
          maskCounter = maskCounter and 8388608.inv()
        }
        24 -> {
          timingTiming = nullableFHIRTimingAdapter.fromJson(reader)
          maskCounter = maskCounter and 16777216.inv()
        }
        25 -> {
          title = nullableStringAdapter.fromJson(reader)
          maskCounter = maskCounter and 33554432.inv()
        }
        26 -> {
          transform = nullableFHIRCBReferenceAdapter.fromJson(reader)
          maskCounter = maskCounter and 67108864.inv()
        }
        27 -> {
          triggerDefinition = nullableArrayOfFHIRTriggerDefinitionAdapter.fromJson(reader)
          maskCounter = maskCounter and 134217728.inv()
        }
        28 -> {
          type = nullableFHIRCodingAdapter.fromJson(reader)
          maskCounter = maskCounter and 268435456.inv()
        }
        29 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          maskCounter = maskCounter and 536870912.inv()
        }
        30 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          maskCounter = maskCounter and 1073741824.inv()
        }
        31 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so 1 shl 31 would be Int.MIN_VALUE. ANDing with 0x7fffffff
          // clears that bit the same way and leaves the other 31 bits unchanged.
          maskCounter = maskCounter and 0x7fffffff
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the whole value, nested objects or arrays included, leaves
          // the reader on the next name; the content is discarded, not kept anywhere.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace left once hasNext returns false.
    reader.endObject()
    // Zero means all 32 keys appeared, so every constructor argument for them is known. Example:
    // JSON with only "action" and "id" gives -1 and 1.inv() and 0x7fffffff = 0x7FFFFFFE. That is
    // nonzero, so it takes the reflective branch with bits 1 to 30 still set.
    return if (maskCounter == 0) {
      // Named arguments map the locals description and extension onto fhirDescription and
      // fhirExtension. Any constructor parameter not named here keeps its default.
      FHIRPlanDefinitionAction(
          action = action,
          cardinalityBehavior = cardinalityBehavior,
          code = code,
          condition = condition,
          definition = definition,
          documentation = documentation,
          dynamicValue = dynamicValue,
          fhirDescription = description,
          goalId = goalId,
          groupingBehavior = groupingBehavior,
          input = input,
          label = label,
          output = output,
          participant = participant,
          precheckBehavior = precheckBehavior,
          reason = reason,
          relatedAction = relatedAction,
          requiredBehavior = requiredBehavior,
          selectionBehavior = selectionBehavior,
          textEquivalent = textEquivalent,
          timingDateTime = timingDateTime,
          timingDuration = timingDuration,
          timingPeriod = timingPeriod,
          timingRange = timingRange,
          timingTiming = timingTiming,
          title = title,
          transform = transform,
          triggerDefinition = triggerDefinition,
          type = type,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    } else {
      // The parameter list is the 32 field types plus one more String, then two Int masks and the
      // marker type; together these select Kotlin's synthetic defaults constructor. It must match
      // the model's primary constructor parameter for parameter, or getDeclaredConstructor throws
      // NoSuchMethodException. The lookup runs only while constructorRef is null.
      val localConstructor = this.constructorRef ?:
          FHIRPlanDefinitionAction::class.java.getDeclaredConstructor(Array<FHIRPlanDefinitionAction>::class.java,
          FHIRActionCardinalityBehavior::class.java, Array<FHIRCodeableConcept>::class.java,
          Array<FHIRPlanDefinitionActionCondition>::class.java, FHIRCBReference::class.java,
          Array<FHIRRelatedArtifact>::class.java, Array<FHIRPlanDefinitionActionDynamicValue>::class.java,
          String::class.java, Array<String>::class.java, FHIRActionGroupingBehavior::class.java,
          Array<FHIRDataRequirement>::class.java, String::class.java, Array<FHIRDataRequirement>::class.java,
          Array<FHIRPlanDefinitionActionParticipant>::class.java, FHIRActionPrecheckBehavior::class.java,
          Array<FHIRCodeableConcept>::class.java, Array<FHIRPlanDefinitionActionRelatedAction>::class.java,
          FHIRActionRequiredBehavior::class.java, FHIRActionSelectionBehavior::class.java,
          String::class.java, FHIRCBDateTime::class.java, FHIRDuration::class.java,
          FHIRPeriod::class.java, FHIRRange::class.java, FHIRTiming::class.java, String::class.java,
          FHIRCBReference::class.java, Array<FHIRTriggerDefinition>::class.java,
          FHIRCoding::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow constructor order: the 32 parsed values, then null for the extra String
      // that the JSON never supplies. maskCounter is the first mask, covering parameters 0 to 31,
      // and -1 is the second, so the extra parameter takes its default; null fills the marker.
      // Each set mask bit makes the constructor ignore the passed value and use the default.
      localConstructor.newInstance(
          action,
          cardinalityBehavior,
          code,
          condition,
          definition,
          documentation,
          dynamicValue,
          description,
          goalId,
          groupingBehavior,
          input,
          label,
          output,
          participant,
          precheckBehavior,
          reason,
          relatedAction,
          requiredBehavior,
          selectionBehavior,
          textEquivalent,
          timingDateTime,
          timingDuration,
          timingPeriod,
          timingRange,
          timingTiming,
          title,
          transform,
          triggerDefinition,
          type,
          modifierExtension,
          extension,
          id,
          null,
          maskCounter,
          -1,
          null
      )
    }
  }

  /**
   * Writes every key in the same order as options, whether or not its value is null. Whether
   * null-valued keys show up in the output depends on the writer's serializeNulls setting. Unknown
   * keys skipped by fromJson are not written back.
   */
  public override fun toJson(writer: JsonWriter, value: FHIRPlanDefinitionAction?) {
    // A null top-level value is rejected here rather than written as JSON null. Callers that need
    // null support wrap this adapter with nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nested values, including the child actions under "action", are written by the delegate
    // adapters inside this object.
    writer.beginObject()
    writer.name("action")
    nullableArrayOfFHIRPlanDefinitionActionAdapter.toJson(writer, value.action)
    writer.name("cardinalityBehavior")
    nullableFHIRActionCardinalityBehaviorAdapter.toJson(writer, value.cardinalityBehavior)
    writer.name("code")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.code)
    writer.name("condition")
    nullableArrayOfFHIRPlanDefinitionActionConditionAdapter.toJson(writer, value.condition)
    writer.name("definition")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.definition)
    writer.name("documentation")
    nullableArrayOfFHIRRelatedArtifactAdapter.toJson(writer, value.documentation)
    writer.name("dynamicValue")
    nullableArrayOfFHIRPlanDefinitionActionDynamicValueAdapter.toJson(writer, value.dynamicValue)
    writer.name("description")
    // The model property fhirDescription is written under the JSON key "description", matching
    // option index 7 on read.
    nullableStringAdapter.toJson(writer, value.fhirDescription)
    writer.name("goalId")
    nullableArrayOfStringAdapter.toJson(writer, value.goalId)
    writer.name("groupingBehavior")
    nullableFHIRActionGroupingBehaviorAdapter.toJson(writer, value.groupingBehavior)
    writer.name("input")
    nullableArrayOfFHIRDataRequirementAdapter.toJson(writer, value.input)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("output")
    nullableArrayOfFHIRDataRequirementAdapter.toJson(writer, value.output)
    writer.name("participant")
    nullableArrayOfFHIRPlanDefinitionActionParticipantAdapter.toJson(writer, value.participant)
    writer.name("precheckBehavior")
    nullableFHIRActionPrecheckBehaviorAdapter.toJson(writer, value.precheckBehavior)
    writer.name("reason")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.reason)
    writer.name("relatedAction")
    nullableArrayOfFHIRPlanDefinitionActionRelatedActionAdapter.toJson(writer, value.relatedAction)
    writer.name("requiredBehavior")
    nullableFHIRActionRequiredBehaviorAdapter.toJson(writer, value.requiredBehavior)
    writer.name("selectionBehavior")
    nullableFHIRActionSelectionBehaviorAdapter.toJson(writer, value.selectionBehavior)
    writer.name("textEquivalent")
    nullableStringAdapter.toJson(writer, value.textEquivalent)
    writer.name("timingDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value.timingDateTime)
    writer.name("timingDuration")
    nullableFHIRDurationAdapter.toJson(writer, value.timingDuration)
    writer.name("timingPeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value.timingPeriod)
    writer.name("timingRange")
    nullableFHIRRangeAdapter.toJson(writer, value.timingRange)
    writer.name("timingTiming")
    nullableFHIRTimingAdapter.toJson(writer, value.timingTiming)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("transform")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.transform)
    writer.name("triggerDefinition")
    nullableArrayOfFHIRTriggerDefinitionAdapter.toJson(writer, value.triggerDefinition)
    writer.name("type")
    nullableFHIRCodingAdapter.toJson(writer, value.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    // fhirExtension goes out as "extension", the counterpart of option index 30.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 24 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FHIRPlanDefinitionAction").append(')') }
}
