/*
 * Reads and writes a claim response sub-detail as a JSON object with Moshi, using one child
 * adapter per property type. fromJson matches each key against a fixed list of names, decodes the
 * value with the matching child adapter, and clears one bit in a mask for each optional parameter
 * it reads. If every optional key was read, it calls the constructor directly. Otherwise it calls
 * the Kotlin defaults constructor through reflection, passing the mask so that unread parameters
 * take their declared defaults. toJson writes all six properties in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRClaimResponseItemDetailSubDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRClaimResponseItemDetailSubDetail>() {
  /**
   * selectName returns a position in this list, so the order here must match the branches 0 to 5
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adjudication", "noteNumber",
      "sequenceLinkId", "modifierExtension", "extension", "id")

  private val nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter:
      JsonAdapter<Array<FHIRClaimResponseItemAdjudication>?> = moshi.adapter(Types.arrayOf(FHIRClaimResponseItemAdjudication::class.java),
      emptySet(), "adjudication")

  /**
   * The boxed Int class is used because an array element type must be an object type.
   */
  private val nullableArrayOfIntAdapter: JsonAdapter<Array<Int>?> =
      moshi.adapter(Types.arrayOf(Int::class.javaObjectType), emptySet(), "noteNumber")

  /**
   * Uses the primitive int adapter because sequenceLinkId is required, so a JSON null here is an
   * error and never a missing value.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sequenceLinkId")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The reflective constructor is looked up on first use and cached here; the volatile field lets
   * other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRClaimResponseItemDetailSubDetail>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FHIRClaimResponseItemDetailSubDetail)"

  /**
   * Decodes one JSON object; keys may come in any order, and duplicate keys overwrite earlier
   * values.
   */
  override fun fromJson(reader: JsonReader): FHIRClaimResponseItemDetailSubDetail {
    // Each cleared bit marks a parameter that was read from the JSON.
    var mask0 = -1
    var adjudication: Array<FHIRClaimResponseItemAdjudication>? = null
    var noteNumber: Array<Int>? = null
    var sequenceLinkId: Int? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The result -1 means the key is not in options; 0 to 5 index the names in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name alone would leave its value unread and put the reader out of step
          // with the next key.
          reader.skipValue()
        }
        0 -> {
          adjudication = nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          noteNumber = nullableArrayOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // An explicit null throws unexpectedNull. No mask bit is cleared because this parameter
          // has no default, so bit 4 always stays set.
          sequenceLinkId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequenceLinkId",
              "sequenceLinkId", reader)
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // -60 is -1 with bits 1, 2, 8, 0x10 and 0x20 cleared, meaning all five optional keys were
    // read; for example, a JSON object holding only sequenceLinkId and id gives -33 and takes the
    // reflective path.
    if (mask0 == -60) {
      return FHIRClaimResponseItemDetailSubDetail(
        adjudication = adjudication,
        noteNumber = noteNumber,
        sequenceLinkId = sequenceLinkId ?: throw Util.missingProperty("sequenceLinkId",
            "sequenceLinkId", reader),
        modifierExtension = modifierExtension,
        extension = extensions,
        id = id
      )
    }
    // Parameter types follow the defaults constructor: the six properties, then a String
    // parameter, then the int mask and the marker.
    val localConstructor: Constructor<FHIRClaimResponseItemDetailSubDetail> =
        this.constructorRef ?:
        FHIRClaimResponseItemDetailSubDetail::class.java.getDeclaredConstructor(Array<FHIRClaimResponseItemAdjudication>::class.java,
        Array<Int>::class.java, Int::class.javaPrimitiveType, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The extra String parameter gets null, and its mask bit 0x40 stays set, so it keeps its
    // default; a missing sequenceLinkId still throws missingProperty before the call.
    return localConstructor.newInstance(
        adjudication,
        noteNumber,
        sequenceLinkId ?: throw Util.missingProperty("sequenceLinkId", "sequenceLinkId", reader),
        modifierExtension,
        extensions,
        id,
        null,
        mask0,
        null
    )
  }

  /**
   * Each property is handed to its adapter even when it is null; whether a null name and value
   * pair appears depends on the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRClaimResponseItemDetailSubDetail?) {
    if (value_ == null) {
      // A null top-level value is rejected here, while null properties are allowed.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adjudication")
    nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter.toJson(writer, value_.adjudication)
    writer.name("noteNumber")
    nullableArrayOfIntAdapter.toJson(writer, value_.noteNumber)
    writer.name("sequenceLinkId")
    intAdapter.toJson(writer, value_.sequenceLinkId)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
