/*
 * Converts FHIR adverse-event suspect entities between JSON and objects with Moshi. fromJson reads
 * keys in any order and hands each value to a per-type adapter taken from the Moshi instance. It
 * records in a bitmask which optional keys appeared. If every optional key appeared, it calls the
 * constructor directly; otherwise it calls the class's default-argument constructor, found by
 * reflection and cached. The instance key is required, and fromJson throws if it is null or
 * missing. toJson writes all ten properties in one fixed order.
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
 * Generated JSON serialize and deserialize file.
 */
class FHIRAdverseEventSuspectEntityJsonAdapter(
    moshi: Moshi
    ) : JsonAdapter<FHIRAdverseEventSuspectEntity>() {

  /**
   * Holds the default-argument constructor, looked up on the first read that lacks an optional
   * key. It is volatile so other threads see the stored value, and a race between threads only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRAdverseEventSuspectEntity>? = null

  /**
   * The position of each key here is the index selectName returns, so each index must match its
   * branch and its mask bit in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("causality", "causalityAssessment", "causalityAuthor",
      "causalityMethod", "causalityProductRelatedness", "causalityResult", "instance",
      "modifierExtension", "extension", "id")

  private val nullableFHIRAdverseEventCausalityAdapter:
      JsonAdapter<FHIRAdverseEventCausality?> =
      moshi.adapter(FHIRAdverseEventCausality::class.java, emptySet(), "causality")

  /**
   * Shared by causalityAssessment, causalityMethod and causalityResult; the trailing name only
   * labels the first property that uses it.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "causalityAssessment")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "causalityAuthor")

  /**
   * Also reads and writes id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "causalityProductRelatedness")

  /**
   * Typed non-null for the required instance field, yet fromJson still checks its result for null
   * and throws.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "instance")

  /**
   * One array adapter serves both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  override fun fromJson(reader: JsonReader): FHIRAdverseEventSuspectEntity? {
    reader.beginObject()

    var causality: FHIRAdverseEventCausality? = null
    var causalityAssessment: FHIRCodeableConcept? = null
    var causalityAuthor: FHIRCBReference? = null
    var causalityMethod: FHIRCodeableConcept? = null
    var causalityProductRelatedness: String? = null
    var causalityResult: FHIRCodeableConcept? = null
    var instance: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null

    // Each cleared bit marks a parameter that was read from the JSON
    var mask0 = -1

    // Branches 0 to 9 follow the key order in options, and each clears the mask bit at its
    // parameter position. A key present with a JSON null still counts as read, so null is passed
    // instead of the default.
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 ->  {
                causality = nullableFHIRAdverseEventCausalityAdapter.fromJson(reader)
                mask0 = mask0 and 1.inv()
            }
            1 ->  {
                causalityAssessment = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                mask0 = mask0 and 2.inv()
            }
            2 ->  {
                causalityAuthor = nullableFHIRCBReferenceAdapter.fromJson(reader)
                mask0 = mask0 and 4.inv()
            }
            3 ->  {
                causalityMethod = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                mask0 = mask0 and 8.inv()
            }
            4 ->  {
                causalityProductRelatedness = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x10.inv()
            }
            5 ->  {
                causalityResult = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                mask0 = mask0 and 0x20.inv()
            }
            6 ->  {
                 // instance has no mask bit to clear, so 0x40 stays set. A JSON null here fails at
                 // once rather than at the end.
                 instance = fHIRCBReferenceAdapter.fromJson(reader)
                 if (instance == null) {
                   throw Util.unexpectedNull("instance", "instance", reader)
                 }
            }
            7 ->  {
                modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                mask0 = mask0 and 0x80.inv()
            }
            8 ->  {
                extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                mask0 = mask0 and 0x100.inv()
            }
            9 ->  {
                id = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x200.inv()
            }
            -1 ->  {
            // Unknown name, skip
            reader.skipName()
            // Index -1 means the key is not in options. skipValue discards the whole value, nested
            // objects and arrays included, so unknown keys never fail the read.
            reader.skipValue()
          }
        }
      }

    reader.endObject()
    // All optional parameters were present, so no default values are needed
    if (mask0 == -960) {
      // The -960 test means all nine optional keys were read. Clearing bits worth
      // 1+2+4+8+16+32+128+256+512 = 959 from -1 gives -960, and bit 0x40 for instance is never
      // cleared. instance is still checked here because it may simply be absent.
      if (instance == null) {
        throw Util.missingProperty("instance", "instance", reader)
      }

      // The direct call passes ten arguments, so the eleventh String parameter keeps its declared
      // default.
      return FHIRAdverseEventSuspectEntity(
        causality,
        causalityAssessment,
        causalityAuthor,
        causalityMethod,
        causalityProductRelatedness,
        causalityResult,
        instance!!,
        modifierExtension,
        extension,
        id
      )
    } else {
      // Kotlin's synthetic default-argument constructor takes the eleven declared parameters, then
      // an int mask in which each set bit makes that parameter use its default, then a marker. The
      // listed types must match the class declaration exactly, or getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor: Constructor<FHIRAdverseEventSuspectEntity> =
          this.constructorRef ?: FHIRAdverseEventSuspectEntity::class.java.getDeclaredConstructor(
          FHIRAdverseEventCausality::class.java,
          FHIRCodeableConcept::class.java,
          FHIRCBReference::class.java,
          FHIRCodeableConcept::class.java,
          String::class.java,
          FHIRCodeableConcept::class.java,
          FHIRCBReference::class.java,
          Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          )
      // Stored after every lookup so later reads skip reflection.
      this.constructorRef = localConstructor

      // Checked before newInstance, so a missing instance never builds an object.
      if (instance == null) {
        throw Util.missingProperty("instance", "instance", reader)
      }

      // Example: JSON holding only instance leaves mask0 at -1, so each optional parameter takes
      // its declared default. The null arguments fill the eleventh slot and the marker.
      return localConstructor.newInstance(
        causality,
        causalityAssessment,
        causalityAuthor,
        causalityMethod,
        causalityProductRelatedness,
        causalityResult,
        instance!!,
        modifierExtension,
        extension,
        id,
        null,
        mask0,
        null
      )!!
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRAdverseEventSuspectEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every name is written, followed by its value through a nullable adapter. Whether null values
    // appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("causality")
    nullableFHIRAdverseEventCausalityAdapter.toJson(writer, value_.causality)
    writer.name("causalityAssessment")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.causalityAssessment)
    writer.name("causalityAuthor")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.causalityAuthor)
    writer.name("causalityMethod")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.causalityMethod)
    writer.name("causalityProductRelatedness")
    nullableStringAdapter.toJson(writer, value_.causalityProductRelatedness)
    writer.name("causalityResult")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.causalityResult)
    writer.name("instance")
    fHIRCBReferenceAdapter.toJson(writer, value_.instance)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The JSON key extension comes from the fhirExtension property, while fromJson passes the
    // extension value as the ninth constructor argument.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * Capacity 51 is the exact result length: 21 characters of prefix, 29 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FHIRAdverseEventSuspectEntity").append(')')
    }
}
