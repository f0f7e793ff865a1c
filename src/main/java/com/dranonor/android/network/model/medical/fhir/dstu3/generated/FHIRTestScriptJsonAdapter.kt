/*
 * Converts FHIR TestScript resources between JSON objects and FHIRTestScript instances through
 * Moshi. One table of 35 JSON keys drives both directions. fromJson maps each key through
 * selectName to a local variable, hands each value to a per-type adapter fetched from Moshi once
 * at construction, and records in two bit masks which optional constructor parameters appeared.
 * After the object closes, the masks choose between the plain constructor, used when every
 * optional key was present, and a Kotlin defaults constructor that is looked up by reflection and
 * cached in constructorRef. toJson writes every property back under the same keys and in the same
 * order; name, status and url are required, all other keys are optional.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [FHIRTestScript].
 */
class FHIRTestScriptJsonAdapter(moshi: Moshi): JsonAdapter<FHIRTestScript>() {
    /**
     * The position in this list is the number selectName returns and the case number in fromJson.
     * It also equals the parameter's position in the FHIRTestScript constructor, so it fixes the
     * mask bit: positions 0..31 in mask0, positions 32..34 as bits 0..2 of mask1. Reordering
     * entries means changing the when cases, the mask bits and both constructor argument lists
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of( "contact", "copyright",
        "date", "destination",
        "experimental", "description",
        "fixture", "identifier",
        "jurisdiction", "metadata",
        "name", "origin",
        "profile", "publisher",
        "purpose", "rule",
        "ruleset", "setup",
        "status", "teardown",
        "test", "title",
        "url", "useContext",
        "variable", "version",
        "contained", "extension",
        "modifierExtension", "text",
        "id", "implicitRules",
        "language", "meta",
        "resourceType")

    /**
     * Adapters are resolved once when this adapter is built, so fromJson and toJson do no type
     * lookups per call; the string argument names the property for Moshi's messages.
     */
    private val nullableArrayOfFHIRContactDetailAdapter:
            JsonAdapter<Array<FHIRContactDetail>?> =
        moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "copyright")
    /**
     * The text form of "date" is left entirely to whatever adapter Moshi supplies for
     * FHIRCBDateTime.
     */
    private val nullableFhircbDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")
    private val nullableArrayOfFHIRTestScriptDestinationAdapter:
            JsonAdapter<Array<FHIRTestScriptDestination>?> =
        moshi.adapter(Types.arrayOf(FHIRTestScriptDestination::class.java), emptySet(),
            "destination")
    /**
     * The boxed Boolean type matches the nullable experimental property, and the reflective
     * constructor lookup uses the same boxed class for this parameter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "experimental")
    private val nullableArrayOfFHIRTestScriptFixtureAdapter:
            JsonAdapter<Array<FHIRTestScriptFixture>?> =
        moshi.adapter(Types.arrayOf(FHIRTestScriptFixture::class.java), emptySet(), "fixture")
    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
        moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")
    private val nullableArrayOfFHIRCodeableConceptAdapter:
            JsonAdapter<Array<FHIRCodeableConcept>?> =
        moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "jurisdiction")
    private val nullableFHIRTestScriptMetadataAdapter: JsonAdapter<FHIRTestScriptMetadata?> =
        moshi.adapter(FHIRTestScriptMetadata::class.java, emptySet(), "metadata")
    /**
     * Non-null adapter used only for the two required string keys, name and url; a JSON null read
     * through it makes fromJson throw unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableArrayOfFHIRTestScriptOriginAdapter:
            JsonAdapter<Array<FHIRTestScriptOrigin>?> =
        moshi.adapter(Types.arrayOf(FHIRTestScriptOrigin::class.java), emptySet(), "origin")
    private val nullableArrayOfFHIRCbReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
        moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "profile")
    private val nullableArrayOfFHIRTestScriptRuleAdapter: JsonAdapter<Array<FHIRTestScriptRule>?> =
        moshi.adapter(Types.arrayOf(FHIRTestScriptRule::class.java), emptySet(), "rule")
    private val nullableArrayOfFHIRTestScriptRulesetAdapter:
            JsonAdapter<Array<FHIRTestScriptRuleset>?> =
        moshi.adapter(Types.arrayOf(FHIRTestScriptRuleset::class.java), emptySet(), "ruleset")
    private val nullableFHIRTestScriptSetupAdapter: JsonAdapter<FHIRTestScriptSetup?> =
        moshi.adapter(FHIRTestScriptSetup::class.java, emptySet(), "setup")
    /**
     * Non-nullable like stringAdapter, because status is required: a JSON null status stops
     * parsing at once.
     */
    private val fhirPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
        moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")
    private val nullableFHIRTestScriptTeardownAdapter: JsonAdapter<FHIRTestScriptTeardown?> =
        moshi.adapter(FHIRTestScriptTeardown::class.java, emptySet(), "teardown")
    private val nullableArrayOfFHIRTestScriptTestAdapter:
            JsonAdapter<Array<FHIRTestScriptTest>?> =
        moshi.adapter(Types.arrayOf(FHIRTestScriptTest::class.java), emptySet(), "test")
    private val nullableArrayOfFHIRUsageContextAdapter:
            JsonAdapter<Array<FHIRUsageContext>?> =
        moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")
    private val nullableArrayOfFHIRTestScriptVariableAdapter:
            JsonAdapter<Array<FHIRTestScriptVariable>?> =
        moshi.adapter(Types.arrayOf(FHIRTestScriptVariable::class.java), emptySet(), "variable")
    private val nullableArrayOfFHIRCbResourceAdapter:
            JsonAdapter<Array<FHIRCBResource>?> =
        moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")
    /**
     * One adapter serves both "extension" and "modifierExtension", since both hold
     * Array<FHIRExtension>; its label is the Kotlin property name fhirExtension rather than the
     * JSON key.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")
    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")
    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
        moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRTestScript>? = null

    /**
     * Reads one JSON object into locals and checks required values only after the loop, so the
     * order of keys in the JSON does not matter.
     */
    override fun fromJson(reader: JsonReader): FHIRTestScript {
        // Each bit is cleared once the matching parameter was read; set bits take the constructor default.
        var mask0 = -1
        // Covers parameters 32 to 34 (language, meta, resourceType); only its low three bits are
        // ever cleared.
        var mask1 = -1
        // Every local starts as null, so only the masks tell an absent key from an explicit JSON
        // null: a null local whose bit is cleared was sent as null, one whose bit is still set was
        // never sent.
        var contact: Array<FHIRContactDetail>? = null
        var copyright: String? = null
        var date: FHIRCBDateTime? = null
        var destination: Array<FHIRTestScriptDestination>? = null
        var experimental: Boolean? = null
        var description: String? = null
        var fixture: Array<FHIRTestScriptFixture>? = null
        var identifier: FHIRIdentifier? = null
        var jurisdiction: Array<FHIRCodeableConcept>? = null
        var metadata: FHIRTestScriptMetadata? = null
        var name: String? = null
        var origin: Array<FHIRTestScriptOrigin>? = null
        var profile: Array<FHIRCBReference>? = null
        var publisher: String? = null
        var purpose: String? = null
        var rule: Array<FHIRTestScriptRule>? = null
        var ruleset: Array<FHIRTestScriptRuleset>? = null
        var setup: FHIRTestScriptSetup? = null
        var status: FHIRPublicationStatus? = null
        var teardown: FHIRTestScriptTeardown? = null
        var test: Array<FHIRTestScriptTest>? = null
        var title: String? = null
        var url: String? = null
        var useContext: Array<FHIRUsageContext>? = null
        var variable: Array<FHIRTestScriptVariable>? = null
        var version: String? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        // Read as any nullable string; its value is not compared with anything here.
        var resourceType: String? = null

        // Throws if the next token is not the start of an object, so arrays or primitives at this
        // position are rejected.
        reader.beginObject()
        // A repeated key overwrites the earlier value; its bit is already cleared, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            // Returns the key's index in options, for example 2 for "date", or -1 for a key not in
            // the list.
            when (reader.selectName(options)) {
                0 -> {
                    contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
                    // (1 shl 0).inv() is all ones except bit 0, so the and clears only that bit.
                    // Even a JSON null clears it, which passes an explicit null to the constructor
                    // instead of the default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    copyright = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    date = nullableFhircbDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    destination = nullableArrayOfFHIRTestScriptDestinationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    experimental = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    fixture = nullableArrayOfFHIRTestScriptFixtureAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    metadata = nullableFHIRTestScriptMetadataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                // Required keys never touch the masks. A JSON null fails here with unexpectedNull,
                // while a key that never appears is caught after the loop with missingProperty.
                10 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                11 -> {
                    origin = nullableArrayOfFHIRTestScriptOriginAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    profile = nullableArrayOfFHIRCbReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    publisher = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    purpose = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    rule = nullableArrayOfFHIRTestScriptRuleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    ruleset = nullableArrayOfFHIRTestScriptRulesetAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    setup = nullableFHIRTestScriptSetupAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                // A status that its adapter turns into null fails at once, like name and url.
                18 -> status = fhirPublicationStatusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                19 -> {
                    teardown = nullableFHIRTestScriptTeardownAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    test = nullableArrayOfFHIRTestScriptTestAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> url = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("url", "url", reader)
                23 -> {
                    useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    variable = nullableArrayOfFHIRTestScriptVariableAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    contained = nullableArrayOfFHIRCbResourceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    // The JSON key "extension" fills fhirExtension, the name used on the Kotlin
                    // side.
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    // 1 shl 31 is the sign bit of an Int; clearing it leaves mask0 negative only
                    // if other bits remain set, which is why the masks are compared with exact
                    // values, not by sign.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                // Position 32 exceeds the 32 bits of an Int, so numbering restarts at bit 0 of
                // mask1.
                32 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                -1 -> {
                    // Keys not in options are dropped: the name and its whole value, nested
                    // objects included, are skipped.
                    reader.skipName()

                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // the caller reads next.
        reader.endObject()
        // 0x440400 has exactly bits 10, 18 and 22 set, the positions of name, status and url,
        // which are never cleared; -8 is mask1 with only bits 0 to 2 cleared. Example: JSON with
        // every key except "meta" leaves mask1 = -1 and ~1 and ~4 = -6, which fails this test, so
        // the reflective path runs and meta takes its default.
        if (mask0 == 0x440400 && mask1 == -8) {
            // Every parameter with a default was read, so the primary constructor is called directly.
            return FHIRTestScript(
                contact = contact,
                copyright = copyright,
                date = date,
                destination = destination,
                experimental = experimental,
                fhirDescription = description,
                fixture = fixture,
                identifier = identifier,
                jurisdiction = jurisdiction,
                metadata = metadata,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                origin = origin,
                profile = profile,
                publisher = publisher,
                purpose = purpose,
                rule = rule,
                ruleset = ruleset,
                setup = setup,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                teardown = teardown,
                test = test,
                title = title,
                url = url ?: throw Util.missingProperty("url", "url", reader),
                useContext = useContext,
                variable = variable,
                version = version,
                contained = contained,
                fhirExtension = fhirExtension,
                modifierExtension = modifierExtension,
                text = text,
                id = id,
                implicitRules = implicitRules,
                language = language,
                meta = meta,
                classResourceType = resourceType)
        }
        // Otherwise the synthetic defaults constructor fills in the missing values.
        val localConstructor: Constructor<FHIRTestScript> = this.constructorRef
            ?: FHIRTestScript::class.java.getDeclaredConstructor(
                Array<FHIRContactDetail>::class.java,
                String::class.java,
                FHIRCBDateTime::class.java,
                Array<FHIRTestScriptDestination>::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Array<FHIRTestScriptFixture>::class.java,
                FHIRIdentifier::class.java,
                Array<FHIRCodeableConcept>::class.java,
                FHIRTestScriptMetadata::class.java,
                String::class.java,
                Array<FHIRTestScriptOrigin>::class.java,
                Array<FHIRCBReference>::class.java,
                String::class.java,
                String::class.java,
                Array<FHIRTestScriptRule>::class.java,
                Array<FHIRTestScriptRuleset>::class.java,
                FHIRTestScriptSetup::class.java,
                FHIRPublicationStatus::class.java,
                FHIRTestScriptTeardown::class.java,
                Array<FHIRTestScriptTest>::class.java,
                String::class.java,
                String::class.java,
                Array<FHIRUsageContext>::class.java,
                Array<FHIRTestScriptVariable>::class.java,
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
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passes both masks and null for the DefaultConstructorMarker slot. Required values are
        // checked while the arguments are built, name first, then status, then url, so a missing
        // one throws missingProperty before any instance exists. Example: only name, status and
        // url present leaves both masks at -1, so every optional parameter takes its default.
        return localConstructor.newInstance(
            contact,
            copyright,
            date,
            destination,
            experimental,
            description,
            fixture,
            identifier,
            jurisdiction,
            metadata,
            name ?: throw Util.missingProperty("name", "name", reader),
            origin,
            profile,
            publisher,
            purpose,
            rule,
            ruleset,
            setup,
            status ?: throw Util.missingProperty("status", "status", reader),
            teardown,
            test,
            title,
            url ?: throw Util.missingProperty("url", "url", reader),
            useContext,
            variable,
            version,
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
            mask1,
            null)
    }

    /**
     * Writes all 35 keys in the order of options and maps fhirDescription, fhirExtension and
     * classResourceType back to "description", "extension" and "resourceType", so fromJson sends
     * each key back to the property it came from.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRTestScript?) {
        // A null value is rejected rather than written as JSON null; callers must wrap the adapter
        // with nullSafe to write one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional properties are still handed to their adapters; whether a null key ends up
        // in the output is left to those adapters and the writer's settings.
        writer.beginObject()
        writer.name("contact")
        nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
        writer.name("copyright")
        nullableStringAdapter.toJson(writer, value_.copyright)
        writer.name("date")
        nullableFhircbDateTimeAdapter.toJson(writer, value_.date)
        writer.name("destination")
        nullableArrayOfFHIRTestScriptDestinationAdapter.toJson(writer, value_.destination)
        writer.name("experimental")
        nullableBooleanAdapter.toJson(writer, value_.experimental)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("fixture")
        nullableArrayOfFHIRTestScriptFixtureAdapter.toJson(writer, value_.fixture)
        writer.name("identifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("jurisdiction")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
        writer.name("metadata")
        nullableFHIRTestScriptMetadataAdapter.toJson(writer, value_.metadata)
        writer.name("name")
        // name goes through the non-null string adapter, matching its required role in fromJson.
        stringAdapter.toJson(writer, value_.name)
        writer.name("origin")
        nullableArrayOfFHIRTestScriptOriginAdapter.toJson(writer, value_.origin)
        writer.name("profile")
        nullableArrayOfFHIRCbReferenceAdapter.toJson(writer, value_.profile)
        writer.name("publisher")
        nullableStringAdapter.toJson(writer, value_.publisher)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("rule")
        nullableArrayOfFHIRTestScriptRuleAdapter.toJson(writer, value_.rule)
        writer.name("ruleset")
        nullableArrayOfFHIRTestScriptRulesetAdapter.toJson(writer, value_.ruleset)
        writer.name("setup")
        nullableFHIRTestScriptSetupAdapter.toJson(writer, value_.setup)
        writer.name("status")
        // Written with the non-null adapter, matching the required check in fromJson.
        fhirPublicationStatusAdapter.toJson(writer, value_.status)
        writer.name("teardown")
        nullableFHIRTestScriptTeardownAdapter.toJson(writer, value_.teardown)
        writer.name("test")
        nullableArrayOfFHIRTestScriptTestAdapter.toJson(writer, value_.test)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        // url, like name, uses the non-null string adapter.
        stringAdapter.toJson(writer, value_.url)
        writer.name("useContext")
        nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
        writer.name("variable")
        nullableArrayOfFHIRTestScriptVariableAdapter.toJson(writer, value_.variable)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("contained")
        nullableArrayOfFHIRCbResourceAdapter.toJson(writer, value_.contained)
        writer.name("extension")
        // The property fhirExtension goes out under the JSON key "extension", the inverse of case
        // 27 in fromJson.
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
        // classResourceType is written as stored; nothing here forces a particular resourceType
        // value.
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length of "GeneratedJsonAdapter(FHIRTestScript)", which is 21 + 14 + 1
        // characters, so the builder never has to grow.
        return StringBuilder(36)
            .append("GeneratedJsonAdapter(")
            .append("FHIRTestScript")
            .append(')')
            .toString()
    }
}
