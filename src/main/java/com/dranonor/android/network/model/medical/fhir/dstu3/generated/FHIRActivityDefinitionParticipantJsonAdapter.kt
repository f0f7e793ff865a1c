/*
 * Reads and writes FHIRActivityDefinitionParticipant JSON with Moshi in one pass, matching five
 * known keys and handing each value to a nested adapter. fromJson records in a bit mask which
 * optional keys appeared. It then calls the constructor directly, or, when keys were absent, calls
 * the Kotlin default-arguments constructor found by reflection and cached in constructorRef.
 * "type" is the one required key, and toJson writes the same five keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * [role]: The role the participant should play in performing the described action.
 *
 * [type]: The type of participant.
 *
 * [modifierExtension]: Modifier Extension on Element
 *
 * [extensions]: Additional Extension on Element
 *
 * [id]: Element unique ID
 *
 */
class FHIRActivityDefinitionParticipantJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRActivityDefinitionParticipant>() {
  /**
   * The position of each name is the index selectName returns and the index the when branches in
   * fromJson match. The JSON key "extension" fills the extensions field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("role",
      "type", "modifierExtension", "extension", "id")

  private val roleAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java,
      emptySet(), "role")

  private val typeAdapter: JsonAdapter<FHIRActionParticipantType> =
      moshi.adapter(FHIRActionParticipantType::class.java, emptySet(), "type")

  private val extensionArrayAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Set on the first reflective construction and reused after that; volatile so a reference stored
   * by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRActivityDefinitionParticipant>? = null

  override fun fromJson(reader: JsonReader): FHIRActivityDefinitionParticipant? {
    // A set bit tells the default-arguments constructor to use that parameter's default. Reading a
    // key clears its bit, even when its value is JSON null. Bit 1 (type) and bit 5 (the sixth
    // constructor parameter) are never cleared here.
    var _mask1 = -1

    reader.beginObject()
    var role: FHIRCodeableConcept? = null
    var type: FHIRActionParticipantType? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          role = roleAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null for type throws here; an absent type throws later, when the
          // constructor arguments are built.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          modifierExtension = extensionArrayAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          extensions = extensionArrayAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xfffffff7.toInt()
        }
        4 -> {
          id = stringAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe2 leaves only bits 1 and 5 set, so this branch needs role, modifierExtension,
    // extension and id all present. An object with just type and id leaves 0xffffffef and takes
    // the reflective branch.
    if (_mask1 == 0xffffffe2.toInt()) {
      return FHIRActivityDefinitionParticipant(
          role = role,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      val localConstructor: Constructor<FHIRActivityDefinitionParticipant> = this.constructorRef ?:
          FHIRActivityDefinitionParticipant::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
          FHIRActionParticipantType::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The null sixth argument keeps its default because bit 5 is still set; the trailing null
      // fills the marker slot.
      return localConstructor.newInstance(
          role,
          type ?: throw Util.missingProperty("type", "type", reader),
          modifierExtension,
          extensions,
          id,
          null,
          _mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FHIRActivityDefinitionParticipant?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("role")
    roleAdapter.toJson(writer, value.role)

    writer.name("type")
    typeAdapter.toJson(writer, value.type)

    writer.name("modifierExtension")
    extensionArrayAdapter.toJson(writer, value.modifierExtension)

    writer.name("extension")
    extensionArrayAdapter.toJson(writer, value.fhirExtension)

    writer.name("id")
    stringAdapter.toJson(writer, value.id)

    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 55 is exactly the result's length: 21 + 33 + 1 characters.
    return buildString(55) {
      append("GeneratedJsonAdapter(").append("FHIRActivityDefinitionParticipant").append(')')
    }
  }
}
