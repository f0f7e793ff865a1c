/*
 * Converts FHIRValueSet objects to and from JSON objects with Moshi, using one named JSON member
 * per constructor parameter. The constructor gets one delegate adapter per member type from the
 * Moshi instance, and both fromJson and toJson pass each member through its delegate. fromJson
 * reads members into locals and records which ones appeared in a bitmask. It then calls the
 * primary constructor when all appeared, or a reflective default-argument constructor when any
 * were absent. The only mutable state kept between calls is constructorRef, a reflective
 * constructor looked up on first need and then reused.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate is requested from moshi while this adapter is being built, so Moshi must be able
 * to supply an adapter for each member type at that point; a failed lookup makes construction fail
 * rather than a later read.
 */
class FHIRValueSetJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FHIRValueSet>() {
    /**
     * The index of a name in this list is what selectName returns and what the branches in
     * fromJson match, and index i also owns bit i of mask0. Inserting or reordering a name shifts
     * every later index, so the branches, masks and expected mask value must all change with it.
     * The key "extension" fills fhirExtension, and "id" fills resourceId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("compose",
            "contact", "copyright", "date", "expansion", "experimental", "extensible", "description",
            "identifier", "immutable", "jurisdiction", "name", "publisher", "purpose", "status",
            "title", "url", "useContext", "version", "contained", "extension", "modifierExtension",
            "text", "id", "implicitRules", "language", "meta", "resourceType")

    /**
     * The third argument to moshi.adapter names the member in Moshi's error messages; it does not
     * pick the JSON key.
     */
    private val nullableFHIRValueSetComposeAdapter: JsonAdapter<FHIRValueSetCompose?> =
            moshi.adapter(FHIRValueSetCompose::class.java, emptySet(), "compose")

    private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?> =
            moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "copyright")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
            moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

    private val nullableFHIRValueSetExpansionAdapter: JsonAdapter<FHIRValueSetExpansion?> =
            moshi.adapter(FHIRValueSetExpansion::class.java, emptySet(), "expansion")

    /**
     * javaObjectType requests the boxed java.lang.Boolean so a JSON null can come back as null;
     * experimental, extensible and immutable share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "experimental")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
            moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "jurisdiction")

    /**
     * Unlike the other delegates, this one is typed non-null because status is required; fromJson
     * turns a null result into an error itself.
     */
    private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
            moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

    private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> =
            moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Shared by both extension and modifierExtension, since they have the same array type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
            moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
            moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRValueSet>? = null

    override fun toString(): String {
        // The capacity 34 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 12 for "FHIRValueSet" and 1 for ")".
        return (StringBuilder(34).append("GeneratedJsonAdapter(").append("FHIRValueSet")
                .append(')')).toString()
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): FHIRValueSet? {
        // Starts with all 32 bits set. Reading the member at options index i clears bit i: index 0
        // (compose) ANDs with 0xFFFFFFFE, and index 27 (resourceType) ANDs with 0xF7FFFFFF. A bit
        // that is still set therefore means the member was absent. A member given as an explicit
        // JSON null still clears its bit, so null reaches the constructor in place of any default.
        var mask0 = -1
        var compose: FHIRValueSetCompose? = null
        var contact: Array<FHIRContactDetail>? = null
        var copyright: String? = null
        var date: FHIRCBDateTime? = null
        var expansion: FHIRValueSetExpansion? = null
        var experimental: Boolean? = null
        var extensible: Boolean? = null
        var description: String? = null
        var identifier: Array<FHIRIdentifier>? = null
        var immutable: Boolean? = null
        var jurisdiction: Array<FHIRCodeableConcept>? = null
        var name: String? = null
        var publisher: String? = null
        var purpose: String? = null
        // Kept nullable while reading so that an absent status can be found after the loop.
        var status: FHIRPublicationStatus? = null
        var title: String? = null
        var url: String? = null
        var useContext: Array<FHIRUsageContext>? = null
        var version: String? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var resourceId: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var classResourceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the member's index in options, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are ignored rather than rejected. Both calls are needed:
                    // skipName consumes the key and skipValue consumes its whole value, nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one, and the bit
                    // has already been cleared.
                    compose = nullableFHIRValueSetComposeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    copyright = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    expansion = nullableFHIRValueSetExpansionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    experimental = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    extensible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    immutable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    publisher = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    purpose = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    // status is the only member that leaves its mask bit (bit 14) set. An explicit
                    // JSON null here throws at once instead of being stored.
                    status = fHIRPublicationStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
                15 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    resourceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }
                26 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFBFFFFFF.toInt()
                }
                27 -> {
                    classResourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xF7FFFFFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xF0004000 has bits 28–31 set, which no member uses, and bit 14 set, which status never
        // clears. Equality therefore means all 27 other members appeared. For example, a body
        // holding only status and resourceType leaves mask0 at 0xF7FFFFFF, which differs, so it
        // takes the reflective path.
        return if (mask0 == 0xF0004000.toInt()) {
            // This direct call is reached even when status was absent, because status never
            // affects the mask; the missingProperty check in the argument list catches that case.
            FHIRValueSet(
                    compose = compose,
                    contact = contact,
                    copyright = copyright,
                    date = date,
                    expansion = expansion,
                    experimental = experimental,
                    extensible = extensible,
                    fhirDescription = description,
                    identifier = identifier,
                    immutable = immutable,
                    jurisdiction = jurisdiction,
                    name = name,
                    publisher = publisher,
                    purpose = purpose,
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    title = title,
                    url = url,
                    useContext = useContext,
                    version = version,
                    contained = contained,
                    fhirExtension = fhirExtension,
                    modifierExtension = modifierExtension,
                    text = text,
                    id = resourceId,
                    implicitRules = implicitRules,
                    language = language,
                    meta = meta,
                    classResourceType = classResourceType)
        } else {
            // Reached when any field was absent. The extra Int and Util.DEFAULT_CONSTRUCTOR_MARKER parameters let the
            // constructor apply defaults for each bit still set in mask0.
            @Suppress("DEPRECATION")
            var localConstructor: Constructor<FHIRValueSet>? = this.constructorRef
            // The parameter classes must match FHIRValueSet's constructor parameters one for one
            // and in order, followed by the Int mask and the marker type. If they drift,
            // getDeclaredConstructor throws NoSuchMethodException on the first object that lacks
            // any member.
            if (localConstructor == null) {
                localConstructor = FHIRValueSet::class.java.getDeclaredConstructor(
                        FHIRValueSetCompose::class.java,
                        Array<FHIRContactDetail>::class.java,
                        String::class.java,
                        FHIRCBDateTime::class.java,
                        FHIRValueSetExpansion::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Array<FHIRIdentifier>::class.java,
                        Boolean::class.javaObjectType,
                        Array<FHIRCodeableConcept>::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        FHIRPublicationStatus::class.java,
                        String::class.java,
                        String::class.java,
                        Array<FHIRUsageContext>::class.java,
                        String::class.java,
                        Array<FHIRCBResource>::class.java,
                        Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java,
                        FHIRNarrative::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        FHIRMeta::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType, 
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // The cache is filled without locking; see constructorRef for what happens when
                // two threads race here.
                this.constructorRef = localConstructor
            }
            // Arguments follow the same order as the parameter list above. mask0 goes in the Int
            // slot, and the final null fills the Util.DEFAULT_CONSTRUCTOR_MARKER slot.
            localConstructor.newInstance(
                    compose,
                    contact,
                    copyright,
                    date,
                    expansion,
                    experimental,
                    extensible,
                    description,
                    identifier,
                    immutable,
                    jurisdiction,
                    name,
                    publisher,
                    purpose,
                    status ?: throw Util.missingProperty("status", "status", reader),
                    title,
                    url,
                    useContext,
                    version,
                    contained,
                    fhirExtension,
                    modifierExtension,
                    text,
                    resourceId,
                    implicitRules,
                    language,
                    meta,
                    classResourceType,
                    mask0,
                    null)
        }
    }

    /**
     * This adapter does not accept null at the top level; nullSafe() wraps it so a null value is
     * written as JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRValueSet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every member is written in the fixed order below, each name followed by its delegate's
        // output. Null values are still passed to the writer, and whether a name-null pair shows
        // up in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("compose")
        nullableFHIRValueSetComposeAdapter.toJson(writer, value_.compose)
        writer.name("contact")
        nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
        writer.name("copyright")
        nullableStringAdapter.toJson(writer, value_.copyright)
        writer.name("date")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
        writer.name("expansion")
        nullableFHIRValueSetExpansionAdapter.toJson(writer, value_.expansion)
        writer.name("experimental")
        nullableBooleanAdapter.toJson(writer, value_.experimental)
        writer.name("extensible")
        nullableBooleanAdapter.toJson(writer, value_.extensible)
        // The key is "description", but the value comes from the fhirDescription property.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("immutable")
        nullableBooleanAdapter.toJson(writer, value_.immutable)
        writer.name("jurisdiction")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("publisher")
        nullableStringAdapter.toJson(writer, value_.publisher)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("status")
        // The non-null adapter is used here because status can't be null on a built FHIRValueSet.
        fHIRPublicationStatusAdapter.toJson(writer, value_.status)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("useContext")
        nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // The key "extension" is filled from fhirExtension, the same property that fromJson fills
        // from this key.
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("text")
        nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
        // The id property is written under "id", matching the resourceId local used when reading.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("implicitRules")
        nullableStringAdapter.toJson(writer, value_.implicitRules)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("meta")
        nullableFHIRMetaAdapter.toJson(writer, value_.meta)
        // resourceType is written last, from classResourceType.
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
