/*
 * Converts FHIRProvenanceEntity to and from JSON for Moshi. The constructor asks the given Moshi
 * for one delegate adapter per field type, and toJson and fromJson send each property through
 * those delegates. fromJson records in a bit mask which defaulted properties appeared, then builds
 * the result either by a direct constructor call or through a cached reflective constructor that
 * fills in the missing defaults. The resourceType value is neither read nor written here, so a
 * parsed entity keeps its constructor default for it.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

@Suppress(
    names = ["UNCHECKED_CAST", "UNUSED_EXPRESSION", "UNUSED_PARAMETER"]
)
/**
 * Instances keep no per-call state besides the lazily cached constructor, so one adapter can serve
 * repeated reads and writes.
 */
public class FHIRProvenanceEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRProvenanceEntity>() {

  // Cached synthetic constructor that takes the default-value bit mask
  @Volatile
  private var constructorRef: Constructor<FHIRProvenanceEntity>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FHIRProvenanceEntity").append(')')
  }

  /**
   * The position of each name here is the index that selectName returns, so the numbered branches
   * in fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agent", "role", "whatIdentifier", "whatReference",
      "whatUri", "modifierExtension", "extension", "id")

  private val agentAdapter: JsonAdapter<Array<FHIRProvenanceAgent>?> =
      moshi.adapter(Types.arrayOf(FHIRProvenanceAgent::class.java),
      emptySet(), "agent")

  private val roleAdapter: JsonAdapter<FHIRProvenanceEntityRole> =
      moshi.adapter<FHIRProvenanceEntityRole>(FHIRProvenanceEntityRole::class.java,
      emptySet(), "role")

  private val whatIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "whatIdentifier")

  private val whatReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "whatReference")

  /**
   * Shared by whatUri and id, since both are nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "whatUri")

  /**
   * Shared by modifierExtension and extension, which have the same array type.
   */
  private val extensionArrayAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "modifierExtension")

  public override fun toJson(writer: JsonWriter, value_: FHIRProvenanceEntity?) {
    // A null top-level value is rejected rather than written as JSON null; the message points to
    // nullSafe for callers that need that.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("agent")
    agentAdapter.toJson(writer, value_.agent)
    writer.name("role")
    roleAdapter.toJson(writer, value_.role)
    writer.name("whatIdentifier")
    whatIdentifierAdapter.toJson(writer, value_.whatIdentifier)
    writer.name("whatReference")
    whatReferenceAdapter.toJson(writer, value_.whatReference)
    writer.name("whatUri")
    stringAdapter.toJson(writer, value_.whatUri)
    writer.name("modifierExtension")
    extensionArrayAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    extensionArrayAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): FHIRProvenanceEntity? {
    var localT_agent:  Array<FHIRProvenanceAgent>? = null
    var localT_role:  FHIRProvenanceEntityRole? = null
    var localT_whatIdentifier: FHIRIdentifier? = null
    var localT_whatReference: FHIRCBReference? = null
    var localT_whatUri: String? = null
    var localT_modifierExtension: Array<FHIRExtension>? = null
    var localT_extension: Array<FHIRExtension>? = null
    var localT_id: String? = null
    // Every bit starts set, meaning "use the default"; reading a property clears its bit (agent 1,
    // whatIdentifier 4, whatReference 8, whatUri 16, modifierExtension 32, extension 64, id 128),
    // while role's bit 2 and resourceType's bit 256 stay set.
    var mask0: Int = -1
    reader.beginObject()
    whileLoop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names missing from options, including resourceType, are skipped together with their
          // values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          localT_agent = agentAdapter.fromJson(reader)
          mask0  = mask0 and (1.inv())
        }
        1 -> {
          // An explicit JSON null for role fails here; a role that is absent fails later with
          // missingProperty.
          localT_role = roleAdapter.fromJson(reader)
          if (localT_role == null) {
            throw Util.unexpectedNull("role", "role", reader)
          }
        }
        2 -> {
          localT_whatIdentifier = whatIdentifierAdapter.fromJson(reader)
          mask0  = mask0 and (4.inv())
        }
        3 -> {
          localT_whatReference = whatReferenceAdapter.fromJson(reader)
          mask0  = mask0 and (8.inv())
        }
        4 -> {
          localT_whatUri = stringAdapter.fromJson(reader)
          mask0  = mask0 and (16.inv())
        }
        5 -> {
          localT_modifierExtension = extensionArrayAdapter.fromJson(reader)
          mask0  = mask0 and (32.inv())
        }
        6 -> {
          localT_extension = extensionArrayAdapter.fromJson(reader)
          mask0  = mask0 and (64.inv())
        }
        7 -> {
          localT_id = stringAdapter.fromJson(reader)
          mask0  = mask0 and (128.inv())
        }
        else -> {
          null
        }
      }
    }
    reader.endObject()
    // -1 with bits 1, 4, 8, 16, 32, 64 and 128 cleared is -254, so this branch runs only when all
    // seven defaulted properties were present and a plain constructor call suffices.
    if (mask0 == -254) {
      if (localT_role == null) {
        throw Util.missingProperty("role", "role", reader)
      }
      return FHIRProvenanceEntity(
        agent =localT_agent,
        role = localT_role,
        whatIdentifier =localT_whatIdentifier,
        whatReference =localT_whatReference,
        whatUri =localT_whatUri,
        modifierExtension =localT_modifierExtension,
        fhirExtension =localT_extension,
        id = localT_id
      )
    }
    else {
      // For input that has only role and id, mask0 is -129, which leads here and lets the
      // synthetic constructor apply the defaults that are still marked.
      val localConstructor: Constructor<FHIRProvenanceEntity>? = this.constructorRef
      val localT_constructor: Constructor<FHIRProvenanceEntity> =
      if (localConstructor == null) {
        // The synthetic constructor takes the nine declared parameters, then the Int mask, then
        // the marker, and this list must match that signature exactly.
        val cs = arrayOf<Class<*>>(Array<FHIRProvenanceAgent>::class.java, FHIRProvenanceEntityRole::class.java,
          FHIRIdentifier::class.java, FHIRCBReference::class.java, String::class.java,
          Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension>::class.java,
          Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER!!)
        // The lookup result is stored in the volatile field, so later calls reuse it instead of
        // searching by reflection again.
        FHIRProvenanceEntity::class.java.getDeclaredConstructor(*cs).also { this.constructorRef = it }
      } else {
            localConstructor
                }
      if (localT_role == null) {
        throw Util.missingProperty("role", "role", reader)
      }
        // The order of arguments is: the eight parsed values, null for resourceType (whose default
        // is selected by the mask), the mask, and null for the marker.
        val os: Array<Any?> = arrayOf<Any?>(localT_agent,localT_role,localT_whatIdentifier,localT_whatReference,localT_whatUri,localT_modifierExtension,localT_extension,localT_id,null,mask0, null)
        return localT_constructor.newInstance(*os)
    }
  }
}
