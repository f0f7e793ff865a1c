/*
 * Reads and writes WizardStep as a JSON object through Moshi, handing each field to a per-type
 * adapter fetched once from the Moshi instance. fromJson matches names against a fixed option
 * table and keeps each value in a local variable. After the object closes, it checks the required
 * fields and builds the step either directly or through a cached defaults constructor. toJson
 * writes all ten names in a fixed order and stores the stepDetails property under the JSON name
 * "step".
 */
package com.dranonor.android.network.model.survey.wizard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class WizardStepJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WizardStep>() {

    /**
     * selectName returns an index into this list, and fromJson's when branches are keyed by that
     * index, so reordering or inserting a name shifts every branch.
     */
    private val options = JsonReader.Options.of(
      "wizardTitle",
      "wizardName",
      "wizardMode",
      "type",
      "sessionId",
      "progress",
      "inputTypes",
      "step",
      "canSkip",
      "canGoBack",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
      String::class.java,
      emptySet(),
      "wizardTitle",
    )

    /**
     * Shared by type and sessionId; a JSON null read through it becomes an unexpectedNull error in
     * fromJson.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "progress")

    private val nullableListOfWizardInputTypeAdapter =
      moshi.adapter<List<WizardInputType>?>(
        Types.newParameterizedType(
          List::class.java,
          WizardInputType::class.java,
        ),
        emptySet(),
        "inputTypes",
      )

    /**
     * The property is stepDetails, but it is read and written under the JSON name "step".
     */
    private val wizardStepDetailsAdapter = moshi.adapter<WizardStepDetails>(
      WizardStepDetails::class.java,
      emptySet(),
      "stepDetails",
    )

    /**
     * Boxed Boolean shared by canSkip and canGoBack, so an absent or null flag stays null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
      Boolean::class.javaObjectType,
      emptySet(),
      "canSkip",
    )

    /**
     * Holds the defaults constructor after its first reflective lookup; concurrent first calls can
     * at worst repeat that lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WizardStep>? = null

    override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("WizardStep").append(')')
    }

    /**
     * A repeated name overwrites the earlier value and unknown names are skipped. An explicit null
     * in a required field fails as it is read, while an absent required field fails with
     * missingProperty after endObject.
     */
    override fun fromJson(reader: JsonReader): WizardStep {
      var wizardTitle: String? = null
      var wizardName: String? = null
      var wizardMode: String? = null
      var type: String? = null
      var sessionId: String? = null
      var progress: Int? = null
      var inputTypes: List<WizardInputType>? = null
      var stepDetails: WizardStepDetails? = null
      var canSkip: Boolean? = null
      var canGoBack: Boolean? = null

      // Marks the parameters that should take their Kotlin default; it starts at -1 (all bits
      // set), and only bit 9, for canGoBack, is ever cleared.
      var mask: Int = -1

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            wizardTitle = nullableStringAdapter.fromJson(reader)
          }
          1 -> {
            wizardName = nullableStringAdapter.fromJson(reader)
          }
          2 -> {
            wizardMode = nullableStringAdapter.fromJson(reader)
          }
          3 -> {
            type = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
          }
          4 -> {
            sessionId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
          }
          5 -> {
            progress = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("progress", "progress", reader)
          }
          6 -> {
            inputTypes = nullableListOfWizardInputTypeAdapter.fromJson(reader)
          }
          7 -> {
            stepDetails = wizardStepDetailsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("stepDetails", "step", reader)
          }
          8 -> {
            canSkip = nullableBooleanAdapter.fromJson(reader)
          }
          9 -> {
            canGoBack = nullableBooleanAdapter.fromJson(reader)
            // 0xfffffdff is -1 with 0x200 (bit 9, the tenth parameter) cleared. An explicit JSON
            // null still counts as present, so null is passed instead of the default.
            mask = 0xfffffdff.toInt()
          }
        }
      }
      reader.endObject()

      // If canGoBack was read, every argument is known and the plain constructor is used;
      // otherwise the class supplies canGoBack's default.
      return if (mask == 0xfffffdff.toInt()) {
        WizardStep(
          wizardTitle,
          wizardName,
          wizardMode,
          type ?: throw Util.missingProperty("type", "type", reader),
          sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
          progress ?: throw Util.missingProperty("progress", "progress", reader),
          inputTypes,
          stepDetails ?: throw Util.missingProperty("stepDetails", "step", reader),
          canSkip,
          canGoBack
        )
      } else {
        // The types must match the declared parameters exactly, with a primitive Int for progress
        // and boxed Booleans for the flags, followed by the int mask and the marker. Otherwise
        // getDeclaredConstructor throws.
        val localConstructor: Constructor<WizardStep> = constructorRef ?: WizardStep::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          List::class.java,
          WizardStepDetails::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Bit 9 is still set here, so the class applies canGoBack's default; the trailing null
        // fills the marker slot.
        val wizardStepInstance = localConstructor.newInstance(
          wizardTitle,
          wizardName,
          wizardMode,
          type ?: throw Util.missingProperty("type", "type", reader),
          sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
          progress ?: throw Util.missingProperty("progress", "progress", reader),
          inputTypes,
          stepDetails ?: throw Util.missingProperty("stepDetails", "step", reader),
          canSkip,
          canGoBack,
          mask,
          null,
        )
        return wizardStepInstance
      }
    }

    /**
     * Throws on a null value; wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: WizardStep?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Every name is written even when its value is null, and the writer's serializeNulls setting
      // decides whether null entries appear in the output.
      writer.name("wizardTitle")
      nullableStringAdapter.toJson(writer, value_.wizardTitle)
      writer.name("wizardName")
      nullableStringAdapter.toJson(writer, value_.wizardName)
      writer.name("wizardMode")
      nullableStringAdapter.toJson(writer, value_.wizardMode)
      writer.name("type")
      stringAdapter.toJson(writer, value_.type)
      writer.name("sessionId")
      stringAdapter.toJson(writer, value_.sessionId)
      writer.name("progress")
      intAdapter.toJson(writer, value_.progress)
      writer.name("inputTypes")
      nullableListOfWizardInputTypeAdapter.toJson(writer, value_.inputTypes)
      writer.name("step")
      wizardStepDetailsAdapter.toJson(writer, value_.stepDetails)
      writer.name("canSkip")
      nullableBooleanAdapter.toJson(writer, value_.canSkip)
      writer.name("canGoBack")
      nullableBooleanAdapter.toJson(writer, value_.canGoBack)
      writer.endObject()
    }
  }
