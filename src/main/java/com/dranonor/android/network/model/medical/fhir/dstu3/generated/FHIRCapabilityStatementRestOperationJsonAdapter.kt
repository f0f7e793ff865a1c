/*
 * Converts the JSON object for an operation entry of a capability statement rest section to and
 * from FHIRCapabilityStatementRestOperation using Moshi. It uses per-type delegate adapters, a
 * selectName loop that fills locals, and a bit mask recording which optional keys were read.
 * definition and name are required: a JSON null for either fails while reading, and a missing key
 * fails when the object is built. The resourceType constructor parameter is never read or written
 * here, so it always takes its default.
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

class FHIRCapabilityStatementRestOperationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRCapabilityStatementRestOperation>() {
  /**
   * Indices 0 to 4 follow this order and pick the branches in fromJson, so both must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("definition",
      "name",
      "modifierExtension",
      "extension",
      "id")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "definition")

  /**
   * This non-null String adapter is used only for name. The nullable one handles id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRCapabilityStatementRestOperation>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("FHIRCapabilityStatementRestOperation").append(')') }

  override fun fromJson(reader: JsonReader): FHIRCapabilityStatementRestOperation {
    var definition: FHIRCBReference? = null
    var name: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 0 and 1 (definition and name) are never cleared. Bits 2 to 4 clear when
    // modifierExtension, extension and id are read. Bit 5 stays set for the resourceType
    // parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> definition = fHIRCBReferenceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("definition", "definition", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 means all three optional keys were read. Example: input with only definition and
    // name leaves the mask at -1, so the reflective constructor is used and all three optional
    // properties take their defaults.
    return if (mask0 == 0xffffffe3.toInt()) {
      @Suppress("UNCHECKED_CAST")
      FHIRCapabilityStatementRestOperation(
        definition = definition ?: throw Util.missingProperty("definition", "definition",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    } else {
      // The signature is the five property types, a sixth String, the Int mask and the marker.
      // After the first lookup it is reused from constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: FHIRCapabilityStatementRestOperation::class.java.getDeclaredConstructor( 
          FHIRCBReference::class.java, String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      // definition and name are checked before the call, so a missing key throws missingProperty
      // with the reader's path instead of failing inside the reflective call.
      localConstructor.newInstance(
          definition ?: throw Util.missingProperty("definition", "definition", reader), 
          name ?: throw Util.missingProperty("name", "name", reader), 
          modifierExtension, 
          extension, 
          id, 
          null,
          mask0, 
          null
        )
    }
  }

  /**
   * Writes exactly five keys in constructor order. A null value is rejected, so writing a nullable
   * value needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FHIRCapabilityStatementRestOperation?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("definition")
    fHIRCBReferenceAdapter.toJson(writer, value_.definition)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
