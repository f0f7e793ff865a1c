/*
 * Converts FHIRDiagnosticReportImage to and from JSON with Moshi. The constructor gets one
 * delegate adapter per field type. fromJson reads names into locals and records which defaulted
 * parameters appeared in a bitmask, then builds the object through either the ordinary constructor
 * or the synthetic defaults constructor, whose lookup is cached in constructorRef. toJson writes
 * the five known properties in a fixed order, and the resourceType key is neither read nor
 * written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class FHIRDiagnosticReportImageJsonAdapter: JsonAdapter<FHIRDiagnosticReportImage> {
  private val options: JsonReader.Options

  private val nullableStringAdapter: JsonAdapter<String?>

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference>

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?>

  /**
   * Stays null until fromJson first needs the synthetic constructor, then holds it for reuse.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRDiagnosticReportImage>?

  constructor(moshi: Moshi) : super() {
    // The index order here is what the when branches in fromJson match on: "comment" is 0 through
    // "id" is 4, and any other name, including "resourceType", selects -1.
    val options = JsonReader.Options.of("comment", "link", "modifierExtension", "extension", "id")
    this.options = options

    val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf<Annotation>(), "comment")
    this.nullableStringAdapter = nullableStringAdapter

    val fHIRCBReferenceAdapter = moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java, setOf<Annotation>(), "link")
    this.fHIRCBReferenceAdapter = fHIRCBReferenceAdapter

    // This one adapter serves both modifierExtension and extension, since both have the same array
    // type.
    val nullableArrayOfFHIRExtensionAdapter = moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), setOf<Annotation>(), "modifierExtension")
    this.nullableArrayOfFHIRExtensionAdapter = nullableArrayOfFHIRExtensionAdapter

    this.constructorRef = null
  }

  override fun fromJson(reader: JsonReader): FHIRDiagnosticReportImage {
    var comment: String? = null

    var link: FHIRCBReference? = null

    var modifierExtension: Array<FHIRExtension>? = null

    var extension: Array<FHIRExtension>? = null

    var id: String? = null

    // Each bit stands for one constructor parameter by position, and a set bit means "use the
    // default". All bits start set, and reading a defaulted field clears its bit: bit 0 for
    // comment, bit 2 for modifierExtension, bit 3 for extension and bit 4 for id.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // comment
          comment = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 0xfffffffe.toInt()
        }

        // link has no default, so it has no mask bit to clear, and a JSON null for it throws at
        // once.
        1 -> {
          // link
          link = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        }

        2 -> {
          // modifierExtension
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          _mask = _mask and 0xfffffffb.toInt()
        }

        3 -> {
          // extension
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          _mask = _mask and 0xfffffff7.toInt()
        }

        4 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 0xffffffef.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its value are
          // skipped to keep the reader aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe2 has only bit 1 (link, never cleared) and bit 5 (resourceType, never read) set, so
    // this matches only when all four readable defaulted fields appeared. For example, JSON with
    // only link and id gives 0xffffffef, so the reflective path runs and the other defaults apply.
    if (_mask == 0xffffffe2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRDiagnosticReportImage(
        comment = comment,
        link = link ?: throw Util.missingProperty("link", "link", reader),
        _modifierExtension = modifierExtension,
        _fhirExtension = extension,
        _id = id,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FHIRDiagnosticReportImage::class.java.getDeclaredConstructor(String::class.java, FHIRCBReference::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The null before _mask fills the resourceType slot, whose bit stays set so its default
      // applies, and the last null fills the marker parameter.
      return localConstructor.newInstance(
          comment,
          link ?: throw Util.missingProperty("link", "link", reader),
          modifierExtension,
          extension,
          id,
          null,
          _mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRDiagnosticReportImage?) {
    if (value_ == null) {
      // Null values must go through the nullSafe wrapper, because this adapter only writes
      // non-null objects.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null, and whether that null appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("link")
    fHIRCBReferenceAdapter.toJson(writer, value_.link)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FHIRDiagnosticReportImage").append(')')
  }
}
