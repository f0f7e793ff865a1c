/*
 * Converts between JSON objects and FHIRSpecimen using Moshi. The constructor builds one delegate
 * adapter per property type, and several of them are shared between properties of the same type.
 * fromJson matches each key against a fixed name table, reads the value through the matching
 * delegate and records in a bitmask which defaulted properties appeared. It then builds the object
 * either through the primary constructor or through a cached reflective defaults constructor.
 * toJson writes every property back under the same keys in the table's order, and subject is the
 * one property that must be non-null in both directions.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

public class FHIRSpecimenJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRSpecimen>() {
  /**
   * The position of each name is the index selectName returns, so it must match the case number in
   * fromJson and the bit cleared in mask0; adding or reordering a name means renumbering both,
   * e.g. "receivedTime" is index 7 and clears bit 7 (0x80).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessionIdentifier",
          "collection", "container", "identifier", "note", "parent", "processing", "receivedTime",
          "request", "status", "subject", "type", "contained", "extension", "modifierExtension",
          "text", "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * The trailing name argument only labels this adapter for Moshi's error messages and has no
   * effect on which JSON key is read.
   */
  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
          moshi.adapter<FHIRIdentifier>(FHIRIdentifier::class.java, emptySet(),
          "accessionIdentifier")

  private val nullableFHIRSpecimenCollectionAdapter: JsonAdapter<FHIRSpecimenCollection?> =
          moshi.adapter<FHIRSpecimenCollection>(FHIRSpecimenCollection::class.java, emptySet(),
          "collection")

  private val nullableArrayOfFHIRSpecimenContainerAdapter: JsonAdapter<Array<FHIRSpecimenContainer>?>
          = moshi.adapter<Array<FHIRSpecimenContainer>>(Types.arrayOf(FHIRSpecimenContainer::class.java),
          emptySet(), "container")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
          moshi.adapter<Array<FHIRIdentifier>>(Types.arrayOf(FHIRIdentifier::class.java),
          emptySet(), "identifier")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
          moshi.adapter<Array<FHIRAnnotation>>(Types.arrayOf(FHIRAnnotation::class.java), emptySet(),
          "note")

  /**
   * Shared by parent (case 5) and request (case 8), since both are arrays of the same reference
   * type.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
          moshi.adapter<Array<FHIRCBReference>>(Types.arrayOf(FHIRCBReference::class.java),
          emptySet(), "parent")

  private val nullableArrayOfFHIRSpecimenProcessingAdapter: JsonAdapter<Array<FHIRSpecimenProcessing>?>
          = moshi.adapter<Array<FHIRSpecimenProcessing>>(Types.arrayOf(FHIRSpecimenProcessing::class.java),
          emptySet(), "processing")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
          moshi.adapter<FHIRCBDateTime>(FHIRCBDateTime::class.java, emptySet(), "receivedTime")

  private val nullableFHIRSpecimenStatusAdapter: JsonAdapter<FHIRSpecimenStatus?> =
          moshi.adapter<FHIRSpecimenStatus>(FHIRSpecimenStatus::class.java, emptySet(), "status")

  /**
   * Unlike the other delegates this one is declared non-null, so a JSON null for subject makes
   * fromJson throw instead of storing null.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
          moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java, emptySet(), "subject")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
          moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(), "type")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
          moshi.adapter<Array<FHIRCBResource>>(Types.arrayOf(FHIRCBResource::class.java),
          emptySet(), "contained")

  /**
   * One adapter serves both the "extension" and "modifierExtension" keys.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
          moshi.adapter<Array<FHIRExtension>>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
          "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
          moshi.adapter<FHIRNarrative>(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Shared by the four string properties: id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
          emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter<FHIRMeta>(FHIRMeta::class.java,
          emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRSpecimen>? = null

  /**
   * 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 12 for
   * "FHIRSpecimen" and 1 for ")".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FHIRSpecimen").append(')')
  }

  /**
   * All locals start as null so that a key absent from the JSON stays null; mask0 then records
   * which keys were seen, and absent properties get their constructor defaults rather than this
   * null.
   */
  public override fun fromJson(reader: JsonReader): FHIRSpecimen? {
    var accessionIdentifier: FHIRIdentifier? = null
    var collection: FHIRSpecimenCollection? = null
    var container: Array<FHIRSpecimenContainer>? = null
    var identifier: Array<FHIRIdentifier>? = null
    var note: Array<FHIRAnnotation>? = null
    var parent: Array<FHIRCBReference>? = null
    var processing: Array<FHIRSpecimenProcessing>? = null
    var receivedTime: FHIRCBDateTime? = null
    var request: Array<FHIRCBReference>? = null
    var status: FHIRSpecimenStatus? = null
    var subject: FHIRCBReference? = null
    var type: FHIRCodeableConcept? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // A cleared bit marks a property with a default value that was present in the JSON
    var mask0 = -1
    // mask0 starts as -1, all 32 bits set, meaning nothing has been read yet; each matched key
    // clears its own bit.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table; a
      // repeated key is read again and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          accessionIdentifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          // 0xfffffffe has only bit 0 clear, so this clears the accessionIdentifier bit; case i
          // clears bit i the same way, e.g. case 9 uses 0xfffffdff to clear bit 9 (0x200).
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          collection = nullableFHIRSpecimenCollectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          container = nullableArrayOfFHIRSpecimenContainerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          parent = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          processing = nullableArrayOfFHIRSpecimenProcessingAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          receivedTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          request = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          status = nullableFHIRSpecimenStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // subject clears no bit because it has no default to fall back on; an explicit null is
          // rejected here, while an absent key is caught after the loop.
          subject = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
                  "subject", reader)
        }
        11 -> {
          type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        -1 -> {
          // Both the name and its whole value, including nested objects or arrays, must be
          // consumed so the reader stays aligned for the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffe00400 has bits 0 to 9 and 11 to 20 clear, with bit 10 (0x400, subject) and bits 21 to
    // 31 still set; equality therefore means all 20 defaulted keys were present, so no default has
    // to be computed.
    if (mask0 == 0xffe00400.toInt()) {
      // Every property with a default was read, so the primary constructor is called directly
      return FHIRSpecimen(
              accessionIdentifier = accessionIdentifier,
              collection = collection,
              container = container,
              identifier = identifier,
              note = note,
              parent = parent,
              processing = processing,
              receivedTime = receivedTime,
              request = request,
              status = status,
              subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
              type = type,
              contained = contained,
              fhirExtension = fhirExtension,
              modifierExtension = modifierExtension,
              text = text,
              id = id,
              implicitRules = implicitRules,
              language = language,
              meta = meta,
              classResourceType = resourceType
          )
    }
    // Otherwise the synthetic defaults constructor fills in the properties that were absent
    val localConstructor: Constructor<FHIRSpecimen> = this.constructorRef
        ?: FHIRSpecimen::class.java.getDeclaredConstructor(FHIRIdentifier::class.java,
            FHIRSpecimenCollection::class.java, Array<FHIRSpecimenContainer>::class.java,
            Array<FHIRIdentifier>::class.java, Array<FHIRAnnotation>::class.java,
            Array<FHIRCBReference>::class.java, Array<FHIRSpecimenProcessing>::class.java,
            FHIRCBDateTime::class.java, Array<FHIRCBReference>::class.java,
            FHIRSpecimenStatus::class.java, FHIRCBReference::class.java,
            FHIRCodeableConcept::class.java, Array<FHIRCBResource>::class.java,
            Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
            FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
            FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The synthetic constructor takes mask0 as its Int argument and uses each set bit to replace
    // that argument with its declared default. For JSON holding only subject and id, bit 16 is the
    // only one cleared among the defaulted properties, so id keeps the parsed value and the other
    // 19 use defaults. The trailing null fills the marker parameter. subject is checked before the
    // call, so a missing subject throws missingProperty on this path as well.
    return localConstructor.newInstance(
        accessionIdentifier,
        collection,
        container,
        identifier,
        note,
        parent,
        processing,
        receivedTime,
        request,
        status,
        subject ?: throw Util.missingProperty("subject", "subject", reader),
        type,
        contained,
        fhirExtension,
        modifierExtension,
        text,
        id,
        implicitRules,
        language,
        meta,
        resourceType,
        mask0,
        null
    )
  }

  /**
   * A null value is rejected outright, because this adapter has no way to write a top-level null;
   * callers that need one wrap it with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRSpecimen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written in a fixed order and its value is handed to the delegate even when
    // null; the keys match the read table, e.g. fhirExtension goes out as "extension" and
    // classResourceType as "resourceType", so output can be read back by fromJson.
    writer.name("accessionIdentifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.accessionIdentifier)
    writer.name("collection")
    nullableFHIRSpecimenCollectionAdapter.toJson(writer, value_.collection)
    writer.name("container")
    nullableArrayOfFHIRSpecimenContainerAdapter.toJson(writer, value_.container)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
    writer.name("parent")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.parent)
    writer.name("processing")
    nullableArrayOfFHIRSpecimenProcessingAdapter.toJson(writer, value_.processing)
    writer.name("receivedTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.receivedTime)
    writer.name("request")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.request)
    writer.name("status")
    nullableFHIRSpecimenStatusAdapter.toJson(writer, value_.status)
    writer.name("subject")
    // The non-null subject delegate is used here to match the read side, where subject can never
    // end up null.
    fHIRCBReferenceAdapter.toJson(writer, value_.subject)
    writer.name("type")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("text")
    nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("implicitRules")
    nullableStringAdapter.toJson(writer, value_.implicitRules)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("meta")
    nullableFHIRMetaAdapter.toJson(writer, value_.meta)
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}
