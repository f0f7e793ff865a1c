/*
 * Converts FHIRAuditEventAgent objects to and from JSON objects with Moshi. fromJson walks the
 * keys and matches each against options by index. It reads each value with a child adapter built
 * once in the constructor and clears a bit in mask0 for each optional key it finds. If every
 * optional key appeared, it calls the class constructor directly. Otherwise it calls, by
 * reflection, the Kotlin constructor that takes a default mask, and caches that constructor in
 * constructorRef. toJson writes the same fourteen keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter that reads and writes [FHIRAuditEventAgent] by its JSON keys.
 */
class FHIRAuditEventAgentJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRAuditEventAgent>() {
  /**
   * Each key's index here is the branch number that selectName returns in fromJson, so reordering
   * or inserting a key means renumbering those branches and their mask bits; resourceType is not
   * listed, so that key counts as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("altId", "location", "media",
      "name", "network", "policy", "purposeOfUse", "reference", "requestor", "role", "userId",
      "modifierExtension", "extension", "id")

  /**
   * One String adapter serves altId, name and id alike; the label given is just the first field
   * that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "altId")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "location")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
      moshi.adapter(FHIRCoding::class.java, emptySet(), "media")

  private val nullableFHIRAuditEventAgentNetworkAdapter: JsonAdapter<FHIRAuditEventAgentNetwork?>
      = moshi.adapter(FHIRAuditEventAgentNetwork::class.java, emptySet(), "network")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "policy")

  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
      emptySet(), "purposeOfUse")

  /**
   * The only child adapter that is not nullable, since requestor must be present and non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "requestor")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "userId")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
  @Volatile
  private var constructorRef: Constructor<FHIRAuditEventAgent>? = null

  override fun fromJson(reader: JsonReader): FHIRAuditEventAgent? {
    reader.beginObject()
    var altId: String? = null
    var location: FHIRCBReference? = null
    var media: FHIRCoding? = null
    var name: String? = null
    var network: FHIRAuditEventAgentNetwork? = null
    var policy: Array<String>? = null
    var purposeOfUse: Array<FHIRCodeableConcept>? = null
    var reference: FHIRCBReference? = null
    var requestor: Boolean? = null
    var role: Array<FHIRCodeableConcept>? = null
    var userId: FHIRIdentifier? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with all 32 bits set; each optional key read clears its own bit, from altId 0x0001 up
    // to id 0x2000, while requestor clears none, so 0x0100 stays set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys, resourceType among them, are dropped with their values so parsing moves
          // on to the next key.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          altId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }

        1 -> {
          location = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }

        2 -> {
          media = nullableFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }

        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }

        4 -> {
          network = nullableFHIRAuditEventAgentNetworkAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }

        5 -> {
          policy = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }

        6 -> {
          purposeOfUse = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040.inv()
        }

        7 -> {
          reference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }

        8 -> {
          // A JSON null for requestor throws at once; unlike every other branch this one clears no
          // mask bit.
          requestor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestor",
              "requestor", reader)
        }

        9 -> {
          role = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }

        10 -> {
          userId = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x0400.inv()
        }

        11 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x0800.inv()
        }

        12 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }

        13 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        else -> { }
      }
    }
    reader.endObject()
    // Every optional key was read, so no default values are needed
    if (mask0 == 0xffffc100.toInt()) {
      // The mask does not track requestor, so a missing requestor key still throws here;
      // resourceType is not passed, so the constructor's own default applies.
      return FHIRAuditEventAgent(altId, location, media, name, network, policy, purposeOfUse,
          reference, (requestor as Boolean?) ?: throw Util.missingProperty("requestor", "requestor",
              reader), role, userId, modifierExtension, extension, id)
    }
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // Must match the defaults constructor exactly: the fifteen declared parameters in order,
      // with requestor as primitive boolean and a trailing String for resourceType, then the Int
      // mask and the marker class.
      val constructorSignature = arrayOf<Class<*>>(String::class.java,
          FHIRCBReference::class.java, FHIRCoding::class.java,
          String::class.java, FHIRAuditEventAgentNetwork::class.java,
          Array<String>::class.java, Array<FHIRCodeableConcept>::class.java,
          FHIRCBReference::class.java, Boolean::class.javaPrimitiveType!!,
          Array<FHIRCodeableConcept>::class.java, FHIRIdentifier::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER!!)
      @Suppress("UNCHECKED_CAST")
      constructorRef = FHIRAuditEventAgent::class.java.getDeclaredConstructor(*constructorSignature)
      localConstructor = constructorRef
    }
    // resourceType is always passed as null with bit 0x4000 still set, so it takes its default;
    // the last null fills the marker slot. Example: reading only requestor and name gives mask
    // 0xfffffff7, so every optional parameter except name uses its default.
    return localConstructor!!.newInstance(
        altId,
        location,
        media,
        name,
        network,
        policy,
        purposeOfUse,
        reference,
        requestor ?: throw Util.missingProperty("requestor", "requestor", reader),
        role,
        userId,
        modifierExtension,
        extension,
        id,
        null,
        mask0,
        null
    )
  }

  /**
   * Rejects a null value, so callers wrap this adapter with nullSafe() for nullable output;
   * resourceType is never written, and whether null fields appear as JSON nulls depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRAuditEventAgent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("altId")
    nullableStringAdapter.toJson(writer, value_.altId)
    writer.name("location")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.location)
    writer.name("media")
    nullableFHIRCodingAdapter.toJson(writer, value_.media)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("network")
    nullableFHIRAuditEventAgentNetworkAdapter.toJson(writer, value_.network)
    writer.name("policy")
    nullableArrayOfStringAdapter.toJson(writer, value_.policy)
    writer.name("purposeOfUse")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.purposeOfUse)
    writer.name("reference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.reference)
    writer.name("requestor")
    booleanAdapter.toJson(writer, value_.requestor)
    writer.name("role")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.role)
    writer.name("userId")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.userId)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The JSON key is extension, but the Kotlin property is fhirExtension.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String {
    // 41 is the exact length: 21 characters of prefix, 19 of class name and 1 closing parenthesis.
    return buildString(41) {
      append("GeneratedJsonAdapter(").append("FHIRAuditEventAgent").append(')') } }
}
