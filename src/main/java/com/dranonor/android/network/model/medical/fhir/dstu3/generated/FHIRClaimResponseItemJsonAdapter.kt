/*
 * Reads and writes a claim response item as a JSON object with Moshi, delegating nested
 * adjudications, details, note numbers, extensions and the id to child adapters. fromJson walks
 * the object's keys, stores each decoded value in a local variable, and clears a mask bit for each
 * optional parameter it sees. A fully populated object goes straight to the constructor. A partial
 * object goes through the reflectively found defaults constructor with that mask, and the found
 * constructor is cached for later calls. toJson emits the seven properties in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRClaimResponseItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRClaimResponseItem>() {
  /**
   * Positions in this list are the numbers fromJson branches on, so adding or reordering a name
   * means renumbering those branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adjudication", "detail",
      "noteNumber", "sequenceLinkId", "modifierExtension", "extension", "id")

  private val nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter:
      JsonAdapter<Array<FHIRClaimResponseItemAdjudication>?> = moshi.adapter(Types.arrayOf(FHIRClaimResponseItemAdjudication::class.java),
      emptySet(), "adjudication")

  /**
   * Nested details are decoded by whatever adapter Moshi provides for their element type, so their
   * own required fields are checked there.
   */
  private val nullableArrayOfFHIRClaimResponseItemDetailAdapter:
      JsonAdapter<Array<FHIRClaimResponseItemDetail>?> = moshi.adapter(Types.arrayOf(FHIRClaimResponseItemDetail::class.java),
      emptySet(), "detail")

  private val nullableArrayOfIntAdapter: JsonAdapter<Array<Int>?> =
      moshi.adapter(Types.arrayOf(Int::class.javaObjectType), emptySet(), "noteNumber")

  /**
   * sequenceLinkId is required: a null value or a missing key both end in an exception rather than
   * a default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sequenceLinkId")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Stays null until the first partial object is decoded. Racing threads may each look the
   * constructor up, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRClaimResponseItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FHIRClaimResponseItem)"

  /**
   * Returns a new item or throws. Unknown keys are ignored, and a key that repeats keeps its last
   * value.
   */
  override fun fromJson(reader: JsonReader): FHIRClaimResponseItem {
    // Each cleared bit marks a parameter that was read from the JSON.
    var mask0 = -1
    var adjudication: Array<FHIRClaimResponseItemAdjudication>? = null
    var detail: Array<FHIRClaimResponseItemDetail>? = null
    var noteNumber: Array<Int>? = null
    var sequenceLinkId: Int? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options; any other result is its index there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, because the reader stands on it after skipName.
          reader.skipValue()
        }
        0 -> {
          adjudication = nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          detail = nullableArrayOfFHIRClaimResponseItemDetailAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          noteNumber = nullableArrayOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // The mask bit for this parameter, 8, is never cleared because it has no default, which
          // is why the full-object value below leaves it set.
          sequenceLinkId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequenceLinkId",
              "sequenceLinkId", reader)
        }
        4 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // -120 is -1 with bits 1, 2, 4, 0x10, 0x20 and 0x40 cleared, so every optional key was
    // present. For example, JSON with only sequenceLinkId and detail leaves the mask at -3 and
    // uses the reflective constructor.
    if (mask0 == -120) {
      return FHIRClaimResponseItem(
        adjudication = adjudication,
        detail = detail,
        noteNumber = noteNumber,
        sequenceLinkId = sequenceLinkId ?: throw Util.missingProperty("sequenceLinkId",
            "sequenceLinkId", reader),
        modifierExtension = modifierExtension,
        fhirExtension = extensions,
        id = id
      )
    }
    // The looked-up signature is the seven properties, a further String, the int mask and the
    // marker type; it must match the class's defaults constructor or getDeclaredConstructor
    // throws.
    val localConstructor: Constructor<FHIRClaimResponseItem> = this.constructorRef ?:
        FHIRClaimResponseItem::class.java.getDeclaredConstructor(Array<FHIRClaimResponseItemAdjudication>::class.java,
        Array<FHIRClaimResponseItemDetail>::class.java, Array<Int>::class.java,
        Int::class.javaPrimitiveType, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The argument order matches the signature above. The eighth argument is null and its mask bit
    // 0x80 stays set, so that parameter takes its default value.
    return localConstructor.newInstance(
        adjudication,
        detail,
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
   * Writes every property in the same order as options, passing nulls through to the child
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRClaimResponseItem?) {
    // Only a null item is refused; wrapping this adapter with nullSafe turns a null item into JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adjudication")
    nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter.toJson(writer, value_.adjudication)
    writer.name("detail")
    nullableArrayOfFHIRClaimResponseItemDetailAdapter.toJson(writer, value_.detail)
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
