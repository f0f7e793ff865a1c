/*
 * Converts the JSON object of a FHIR capability statement rest entry to and from
 * FHIRCapabilityStatementRest using Moshi. Each property has a delegate adapter that is built once
 * from the Moshi instance. fromJson matches keys through the options table, stores the values in
 * locals and records in a bit mask which optional keys were read. When all of them were read, the
 * constructor is called directly. Otherwise the Kotlin default-argument constructor is found by
 * reflection, cached in constructorRef and given the mask, so absent properties take their
 * declared defaults. toJson writes the eleven keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FHIRCapabilityStatementRestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRCapabilityStatementRest>() {
  /**
   * The order of these keys fixes the index that selectName returns, so it must stay aligned with
   * the cases in fromJson: compartment is 0 and id is 10. Reordering only one side would put
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("compartment",
      "documentation",
      "interaction",
      "mode",
      "operation",
      "resource",
      "searchParam",
      "security",
      "modifierExtension",
      "extension",
      "id")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "compartment")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "documentation")

  private val nullableArrayOfFHIRCapabilityStatementRestInteractionAdapter:
      JsonAdapter<Array<FHIRCapabilityStatementRestInteraction>?> =
      moshi.adapter(Types.arrayOf(FHIRCapabilityStatementRestInteraction::class.java),
      emptySet(), "interaction")

  /**
   * This adapter is non-null because mode is required. A JSON null for mode is rejected while
   * reading instead of being stored.
   */
  private val fHIRRestfulCapabilityModeAdapter: JsonAdapter<FHIRRestfulCapabilityMode> =
      moshi.adapter(FHIRRestfulCapabilityMode::class.java, emptySet(), "mode")

  private val nullableArrayOfFHIRCapabilityStatementRestOperationAdapter:
      JsonAdapter<Array<FHIRCapabilityStatementRestOperation>?> =
      moshi.adapter(Types.arrayOf(FHIRCapabilityStatementRestOperation::class.java),
      emptySet(), "operation")

  private val nullableArrayOfFHIRCapabilityStatementRestResourceAdapter:
      JsonAdapter<Array<FHIRCapabilityStatementRestResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCapabilityStatementRestResource::class.java),
      emptySet(), "resource")

  private val nullableArrayOfFHIRCapabilityStatementRestResourceSearchParamAdapter:
      JsonAdapter<Array<FHIRCapabilityStatementRestResourceSearchParam>?> =
      moshi.adapter(Types.arrayOf(FHIRCapabilityStatementRestResourceSearchParam::class.java),
      emptySet(), "searchParam")

  private val nullableFHIRCapabilityStatementRestSecurityAdapter:
      JsonAdapter<FHIRCapabilityStatementRestSecurity?> =
      moshi.adapter(FHIRCapabilityStatementRestSecurity::class.java, emptySet(), "security")

  /**
   * This adapter is shared by the modifierExtension and extension keys, since both hold arrays of
   * FHIRExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRCapabilityStatementRest>? = null

  /**
   * The capacity of 49 is the exact length of the result: 21 characters of prefix, 27 of class
   * name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FHIRCapabilityStatementRest").append(')') }

  override fun fromJson(reader: JsonReader): FHIRCapabilityStatementRest {
    var compartment: Array<String>? = null
    var documentation: String? = null
    var interaction: Array<FHIRCapabilityStatementRestInteraction>? = null
    var mode: FHIRRestfulCapabilityMode? = null
    var operation: Array<FHIRCapabilityStatementRestOperation>? = null
    var resource: Array<FHIRCapabilityStatementRestResource>? = null
    var searchParam: Array<FHIRCapabilityStatementRestResourceSearchParam>? = null
    var security: FHIRCapabilityStatementRestSecurity? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set, and reading an optional key clears that key's bit, so a bit still set
    // later means "use the default". Bit 3 (mode) is never cleared because mode is required. An
    // explicit JSON null still clears its bit, so that property gets null and not its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          compartment = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          documentation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          interaction = nullableArrayOfFHIRCapabilityStatementRestInteractionAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          // A JSON null for mode fails here at once. A mode key that is missing entirely is
          // reported only when the object is built.
          mode = fHIRRestfulCapabilityModeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mode", "mode", reader)
        }
        4 -> {
          operation = nullableArrayOfFHIRCapabilityStatementRestOperationAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          resource = nullableArrayOfFHIRCapabilityStatementRestResourceAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          searchParam =
              nullableArrayOfFHIRCapabilityStatementRestResourceSearchParamAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv())
        }
        7 -> {
          security = nullableFHIRCapabilityStatementRestSecurityAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv())
        }
        8 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (0x100.inv())
        }
        9 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (0x200.inv())
        }
        10 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x400.inv())
        }
        -1 -> {
          // selectName returns -1 for unknown keys, and each such key is skipped together with its
          // value, so extra fields in the input do not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff808 leaves only bit 3 and bits 11 and up set, which happens only if all ten optional
    // keys were read. Example: input with just mode and id gives -1 and not 0x400 = 0xfffffbff,
    // which differs, so the reflective branch is taken.
    return if (mask0 == 0xfffff808.toInt()) {
      @Suppress("UNCHECKED_CAST")
      FHIRCapabilityStatementRest(
        compartment = compartment,
        documentation = documentation,
        interaction = interaction,
        mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
        operation = operation,
        resource = resource,
        searchParam = searchParam,
        security = security,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    } else {
      // The parameter list is the eleven property types, a twelfth String, the Int mask and the
      // default-constructor marker. It must match the synthetic constructor exactly, or
      // getDeclaredConstructor throws.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: FHIRCapabilityStatementRest::class.java.getDeclaredConstructor( 
          Array<String>::class.java, String::class.java, Array<FHIRCapabilityStatementRestInteraction>::class.java, FHIRRestfulCapabilityMode::class.java, Array<FHIRCapabilityStatementRestOperation>::class.java, Array<FHIRCapabilityStatementRestResource>::class.java, Array<FHIRCapabilityStatementRestResourceSearchParam>::class.java, FHIRCapabilityStatementRestSecurity::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      // The twelfth argument is passed as null and its mask bit 11 is never cleared, so that
      // parameter always takes its default. The final null fills the marker slot.
      localConstructor.newInstance(
          compartment, 
          documentation, 
          interaction, 
          mode ?: throw Util.missingProperty("mode", "mode", reader), 
          operation, 
          resource, 
          searchParam, 
          security, 
          modifierExtension, 
          extension, 
          id, 
          null,
          mask0, 
          null
        )
    }
  }

  /**
   * A null value is rejected instead of written as JSON null. Callers that need null output wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FHIRCapabilityStatementRest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the same order whatever its value. Whether a key holding null
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("compartment")
    nullableArrayOfStringAdapter.toJson(writer, value_.compartment)
    writer.name("documentation")
    nullableStringAdapter.toJson(writer, value_.documentation)
    writer.name("interaction")
    nullableArrayOfFHIRCapabilityStatementRestInteractionAdapter.toJson(writer, value_.interaction)
    writer.name("mode")
    fHIRRestfulCapabilityModeAdapter.toJson(writer, value_.mode)
    writer.name("operation")
    nullableArrayOfFHIRCapabilityStatementRestOperationAdapter.toJson(writer, value_.operation)
    writer.name("resource")
    nullableArrayOfFHIRCapabilityStatementRestResourceAdapter.toJson(writer, value_.resource)
    writer.name("searchParam")
    nullableArrayOfFHIRCapabilityStatementRestResourceSearchParamAdapter.toJson(writer,
        value_.searchParam)
    writer.name("security")
    nullableFHIRCapabilityStatementRestSecurityAdapter.toJson(writer, value_.security)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The JSON key extension is filled from the fhirExtension property, matching the
    // extension-to-fhirExtension mapping used in fromJson.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
