/*
 * Reads and writes FHIRAuditEventEntity as a JSON object through Moshi, handing nested values such
 * as the detail array, codings, identifier and reference to delegate adapters that are built once
 * from the Moshi instance. All thirteen keys are optional and nullable. fromJson records in mask0
 * which of them were seen and calls the constructor directly only when every one appeared;
 * otherwise it uses a reflected default-argument constructor cached in constructorRef. toJson
 * writes the same thirteen keys in a fixed order.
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

public class FHIRAuditEventEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRAuditEventEntity>() {
  /**
   * selectName returns the position in this list, which the when branches below use as indexes 0
   * to 12. The "description" and "extension" keys map to the fhirDescription and fhirExtension
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detail", "description",
      "identifier", "lifecycle", "name", "query", "reference", "role", "securityLabel", "type",
      "modifierExtension", "extension", "id")

  private val nullableArrayOfFHIRAuditEventEntityDetailAdapter:
      JsonAdapter<Array<FHIRAuditEventEntityDetail>?> =
      moshi.adapter(Types.arrayOf(FHIRAuditEventEntityDetail::class.java), emptySet(), "detail")

  /**
   * One delegate is shared by description, name, query and id, just as nullableFHIRCodingAdapter
   * serves lifecycle, role and type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fhirDescription")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> = moshi.adapter(FHIRCoding::class.java,
      emptySet(), "lifecycle")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "reference")

  private val nullableArrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>?> =
      moshi.adapter(Types.arrayOf(FHIRCoding::class.java), emptySet(), "securityLabel")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRAuditEventEntity>? = null

  public override fun fromJson(reader: JsonReader): FHIRAuditEventEntity {
    var details: Array<FHIRAuditEventEntityDetail>? = null
    var description: String? = null
    var identifier: FHIRIdentifier? = null
    var lifecycle: FHIRCoding? = null
    var name: String? = null
    var query: String? = null
    var reference: FHIRCBReference? = null
    var role: FHIRCoding? = null
    var securityLabel: Array<FHIRCoding>? = null
    var type: FHIRCoding? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bit n stands for option n, from detail at 0x1 up to id at 0x1000. A bit left set makes the
    // default-argument constructor use the class default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped, and a repeated key overwrites the earlier
          // value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          details = nullableArrayOfFHIRAuditEventEntityDetailAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // class default.
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          lifecycle = nullableFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
          query = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000020).inv()
        }
        6 -> {
          reference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000040).inv()
        }
        7 -> {
          role = nullableFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000080).inv()
        }
        8 -> {
          securityLabel = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000100).inv()
        }
        9 -> {
          type = nullableFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000200).inv()
        }
        10 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000400).inv()
        }
        11 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000800).inv()
        }
        12 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00001000).inv()
        }
      }
    }
    reader.endObject()
    // All fields were present: the default-argument constructor can be called directly
    return if (mask0 == 0xffffe000.toInt()) {
      // Clearing all thirteen low bits (0x1FFF) from -1 gives 0xFFFFE000. A single missing key
      // leaves its bit set and sends control to the reflective branch.
      FHIRAuditEventEntity(
        detail = details,
        fhirDescription = description,
        identifier = identifier,
        lifecycle = lifecycle,
        name = name,
        query = query,
        reference = reference,
        role = role,
        securityLabel = securityLabel,
        type = type,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
        )
    } else {
      // The parameter list has a fourteenth String after id, which is passed null; its bit 0x2000
      // is never cleared, so it always takes its default. Example: an object holding only "id"
      // gives mask0 = 0xFFFFEFFF, so the other twelve fields take their defaults.
      val localConstructor: Constructor<FHIRAuditEventEntity> = this.constructorRef ?:
          FHIRAuditEventEntity::class.java.getDeclaredConstructor(Array<FHIRAuditEventEntityDetail>::class.java,
          String::class.java, FHIRIdentifier::class.java, FHIRCoding::class.java, String::class.java,
          String::class.java, FHIRCBReference::class.java, FHIRCoding::class.java,
          Array<FHIRCoding>::class.java, FHIRCoding::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance( 
          details, description, identifier, lifecycle, name, query, reference, role, securityLabel,
          type, modifierExtension, extension, id, null, mask0, null )
    } 
  }

  public override fun toJson(writer: JsonWriter, value_: FHIRAuditEventEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether those null entries appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("detail")
    nullableArrayOfFHIRAuditEventEntityDetailAdapter.toJson(writer, value_.detail)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("lifecycle")
    nullableFHIRCodingAdapter.toJson(writer, value_.lifecycle)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("query")
    nullableStringAdapter.toJson(writer, value_.query)
    writer.name("reference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.reference)
    writer.name("role")
    nullableFHIRCodingAdapter.toJson(writer, value_.role)
    writer.name("securityLabel")
    nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.securityLabel)
    writer.name("type")
    nullableFHIRCodingAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity of 42 is exactly the length of "GeneratedJsonAdapter(FHIRAuditEventEntity)".
   */
  public override fun toString(): String = StringBuilder(42).append("GeneratedJsonAdapter(").append("FHIRAuditEventEntity").append(')').toString()
}
