/*
 * Converts between JSON objects and FHIRProcedurePerformer instances. Each recognised name is
 * decoded by a per-type adapter into a local variable, and optional fields clear a bit in mask0 as
 * they are seen. After the object closes, a mask showing every optional field present uses the
 * plain constructor. Any other mask goes through the synthetic defaults constructor, looked up
 * reflectively once and cached in constructorRef. toJson writes the same six names in table order.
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

/**
 *   Moshi adapter for [FHIRProcedurePerformer].
 */
class FHIRProcedurePerformerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRProcedurePerformer>() {
  @Volatile
  private var constructorRef: Constructor<FHIRProcedurePerformer>? = null

  /**
   * Indices returned by selectName follow this order; "resourceType" is absent, so it is skipped
   * when read and is not written.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actor",
      "onBehalfOf",
      "role",
      "modifierExtension",
      "extension",
      "id")

  /**
   * Non-null adapter for the required actor; onBehalfOf uses a separate nullable adapter of the
   * same class.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "actor")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "onBehalfOf")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "role")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): FHIRProcedurePerformer {
    // Each cleared bit marks an optional parameter that was read from the JSON.
    var mask0 = -1
    // Locals stay null until their name is read, so null here cannot distinguish "absent" from
    // "explicit null" except through mask0.
    var actor: FHIRCBReference? = null
    var onBehalfOf: FHIRCBReference? = null
    var role: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Bit n of mask0 corresponds to option index n: bit 0 actor (never cleared), bits 1 to 5
      // onBehalfOf, role, modifierExtension, extension and id.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for actor fails immediately, while a missing actor is reported only
          // at construction time.
          actor = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actor",
              "actor", reader)
        }
        1 -> {
          onBehalfOf = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          role = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
      }
    }
    reader.endObject()
    // -63 equals -1 with bits 1 to 5 cleared, so it matches only when all five optional names
    // appeared.
    return if (mask0 == (-63)) {
      FHIRProcedurePerformer(
          actor = actor ?: throw Util.missingProperty("actor", "actor", reader),
          onBehalfOf = onBehalfOf,
          role = role,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      // Example: JSON with only actor and role clears bit 2 alone, so mask0 is -5; bits 1, 3, 4
      // and 5 stay set and those parameters take their declared defaults.
      @Suppress("unchecked_cast")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter list mirrors the constructor plus the trailing mask int and marker that
        // Kotlin adds for default arguments.
        localConstructor = FHIRProcedurePerformer::class.java.getDeclaredConstructor(
            FHIRCBReference::class.java,
            FHIRCBReference::class.java,
            FHIRCodeableConcept::class.java,
            Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // The seventh argument (the resourceType String) is passed null, and bit 6 remains set, so
      // its default is used.
      localConstructor.newInstance(
          actor ?: throw Util.missingProperty("actor", "actor", reader),
          onBehalfOf,
          role,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRProcedurePerformer?) {
    if (value_ == null) {
      // Null inputs are rejected; callers needing null support wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Fields are written in option-table order, and nullable values go through their adapters even
    // when null.
    writer.name("actor")
    fHIRCBReferenceAdapter.toJson(writer, value_.actor)
    writer.name("onBehalfOf")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.onBehalfOf)
    writer.name("role")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.role)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity of 44 matches the length of the built string.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter").append('(').append("FHIRProcedurePerformer").append(')') }
}
