/*
 * Converts a FHIRMeasureGroup to and from a JSON object with Moshi, handing each property to a
 * nested adapter built once in the constructor. fromJson matches keys by position in options,
 * stores each value in a local and clears a bit in mask0 for each optional key it sees. After the
 * object closes, it either calls the constructor directly or uses a cached reflective constructor
 * that fills in defaults for the keys that were absent. toJson writes the eight keys in a fixed
 * order. The only state kept between calls is the cached constructor.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRMeasureGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRMeasureGroup>() {
  /**
   * The position of each name here is the number that selectName returns, so the when branches and
   * mask bits in fromJson depend on this order; inserting a name in the middle shifts every index
   * after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "identifier",
      "name", "population", "stratifier", "modifierExtension", "extension", "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "fhirDescription")

  /**
   * This adapter is non-nullable because identifier is required, so a JSON null here is an error
   * rather than an accepted value.
   */
  private val fHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier> =
      moshi.adapter<FHIRIdentifier>(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableArrayOfFHIRMeasureGroupPopulationAdapter:
      JsonAdapter<Array<FHIRMeasureGroupPopulation>?> =
      moshi.adapter<Array<FHIRMeasureGroupPopulation>?>(Types.arrayOf(FHIRMeasureGroupPopulation::class.java),
      emptySet(), "population")

  private val nullableArrayOfFHIRMeasureGroupStratifierAdapter:
      JsonAdapter<Array<FHIRMeasureGroupStratifier>?> =
      moshi.adapter<Array<FHIRMeasureGroupStratifier>?>(Types.arrayOf(FHIRMeasureGroupStratifier::class.java),
      emptySet(), "stratifier")

  /**
   * The same adapter reads and writes both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  /**
   * Filled on the first decode that needs defaults, then reused. Concurrent first calls may each
   * look up the constructor, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRMeasureGroup>? = null

  public override fun fromJson(reader: JsonReader): FHIRMeasureGroup {
    var fhirDescription: String? = null
    var identifier: FHIRIdentifier? = null
    var name: String? = null
    var population: Array<FHIRMeasureGroupPopulation>? = null
    var stratifier: Array<FHIRMeasureGroupStratifier>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Every bit starts set, and bit n is cleared when option n is read, even if its value is null.
    // Bit 1 is never cleared because identifier has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fhirDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // A present but null identifier fails here at its own key. An absent one fails only
          // after endObject.
          identifier = fHIRIdentifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
              "identifier", reader)
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          population = nullableArrayOfFHIRMeasureGroupPopulationAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          stratifier = nullableArrayOfFHIRMeasureGroupStratifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options, and their values, are consumed and dropped, so they never reach
          // the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -254 is all bits set except bit 0 and bits 2 to 7, so this branch runs only when all seven
    // optional keys appeared. For example, JSON with only identifier and id leaves mask0 = -1 and
    // not 0x80 = -129, which goes to the else branch.
    return if (mask0 == -254) {
      @Suppress("UNCHECKED_CAST")
      FHIRMeasureGroup(
        fhirDescription = fhirDescription,
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        name = name,
        population = population,
        stratifier = stratifier,
        modifierExtension = modifierExtension,
        fhirExtension = extensions,
        id = id
      )
    } else {
      // The constructor gets nine values plus the mask and a marker. Each set bit makes it use
      // that parameter's default instead of the null passed here, and that includes the ninth
      // argument, which is always null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRMeasureGroup> =
          this.constructorRef ?: FHIRMeasureGroup::class.java.getDeclaredConstructor(String::class.java,
          FHIRIdentifier::class.java, String::class.java, Array<FHIRMeasureGroupPopulation>::class.java,
          Array<FHIRMeasureGroupStratifier>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          fhirDescription,
          identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          name,
          population,
          stratifier,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: FHIRMeasureGroup?) {
    if (value == null) {
      // Nullable values are passed to the nested adapters. Whether null keys appear in the output
      // depends on the writer's serializeNulls setting.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.fhirDescription)
    writer.name("identifier")
    fHIRIdentifierAdapter.toJson(writer, value.identifier)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("population")
    nullableArrayOfFHIRMeasureGroupPopulationAdapter.toJson(writer, value.population)
    writer.name("stratifier")
    nullableArrayOfFHIRMeasureGroupStratifierAdapter.toJson(writer, value.stratifier)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact length: 21 characters for "GeneratedJsonAdapter(", 16 for the
   * class name and 1 for ")".
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FHIRMeasureGroup").append(')')
  }
}
