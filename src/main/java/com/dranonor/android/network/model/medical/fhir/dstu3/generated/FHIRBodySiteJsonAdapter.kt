/*
 * Converts FHIRBodySite objects to and from JSON objects with Moshi, handing each property to a
 * child adapter that is looked up once when this adapter is built. Reading matches each key
 * against a fixed name table, keeps the value in a local variable and clears that property's bit
 * in a mask. After the object closes, the mask decides between the plain constructor and a
 * reflective defaults constructor, which is cached across calls. Writing emits all sixteen keys in
 * table order. The patient reference is checked at both read points, and it is the only property
 * whose absence stops reading with an exception.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

class FHIRBodySiteJsonAdapter(moshi: Moshi): JsonAdapter<FHIRBodySite>() {
    /**
     * The position of a name in this table is what selectName returns. It must match the when
     * branches below, and index n owns mask bit 1 shl n; for example "qualifier" is 6 and clears
     * 0x0040. The JSON keys "description" and "extension" map to the properties fhirDescription
     * and fhirExtension.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active","code","description",
                            "identifier","image","patient",
                            "qualifier","contained","extension",
                            "modifierExtension","text","id","implicitRules",
                            "language","meta","resourceType")
    /**
     * The boxed Boolean type is requested so that a JSON null can be held in a nullable value
     * rather than in a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")
    /**
     * This one adapter serves description, id, implicitRules, language and resourceType. Likewise,
     * the extension-array adapter below serves both extension and modifierExtension.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fhirDescription")
    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> = moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")
    private val nullableArrayOfFHIRAttachmentAdapter: JsonAdapter<Array<FHIRAttachment>?> = moshi.adapter(Types.arrayOf(FHIRAttachment::class.java), emptySet(), "image")
    /**
     * This adapter is typed non-null because patient has no mask bit and no default, so its read
     * branch rejects JSON null instead.
     */
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "patient")
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "qualifier")
    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")
    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")
    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRBodySite>? = null
    /**
     * Builds a new FHIRBodySite from the next JSON object. If a key appears twice in the object,
     * its last value is kept, because each branch overwrites its local variable.
     */
    override fun fromJson(reader: JsonReader): FHIRBodySite {
        var active: kotlin.Boolean? = null
        var code: FHIRCodeableConcept? = null
        var fhirDescription: kotlin.String? = null
        var identifier: kotlin.Array<FHIRIdentifier>? = null
        var image: kotlin.Array<FHIRAttachment>? = null
        var patient: FHIRCBReference? = null
        var qualifier: kotlin.Array<FHIRCodeableConcept>? = null
        var contained: kotlin.Array<FHIRCBResource>? = null
        var fhirExtension: kotlin.Array<FHIRExtension>? = null
        var modifierExtension: kotlin.Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: kotlin.String? = null
        var implicitRules: kotlin.String? = null
        var language: kotlin.String? = null
        var meta: FHIRMeta? = null
        var classResourceType: kotlin.String? = null
        // All bits set means every property still needs its default. Reading a key clears its bit
        // even when the value is JSON null, so an explicit null resourceType yields null rather
        // than "BodySite".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null here leaves active null but still clears bit 0x0001, so the
                    // default is not applied afterwards.
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    fhirDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    image = nullableArrayOfFHIRAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    // An explicit null fails here with a JsonDataException. Bit 0x0020 stays set,
                    // and that has no effect, because the synthetic constructor only consults the
                    // bits of parameters that have defaults.
                    patient = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patient", "patient", reader)
                }
                6 -> {
                    qualifier = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }
                7 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }
                8 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0100.inv()
                }
                9 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0200.inv()
                }
                10 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0400.inv()
                }
                11 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0800.inv()
                }
                12 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    classResourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional field was read, so the primary constructor can be called directly.
        if (mask0 == 0xffdf.inv()) {
            // Worked case: if all fifteen optional keys appear, mask0 is -1 with 0xffdf cleared,
            // which leaves only bit 5 and the high bits set. A missing patient still throws here.
            return FHIRBodySite(
                active = active,
                code = code,
                fhirDescription = fhirDescription,
                identifier = identifier,
                image = image,
                patient = patient ?: throw Util.missingProperty("patient", "patient", reader),
                qualifier = qualifier,
                contained = contained,
                fhirExtension = fhirExtension,
                modifierExtension = modifierExtension,
                text = text,
                id = id,
                implicitRules = implicitRules,
                language = language,
                meta = meta,
                classResourceType = classResourceType
            )
        }
        // Otherwise go through the synthetic defaults constructor, passing the mask of missing fields.
        @Suppress("UNCHECKED_CAST")
        var localConstructor: Constructor<FHIRBodySite>? = constructorRef
        // This runs on first use only. The synthetic constructor takes the sixteen properties in
        // declaration order, then the Int mask and a marker argument. Any change to the
        // FHIRBodySite parameter list must be mirrored both here and in newInstance.
        if(localConstructor == null) {
            localConstructor = FHIRBodySite::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,FHIRCodeableConcept::class.java,String::class.java,
                        Array<FHIRIdentifier>::class.java,Array<FHIRAttachment>::class.java,FHIRCBReference::class.java,
                        Array<FHIRCodeableConcept>::class.java,Array<FHIRCBResource>::class.java,Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java,FHIRNarrative::class.java,String::class.java,
                        String::class.java,String::class.java,FHIRMeta::class.java,
                        String::class.java,Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // Example: with only patient and id present, mask0 is -1 with 0x0800 cleared. Every other
        // bit stays set, so the constructor substitutes each default; for instance,
        // classResourceType becomes "BodySite". The trailing null fills the marker slot.
        return localConstructor.newInstance(
            active,
            code,
            fhirDescription,
            identifier,
            image,
            patient ?: throw Util.missingProperty("patient", "patient", reader),
            qualifier,
            contained,
            fhirExtension,
            modifierExtension,
            text,
            id,
            implicitRules,
            language,
            meta,
            classResourceType,
            mask0,
            null
        )
    }

    /**
     * Keys are written in the same order as the name table, and each value goes through the same
     * child adapter used for reading. Whether null properties appear as JSON null or are dropped
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRBodySite?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("code")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("image")
        nullableArrayOfFHIRAttachmentAdapter.toJson(writer, value_.image)
        writer.name("patient")
        fHIRCBReferenceAdapter.toJson(writer, value_.patient)
        writer.name("qualifier")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.qualifier)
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

    /**
     * The capacity 34 is exactly the length of "GeneratedJsonAdapter(FHIRBodySite)": 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FHIRBodySite").append(')') 
    }
}
