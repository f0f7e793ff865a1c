/*
 * Converts FHIRCapabilityStatementMessagingSupportedMessage objects to and from JSON with Moshi.
 * The field adapters are fetched from the Moshi instance once, at construction, and are then used
 * for both reading and writing. fromJson matches each JSON name to an index in options and records
 * in a bit mask which optional fields it saw. If all of them appeared, it calls the constructor
 * directly; otherwise it uses a cached reflective constructor so that Kotlin default values fill
 * the missing fields. toJson writes the five fields in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class FHIRCapabilityStatementMessagingSupportedMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRCapabilityStatementMessagingSupportedMessage>() {

  /**
   * The index of each name here selects the when branch in fromJson, from 0 for definition up to 4
   * for id, so reordering these names would send values to the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("definition", "mode",
      "modifierExtension", "extension", "id")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "definition")

  private val fHIREventCapabilityModeAdapter: JsonAdapter<FHIREventCapabilityMode> =
      moshi.adapter(FHIREventCapabilityMode::class.java, emptySet(), "mode")

  /**
   * One adapter serves both modifierExtension and extension, because both are FHIRExtension
   * arrays.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRCapabilityStatementMessagingSupportedMessage>? = null

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("FHIRCapabilityStatementMessagingSupportedMessage").
          append(')') }

  override fun fromJson(reader: JsonReader): FHIRCapabilityStatementMessagingSupportedMessage {
    reader.beginObject()
    var definition1: FHIRCBReference? = null
    var mode1: FHIREventCapabilityMode? = null
    var modifierExtension1: Array<FHIRExtension>? = null
    var extension1: Array<FHIRExtension>? = null
    var id1: String? = null
    // All bits start set, and reading an optional field clears its bit: bit 2 for
    // modifierExtension, 3 for extension and 4 for id. The required fields keep bits 0 and 1 set.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names outside options are skipped together with their values; resourceType is one of
          // them.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here, while a field that is absent
          // fails below with missingProperty.
          definition1 = fHIRCBReferenceAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("definition", "definition", reader)
        }
        1 -> {
          mode1 = fHIREventCapabilityModeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mode", "mode", reader)
        }
        2 -> {
          modifierExtension1 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0b11111111111111111111111111111011.toInt()
        }
        3 -> {
          extension1 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0b11111111111111111111111111110111.toInt()
        }
        4 -> {
          id1 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b11111111111111111111111111101111.toInt()
        }
      }
    }
    reader.endObject()
    // Every optional property was present, so no defaults are needed
    if (mask == 0b11111111111111111111111111100011.toInt()) {
      return FHIRCapabilityStatementMessagingSupportedMessage(
          definition1 ?: throw Util.missingProperty("definition",
          "definition", reader), mode1 ?: throw Util.missingProperty("mode", "mode", reader),
          modifierExtension1,
          extension1,
          id1
      )
    }
    // Example: if only id is absent, mask ends as ...11110011 with bit 4 still set, so the direct
    // call above is skipped. Kotlin's default-argument constructor takes the mask and a marker
    // after the six regular parameters, and it uses the default for each parameter whose bit is
    // set.
    @Suppress("UNCHECKED_CAST")
    val constructorRef_local = this.constructorRef
        ?: FHIRCapabilityStatementMessagingSupportedMessage::class.java.getDeclaredConstructor(
        FHIRCBReference::class.java, FHIREventCapabilityMode::class.java,
        Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).
        also {
      this.constructorRef = it 
    }
    // The sixth argument is the resourceType parameter. It is passed as null with bit 5 of mask
    // still set, so its default applies.
    return constructorRef_local.newInstance(
        definition1 ?: throw Util.missingProperty("definition", "definition", reader),
        mode1 ?: throw Util.missingProperty("mode", "mode", reader),
        modifierExtension1,
        extension1,
        id1,
        null,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter,
      instance: FHIRCapabilityStatementMessagingSupportedMessage?): Unit {
      // The adapter accepts only non-null instances; wrapping it with nullSafe() lets it handle
      // null.
      if(instance == null) throw
        NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")     
    writer.beginObject()
    // Every field is written, including null ones. Moshi's JsonWriter drops a name whose value is
    // null unless serializeNulls is turned on.
    writer.name("definition")
    fHIRCBReferenceAdapter.toJson(writer, instance.definition)

    writer.name("mode")
    fHIREventCapabilityModeAdapter.toJson(writer, instance.mode)

    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, instance.modifierExtension)

    writer.name("extension")
    // The property is named fhirExtension but is written under the key extension, which is the
    // same key fromJson reads into extension1.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, instance.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, instance.id)

    writer.endObject()
  }
}
