/*
 * Converts FHIRAllergyIntoleranceReaction to and from JSON with Moshi, delegating each property to
 * a child adapter resolved once from the Moshi instance at construction. fromJson walks the
 * object's keys through a fixed name table, keeps each value in a local, and records in a bit mask
 * which defaulted parameters were seen. The mask then chooses between the plain constructor and
 * Kotlin's defaults constructor, which is looked up reflectively and cached. toJson writes the ten
 * named properties in table order. Adding a property means keeping the name table, the when
 * branches, the mask constant, the reflective parameter list and toJson in step.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.internal.Util

class FHIRAllergyIntoleranceReactionJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIRAllergyIntoleranceReaction>() {
  /**
   * The index of each name here is its branch number in fromJson; resourceType is not listed, so a
   * resourceType key falls to the skip branch and is never read into the object.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exposureRoute", "description",
      "manifestation", "note", "onset", "severity", "substance", "modifierExtension", "extension",
      "id")

  /**
   * Shared by exposureRoute and substance, which have the same type.
   */
  private val nullableFHIRCodeableConceptAdapter:
      JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(),
      "exposureRoute")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fhirDescription")

  private val arrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "manifestation")

  private val nullableArrayOfFHIRAnnotationAdapter:
      JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "onset")

  private val nullableFHIRAllergyIntoleranceSeverityAdapter:
      JsonAdapter<FHIRAllergyIntoleranceSeverity?> =
      moshi.adapter(FHIRAllergyIntoleranceSeverity::class.java, emptySet(), "severity")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Holds the defaults constructor once found; concurrent first calls may each look it up, and
   * each lookup finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRAllergyIntoleranceReaction>? = null

  override fun fromJson(reader: JsonReader): FHIRAllergyIntoleranceReaction {
    // Starts with every bit set; each optional parameter clears the bit of its constructor
    // position when its key is read, even if the JSON value is null. Bit 2 (manifestation) and bit
    // 10 (resourceType) are never cleared.
    var mask0: Int = -1
    var exposureRoute: FHIRCodeableConcept? = null
    var fhirDescription: String? = null
    var manifestation: Array<FHIRCodeableConcept>? = null
    var note: Array<FHIRAnnotation>? = null
    var onset: FHIRCBDateTime? = null
    var severity: FHIRAllergyIntoleranceSeverity? = null
    var substance: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          exposureRoute = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fhirDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // An explicit JSON null throws here at once; an absent key is caught only when the object
        // is built below.
        2 -> manifestation = arrayOfFHIRCodeableConceptAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("manifestation", "manifestation", reader)
        3 -> {
          note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          onset = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          severity = nullableFHIRAllergyIntoleranceSeverityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          substance = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFC04 is -1 with bits 0, 1 and 3 through 9 cleared, so it is reached only when all nine
    // optional keys appeared. For example, a body holding just manifestation leaves mask0 at -1
    // and takes the reflective branch.
    return if (mask0 == 0xFFFFFC04.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FHIRAllergyIntoleranceReaction(
          exposureRoute = exposureRoute,
          fhirDescription = fhirDescription,
          manifestation = manifestation ?: throw Util.missingProperty("manifestation",
              "manifestation", reader),
          note = note,
          onset = onset,
          severity = severity,
          substance = substance,
          modifierExtension = modifierExtension,
          fhirExtension = fhirExtension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FHIRAllergyIntoleranceReaction> = this.constructorRef ?:
          FHIRAllergyIntoleranceReaction::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
          String::class.java, Array<FHIRCodeableConcept>::class.java, Array<FHIRAnnotation>::class.java,
          FHIRCBDateTime::class.java, FHIRAllergyIntoleranceSeverity::class.java,
          FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask0 tells the defaults constructor to replace that argument with its
      // declared default; resourceType's bit stays set, so the null passed for it becomes the
      // class default, also null here. The trailing null fills the marker parameter, and the
      // parameter types looked up above must match the constructor's order exactly.
      localConstructor.newInstance(
          exposureRoute,
          fhirDescription,
          manifestation ?: throw Util.missingProperty("manifestation", "manifestation", reader),
          note,
          onset,
          severity,
          substance,
          modifierExtension,
          fhirExtension,
          id,
          null, // resourceType
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing it; every property name is emitted, and whether a
   * null value keeps its name depends on the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRAllergyIntoleranceReaction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exposureRoute")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.exposureRoute)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)

    writer.name("manifestation")
    arrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.manifestation)

    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)

    writer.name("onset")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.onset)

    writer.name("severity")
    nullableFHIRAllergyIntoleranceSeverityAdapter.toJson(writer, value_.severity)

    writer.name("substance")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.substance)

    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }

  /**
   * 52 is the exact length: 21 characters of prefix, 30 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("FHIRAllergyIntoleranceReaction").append(')')
  }
}
