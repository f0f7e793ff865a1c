/*
 * Converts FHIRCapabilityStatementRestInteraction objects to and from JSON with Moshi, using
 * adapters built once from the Moshi instance. fromJson reads names by their index in options,
 * requires code, and marks each optional field it reads by clearing a bit in a mask. With all four
 * optional fields present it calls the constructor directly; otherwise it calls a cached
 * reflective constructor that applies defaults for the bits still set. toJson writes the five
 * fields in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class FHIRCapabilityStatementRestInteractionJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRCapabilityStatementRestInteraction>() {

  /**
   * The position of each name is the index returned by selectName, from 0 for code up to 4 for id,
   * and the when branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "documentation", "modifierExtension", "extension",
      "id")

  private val fHIRFHIRRestfulInteractionsAdapter: JsonAdapter<FHIRFHIRRestfulInteractions> =
      moshi.adapter(FHIRFHIRRestfulInteractions::class.java, emptySet(), "code")

  /**
   * Used for both documentation and id, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "documentation")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRCapabilityStatementRestInteraction>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("FHIRCapabilityStatementRestInteraction").append(')') }

  override fun fromJson(reader: JsonReader): FHIRCapabilityStatementRestInteraction {
    reader.beginObject()
    var code: FHIRFHIRRestfulInteractions? = null
    var documentation: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Only code keeps its bit 0 set. Reading documentation, modifierExtension, extension or id
    // clears bit 1, 2, 3 or 4.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names, including resourceType, are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null code fails at once with unexpectedNull. A code that is absent fails after
          // endObject with missingProperty.
          code = fHIRFHIRRestfulInteractionsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          documentation = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b11111111111111111111111111111101.toInt()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0b11111111111111111111111111111011.toInt()
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0b11111111111111111111111111110111.toInt()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b11111111111111111111111111101111.toInt()
        }
      }
    }
    reader.endObject()
    // Every optional property was present, so no defaults are needed
    if (mask == 0b11111111111111111111111111100001.toInt()) {
      return FHIRCapabilityStatementRestInteraction(
          code ?: throw Util.missingProperty("code",
          "code", reader),
          documentation,
          modifierExtension,
          extension,
          id
      )
    }
    // Example: with only code and documentation present, mask ends as ...11111101, which does not
    // equal ...11100001. This path runs, and the constructor uses defaults for bits 2, 3 and 4.
    @Suppress("UNCHECKED_CAST")
    val constructorRef_local = this.constructorRef
        ?: FHIRCapabilityStatementRestInteraction::class.java.getDeclaredConstructor(FHIRFHIRRestfulInteractions::class.java, String::class.java,
        Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it 
    }
    // The sixth argument, for resourceType, is null with bit 5 still set, so that parameter also
    // takes its default.
    return constructorRef_local.newInstance(
        code ?: throw Util.missingProperty("code", "code",
        reader),
        documentation,
        modifierExtension,
        extension,
        id,
        null,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, instance: FHIRCapabilityStatementRestInteraction?): Unit  {
      // Null instances are rejected; callers that need to handle null must wrap the adapter with
      // nullSafe().
      if(instance == null) throw
        NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")     
    writer.beginObject()
    // Each field is written even when it is null. JsonWriter omits null pairs unless
    // serializeNulls is turned on.
    writer.name("code")
    fHIRFHIRRestfulInteractionsAdapter.toJson(writer, instance.code)

    writer.name("documentation")
    nullableStringAdapter.toJson(writer, instance.documentation)

    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, instance.modifierExtension)

    writer.name("extension")
    // The fhirExtension property is written under the key extension so that fromJson reads it back
    // from the same key.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, instance.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, instance.id)

    writer.endObject()
  }
}
