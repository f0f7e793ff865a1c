/*
 * Converts FHIRPlanDefinitionGoal objects to and from JSON. Each field type gets a child adapter,
 * and all of them are built once from the shared Moshi instance. Reading walks the object key by
 * key and matches names against options. It records in a bit mask which defaulted fields it saw.
 * It then builds the goal either through the plain constructor or through the reflective defaults
 * constructor cached in constructorRef. Writing emits every key in one fixed order. The
 * description key is the only one that must be present and non-null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Child adapters are resolved in the constructor, so a field type Moshi cannot adapt fails when
 * this adapter is created, not on first use.
 */
class FHIRPlanDefinitionGoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRPlanDefinitionGoal>() {
  /**
   * A name's position here is the index selectName returns, and both the when branches in fromJson
   * and the mask bits depend on it. Reordering or inserting a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addresses",
      "category", "documentation", "description", "priority", "start", "target",
      "modifierExtension", "extension", "id")

  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "addresses")

  /**
   * Shared by category, priority and start, since all three have this type.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")

  private val nullableArrayOfFHIRRelatedArtifactAdapter:
      JsonAdapter<Array<FHIRRelatedArtifact>?> =
      moshi.adapter(Types.arrayOf(FHIRRelatedArtifact::class.java), emptySet(), "documentation")

  /**
   * Same element type as the nullable adapter but typed non-null for the required description. A
   * null it returns is turned into an exception in fromJson.
   */
  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "fhirDescription")

  private val nullableArrayOfFHIRPlanDefinitionGoalTargetAdapter:
      JsonAdapter<Array<FHIRPlanDefinitionGoalTarget>?> =
      moshi.adapter(Types.arrayOf(FHIRPlanDefinitionGoalTarget::class.java), emptySet(), "target")

  /**
   * Serves both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Holds the reflective defaults constructor after its first lookup. Volatile makes the stored
   * reference visible across threads, and a concurrent first call can only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRPlanDefinitionGoal>? = null

  override fun fromJson(reader: JsonReader): FHIRPlanDefinitionGoal {
    var addresses: Array<FHIRCodeableConcept>? = null
    var category: FHIRCodeableConcept? = null
    var documentation: Array<FHIRRelatedArtifact>? = null
    var fhirDescription: FHIRCodeableConcept? = null
    var priority: FHIRCodeableConcept? = null
    var start: FHIRCodeableConcept? = null
    var target: Array<FHIRPlanDefinitionGoalTarget>? = null
    var modifierExtensions: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with all 32 bits set, and each optional key read clears its own bit. A bit still set
    // tells the defaults constructor to use that parameter's default. An explicit JSON null also
    // clears the bit, so the constructor gets null instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped whole, name and value, so they never reach the goal.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          addresses = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          documentation = nullableArrayOfFHIRRelatedArtifactAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Description has no default and so no mask bit: bit 3 is never cleared. A JSON null
          // here fails at once, naming both the property and its JSON key.
          fhirDescription = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fhirDescription", "description", reader)
        }
        4 -> {
          priority = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          start = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          target = nullableArrayOfFHIRPlanDefinitionGoalTargetAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          modifierExtensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffc08 has bits 0-9 cleared except bit 3, which means all nine defaulted keys were read.
    // Example: JSON holding only description and id leaves mask0 at 0xfffffdff. That sends control
    // to the reflective branch, where every field but id takes its default.
    return if (mask0 == 0xfffffc08.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FHIRPlanDefinitionGoal(
          addresses = addresses,
          category = category,
          documentation = documentation,
          fhirDescription = fhirDescription ?: throw Util.missingProperty("fhirDescription",
              "description", reader),
          priority = priority,
          start = start,
          target = target,
          modifierExtension = modifierExtensions,
          fhirExtension = extensions,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FHIRPlanDefinitionGoal::class.java.getDeclaredConstructor(Array<FHIRCodeableConcept>::class.java,
          FHIRCodeableConcept::class.java, Array<FHIRRelatedArtifact>::class.java,
          FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java,
          FHIRCodeableConcept::class.java, Array<FHIRPlanDefinitionGoalTarget>::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            // Stores the looked-up constructor so later calls skip getDeclaredConstructor. The
            // signature has a String after id, then the Int mask and the marker type.
            this@FHIRPlanDefinitionGoalJsonAdapter.constructorRef = this
          }
      // The String after id gets null, but bit 10 is still set in mask0, so the class's own
      // default applies to it. The last null fills the marker slot. An absent description throws
      // missingProperty before the call.
      localConstructor.newInstance(
          addresses,
          category,
          documentation,
          fhirDescription ?: throw Util.missingProperty("fhirDescription", "description", reader),
          priority,
          start,
          target,
          modifierExtensions,
          extensions,
          id,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key in fixed order through the same child adapters fromJson uses, so the key
   * names match what fromJson reads. Unknown input keys are not kept.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRPlanDefinitionGoal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addresses")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.addresses)

    writer.name("category")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.category)

    writer.name("documentation")
    nullableArrayOfFHIRRelatedArtifactAdapter.toJson(writer, value_.documentation)

    writer.name("description")
    fHIRCodeableConceptAdapter.toJson(writer, value_.fhirDescription)

    writer.name("priority")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.priority)

    writer.name("start")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.start)

    writer.name("target")
    nullableArrayOfFHIRPlanDefinitionGoalTargetAdapter.toJson(writer, value_.target)

    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }

  /**
   * Capacity 44 is exactly the result's length: 21 characters of prefix, 22 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FHIRPlanDefinitionGoal").append(')')
  }
}
