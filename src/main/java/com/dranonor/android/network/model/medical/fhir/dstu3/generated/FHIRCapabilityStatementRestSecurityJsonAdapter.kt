/*
 * Converts FHIRCapabilityStatementRestSecurity objects to and from JSON objects with the keys
 * certificate, cors, description, service, modifierExtension, extension and id. fromJson reads the
 * keys in any order into locals, decodes each one with a delegate adapter obtained from Moshi, and
 * clears one mask bit for each key it sees. toJson writes all seven keys in a fixed order through
 * the same delegates. If every key was present, the constructor is called directly; otherwise a
 * cached reflective handle to Kotlin's synthetic defaults constructor receives the mask, so absent
 * properties keep their defaults.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRCapabilityStatementRestSecurityJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRCapabilityStatementRestSecurity>() {
  /**
   * The order of these names fixes the indices that selectName returns: 0 is certificate and 6 is
   * id. Reordering the names means the when branches in fromJson must change to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("certificate", "cors",
      "description", "service", "modifierExtension", "extension", "id")

  private val nullableArrayOfFHIRCapabilityStatementRestSecurityCertificateAdapter:
      JsonAdapter<Array<FHIRCapabilityStatementRestSecurityCertificate>?> =
      moshi.adapter(Types.arrayOf(FHIRCapabilityStatementRestSecurityCertificate::class.java),
      emptySet(), "certificate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "cors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fhirDescription")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "service")

  /**
   * This adapter serves both modifierExtension and extension, and nullableStringAdapter likewise
   * serves both description and id, because each pair has the same type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRCapabilityStatementRestSecurity>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("FHIRCapabilityStatementRestSecurity").append(')') }

  override fun fromJson(reader: JsonReader): FHIRCapabilityStatementRestSecurity {
    var certificates: Array<FHIRCapabilityStatementRestSecurityCertificate>? = null
    // A set bit i means parameter i keeps its default. Starting from -1, every bit is set. Each
    // branch below clears its bit even when the JSON value is null, so an explicit null overrides
    // the default. A duplicate key just overwrites the local again.
    var mask0 = -1
    var cors: Boolean? = null
    var fhirDescription: String? = null
    var services: Array<FHIRCodeableConcept>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          certificates =
              nullableArrayOfFHIRCapabilityStatementRestSecurityCertificateAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and -2
        }
        1 -> {
          cors = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and -3
        }
        2 -> {
          fhirDescription = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and -5
        }
        3 -> {
          services = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and -9
        }
        4 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and -17
        }
        5 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and -33
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and -65
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is the mask with bits 0 to 6 cleared, reached only when all seven keys appeared.
    // Bit 7, for the eighth constructor parameter, is never cleared and keeps its default. For
    // example, JSON holding only cors and id gives -1 and -3 and -65 = 0xffffffbd, which takes the
    // reflective path with defaults for the other five.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      FHIRCapabilityStatementRestSecurity(
          certificates, cors, fhirDescription, services, modifierExtension, extensions, id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRCapabilityStatementRestSecurity> =
          this.constructorRef ?: FHIRCapabilityStatementRestSecurity::class.java.getDeclaredConstructor(
          Array<FHIRCapabilityStatementRestSecurityCertificate>::class.java, Boolean::class.javaObjectType,
          String::class.java, Array<FHIRCodeableConcept>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The null before mask0 fills the eighth parameter, whose default applies because bit 7 is
      // set. The final null fills the DefaultConstructorMarker slot.
      localConstructor.newInstance(
          certificates,
          cors,
          fhirDescription,
          services,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written even when its value is null. Whether a null actually appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRCapabilityStatementRestSecurity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("certificate")
    nullableArrayOfFHIRCapabilityStatementRestSecurityCertificateAdapter.toJson(writer,
        value_.certificate)
    writer.name("cors")
    nullableBooleanAdapter.toJson(writer, value_.cors)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("service")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.service)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
