/*
 * Converts FHIRTestReportSetupActionAssert objects to and from JSON objects with Moshi. Reading
 * matches keys against a fixed option list and fills locals through shared sub-adapters. A bit
 * mask of the defaulted parameters that were seen then chooses between the direct constructor and
 * a reflectively found defaults constructor. Writing emits the six properties in the same order
 * they are read.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRTestReportSetupActionAssertJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRTestReportSetupActionAssert>() {
  /**
   * Indexes 0 to 5 follow this order and select the when branch in fromJson; unknown keys give -1
   * and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detail", "message", "result",
      "modifierExtension", "extension", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "detail")

  /**
   * The result value must be non-null; a null from this adapter becomes a JsonDataException in
   * fromJson.
   */
  private val fHIRTestReportActionResultAdapter: JsonAdapter<FHIRTestReportActionResult> =
      moshi.adapter(FHIRTestReportActionResult::class.java, emptySet(), "result")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Cached after the first lookup, so each later partial object avoids a new
   * getDeclaredConstructor call.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRTestReportSetupActionAssert>? = null

  override fun fromJson(reader: JsonReader): FHIRTestReportSetupActionAssert {
    var detail: String? = null
    var message: String? = null
    var result: FHIRTestReportActionResult? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set. The branches for detail, message, modifierExtension, extension and id
    // each clear one bit; result has no bit because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          detail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }

        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }

        // A JSON null for result throws at once; a result key that never appears throws
        // missingProperty after the object is closed.
        2 -> result = fHIRTestReportActionResultAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("result", "result", reader)
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0, 1, 3, 4 and 5 cleared is 0xffffffc4. If, for example, only result and detail
    // were present, the mask stays higher and the reflective path runs.
    if (mask0 == 0xffffffc4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRTestReportSetupActionAssert(
          detail = detail,
          message = message,
          result = result ?: throw Util.missingProperty("result", "result", reader),
          modifierExtension = modifierExtension,
          extensions = extension,
          id = id)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FHIRTestReportSetupActionAssert::class.java.getDeclaredConstructor(String::class.java, String::class.java, FHIRTestReportActionResult::class.java, emptyArray<FHIRExtension>().javaClass, emptyArray<FHIRExtension>().javaClass, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Nine arguments: the seven declared parameters, the mask whose set bits request defaults,
      // and a null marker required by the synthetic constructor signature.
      return localConstructor.newInstance(
          detail,
          message,
          result ?: throw Util.missingProperty("result", "result", reader),
          modifierExtension,
          extension,
          id,
          null, // resourceType
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Rejects a null value outright; callers that must write null wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FHIRTestReportSetupActionAssert?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)

    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)

    writer.name("result")
    fHIRTestReportActionResultAdapter.toJson(writer, value_.result)

    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }

  /**
   * The capacity of 53 is the 21-character prefix, the 31-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FHIRTestReportSetupActionAssert").append(')') }
}
