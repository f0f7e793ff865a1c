/*
 * Reads and writes FHIRStructureDefinitionSnapshot as JSON through Moshi. While scanning the
 * object, fromJson keeps each known value in a local variable and a bit mask of the optional keys
 * found. The mask then selects a direct constructor call or a reflective call to the defaults
 * constructor, which is cached in constructorRef. toJson writes element, modifierExtension,
 * extension and id in that order, and resourceType is never read or written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRStructureDefinitionSnapshotJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FHIRStructureDefinitionSnapshot>() {
  /**
   * Holds the defaults constructor after the first lookup. Threads that race here store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRStructureDefinitionSnapshot>? = null

  /**
   * The order of the names fixes the case numbers 0 to 3 in fromJson. Keys not listed,
   * resourceType among them, are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("element", "modifierExtension", "extension", "id")

  private val arrayOfFHIRElementDefinitionAdapter: JsonAdapter<Array<FHIRElementDefinition>> = moshi.adapter(Types.arrayOf(FHIRElementDefinition::class.java), emptySet(), "element")

  /**
   * Serves both extension arrays, since they share one element type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): FHIRStructureDefinitionSnapshot {
    reader.beginObject()

    var element: Array<FHIRElementDefinition>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // -1 sets every bit. modifierExtension clears 2, extension clears 4 and id clears 8, while
    // bits left set tell the defaults constructor which parameters take their defaults.
    var maskPrimary = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for element throws unexpectedNull here. If element is absent entirely,
        // missingProperty throws once the object has been read.
        0 -> element = arrayOfFHIRElementDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("element", "element", reader)
        1 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          maskPrimary = maskPrimary and 2.inv()
        }
        2 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          maskPrimary = maskPrimary and 4.inv()
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
          maskPrimary = maskPrimary and 8.inv()
        }
      }
    }
    reader.endObject()
    // All optional JSON properties were read, so only resourceType falls back to its default.
    if (maskPrimary == -15) {
      // -15 means all three optional keys were present, so the Kotlin constructor can be called
      // directly.
      return FHIRStructureDefinitionSnapshot(
        element = element ?: throw Util.missingProperty("element", "element", reader),
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id,
      )
    }
    // The parameter types must match the defaults constructor exactly: five parameters, the int
    // mask and DefaultConstructorMarker.
    val constructorRef = this.constructorRef ?: FHIRStructureDefinitionSnapshot::class.java
        .getDeclaredConstructor(
          Array<FHIRElementDefinition>::class.java,
          Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType!!,
          DefaultConstructorMarker::class.java,
        )
        .also { this.constructorRef = it }
    // Example: if element and modifierExtension were read, the mask is -1 and not 2, which is -3.
    // Bits 4 and 8 stay set, so fhirExtension and id fall back to their defaults, and resourceType
    // does too.
    return constructorRef.newInstance(
      element ?: throw Util.missingProperty("element", "element", reader),
      modifierExtension,
      extension,
      id,
      null,
      maskPrimary,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRStructureDefinitionSnapshot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys with null values are still named. JsonWriter drops them unless serializeNulls is set.
    writer.beginObject()
    writer.name("element")
    arrayOfFHIRElementDefinitionAdapter.toJson(writer, value_.element)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FHIRStructureDefinitionSnapshot)"
}
