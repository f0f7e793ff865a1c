/*
 * Reads and writes FHIRImmunizationPractitioner as a JSON object through Moshi, using one element
 * adapter per field type, each fetched from the Moshi instance at construction. fromJson gathers
 * the five known keys into locals, tracks in a bit mask which defaulted parameters were seen, and
 * throws if actor is null or absent. The mask then decides whether the plain constructor or the
 * cached default-arguments constructor builds the result. toJson writes all five keys in a fixed
 * order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util

class FHIRImmunizationPractitionerJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRImmunizationPractitioner>() {
  /**
   * Each index here must match the when branches below. An unlisted key such as resourceType
   * yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actor", "role", "modifierExtension", "extension", "id")

  /**
   * A non-nullable element adapter for the one required field; fromJson turns a null result from
   * it into an error.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter(FHIRCBReference::class.java,
      emptySet(), "actor")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "role")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRImmunizationPractitioner>? = null

  override fun fromJson(reader: JsonReader): FHIRImmunizationPractitioner? {
    var actor: FHIRCBReference? = null
    var role: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bit 0 belongs to actor, which has no default, so it is never cleared. Only bits 1 to 4, for
    // role, modifierExtension, extension and id, track which keys were seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // actor
          actor = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actor", "actor", reader)
        }
        1 -> {
          // role
          role = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // modifierExtension
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // extension
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 keeps bit 0 set and bits 1 to 4 clear, meaning every read key with a default was
    // present. Example: JSON with only actor and role leaves mask at 0xfffffffd, so the reflective
    // path supplies defaults for modifierExtension, extension and id.
    return if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FHIRImmunizationPractitioner(
          actor = actor ?: throw Util.missingProperty("actor", "actor", reader),
          role = role,
          modifierExtension = modifierExtension,
          fhirExtension = fhirExtension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          FHIRImmunizationPractitioner::class.java.getDeclaredConstructor(FHIRCBReference::class.java,FHIRCodeableConcept::class.java,Array<FHIRExtension>::class.java,Array<FHIRExtension>::class.java,String::class.java,String::class.java,Int::class.javaPrimitiveType!!, DefaultConstructorMarker::class.java).also {
        // Kept in constructorRef so later reads skip the reflective lookup by the full parameter
        // list.
        this.constructorRef = it
      }
      // actor is checked again here, so on both paths a document lacking actor never produces an
      // instance.
      localConstructor.newInstance(
          actor ?: throw Util.missingProperty("actor", "actor", reader),
          role,
          modifierExtension,
          fhirExtension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * As on the reading side, a null top-level value is rejected; writing nulls needs the nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRImmunizationPractitioner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // actor goes through the non-nullable adapter because the property can never be null. The
    // remaining keys may carry null values.
    writer.name("actor")
    fHIRCBReferenceAdapter.toJson(writer, value_.actor)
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
   * 50 is the exact length of the result: 21 characters of prefix, 28 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FHIRImmunizationPractitioner").append(')')
  }
}
