/*
 * Converts between JSON objects and FHIRTestReportTest values with Moshi. fromJson matches each
 * known key by its position in options, passes its value to one of three delegate adapters, and
 * clears a bit in mask0 for each optional member it sees. When the object closes, that mask
 * chooses either the plain constructor or a cached reflective defaults constructor that fills in
 * the unset members. toJson writes the same six keys back, in a fixed order, through the same
 * delegates.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util

class FHIRTestReportTestJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTestReportTest>() {
  /**
   * Key order here is the index selectName returns, so the when branches in fromJson depend on it:
   * 0 is action and 5 is id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "description",
      "name", "modifierExtension", "extension", "id")

  /**
   * Non-null adapter, so a JSON null for action is rejected in fromJson rather than stored.
   */
  private val arrayOfFHIRTestReportTestActionAdapter: JsonAdapter<Array<FHIRTestReportTestAction>>
      = moshi.adapter(Types.arrayOf(FHIRTestReportTestAction::class.java), emptySet(), "action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fhirDescription")

  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "modifierExtension")

  /**
   * Cached on the first use of the defaults path; if two threads race, each only repeats the
   * lookup and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<FHIRTestReportTest>? = null

  override fun toString(): String {
    return ("GeneratedJsonAdapter(" + "FHIRTestReportTest" + ")")
  }

  override fun fromJson(reader: JsonReader): FHIRTestReportTest {
    var actions: Array<FHIRTestReportTestAction>? = null
    var fhirDescription: String? = null
    var name: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with all bits set, and branches 1 to 5 clear bits 1 to 5, so a cleared bit means the
    // key appeared, even with a null value; bit 0 (action) is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values; a repeated known key overwrites the
          // earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws unexpectedNull here; an absent key is only caught after the
          // loop, by missingProperty.
          actions = arrayOfFHIRTestReportTestActionAdapter.fromJson(reader) ?:throw
              Util.unexpectedNull("action", "action", reader)
        }
        1 -> {
          fhirDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 is -1 with bits 1 to 5 cleared, meaning all five optional keys were present. Only
    // action and id gives 0xffffffdf, so the reflective path runs and defaults fill description,
    // name and both extension arrays.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, so the constructor can be invoked directly.
      return FHIRTestReportTest(
          action = actions ?: throw Util.missingProperty("action", "action", reader),
          fhirDescription = fhirDescription,
          name = name,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FHIRTestReportTest::class.java.getDeclaredConstructor(
              Array<FHIRTestReportTestAction>::class.java, String::class.java, String::class.java,
              Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
              String::class.java, String::class.java,
              Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                  .also { this.constructorRef = it }
      // The seventh argument is null while bit 6 stays set in mask0, so its declared default
      // applies; the last null is the marker.
      return localConstructor.newInstance(
          actions ?: throw Util.missingProperty("action", "action", reader),
          fhirDescription,
          name,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, null members included; whether they appear as JSON null depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRTestReportTest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    arrayOfFHIRTestReportTestActionAdapter.toJson(writer, value_.action)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
