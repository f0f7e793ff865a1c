/*
 * Converts FHIRCapabilityStatementMessagingEvent objects to and from JSON objects using Moshi. The
 * constructor asks the given Moshi for one adapter per field type, and fromJson and toJson send
 * each JSON key through its matching adapter. Reading fills one local per key, accepts keys in any
 * order and skips unknown keys. The event is built only after the closing brace, so missing
 * required keys are reported last. Writing emits all ten keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FHIRCapabilityStatementMessagingEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRCapabilityStatementMessagingEvent>() {
  /**
   * The when branches in fromJson match on each name's index in this list, so adding or reordering
   * a name means renumbering those branches; the "extension" key is read into the fhirExtension
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "category", "code", "documentation", "focus",
      "mode", "request", "response", "modifierExtension", "extension", "id")

  private val categoryAdapter: JsonAdapter<FHIRMessageSignificanceCategory?> =
      moshi.adapter(FHIRMessageSignificanceCategory::class.java, emptySet(), "category")

  private val codeAdapter: JsonAdapter<FHIRCoding> = moshi.adapter(FHIRCoding::class.java,
      emptySet(), "code")

  // Shared by "documentation" and "id".
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "documentation")

  /**
   * Typed as non-null String, unlike nullableStringAdapter, because focus is required; a JSON null
   * for it fails in fromJson.
   */
  private val focusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "focus")

  private val modeAdapter: JsonAdapter<FHIREventCapabilityMode> =
      moshi.adapter(FHIREventCapabilityMode::class.java, emptySet(), "mode")

  // Shared by "request" and "response".
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "request")

  // Shared by "modifierExtension" and "extension".
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  public override fun fromJson(reader: JsonReader): FHIRCapabilityStatementMessagingEvent {
    reader.beginObject()
    var category: FHIRMessageSignificanceCategory? = null
    var code: FHIRCoding? = null
    var documentation: String? = null
    var focus: String? = null
    var mode: FHIREventCapabilityMode? = null
    var request: FHIRCBReference? = null
    var response: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key; a repeated key
      // overwrites the earlier local, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> category = categoryAdapter.fromJson(reader)
        // Required fields reject an explicit JSON null at once: Util.unexpectedNull throws a
        // JsonDataException that names the field and the reader path.
        1 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> documentation = nullableStringAdapter.fromJson(reader)
        3 -> focus = focusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("focus", "focus",
            reader)
        4 -> mode = modeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode", reader)
        5 -> request = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request",
            "request", reader)
        6 -> response = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
            "response", reader)
        7 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        8 -> extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        9 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader also moves past the value and stays
          // aligned on the next key; for example "foo":{"a":1} is dropped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared throw here through Util.missingProperty. For example, JSON
    // with code, focus, request and response but no mode fails on mode. Category, documentation,
    // both extension arrays and id stay null when absent.
    return FHIRCapabilityStatementMessagingEvent(
        category = category,
        code = code ?: throw Util.missingProperty("code", "code", reader),
        documentation = documentation,
        focus = focus ?: throw Util.missingProperty("focus", "focus", reader),
        mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
        request = request ?: throw Util.missingProperty("request", "request", reader),
        response = response ?: throw Util.missingProperty("response", "response", reader),
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: FHIRCapabilityStatementMessagingEvent?) {
    if (value == null) {
      // The adapter does not accept null; callers that need to write null must wrap it with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when the field is null; when a field adapter writes a null value,
    // Moshi's JsonWriter drops the pending name unless serializeNulls is enabled.
    writer.name("category")
    categoryAdapter.toJson(writer, value.category)
    writer.name("code")
    codeAdapter.toJson(writer, value.code)
    writer.name("documentation")
    nullableStringAdapter.toJson(writer, value.documentation)
    writer.name("focus")
    focusAdapter.toJson(writer, value.focus)
    writer.name("mode")
    modeAdapter.toJson(writer, value.mode)
    writer.name("request")
    fHIRCBReferenceAdapter.toJson(writer, value.request)
    writer.name("response")
    fHIRCBReferenceAdapter.toJson(writer, value.response)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  public override fun toString(): String {
    // 59 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 37 for the class name
    // and 1 for the closing parenthesis.
    return buildString(59) {
      append("GeneratedJsonAdapter(")
      append("FHIRCapabilityStatementMessagingEvent")
      append(')')
    }
  }
}
