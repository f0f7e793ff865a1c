/*
 * Converts FHIRImplementationGuidePackage objects to and from JSON with Moshi, using one delegate
 * adapter per field type built in the constructor. fromJson records which optional keys were
 * present in a bit mask. When all of them appeared, it calls the Kotlin constructor directly;
 * otherwise it calls a defaults constructor found by reflection and cached in constructorRef.
 * toJson writes six keys in a fixed order and requires a non-null value.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRImplementationGuidePackageJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRImplementationGuidePackage>() {
  /**
   * The position of each key here is the index selectName returns in fromJson, so reordering these
   * strings means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "name",
      "resource", "modifierExtension", "extension", "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fhirDescription")

  /**
   * Used only for name; fromJson still null-checks its result because a JSON null reaches this
   * adapter as null.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val arrayOfFHIRImplementationGuidePackageResourceAdapter:
      JsonAdapter<Array<FHIRImplementationGuidePackageResource>> =
      moshi.adapter(Types.arrayOf(FHIRImplementationGuidePackageResource::class.java), emptySet(),
      "resource")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Holds the defaults constructor once the first read lacking an optional key looks it up;
   * volatile so other threads reading through this adapter see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRImplementationGuidePackage>? = null

  override fun fromJson(reader: JsonReader): FHIRImplementationGuidePackage {
    var localConstructorRef = this.constructorRef
    // All bits start set, and reading an optional key clears its bit, so a set bit means that
    // constructor parameter takes its default; bit n matches parameter n.
    var mask0 = -1
    reader.beginObject()
    var fhirDescription: String? = null
    var name: String? = null
    var resource: Array<FHIRImplementationGuidePackageResource>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fhirDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        // name and resource are required: an explicit JSON null throws here, and an absent key
        // throws after the object ends; their bits 1 and 2 are never cleared.
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> resource = arrayOfFHIRImplementationGuidePackageResourceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("resource", "resource", reader)
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc6 is -1 with bits 0, 3, 4 and 5 cleared, so it matches only when description,
    // modifierExtension, extension and id all appeared. Example: if id is missing, bit 5 stays
    // set, the mask is 0xffffffe6, and the reflective branch runs.
    if (mask0 == 0xffffffc6.toInt()) {
      return FHIRImplementationGuidePackage(
        fhirDescription,
        name ?: throw Util.missingProperty("name", "name", reader),
        resource ?: throw Util.missingProperty("resource", "resource", reader),
        modifierExtension,
        extension,
        id
      )
    } else {

      // The lookup lists the seven declared parameter types plus the Int mask and the marker type
      // that pick out the Kotlin defaults constructor; later calls reuse constructorRef.
      @Suppress("UNCHECKED_CAST")
      // Lazily compute the constructor for this and future instances.
      localConstructorRef =
          this.constructorRef ?: (FHIRImplementationGuidePackage::class.java.getDeclaredConstructor(
          kotlin.String::class.java,
          kotlin.String::class.java,
          Array<FHIRImplementationGuidePackageResource>::class.java,
          Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it })
      // The seventh argument is null but its mask bit stays set, so its default replaces it; the
      // trailing null fills the marker slot.
      return localConstructorRef.newInstance(
          fhirDescription,
          name ?: throw Util.missingProperty("name", "name", reader),
          resource ?: throw Util.missingProperty("resource", "resource", reader),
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
   * Writes all six keys, passing null values to the nullable adapters; resourceType is neither
   * read nor written by this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRImplementationGuidePackage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("resource")
    arrayOfFHIRImplementationGuidePackageResourceAdapter.toJson(writer, value_.resource)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FHIRImplementationGuidePackage").append(')')
  }
}
