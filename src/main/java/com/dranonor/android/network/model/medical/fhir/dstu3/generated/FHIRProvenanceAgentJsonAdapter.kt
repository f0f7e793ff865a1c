/*
 * Converts FHIRProvenanceAgent objects to and from JSON for nine keys, sharing one Moshi adapter
 * per value type among the keys of that type. fromJson clears one bit of mask0 for each key it
 * reads. If all nine appear it calls the constructor with named arguments; otherwise a cached
 * synthetic constructor applies defaults for each bit still set. toJson rejects a null agent and
 * writes all nine keys in options order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class FHIRProvenanceAgentJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRProvenanceAgent>() {
  /**
   * selectName returns the position of the matched name here; each when branch and each bit of
   * mask0 follow that position, and unlisted names, resourceType among them, give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onBehalfOfReference",
      "onBehalfOfUri", "relatedAgentType", "role", "whoReference", "whoUri", "modifierExtension",
      "extension", "id")

  /**
   * Used for both onBehalfOfReference and whoReference.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "onBehalfOfReference")

  /**
   * Used for onBehalfOfUri, whoUri and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "onBehalfOfUri")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "relatedAgentType")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "role")

  /**
   * Used for both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Volatile so a constructor stored by one thread is seen by others; it is looked up only when
   * some key was missing.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRProvenanceAgent>? = null

  public override fun fromJson(reader: JsonReader): FHIRProvenanceAgent {
    // All bits set means every parameter takes its default; a key that is read clears its bit even
    // when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    var onBehalfOfReference: FHIRCBReference? = null
    var onBehalfOfUri: String? = null
    var relatedAgentType: FHIRCodeableConcept? = null
    var role: Array<FHIRCodeableConcept>? = null
    var whoReference: FHIRCBReference? = null
    var whoUri: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // The unknown name and its whole value, nested objects or arrays included, are consumed
          // so the loop stays on the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          onBehalfOfReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          onBehalfOfUri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          relatedAgentType = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          role = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          whoReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          whoUri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // Every read property cleared its bit; when all were read only resourceType keeps its default.
    if (mask0 == 0xfffffe00.toInt()) {
      return FHIRProvenanceAgent(
          onBehalfOfReference = onBehalfOfReference,
          onBehalfOfUri = onBehalfOfUri,
          relatedAgentType = relatedAgentType,
          role = role,
          whoReference = whoReference,
          whoUri = whoUri,
          modifierExtension = modifierExtension,
          fhirExtension = fhirExtension,
          id = id
      )
    }
    // The types list the ten constructor parameters, then the Int mask and
    // DefaultConstructorMarker that Kotlin appends for default arguments; the lookup must match
    // them exactly.
    val constructor = constructorRef ?:
        FHIRProvenanceAgent::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
        String::class.java, FHIRCodeableConcept::class.java, Array<FHIRCodeableConcept>::class.java
        ,
        FHIRCBReference::class.java, String::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java, String::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: reading only role and whoReference gives mask0 0xffffffe7, so every other
    // parameter, resourceType at bit 9 included, takes its default in place of the nulls passed;
    // the trailing null fills the marker slot.
    return constructor.newInstance(onBehalfOfReference, onBehalfOfUri, relatedAgentType, role,
        whoReference, whoUri, modifierExtension, fhirExtension, id, null, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, `value_`: FHIRProvenanceAgent?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each key is passed to the writer even for null values; the writer then emits JSON null or
    // drops the key, depending on its serializeNulls setting.
    writer.name("onBehalfOfReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, `value_`.onBehalfOfReference)
    writer.name("onBehalfOfUri")
    nullableStringAdapter.toJson(writer, `value_`.onBehalfOfUri)
    writer.name("relatedAgentType")
    nullableFHIRCodeableConceptAdapter.toJson(writer, `value_`.relatedAgentType)
    writer.name("role")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, `value_`.role)
    writer.name("whoReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, `value_`.whoReference)
    writer.name("whoUri")
    nullableStringAdapter.toJson(writer, `value_`.whoUri)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value_`.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value_`.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, `value_`.id)
    writer.endObject()
  }

  /**
   * The capacity 41 equals the result length: 21 prefix characters, 19 for the class name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FHIRProvenanceAgent").append(')') }
}
