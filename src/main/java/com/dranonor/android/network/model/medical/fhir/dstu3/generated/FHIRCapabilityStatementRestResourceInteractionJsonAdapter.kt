/*
 * Converts FHIRCapabilityStatementRestResourceInteraction to and from JSON with Moshi. fromJson
 * reads the known keys into locals and records in a bitmask which defaultable arguments were
 * present. It then calls the constructor directly, or else calls the synthetic defaults
 * constructor reflectively so Kotlin fills in the missing values. That constructor is looked up
 * once and cached in a volatile field. toJson writes the keys in a fixed order through the same
 * delegate adapters.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRCapabilityStatementRestResourceInteractionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCapabilityStatementRestResourceInteraction>() {
  /**
   * selectName returns the index of the matched key in this list, so this order fixes the numbers
   * in the when branches. resourceType is not listed, so it is skipped when reading.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "documentation", "modifierExtension", "extension", "id")

  /**
   * One delegate serves both modifierExtension and extension, since both are nullable
   * FHIRExtension arrays.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val fHIRFHIRRestfulInteractionsAdapter: JsonAdapter<FHIRFHIRRestfulInteractions> =
      moshi.adapter(FHIRFHIRRestfulInteractions::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "documentation")

  @Volatile
  private var constructorRef: Constructor<FHIRCapabilityStatementRestResourceInteraction>? = null

  public override fun fromJson(reader: JsonReader): FHIRCapabilityStatementRestResourceInteraction {
    var code: FHIRFHIRRestfulInteractions? = null
    var documentation: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null

    // Bit i stands for constructor parameter i and starts set, meaning the default is used, and
    // each branch clears its bit. For example, documentation is parameter 1 and clears bit 1 with
    // 0xfffffffd, while id is parameter 4 and clears bit 4 with 0xffffffef.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for code is rejected here at once, while an absent code is caught only
          // after the object ends.
          code = fHIRFHIRRestfulInteractionsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          documentation = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 to 4 turns -1 into 0xffffffe1. Bit 0 belongs to code, which has no default,
    // and bit 5 belongs to resourceType, which is never read, so both stay set.
    return if (mask1 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FHIRCapabilityStatementRestResourceInteraction(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          documentation = documentation,
          id = id,
          fhirExtension = extensions,
          modifierExtension = modifierExtension
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef: Constructor<FHIRCapabilityStatementRestResourceInteraction> = this.constructorRef ?:
          FHIRCapabilityStatementRestResourceInteraction::class.java.getDeclaredConstructor(FHIRFHIRRestfulInteractions::class.java,
          String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The arguments follow constructor order, with null in the resourceType slot. Its set mask
      // bit makes the defaults constructor use the default there.
      localConstructorRef.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          documentation,
          modifierExtension,
          extensions,
          id,
          null,
          mask1, // mask1
          null // DefaultConstructorMarker
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FHIRCapabilityStatementRestResourceInteraction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named, but null values are written or dropped according to the writer's
    // serializeNulls setting. resourceType is never written.
    writer.name("code")
    fHIRFHIRRestfulInteractionsAdapter.toJson(writer, value_.code)
    writer.name("documentation")
    nullableStringAdapter.toJson(writer, value_.documentation)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("FHIRCapabilityStatementRestResourceInteraction").append(')')
  }
}
