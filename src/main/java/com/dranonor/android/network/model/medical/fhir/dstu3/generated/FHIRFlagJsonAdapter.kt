/*
 * Converts FHIRFlag objects to and from JSON through Moshi, passing each property to a child
 * adapter that is fetched once from the Moshi instance when the adapter is built. fromJson matches
 * each name against a fixed option table and keeps the value in a local variable. It also records
 * in a bit mask which optional parameters were supplied, while code, status and subject must be
 * present and non-null. If every optional field appeared, it calls the Kotlin constructor
 * directly. Otherwise it calls the synthetic defaults constructor by reflection and caches that
 * constructor, and toJson writes all seventeen names in a fixed order.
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
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

class FHIRFlagJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRFlag>() {

    @Volatile
    private var constructorRef: Constructor<FHIRFlag>? = null

    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * keep the same order; "extension" feeds the fhirExtension parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "category",
            "code", "encounter", "identifier", "period", "status", "subject", "contained",
            "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta",
            "resourceType")

    /**
     * Shared by author and encounter; the trailing name only labels Moshi error messages.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, setOf(), "author")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, setOf(), "category")

    /**
     * Same lookup as the nullable adapter above; non-nullness of code is enforced in fromJson by
     * throwing on null, not by this adapter.
     */
    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
            moshi.adapter(FHIRCodeableConcept::class.java, setOf(), "code")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), setOf(), "identifier")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
            moshi.adapter(FHIRPeriod::class.java, setOf(), "period")

    private val fHIRFlagStatusAdapter: JsonAdapter<FHIRFlagStatus> =
            moshi.adapter(FHIRFlagStatus::class.java, setOf(), "status")

    /**
     * Used only for subject, whose null check happens in fromJson.
     */
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
            moshi.adapter(FHIRCBReference::class.java, setOf(), "subject")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), setOf(), "contained")

    /**
     * Serves both extension and modifierExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), setOf(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
            moshi.adapter(FHIRNarrative::class.java, setOf(), "text")

    /**
     * Serves id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(), "id")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
            moshi.adapter(FHIRMeta::class.java, setOf(), "meta")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("FHIRFlag").append(')') }

    /**
     * Locals start null, each recognised name overwrites its local (a repeated name keeps the last
     * value), and after the object closes, the mask decides which constructor builds the result.
     */
    override fun fromJson(reader: JsonReader): FHIRFlag {
        var author: FHIRCBReference? = null
        var category: FHIRCodeableConcept? = null
        var code: FHIRCodeableConcept? = null
        var encounter: FHIRCBReference? = null
        var identifier: Array<FHIRIdentifier>? = null
        var period: FHIRPeriod? = null
        var status: FHIRFlagStatus? = null
        var subject: FHIRCBReference? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // A bit still set marks a parameter that keeps its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    author = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    // Bit numbers follow constructor parameter positions, so author clears bit 0;
                    // bits 2, 6 and 7 are never cleared because code, status and subject have no
                    // default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null for a required property fails here with
                    // unexpectedNull, while a property that is absent is reported later as
                    // missingProperty.
                    code = fHIRCodeableConceptAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                }
                3 -> {
                    encounter = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    period = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    status = fHIRFlagStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
                7 -> {
                    subject = fHIRCBReferenceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subject", "subject", reader)
                }
                8 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // The bit is cleared even when the value read is null, so an explicit
                    // "resourceType": null gives null instead of the "Flag" default; the same
                    // holds for every optional field.
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                -1 -> {
                    // Names not in options return -1 and are skipped with their values, so unknown
                    // JSON properties are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constant keeps bits 17 to 31 plus bits 2, 6 and 7, so it matches only when all
        // fourteen optional fields were read; for example, a missing resourceType leaves bit 16
        // set, giving 0xffff00c4, and takes the reflective path.
        if (mask0 == 0xfffe00c4.toInt()) {
            return FHIRFlag(
                    author = author,
                    category = category,
                    code = code ?: throw Util.missingProperty("code", "code", reader),
                    encounter = encounter,
                    identifier = identifier,
                    period = period,
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                    contained = contained,
                    fhirExtension = fhirExtension,
                    modifierExtension = modifierExtension,
                    text = text,
                    id = id,
                    implicitRules = implicitRules,
                    language = language,
                    meta = meta,
                    classResourceType = resourceType)
        } else {
            // The parameter list is the declared constructor types followed by an int mask and the
            // marker type, which matches the synthetic constructor Kotlin emits for default
            // arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FHIRFlag> = this.constructorRef
                    ?: FHIRFlag::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
                            FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java,
                            FHIRCBReference::class.java, Array<FHIRIdentifier>::class.java,
                            FHIRPeriod::class.java, FHIRFlagStatus::class.java,
                            FHIRCBReference::class.java, Array<FHIRCBResource>::class.java,
                            Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                            FHIRNarrative::class.java, String::class.java, String::class.java,
                            String::class.java, FHIRMeta::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Passing mask0 makes the synthetic constructor use the declared default for each
            // parameter whose bit is still set, for example "Flag" for classResourceType, and
            // ignore the null passed in that slot.
            return localConstructor.newInstance(
                    author,
                    category,
                    code ?: throw Util.missingProperty("code", "code", reader),
                    encounter,
                    identifier,
                    period,
                    status ?: throw Util.missingProperty("status", "status", reader),
                    subject ?: throw Util.missingProperty("subject", "subject", reader),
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
                    /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes each property, even null ones, through the same adapters used for reading, so the
     * names and order here mirror options.
     */
    override fun toJson(writer: JsonWriter, value: FHIRFlag?) {
        if (value == null) {
            // Only a null root value is rejected here; null property values are passed on to the
            // nullable adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null value after a name is written as JSON null only if the writer serializes nulls;
        // otherwise Moshi drops the name as well.
        writer.name("author")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.author)
        writer.name("category")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value.category)
        writer.name("code")
        fHIRCodeableConceptAdapter.toJson(writer, value.code)
        writer.name("encounter")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.encounter)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value.identifier)
        writer.name("period")
        nullableFHIRPeriodAdapter.toJson(writer, value.period)
        writer.name("status")
        fHIRFlagStatusAdapter.toJson(writer, value.status)
        writer.name("subject")
        fHIRCBReferenceAdapter.toJson(writer, value.subject)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("text")
        nullableFHIRNarrativeAdapter.toJson(writer, value.text)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("implicitRules")
        nullableStringAdapter.toJson(writer, value.implicitRules)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("meta")
        nullableFHIRMetaAdapter.toJson(writer, value.meta)
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value.classResourceType)
        writer.endObject()
    }
}
