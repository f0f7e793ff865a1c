/*
 * Converts FHIRCapabilityStatementMessaging objects to and from JSON with Moshi, handing each
 * field to an adapter that the constructor obtains from the given Moshi. fromJson reads keys in
 * any order into nullable locals, skips unknown keys and then calls the constructor. No key is
 * required, so an empty object {} yields an instance with every field null. toJson writes the
 * eight keys in a fixed order. The nested endpoint, event and supportedMessage arrays use whatever
 * adapters Moshi provides for those element types.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class
FHIRCapabilityStatementMessagingJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRCapabilityStatementMessaging>() {
  // The when branches in fromJson match on each name's index in this list, so a reordered or added
  // name needs its branch renumbered; "extension" maps to the fhirExtension property.
  private val options: JsonReader.Options = JsonReader.Options.of(
      "documentation", "endpoint", "event", "reliableCache",
      "supportedMessage", "modifierExtension", "extension", "id")

  // Shared by "documentation" and "id".
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "documentation")

  private val endpointAdapter:
      JsonAdapter<Array<FHIRCapabilityStatementMessagingEndpoint>?> =
      moshi.adapter(Types.arrayOf(FHIRCapabilityStatementMessagingEndpoint::class.java),
          emptySet(), "endpoint")

  private val eventAdapter:
      JsonAdapter<Array<FHIRCapabilityStatementMessagingEvent>?> =
      moshi.adapter(Types.arrayOf(FHIRCapabilityStatementMessagingEvent::class.java),
          emptySet(), "event")

  // javaObjectType gives the boxed Integer class, so a missing or null reliableCache stays null
  // instead of becoming a primitive 0.
  private val reliableCacheAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "reliableCache")

  private val supportedMessageAdapter:
      JsonAdapter<Array<FHIRCapabilityStatementMessagingSupportedMessage>?> =
      moshi.adapter(Types.arrayOf(FHIRCapabilityStatementMessagingSupportedMessage::class.java),
          emptySet(), "supportedMessage")

  // Shared by "modifierExtension" and "extension".
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  public override fun fromJson(reader: JsonReader): FHIRCapabilityStatementMessaging {
    reader.beginObject()
    var documentation: String? = null
    var endpoint: Array<FHIRCapabilityStatementMessagingEndpoint>? = null
    var event: Array<FHIRCapabilityStatementMessagingEvent>? = null
    var reliableCache: Int? = null
    var supportedMessage: Array<FHIRCapabilityStatementMessagingSupportedMessage>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      // No branch throws on null: a JSON null in any key leaves that field null, and a repeated
      // key keeps its last value.
      when (reader.selectName(options)) {
        0 -> documentation = nullableStringAdapter.fromJson(reader)
        1 -> endpoint = endpointAdapter.fromJson(reader)
        2 -> event = eventAdapter.fromJson(reader)
        3 -> reliableCache = reliableCacheAdapter.fromJson(reader)
        4 -> supportedMessage = supportedMessageAdapter.fromJson(reader)
        5 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        6 -> extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        7 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key; for
          // example "extra":[1,2] is consumed whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missingProperty checks are made here, because every constructor argument may be null.
    return FHIRCapabilityStatementMessaging(
        documentation = documentation,
        endpoint = endpoint,
        event = event,
        reliableCache = reliableCache,
        supportedMessage = supportedMessage,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
    )
  }

  public override fun toJson(writer: JsonWriter, value: FHIRCapabilityStatementMessaging?) {
    if (value == null) {
      // The adapter does not accept null; callers that need to write null must wrap it with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written even for null fields; JsonWriter drops such a pair when the value written
    // is null and serializeNulls is off.
    writer.name("documentation")
    nullableStringAdapter.toJson(writer, value.documentation)
    writer.name("endpoint")
    endpointAdapter.toJson(writer, value.endpoint)
    writer.name("event")
    eventAdapter.toJson(writer, value.event)
    writer.name("reliableCache")
    reliableCacheAdapter.toJson(writer, value.reliableCache)
    writer.name("supportedMessage")
    supportedMessageAdapter.toJson(writer, value.supportedMessage)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  public override fun toString(): String {
    // 54 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 32 for the class name
    // and 1 for the closing parenthesis.
    return buildString(54) {
      append("GeneratedJsonAdapter(")
      append("FHIRCapabilityStatementMessaging")
      append(')')
    }
  }
}
