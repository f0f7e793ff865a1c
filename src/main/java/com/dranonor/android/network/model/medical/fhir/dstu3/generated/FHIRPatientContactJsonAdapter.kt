/*
 * Converts between JSON objects and FHIRPatientContact values using Moshi. fromJson reads each
 * known key through a per-field delegate adapter and records which keys appeared in a bitmask.
 * When all ten keys appear, it calls the constructor directly. Otherwise it uses a reflectively
 * found constructor that also takes the mask, so absent fields take their declared defaults.
 * toJson writes the same ten keys in a fixed order through the same delegates.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@OptIn(ExperimentalStdlibApi::class, ExperimentalStdlibApi::class)
class FHIRPatientContactJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRPatientContact>() {

  /**
   * Caches the reflective constructor across calls; it is volatile so other threads see it once
   * set. A race only repeats the lookup, which yields an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRPatientContact>? = null

  /**
   * The position of each name here is the index that selectName returns in fromJson, and that
   * index also picks the mask bit. Reordering this list requires renumbering both the when
   * branches and the bit values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "gender", "name",
      "organization", "period", "relationship", "telecom", "modifierExtension", "extension", "id")

  private val nullableFHIRAddressAdapter: JsonAdapter<FHIRAddress?> =
      moshi.adapter(FHIRAddress::class.java, emptySet(), "address")

  private val nullableFHIRAdministrativeGenderAdapter: JsonAdapter<FHIRAdministrativeGender?>
      = moshi.adapter(FHIRAdministrativeGender::class.java, emptySet(), "gender")

  private val nullableFHIRHumanNameAdapter: JsonAdapter<FHIRHumanName?> =
      moshi.adapter(FHIRHumanName::class.java, emptySet(), "name")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "organization")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?>
      = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "relationship")

  private val nullableArrayOfFHIRContactPointAdapter: JsonAdapter<Array<FHIRContactPoint>?> =
      moshi.adapter(Types.arrayOf(FHIRContactPoint::class.java), emptySet(), "telecom")

  /**
   * One delegate serves both "modifierExtension" and "extension", since both hold the same element
   * type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FHIRPatientContact").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): FHIRPatientContact {
      // Fields start as null, so a key given as JSON null and a missing key hold the same value
      // here; only the mask tells them apart.
      reader.beginObject()
      var address: FHIRAddress? = null
      var gender: FHIRAdministrativeGender? = null
      var name: FHIRHumanName? = null
      var organization: FHIRCBReference? = null
      var period: FHIRPeriod? = null
      var relationship: Array<FHIRCodeableConcept>? = null
      var telecom: Array<FHIRContactPoint>? = null
      var modifierExtension: Array<FHIRExtension>? = null
      var extensions: Array<FHIRExtension>? = null
      var id: String? = null

      // All bits start set, meaning "use the default"; reading key n clears bit n. For example, an
      // object with only "gender" and "id" leaves -1 with 0x2 and 0x200 cleared, which is
      // 0xFFFFFDFD.
      var mask = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  address = nullableFHIRAddressAdapter.fromJson(reader)
                  // The bit is cleared even when the delegate returns null, so an explicit JSON
                  // null replaces any default value. A repeated key overwrites the earlier value
                  // and clears the same bit again.
                  mask = mask and 0x1.inv().toInt()
              }
              1 -> {
                  gender = nullableFHIRAdministrativeGenderAdapter.fromJson(reader)
                  mask = mask and 0x2.inv().toInt()
              }
              2 -> {
                  name = nullableFHIRHumanNameAdapter.fromJson(reader)
                  mask = mask and 0x4.inv().toInt()
              }
              3 -> {
                  organization = nullableFHIRCBReferenceAdapter.fromJson(reader)
                  mask = mask and 0x8.inv().toInt()
              }
              4 -> {
                  period = nullableFHIRPeriodAdapter.fromJson(reader)
                  mask = mask and 0x10.inv().toInt()
              }
              5 -> {
                  relationship = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                  mask = mask and 0x20.inv().toInt()
              }
              6 -> {
                  telecom = nullableArrayOfFHIRContactPointAdapter.fromJson(reader)
                  mask = mask and 0x40.inv().toInt()
              }
              7 -> {
                  modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                  mask = mask and 0x80.inv().toInt()
              }
              8 -> {
                  extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                  mask = mask and 0x100.inv().toInt()
              }
              9 -> {
                  id = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x200.inv().toInt()
              }
              -1 -> {
                  // Unknown name, skip.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()

      // 0xFFFFFC00 is -1 with the low ten bits cleared, which happens only when every one of the
      // ten keys was read.
      if (mask == 0xFFFFFC00.toInt()) {
          // All parameters present, invoke constructor directly.
          return FHIRPatientContact(
              address = address, gender = gender, name = name, organization = organization,
            period = period, relationship = relationship, telecom = telecom,
            modifierExtension = modifierExtension, fhirExtension = extensions, id = id)
      }

      // The looked-up signature lists the ten field types, an extra String slot, the int mask and
      // the marker type. Its order must match the arguments passed to newInstance below.
      val localConstructor: Constructor<FHIRPatientContact> = this.constructorRef ?:
        FHIRPatientContact::class.java.getDeclaredConstructor(FHIRAddress::class.java,
          FHIRAdministrativeGender::class.java, FHIRHumanName::class.java,
          FHIRCBReference::class.java, FHIRPeriod::class.java, Array<FHIRCodeableConcept>::class.java,
          Array<FHIRContactPoint>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType
          !!, DefaultConstructorMarker::class.java).also {
          this.constructorRef = it
          }

      // Bits still set in mask tell the constructor which parameters to replace with their
      // defaults. In the example above, every field except gender and id does.
      return localConstructor.newInstance(address, gender, name, organization, period, relationship,
      telecom, modifierExtension, extensions, id, null, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: FHIRPatientContact?) {
    if (value == null) {
      // Null is rejected here rather than written as JSON null; nullSafe() wraps the adapter to
      // handle null values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      // Every key is written, even when its value is null; each delegate decides how a null value
      // is emitted.
      writer.beginObject()
      writer.name("address")
      nullableFHIRAddressAdapter.toJson(writer, value.address)

      writer.name("gender")
      nullableFHIRAdministrativeGenderAdapter.toJson(writer, value.gender)

      writer.name("name")
      nullableFHIRHumanNameAdapter.toJson(writer, value.name)

      writer.name("organization")
      nullableFHIRCBReferenceAdapter.toJson(writer, value.organization)

      writer.name("period")
      nullableFHIRPeriodAdapter.toJson(writer, value.period)

      writer.name("relationship")
      nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.relationship)

      writer.name("telecom")
      nullableArrayOfFHIRContactPointAdapter.toJson(writer, value.telecom)

      writer.name("modifierExtension")
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)

      // The model property fhirExtension is written under the JSON key "extension", matching index
      // 8 in options.
      writer.name("extension")
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)

      writer.name("id")
      nullableStringAdapter.toJson(writer, value.id)
      writer.endObject()
    }
  }
}
