/*
 * Converts FHIRStructureDefinitionDifferential objects to and from JSON objects using Moshi.
 * fromJson reads the four known keys in any order and passes each value to a delegate adapter that
 * is obtained from the Moshi instance in the constructor. It records in a bit mask which optional
 * keys it saw, and after the object ends that mask chooses between the plain Kotlin constructor
 * and a cached reflective defaults constructor. toJson writes the same four keys in a fixed order
 * and never writes resourceType.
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

class FHIRStructureDefinitionDifferentialJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FHIRStructureDefinitionDifferential>() {
  @Volatile
  private var constructorRef: Constructor<FHIRStructureDefinitionDifferential>? = null

  /**
   * The position of each name here is the case number that selectName returns in fromJson, so
   * reordering the names breaks the when branches. resourceType is not listed, so a resourceType
   * key falls to the -1 branch and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("element", "modifierExtension", "extension", "id")

  private val arrayOfFHIRElementDefinitionAdapter: JsonAdapter<Array<FHIRElementDefinition>> = moshi.adapter(Types.arrayOf(FHIRElementDefinition::class.java), emptySet(), "element")

  /**
   * One adapter serves both modifierExtension and extension because both have the same array type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): FHIRStructureDefinitionDifferential {
    reader.beginObject()

    var element: Array<FHIRElementDefinition>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with all bits set. Reading a key clears its bit: modifierExtension clears 2,
    // extension clears 4 and id clears 8. Any bit still set tells the defaults constructor to use
    // that parameter's default.
    var maskPrimary = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A present but null element fails here at once. An element that is absent is caught only
        // after endObject, by missingProperty.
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
      // Mask -15 is -1 with bits 2, 4 and 8 cleared, so every optional argument was read and no
      // reflection is needed.
      return FHIRStructureDefinitionDifferential(
        element = element ?: throw Util.missingProperty("element", "element", reader),
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id,
      )
    }
    // The lookup lists the five constructor parameters, then the int mask and the
    // DefaultConstructorMarker that Kotlin appends to a defaults constructor. The types must match
    // exactly, or getDeclaredConstructor throws NoSuchMethodException.
    val constructorRef = this.constructorRef ?: FHIRStructureDefinitionDifferential::class.java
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
    // Example: if only element and id were read, the mask is -1 and not 8, which is -9. Bits 2 and
    // 4 stay set, so modifierExtension and fhirExtension take their defaults, as does
    // resourceType, and the null passed for it is ignored.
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

  override fun toJson(writer: JsonWriter, value_: FHIRStructureDefinitionDifferential?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written even when its value is null. Under JsonWriter's rules such a pair is
    // dropped unless serializeNulls is enabled.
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

  override fun toString(): String = "GeneratedJsonAdapter(FHIRStructureDefinitionDifferential)"
}
