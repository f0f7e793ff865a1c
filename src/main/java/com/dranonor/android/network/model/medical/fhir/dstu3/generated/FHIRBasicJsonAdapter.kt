/*
 * Converts FHIRBasic objects to and from JSON objects with Moshi. Each property is handed to a
 * delegate adapter that the constructor builds once from the Moshi instance. fromJson collects the
 * fourteen properties into locals while a bitmask records which optional ones appeared. It then
 * builds the object through the primary constructor when every optional property was seen, or
 * through a cached reflective defaults constructor otherwise. toJson writes the same fourteen
 * names in a fixed order, and "code" is the only property that must be present and non-null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util

class FHIRBasicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRBasic>() {
    /**
     * Name order fixes the indices selectName returns, and the branches and mask bits in fromJson
     * depend on it, so inserting a name shifts every later index and bit. JSON "extension" maps to
     * the fhirExtension property, and "resourceType" maps to classResourceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", 
        "code", "created", "identifier", "subject", "contained", "extension", 
        "modifierExtension", "text", "id", "implicitRules", "language",
        "meta", "resourceType")

    /**
     * Shared by author and subject, which are both read and written as FHIRCBReference.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
        moshi.adapter(FHIRCBReference::class.java, kotlin.collections.emptySet(),
        "author")

    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
        moshi.adapter(FHIRCodeableConcept::class.java, kotlin.collections.emptySet(),
        "code")

    private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate> =
        moshi.adapter(FHIRCBDate::class.java, kotlin.collections.emptySet(),
        "created")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>> =
        moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), kotlin.collections.emptySet(),
        "identifier")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>> =
        moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), kotlin.collections.emptySet(),
        "contained")

    /**
     * Serves both the extension and modifierExtension properties.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), kotlin.collections.emptySet(),
        "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative> =
        moshi.adapter(FHIRNarrative::class.java, kotlin.collections.emptySet(),
        "text")

    /**
     * Serves id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "id")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta> =
        moshi.adapter(FHIRMeta::class.java, kotlin.collections.emptySet(),
        "meta")

    /**
     * Defaults constructor, looked up the first time it is needed and reused after that. It is
     * volatile so a value stored on one thread is seen by others, and two threads racing on the
     * first lookup may each resolve it, with either result kept.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRBasic>? = null

    override fun fromJson(reader: JsonReader): FHIRBasic {
        var author: FHIRCBReference? = null
        var code: FHIRCodeableConcept? = null
        var created: FHIRCBDate? = null
        var identifiers: Array<FHIRIdentifier>? = null
        var subject: FHIRCBReference? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtensions: Array<FHIRExtension>? = null
        var modifierExtensions: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // Every bit starts set, and reading an optional property clears the bit at its option
        // index. Bit 0x2 belongs to the required code and is never cleared, so code is guarded by
        // its own null checks instead.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 without consuming the name
            // when no name matches.
            when (reader.selectName(options)) {
                0 -> {
                    author = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its constructor default.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    code = fHIRCodeableConceptAdapter.fromJson(reader)
                    // A present but null code fails here, while an absent code fails later with
                    // missingProperty.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                2 -> {
                    created = nullableFHIRCBDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    identifiers = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    fhirExtensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    modifierExtensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names are dropped along with their values, so a later toJson does
                    // not write them back.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties were present: use the primary constructor directly.
        if (mask0 == 0x3ffd.inv()) {
            // Example: with all 13 optional names present, mask0 is -1 with bits 0 and 2 through
            // 13 cleared, which equals 0x3ffd.inv(), and this path runs without reflection.
            return FHIRBasic(
                author = author,
                code = code ?: throw Util.missingProperty("code", "code", reader),
                created = created,
                identifier = identifiers,
                subject = subject,
                contained = contained,
                fhirExtension = fhirExtensions,
                modifierExtension = modifierExtensions,
                text = text,
                id = id,
                implicitRules = implicitRules,
                language = language,
                meta = meta,
                classResourceType = resourceType
            )
        } else {
            // If any optional name was missing, the synthetic constructor is used: it takes the 14
            // properties, then the Int mask, then the marker type. A set bit tells it to use the
            // declared default for that parameter. Example: JSON with only code and id leaves
            // mask0 as -1 with bit 0x200 cleared, so every optional parameter except id takes its
            // default. The parameter types must stay in the primary constructor's order.
            val localConstructor: Constructor<FHIRBasic> = this.constructorRef ?:
            FHIRBasic::class.java.getDeclaredConstructor(FHIRCBReference::class.java, 
                    FHIRCodeableConcept::class.java, FHIRCBDate::class.java, Array<FHIRIdentifier>::class.java, 
                    FHIRCBReference::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, 
                    Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java, 
                    String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // mask0 is passed exactly as read, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                author,
                code ?: throw Util.missingProperty("code", "code",
                        reader),
                created,
                identifiers,
                subject,
                contained,
                fhirExtensions,
                modifierExtensions,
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
    }

    /**
     * Writes each of the 14 names in option order, followed by its value. Whether a null value and
     * its name appear in the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRBasic?) {
        // A null object is rejected instead of being written as JSON null; nullSafe handles nulls
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.author)
        writer.name("code")
        fHIRCodeableConceptAdapter.toJson(writer, value_.code)
        writer.name("created")
        nullableFHIRCBDateAdapter.toJson(writer, value_.created)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("subject")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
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

    override fun toString(): String {
        // The capacity 31 is the exact length: 21 characters for "GeneratedJsonAdapter(", 9 for
        // "FHIRBasic" and 1 for ")".
        return (StringBuilder(31).append("GeneratedJsonAdapter(").append("FHIRBasic").append(')')).toString()
    }
}
