/*
 * Converts FHIRGraphDefinitionLink objects to and from JSON objects with Moshi, passing each
 * field's value to an adapter obtained from the Moshi instance when this adapter is built. Reading
 * collects the nine known keys into locals and records in a bitmask which optional keys appeared.
 * If every optional key appeared, it calls the constructor directly; otherwise it calls the
 * reflective default-argument constructor so that missing parameters take their declared defaults.
 * path and target are required: a JSON null for either fails at once, and a missing one fails
 * after the object ends. Writing emits all nine keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRGraphDefinitionLinkJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRGraphDefinitionLink>() {
  /**
   * The position of each key here is the index that selectName returns in fromJson, so reordering
   * these strings means renumbering the when branches and the mask bits.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("description", "max", "min", "path", "sliceName", "target",
      "modifierExtension", "extension", "id")

  /**
   * One nullable String adapter serves description, max, sliceName and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fhirDescription")

  /**
   * Uses the boxed Integer type so that a JSON null or a missing min can be held as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "min")

  /**
   * A JSON null comes back as null here, and fromJson turns it into an error because path is
   * required.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  private val arrayOfFHIRGraphDefinitionLinkTargetAdapter:
      JsonAdapter<Array<FHIRGraphDefinitionLinkTarget>> =
      moshi.adapter(Types.arrayOf(FHIRGraphDefinitionLinkTarget::class.java), emptySet(), "target")

  /**
   * Shared by modifierExtension and extension, which both hold FHIRExtension arrays.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRGraphDefinitionLink>? = null

  override fun fromJson(reader: JsonReader): FHIRGraphDefinitionLink {
    // All bits start set, and each optional key that is read clears its own bit: description 0,
    // max 1, min 2, sliceName 4, modifierExtension 6, extension 7, id 8. The required path (bit 3)
    // and target (bit 5) never touch the mask.
    var mask = -1
    var fhirDescription: String? = null
    var max: String? = null
    var min: Int? = null
    var path: String? = null
    var sliceName: String? = null
    var target: Array<FHIRGraphDefinitionLinkTarget>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 without consuming an unknown name, so the name and then its
          // value must both be skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          fhirDescription = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null overrides the
          // constructor default.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          max = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          min = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        // A JSON null for a required field fails here; a missing one is caught only after the
        // loop.
        3 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        4 -> {
          sliceName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> target = arrayOfFHIRGraphDefinitionLinkTargetAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("target", "target", reader)
        6 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe28 keeps only bit 3, bit 5 and bits 9 and up set, so it matches only when every
    // optional key was present. For example, JSON holding only path and target leaves mask at -1
    // and takes the reflective branch.
    if (mask == 0xfffffe28.toInt()) {
      return FHIRGraphDefinitionLink(
          fhirDescription,
          max,
          min,
          path ?: throw Util.missingProperty("path", "path", reader),
          sliceName,
          target ?: throw Util.missingProperty("target", "target", reader),
          modifierExtension,
          extensions,
          id
      )
    } else {
      val localConstructor: Constructor<FHIRGraphDefinitionLink>? = this.constructorRef
      // Ten value parameters followed by the mask Int and the marker match Kotlin's synthetic
      // default-argument constructor. The tenth String is never filled from JSON; it is passed
      // null with its bit 9 still set, so it takes its default.
      val constructor = localConstructor ?:
          FHIRGraphDefinitionLink::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              String::class.java,
              String::class.java,
              Array<FHIRGraphDefinitionLinkTarget>::class.java,
              Array<FHIRExtension>::class.java,
              Array<FHIRExtension>::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      // Each parameter whose mask bit is still set gets its declared default instead of the
      // argument passed here.
      return constructor.newInstance(
          fhirDescription,
          max,
          min,
          path ?: throw Util.missingProperty("path", "path", reader),
          sliceName,
          target ?: throw Util.missingProperty("target", "target", reader),
          modifierExtension,
          extensions,
          id,
          null,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRGraphDefinitionLink?) {
    if (value_ == null) {
      // A null value is rejected here, so a nullSafe() wrapper must handle nulls before this
      // method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those with null values; the writer's serializeNulls setting
    // decides whether null ones appear in the output.
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("max")
    nullableStringAdapter.toJson(writer, value_.max)
    writer.name("min")
    nullableIntAdapter.toJson(writer, value_.min)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("sliceName")
    nullableStringAdapter.toJson(writer, value_.sliceName)
    writer.name("target")
    arrayOfFHIRGraphDefinitionLinkTargetAdapter.toJson(writer, value_.target)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The "extension" key is written from fhirExtension, the same property that fromJson fills
    // through its extensions local.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity of 45 is the exact length: 21 characters for "GeneratedJsonAdapter(", 23 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FHIRGraphDefinitionLink").append(')') }
}
