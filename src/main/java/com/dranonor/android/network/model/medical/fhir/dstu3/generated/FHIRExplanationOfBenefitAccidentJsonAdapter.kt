package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRExplanationOfBenefitAccidentJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRExplanationOfBenefitAccident>() {
  /**
   * The index of each name here is the selectName result matched below. "resourceType" is not
   * listed, so that key is skipped on read and never written.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "locationAddress", "locationReference",
      "type", "modifierExtension", "extension", "id")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> = moshi.adapter(FHIRCBDate::class.java, emptySet(),
      "date")

  private val nullableFHIRAddressAdapter: JsonAdapter<FHIRAddress?> = moshi.adapter(FHIRAddress::class.java,
      emptySet(), "locationAddress")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java,
      emptySet(), "locationReference")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * This caches the reflective constructor lookup. Two threads racing may each look it up once,
   * which is harmless because both find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRExplanationOfBenefitAccident>? = null

  override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitAccident {
      reader.beginObject()
      // mask0 starts with all bits set. Each field that is read clears its own bit, from bit 0 (1)
      // for date to bit 6 (64) for id. A bit left set means the constructor default applies to
      // that parameter.
      var mask0 = -1
      var date: FHIRCBDate? = null
      var locationAddress: FHIRAddress? = null
      var locationReference: FHIRCBReference? = null
      var type: FHIRCodeableConcept? = null
      var modifierExtension: Array<FHIRExtension>? = null
      var extension: Array<FHIRExtension>? = null
      var id: String? = null
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // Read date
                  date = nullableFHIRCBDateAdapter.fromJson(reader)
                  // And then unset the corresponding bit in the mask to signal it is set
                  mask0 = mask0 and 1.inv()
              }
              1 -> {
                  // Read locationAddress
                  locationAddress = nullableFHIRAddressAdapter.fromJson(reader)
                  // And then unset the corresponding bit in the mask to signal it is set
                  mask0 = mask0 and 2.inv()
              }
              2 -> {
                  // Read locationReference
                  locationReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                  // And then unset the corresponding bit in the mask to signal it is set
                  mask0 = mask0 and 4.inv()
              }
              3 -> {
                  // Read type
                  type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                  // And then unset the corresponding bit in the mask to signal it is set
                  mask0 = mask0 and 8.inv()
              }
              4 -> {
                  // Read modifierExtension
                  modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                  // And then unset the corresponding bit in the mask to signal it is set
                  mask0 = mask0 and 16.inv()
              }
              5 -> {
                  // Read extension (fhirExtension)
                  extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                  // And then unset the corresponding bit in the mask to signal it is set
                  mask0 = mask0 and 32.inv()
              }
              6 -> {
                  // Read id
                  id = nullableStringAdapter.fromJson(reader)
                  // And then unset the corresponding bit in the mask to signal it is set
                  mask0 = mask0 and 64.inv()
              }
              -1 -> {
                  // Unknown name, skip
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // -128 means bits 0 to 6 are all cleared, so all seven keys were present: -1 and not 127
      // gives -128. Any missing key, even one whose default is also null, takes the reflective
      // path.
      if (mask0 == -128) {
          // All parameters with defaults are set, invoke the primary constructor
          return FHIRExplanationOfBenefitAccident(date = date, locationAddress = locationAddress,
              locationReference = locationReference, type = type, modifierExtension = modifierExtension,
              fhirExtension = extension, id = id)
      } else {
          // Reflectively invoke the synthetic constructor
          val localConstructor = this.constructorRef
          // The parameter list must match the synthetic defaults constructor. That is the eight
          // declared parameters, then the Int mask, then the Util.DEFAULT_CONSTRUCTOR_MARKER marker type. Reordering the
          // class parameters changes this signature, and the lookup then fails at runtime.
          val constructor = localConstructor ?: FHIRExplanationOfBenefitAccident::class.java.getDeclaredConstructor(
              FHIRCBDate::class.java, FHIRAddress::class.java, FHIRCBReference::class.java,
              FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
              this.constructorRef = it
          }
          // classResourceType is passed as null, but its bit 7 (128) is never cleared, so the
          // constructor uses its declared default instead. The trailing null fills the marker
          // parameter.
          return constructor.newInstance(date, locationAddress, locationReference, type, modifierExtension, extension, id,
              null, mask0, null)
      }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefitAccident?) {
      // A null value is rejected rather than written, so callers needing nullable output must wrap
      // this adapter.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Every property is written, including null ones, and whether a null key appears in the
      // output depends on the writer's null settings. fhirExtension goes out under "extension" to
      // mirror the read side.
      writer.name("date")
      nullableFHIRCBDateAdapter.toJson(writer, value_.date)
      writer.name("locationAddress")
      nullableFHIRAddressAdapter.toJson(writer, value_.locationAddress)
      writer.name("locationReference")
      nullableFHIRCBReferenceAdapter.toJson(writer, value_.locationReference)
      writer.name("type")
      nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
      writer.name("modifierExtension")
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
      writer.name("extension")
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.endObject()
  }

  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("FHIRExplanationOfBenefitAccident").append(')')
  }
}
