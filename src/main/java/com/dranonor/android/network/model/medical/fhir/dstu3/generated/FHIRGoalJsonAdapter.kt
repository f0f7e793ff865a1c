/*
 * Converts FHIRGoal objects to and from JSON with Moshi, handing each property to a child adapter
 * fetched from the Moshi instance at construction. Writing emits the twenty-five keys in one fixed
 * order. Reading matches keys against a prebuilt options table, keeps each value in a local, and
 * records in a bit mask which optional keys appeared. The "description" and "status" keys are
 * required and fail the read when absent or explicitly null. When every optional key appeared, the
 * primary constructor is called; otherwise a reflected Kotlin defaults constructor, looked up once
 * and cached, uses the mask to pick declared defaults for the absent ones.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

class FHIRGoalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRGoal>() {
  /**
   * A name's position in this list is the index selectName returns and the when branch in fromJson
   * that handles it; branch n also clears bit n of the mask, except for bits 3 and 11, so
   * reordering or inserting a name means renumbering both. Names not in the list come back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addresses", "category",
      "expressedBy", "description", "identifier", "note", "outcomeCode", "outcomeReference",
      "priority", "startCodeableConcept", "startDate", "status", "statusDate", "statusReason",
      "subject", "target", "contained", "extension", "modifierExtension", "text", "id",
      "implicitRules", "language", "meta", "resourceType")

  /**
   * Shared by addresses and outcomeReference; the string argument is only the property name Moshi
   * uses in error messages.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "addresses")

  /**
   * Shared by category and outcomeCode.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
          moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
              emptySet(),
          "category")

  /**
   * Shared by expressedBy and subject.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "expressedBy")

  /**
   * Non-null only in its declared type: fromJson still returns null for a JSON null, which
   * fromJson below turns into an error for description.
   */
  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "fhirDescription")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

  /**
   * Shared by priority and startCodeableConcept.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "priority")

  /**
   * Shared by startDate and statusDate.
   */
  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter(FHIRCBDate::class.java, emptySet(), "startDate")

  private val fHIRGoalStatusAdapter: JsonAdapter<FHIRGoalStatus> =
      moshi.adapter(FHIRGoalStatus::class.java, emptySet(), "status")

  /**
   * Shared by statusReason, id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "statusReason")

  private val nullableFHIRGoalTargetAdapter: JsonAdapter<FHIRGoalTarget?> =
      moshi.adapter(FHIRGoalTarget::class.java, emptySet(), "target")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Shared by extension and modifierExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRGoal>? = null

  override fun toJson(writer: JsonWriter, value_: FHIRGoal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("addresses")
      this.nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.addresses)
      writer.name("category")
      this.nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.category)
      writer.name("expressedBy")
      this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.expressedBy)
      writer.name("description")
      this.fHIRCodeableConceptAdapter.toJson(writer, value_.fhirDescription)
      writer.name("identifier")
      this.nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
      writer.name("note")
      this.nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
      writer.name("outcomeCode")
      this.nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.outcomeCode)
      writer.name("outcomeReference")
      this.nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.outcomeReference)
      writer.name("priority")
      this.nullableFHIRCodeableConceptAdapter.toJson(writer, value_.priority)
      writer.name("startCodeableConcept")
      this.nullableFHIRCodeableConceptAdapter.toJson(writer, value_.startCodeableConcept)
      writer.name("startDate")
      this.nullableFHIRCBDateAdapter.toJson(writer, value_.startDate)
      writer.name("status")
      this.fHIRGoalStatusAdapter.toJson(writer, value_.status)
      writer.name("statusDate")
      this.nullableFHIRCBDateAdapter.toJson(writer, value_.statusDate)
      writer.name("statusReason")
      this.nullableStringAdapter.toJson(writer, value_.statusReason)
      writer.name("subject")
      this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
      writer.name("target")
      this.nullableFHIRGoalTargetAdapter.toJson(writer, value_.target)
      writer.name("contained")
      this.nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
      writer.name("extension")
      this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
      writer.name("modifierExtension")
      this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
      writer.name("text")
      this.nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
      writer.name("id")
      this.nullableStringAdapter.toJson(writer, value_.id)
      writer.name("implicitRules")
      this.nullableStringAdapter.toJson(writer, value_.implicitRules)
      writer.name("language")
      this.nullableStringAdapter.toJson(writer, value_.language)
      writer.name("meta")
      this.nullableFHIRMetaAdapter.toJson(writer, value_.meta)
      // The classResourceType property goes out under "resourceType", the same key that fromJson
      // reads into the last constructor argument.
      writer.name("resourceType")
      this.nullableStringAdapter.toJson(writer, value_.classResourceType)
      writer.endObject()
    }
  }

  override fun fromJson(reader: JsonReader): FHIRGoal {
    reader.beginObject()
    // All 32 bits start set, and each optional key read clears its own bit, so a set bit means the
    // key was absent; bits 3 and 11 (description, status) and bits 25 to 31 are never cleared.
    var `mask0` = 0.inv()
    // Absent keys leave these locals null; on the defaults path the set mask bit makes the
    // constructor replace that null with the declared default.
    var `addresses`: Array<FHIRCBReference>? = null
    var `category`: Array<FHIRCodeableConcept>? = null
    var `expressedBy`: FHIRCBReference? = null
    var `fhirDescription`: FHIRCodeableConcept? = null
    var `identifier`: Array<FHIRIdentifier>? = null
    var `note`: Array<FHIRAnnotation>? = null
    var `outcomeCode`: Array<FHIRCodeableConcept>? = null
    var `outcomeReference`: Array<FHIRCBReference>? = null
    var `priority`: FHIRCodeableConcept? = null
    var `startCodeableConcept`: FHIRCodeableConcept? = null
    var `startDate`: FHIRCBDate? = null
    var `status`: FHIRGoalStatus? = null
    var `statusDate`: FHIRCBDate? = null
    var `statusReason`: String? = null
    var `subject`: FHIRCBReference? = null
    var `target`: FHIRGoalTarget? = null
    var `contained`: Array<FHIRCBResource>? = null
    var `fhirExtension`: Array<FHIRExtension>? = null
    var `modifierExtension`: Array<FHIRExtension>? = null
    var `text`: FHIRNarrative? = null
    var `id`: String? = null
    var `implicitRules`: String? = null
    var `language`: String? = null
    var `meta`: FHIRMeta? = null
    var `resourceType`: String? = null
    // Keys may arrive in any order; a repeated key overwrites the earlier value and leaves its bit
    // cleared.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys and their values, nested objects included, are discarded so reading
          // resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          `addresses` = this.nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the constructor receives null rather
          // than the property's default.
          `mask0` = `mask0` and 1.inv()
        }
        1 -> {
          `category` = this.nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          `mask0` = `mask0` and 2.inv()
        }
        2 -> {
          `expressedBy` = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
          `mask0` = `mask0` and 4.inv()
        }
        3 -> {
          `fhirDescription` = this.fHIRCodeableConceptAdapter.fromJson(reader)
          // A present but null description fails here with unexpectedNull; an absent one is caught
          // after the loop with missingProperty.
          if (`fhirDescription` == null) {
            throw Util.unexpectedNull("fhirDescription", "description",
                reader)
          }
        }
        4 -> {
          `identifier` = this.nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x10.inv()
        }
        5 -> {
          `note` = this.nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x20.inv()
        }
        6 -> {
          `outcomeCode` = this.nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x40.inv()
        }
        7 -> {
          `outcomeReference` = this.nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x80.inv()
        }
        8 -> {
          `priority` = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x100.inv()
        }
        9 -> {
          `startCodeableConcept` = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x200.inv()
        }
        10 -> {
          `startDate` = this.nullableFHIRCBDateAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x400.inv()
        }
        11 -> {
          `status` = this.fHIRGoalStatusAdapter.fromJson(reader)
          // Same split as description: a JSON null fails here, while a string outside
          // FHIRGoalStatus's names already fails inside the enum adapter.
          if (`status` == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        12 -> {
          `statusDate` = this.nullableFHIRCBDateAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x1000.inv()
        }
        13 -> {
          `statusReason` = this.nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x2000.inv()
        }
        14 -> {
          `subject` = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x4000.inv()
        }
        15 -> {
          `target` = this.nullableFHIRGoalTargetAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x8000.inv()
        }
        16 -> {
          `contained` = this.nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x10000.inv()
        }
        17 -> {
          `fhirExtension` = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x20000.inv()
        }
        18 -> {
          `modifierExtension` = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x40000.inv()
        }
        19 -> {
          `text` = this.nullableFHIRNarrativeAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x80000.inv()
        }
        20 -> {
          `id` = this.nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x100000.inv()
        }
        21 -> {
          `implicitRules` = this.nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x200000.inv()
        }
        22 -> {
          `language` = this.nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x400000.inv()
        }
        23 -> {
          `meta` = this.nullableFHIRMetaAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x800000.inv()
        }
        24 -> {
          `resourceType` = this.nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x1000000.inv()
        }
      }
    }
    // Consumes the closing brace, so the reader ends positioned after this object.
    reader.endObject()
    // Every optional property was read, so the primary constructor can be called directly.
    if (`mask0` == 0xfe000808.toInt()) {
      // Explicit nulls already threw inside the loop, so null here means the key never appeared.
      if (`fhirDescription` == null) {
        throw Util.missingProperty("fhirDescription", "description", reader)
      } else if (`status` == null) {
        throw Util.missingProperty("status", "status", reader)
      } else {
        // The !! assertions cannot fail after the two checks above.
        return FHIRGoal(`addresses`, `category`,
            `expressedBy`, `fhirDescription`!!, `identifier`,
            `note`, `outcomeCode`, `outcomeReference`,
            `priority`, `startCodeableConcept`, `startDate`,
            `status`!!, `statusDate`, `statusReason`,
            `subject`, `target`, `contained`, `fhirExtension`,
            `modifierExtension`, `text`, `id`, `implicitRules`,
            `language`, `meta`, `resourceType`)
      }
    } else {
        // Some properties are absent: the defaults constructor fills them from the mask.
        return kotlin.run {
	      // Reads the volatile field once, so the null check and the later use see the same
	      // reference.
	      var constructorRef = this.constructorRef

	      if (constructorRef == null) {
	        // The parameter types list the 25 properties in constructor order, then the Int mask
	        // and the DefaultConstructorMarker that Kotlin adds to a constructor with default
	        // arguments. Any change to FHIRGoal's constructor must be mirrored here, or
	        // getDeclaredConstructor throws NoSuchMethodException.
	        constructorRef = FHIRGoal::class.java.getDeclaredConstructor(*arrayOf<Class<*>?>(Array<FHIRCBReference>::class.java,
	            Array<FHIRCodeableConcept>::class.java, FHIRCBReference::class.java,
	            FHIRCodeableConcept::class.java, Array<FHIRIdentifier>::class.java,
	            Array<FHIRAnnotation>::class.java, Array<FHIRCodeableConcept>::class.java,
	            Array<FHIRCBReference>::class.java, FHIRCodeableConcept::class.java,
	            FHIRCodeableConcept::class.java, FHIRCBDate::class.java,
	            FHIRGoalStatus::class.java, FHIRCBDate::class.java, String::class.java,
	            FHIRCBReference::class.java, FHIRGoalTarget::class.java,
	            Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
	            Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
	            String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
	            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER))
	            .also({
	              this.constructorRef = it });
	      }
	      // Required values are checked inline, then mask0 tells the constructor which arguments
	      // to replace with defaults, and null fills the marker slot.
	      constructorRef!!.newInstance(*arrayOf<Any?>(`addresses`, `category`, `expressedBy`,
	          `fhirDescription` ?: throw Util.missingProperty("fhirDescription", "description", reader),
	          `identifier`, `note`, `outcomeCode`, `outcomeReference`, `priority`,
	          `startCodeableConcept`, `startDate`, `status` ?: throw
	              Util.missingProperty("status",
	              "status", reader), `statusDate`, `statusReason`, `subject`, `target`,
	          `contained`, `fhirExtension`, `modifierExtension`, `text`, `id`, `implicitRules`,
	          `language`, `meta`, `resourceType`, `mask0`, null))
	    }!!
    }
  }

  /**
   * Returns a fixed label naming the target class.
   */
  override fun toString(): String = "GeneratedJsonAdapter(FHIRGoal)"
}
