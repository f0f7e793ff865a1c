/*
 * Converts DocumentNote to and from JSON using one nullable adapter per field type. The four
 * string fields share one string adapter, and createdOn goes through the Date adapter qualified
 * with JsonUtcDateTime. fromJson records in a bit mask which of the eight keys were present, then
 * builds the object through the primary constructor or, when any key was absent, through the
 * Kotlin default-argument constructor, which is found by reflection and cached. toJson emits the
 * eight keys in a fixed order and never writes isNew.
 */
package com.dranonor.android.network.model.documents

import app.errors.MimeType
import com.dranonor.android.network.model.SourceType
import com.dranonor.android.network.adapter.JsonUtcDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class DocumentNoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentNote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "originalFileName",
      "relativePath", "mimeType", "fileSize", "createdOn", "sourceType", "targetProfileUid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableMimeTypeAdapter: JsonAdapter<MimeType?> =
      moshi.adapter(MimeType::class.java, emptySet(), "mimeType")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "fileSize")

  private val nullableDateAtJsonUtcDateTimeAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java,
          kotlin.collections.setOf(JsonUtcDateTime()), "createdOn")

  private val nullableSourceTypeAdapter: JsonAdapter<SourceType?> =
      moshi.adapter(SourceType::class.java, emptySet(), "sourceType")

  /**
   * Caches the default-argument constructor. It is volatile so a value stored by one thread is
   * seen by others; concurrent first calls may each look it up before one of them stores it.
   */
  @Volatile
  private var constructorRef: Constructor<DocumentNote>? = null

  override fun fromJson(reader: JsonReader): DocumentNote {
    var uid: String? = null
    var originalFileName: String? = null
    var relativePath: String? = null
    var mimeType: MimeType? = null
    var fileSize: Int? = null
    var createdOn: Date? = null
    var sourceType: SourceType? = null
    var targetProfileUid: String? = null
    // Starts with all bits set, and bit n is cleared when option n is read. A bit that stays set
    // tells the synthetic constructor to use that parameter's default. Bit 8, for isNew, is never
    // cleared.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
          // A key holding an explicit JSON null still clears its bit, so that parameter receives
          // null rather than its default.
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          originalFileName = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          relativePath = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        3 -> {
          mimeType = nullableMimeTypeAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffff7.toInt()
        }
        4 -> {
          fileSize = nullableIntAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xffffffef.toInt()
        }
        5 -> {
          createdOn = nullableDateAtJsonUtcDateTimeAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xffffffdf.toInt()
        }
        6 -> {
          sourceType = nullableSourceTypeAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xffffffbf.toInt()
        }
        7 -> {
          targetProfileUid = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all eight keys were seen, only bits 8 to 31 remain set (0xffffff00). The primary
    // constructor is then called, and isNew takes its default.
    if (`mask0` == 0xffffff00.toInt()) {
      return DocumentNote(
          uid = uid,
          originalFileName = originalFileName,
          relativePath = relativePath,
          mimeType = mimeType,
          fileSize = fileSize,
          createdOn = createdOn,
          sourceType = sourceType,
          targetProfileUid = targetProfileUid
      )
    } else {
      // For example, JSON holding only uid and fileSize leaves mask0 at 0xffffffee, with bits 1,
      // 2, 3, 5, 6 and 7 still set. This path then runs, and those parameters use their declared
      // defaults.
      val localConstructor: Constructor<DocumentNote> = this.constructorRef ?:
          DocumentNote::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, MimeType::class.java, Int::class.javaObjectType, Date::class.java,
              SourceType::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the synthetic constructor's order: the eight fields, a placeholder false
      // for isNew that the set bit 8 replaces with its default, the mask, and a null marker.
      return localConstructor.newInstance(
          uid,
          originalFileName,
          relativePath,
          mimeType,
          fileSize,
          createdOn,
          sourceType,
          targetProfileUid,
          false,
          `mask0`,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing null; callers that need null use nullSafe(). Whether
   * null fields are written depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: DocumentNote?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("originalFileName")
    nullableStringAdapter.toJson(writer, value.originalFileName)
    writer.name("relativePath")
    nullableStringAdapter.toJson(writer, value.relativePath)
    writer.name("mimeType")
    nullableMimeTypeAdapter.toJson(writer, value.mimeType)
    writer.name("fileSize")
    nullableIntAdapter.toJson(writer, value.fileSize)
    writer.name("createdOn")
    nullableDateAtJsonUtcDateTimeAdapter.toJson(writer, value.createdOn)
    writer.name("sourceType")
    nullableSourceTypeAdapter.toJson(writer, value.sourceType)
    writer.name("targetProfileUid")
    nullableStringAdapter.toJson(writer, value.targetProfileUid)
    writer.endObject()
  }

  /**
   * 34 is the exact length of "GeneratedJsonAdapter(DocumentNote)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DocumentNote").append(')')
  }
}
