/*
 * Reads and writes FHIRAuditEventEntityDetail as a JSON object through Moshi. fromJson collects
 * the five keys in any order into locals, demands non-null strings for "type" and "value", and
 * records in mask0 which optional keys appeared. It then calls the constructor directly if all of
 * them did, or otherwise a reflected default-argument constructor cached in constructorRef. toJson
 * writes all five keys in a fixed order with the same delegate adapters.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRAuditEventEntityDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRAuditEventEntityDetail>() {
  /**
   * Position in this list is the index that selectName returns, so the when branches below depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "modifierExtension",
      "extension", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?>
      = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<FHIRAuditEventEntityDetail>? = null

  public override fun fromJson(reader: JsonReader): FHIRAuditEventEntityDetail {
    var type: String? = null
    var value: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // A set bit tells the default-argument constructor to use the class default for that
    // parameter. Bits 0x4, 0x8 and 0x10 belong to modifierExtension, extension and id, while the
    // bits for type and value are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are discarded together with their values, and a repeated known key
          // overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws unexpectedNull, while an absent key is caught after the loop
          // by missingProperty.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so null is passed instead of the
          // class default.
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010).inv()
        }
      }
    }
    reader.endObject()
    // All optional fields were present: the default-argument constructor can be called directly
    return if (mask0 == 0xffffffe3.toInt()) {
      FHIRAuditEventEntityDetail(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
        )
    } else {
      // Example: if only "id" appeared, mask0 is 0xFFFFFFEF, so modifierExtension and extension
      // take their defaults. The sixth String parameter is passed null, and its bit 0x20 is never
      // cleared, so it always takes its default.
      val localConstructor: Constructor<FHIRAuditEventEntityDetail> = this.constructorRef ?:
          FHIRAuditEventEntityDetail::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance( 
          type ?: throw Util.missingProperty("type", "type", reader),  
          value ?: throw Util.missingProperty("value__", "value", reader),
          modifierExtension, extension, id, null, mask0, null )
    } 
  }

  public override fun toJson(writer: JsonWriter, value_: FHIRAuditEventEntityDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, null or not; whether null entries show up depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity of 48 is exactly the length of
   * "GeneratedJsonAdapter(FHIRAuditEventEntityDetail)".
   */
  public override fun toString(): String = StringBuilder(48).append("GeneratedJsonAdapter(").append("FHIRAuditEventEntityDetail").append(')').toString()
}
