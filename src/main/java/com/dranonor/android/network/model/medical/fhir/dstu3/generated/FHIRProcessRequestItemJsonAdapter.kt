/*
 * Converts between JSON objects and FHIRProcessRequestItem with Moshi, reading and writing the
 * keys sequenceLinkId, modifierExtension, extension and id through three delegate adapters
 * obtained from the Moshi instance at construction. fromJson records in a bitmask which optional
 * keys were present. It then calls the primary constructor when all of them were present, or
 * otherwise Kotlin's synthetic default-argument constructor, found by reflection and cached in
 * constructorRef, so that absent keys receive the class's declared defaults. toJson writes the
 * same four keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/*
  type JSON mapping
  D - boolean ; C - code ; DT - dateTime ; DC - decimal ; ID - id
  S - sequenceLinkId ; ST - string ; U - uri ; BS - base64Binary
  O - object ; OA - object; OI - object ; OX - object ; OD - object;
  IN - integer; AR - Array
--------------------------------------------------------------------------------------------------
  OI: list or map similar types
*/

class FHIRProcessRequestItemJsonAdapter (moshi: Moshi) :
  JsonAdapter<FHIRProcessRequestItem>() {
    @Volatile
    private var constructorRef: Constructor<FHIRProcessRequestItem>? = null

    /**
     * The positions in this list are the case numbers matched in fromJson, so reordering names
     * means renumbering those branches; resourceType is not listed, so fromJson skips it like any
     * unknown key.
     */
    private val options: JsonReader.Options =
      JsonReader.Options.of(
        "sequenceLinkId",
        "modifierExtension",
        "extension",
        "id"
      )

    // IN
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java,
      emptySet(),
      "sequenceLinkId"
    )
    // OA
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(
      Types.arrayOf(
        FHIRExtension::class.java
      ),
      emptySet(),
      "modifierExtension"
    )
    // ST
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "id"
    )

    override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FHIRProcessRequestItem").append(')') }

    /**
     * sequenceLinkId is required: an explicit JSON null throws unexpectedNull inside the loop, and
     * an absent key throws missingProperty after the object is closed, on either construction
     * path.
     */
    override fun fromJson(reader: JsonReader): FHIRProcessRequestItem {

      ////////////////////////////////// parsing base: start ///////////////
      var sequenceLinkId: Int? = null
      var modifierExtension: Array<FHIRExtension>? = null
      var extensions: Array<FHIRExtension>? = null
      var id: String? = null

      // one bit per optional field; a cleared bit means the field was read
      var _fhirExtension: Int = 0.inv()

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          0 -> sequenceLinkId =
              this.intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sequenceLinkId", "sequenceLinkId", reader)

          1 -> {
            modifierExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            // Bits 1, 2 and 3 track modifierExtension, extension and id; bit 0 and bit 4 upward
            // are never cleared.
            _fhirExtension = _fhirExtension and 0b0010.inv()
          }

          2 -> {
            extensions = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            _fhirExtension = _fhirExtension and 0b0100.inv()
          }

          3 -> {
            id = this.nullableStringAdapter.fromJson(reader)
            _fhirExtension = _fhirExtension and 0b1000.inv()
          }

          -1 -> {
            // Unknown name, skip.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()

      // Equality holds only when bits 1 to 3 are all cleared, meaning every optional key appeared;
      // for example {"sequenceLinkId":2,"id":"a"} clears only bit 3, leaving 0b1000.inv(), so the
      // else branch runs.
      if (_fhirExtension == 0b1110.inv()) {
        return FHIRProcessRequestItem(
          sequenceLinkId = sequenceLinkId
            ?: throw Util.missingProperty("sequenceLinkId", "sequenceLinkId", reader),
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
        )
      } else {
        val _constructorRef: Constructor<FHIRProcessRequestItem> =
          (this.constructorRef ?:
          FHIRProcessRequestItem::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it })

        // The trailing arguments are null for resourceType, the mask and a null marker; a set bit
        // makes the constructor ignore the passed value and use the declared default, so in the
        // example above modifierExtension, extension and resourceType all take their defaults.
        return _constructorRef.newInstance(sequenceLinkId ?: throw Util.missingProperty("sequenceLinkId", "sequenceLinkId", reader),
          modifierExtension,
          extensions,
          id, null, _fhirExtension, null)
      }
    }

    /**
     * A null value is rejected instead of being written as JSON null; each key is named even when
     * its value is null, and whether such a pair is emitted depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRProcessRequestItem?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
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
