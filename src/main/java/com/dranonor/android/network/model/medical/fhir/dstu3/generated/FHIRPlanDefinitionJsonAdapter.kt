/*
 * Converts FHIRPlanDefinition objects to and from JSON with Moshi, handling each property by hand
 * rather than by reflecting over fields; reflection is used only to find a defaults constructor.
 * The constructor fetches one delegate adapter per distinct property type from the supplied Moshi
 * instance, and fromJson and toJson reuse them on every call. fromJson matches each JSON name
 * against a fixed option table by index, keeps the decoded value in a local, and records which
 * properties were seen in two bit masks. Those masks then choose between a direct constructor call
 * and a cached constructor that fills in defaults. toJson writes the properties back under the
 * same JSON names, in the option table's order.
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
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

/**
 * Moshi is used only while the fields are being initialised; the delegate adapters it returns are
 * kept in fields, so one instance can serve many reads and writes.
 */
class FHIRPlanDefinitionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRPlanDefinition>() {
    /**
     * The option indices tie this table to fromJson: selectName returns the position of the
     * matched name, and each when branch and each mask bit is keyed to that position. Inserting or
     * reordering a name here therefore shifts every branch after it. For example, "status" sits at
     * index 18, which matches branch 18 and the bit 0x40000 that is never cleared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "approvalDate",
        "contact",
        "contributor",
        "copyright",
        "date",
        "effectivePeriod",
        "experimental",
        "description",
        "goal",
        "identifier",
        "jurisdiction",
        "lastReviewDate",
        "library",
        "name",
        "publisher",
        "purpose",
        "relatedArtifact",
        "status",
        "title",
        "topic",
        "type",
        "url",
        "usage",
        "useContext",
        "version",
        "contained",
        "extension",
        "modifierExtension",
        "text",
        "id",
        "implicitRules",
        "language",
        "meta",
        "resourceType"
    )
    /**
     * Each delegate is requested with no qualifier annotations; the trailing string is the
     * property name Moshi reports if the adapter cannot be created.
     */
    private val nullableArrayOfFHIRPlanDefinitionActionAdapter: JsonAdapter<Array<FHIRPlanDefinitionAction>?> = moshi.adapter(Types.arrayOf(FHIRPlanDefinitionAction::class.java),
        emptySet(), "action")
    /**
     * Shared by approvalDate and lastReviewDate, since both decode to FHIRCBDate.
     */
    private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> = moshi.adapter(FHIRCBDate::class.java,
        emptySet(), "approvalDate")
    /**
     * Decodes the contact array; a JSON null yields a null array rather than an empty one.
     */
    private val nullableArrayOfFHIRContactDetailAdapter:
            JsonAdapter<Array<FHIRContactDetail>?> = moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java),
        emptySet(), "contact")
    private val nullableArrayOfFHIRContributorAdapter:
            JsonAdapter<Array<FHIRContributor>?> = moshi.adapter(Types.arrayOf(FHIRContributor::class.java),
        emptySet(), "contributor")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "copyright")
    /**
     * Used only for date, unlike approvalDate and lastReviewDate, which go through the FHIRCBDate
     * adapter.
     */
    private val nullableFHIRCBDateTimeAdapter:
            JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java,
        emptySet(), "date")
    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java,
        emptySet(), "effectivePeriod")
    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can decode to null instead of
     * failing on a primitive.
     */
    private val nullableBooleanAdapter:
            JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "experimental")
    private val nullableArrayOfFHIRPlanDefinitionGoalAdapter: JsonAdapter<Array<FHIRPlanDefinitionGoal>?> = moshi.adapter(Types.arrayOf(FHIRPlanDefinitionGoal::class.java),
        emptySet(), "goal")
    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> = moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java),
        emptySet(), "identifier")
    /**
     * Reused for both the jurisdiction and topic arrays.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter:
            JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
        emptySet(), "jurisdiction")
    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> = moshi.adapter(Types.arrayOf(FHIRCBReference::class.java),
        emptySet(), "library")
    private val nullableArrayOfFHIRRelatedArtifactAdapter: JsonAdapter<Array<FHIRRelatedArtifact>?> = moshi.adapter(Types.arrayOf(FHIRRelatedArtifact::class.java),
        emptySet(), "relatedArtifact")
    /**
     * Declared non-null. fromJson turns a JSON null here into an unexpectedNull error instead of
     * storing it.
     */
    private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> = moshi.adapter(FHIRPublicationStatus::class.java,
        emptySet(), "status")
    /**
     * Used only for the single-valued type property; the array form is a separate adapter.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java,
        emptySet(), "type")
    private val nullableArrayOfFHIRUsageContextAdapter:
            JsonAdapter<Array<FHIRUsageContext>?> = moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java),
        emptySet(), "useContext")
    /**
     * Decodes the contained resources as an array of the base resource type.
     */
    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java),
        emptySet(), "contained")
    /**
     * Serves both extension and modifierExtension. The debug name is the Kotlin property
     * fhirExtension, not the JSON key.
     */
    private val nullableArrayOfFHIRExtensionAdapter:
            JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
        emptySet(), "fhirExtension")
    private val nullableFHIRNarrativeAdapter:
            JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java,
        emptySet(), "text")
    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
        emptySet(), "meta")
    @Volatile
    private var constructorRef: Constructor<FHIRPlanDefinition>? = null
    /**
     * The capacity matches the 40 characters of "GeneratedJsonAdapter(FHIRPlanDefinition)".
     */
    override fun toString() = buildString(40) {
        append("GeneratedJsonAdapter(").append("FHIRPlanDefinition").append(')')
    }
    /**
     * Reads one JSON object into locals and then builds the result. A missing or null status
     * throws through Moshi's Util helpers; every other property may be absent.
     */
    override fun fromJson(reader: JsonReader): FHIRPlanDefinition {
        // Both masks start with every bit set, and reading a property's name clears its bit. A bit
        // still set at the end means the property was absent and should take the constructor
        // default. maskOne covers option indices 0 to 31.
        var maskOne = -1
        // maskTwo covers option indices 32 to 34 in its low three bits; its upper bits stay set.
        var maskTwo = -1
        var action: Array<FHIRPlanDefinitionAction>? = null
        var approvalDate: FHIRCBDate? = null
        var contact: Array<FHIRContactDetail>? = null
        var contributor: Array<FHIRContributor>? = null
        var copyright: String? = null
        var date: FHIRCBDateTime? = null
        var effectivePeriod: FHIRPeriod? = null
        var experimental: Boolean? = null
        var description: String? = null
        var goal: Array<FHIRPlanDefinitionGoal>? = null
        var identifier: Array<FHIRIdentifier>? = null
        var jurisdiction: Array<FHIRCodeableConcept>? = null
        var lastReviewDate: FHIRCBDate? = null
        var library: Array<FHIRCBReference>? = null
        var name: String? = null
        var publisher: String? = null
        var purpose: String? = null
        var relatedArtifact: Array<FHIRRelatedArtifact>? = null
        var status: FHIRPublicationStatus? = null
        var title: String? = null
        var topic: Array<FHIRCodeableConcept>? = null
        var type: FHIRCodeableConcept? = null
        var url: String? = null
        var usage: String? = null
        var useContext: Array<FHIRUsageContext>? = null
        var version: String? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // Duplicate names are not rejected: a later occurrence overwrites the local, so the last
        // value wins.
        reader.beginObject()
        // Each pass consumes exactly one name and its value, which keeps the reader positioned for
        // the next selectName.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // -1 means the name is not in options. skipName and then skipValue discard the
                    // whole pair, including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so an explicit null reaches the
                    // constructor instead of the default.
                    action = this.nullableArrayOfFHIRPlanDefinitionActionAdapter.fromJson(reader)
                    maskOne = maskOne and 0x1.inv()
                }
                1 -> {
                    approvalDate = this.nullableFHIRCBDateAdapter.fromJson(reader)
                    maskOne = maskOne and 0x2.inv()
                }
                2 -> {
                    contact = this.nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
                    maskOne = maskOne and 0x4.inv()
                }
                3 -> {
                    contributor = this.nullableArrayOfFHIRContributorAdapter.fromJson(reader)
                    maskOne = maskOne and 0x8.inv()
                }
                4 -> {
                    copyright = this.nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x10.inv()
                }
                5 -> {
                    date = this.nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    maskOne = maskOne and 0x20.inv()
                }
                6 -> {
                    effectivePeriod = this.nullableFHIRPeriodAdapter.fromJson(reader)
                    maskOne = maskOne and 0x40.inv()
                }
                7 -> {
                    experimental = this.nullableBooleanAdapter.fromJson(reader)
                    maskOne = maskOne and 0x80.inv()
                }
                8 -> {
                    // The JSON key "description" is stored in the fhirDescription constructor
                    // parameter.
                    description = this.nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x100.inv()
                }
                9 -> {
                    goal = this.nullableArrayOfFHIRPlanDefinitionGoalAdapter.fromJson(reader)
                    maskOne = maskOne and 0x200.inv()
                }
                10 -> {
                    identifier = this.nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    maskOne = maskOne and 0x400.inv()
                }
                11 -> {
                    jurisdiction = this.nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    maskOne = maskOne and 0x800.inv()
                }
                12 -> {
                    lastReviewDate = this.nullableFHIRCBDateAdapter.fromJson(reader)
                    maskOne = maskOne and 0x1000.inv()
                }
                13 -> {
                    library = this.nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    maskOne = maskOne and 0x2000.inv()
                }
                14 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x4000.inv()
                }
                15 -> {
                    publisher = this.nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x8000.inv()
                }
                16 -> {
                    purpose = this.nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x10000.inv()
                }
                17 -> {
                    relatedArtifact = this.nullableArrayOfFHIRRelatedArtifactAdapter.fromJson(reader)
                    maskOne = maskOne and 0x20000.inv()
                }
                18 -> {
                    // Status has no default, so it never clears a mask bit. A null that is present
                    // is rejected here at once; an absent status is caught when the object is
                    // built.
                    status = this.fHIRPublicationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader)
                }
                19 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x80000.inv()
                }
                20 -> {
                    // Shares the jurisdiction adapter; index 20 maps to bit 0x100000.
                    topic = this.nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    maskOne = maskOne and 0x100000.inv()
                }
                21 -> {
                    type = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    maskOne = maskOne and 0x200000.inv()
                }
                22 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x400000.inv()
                }
                23 -> {
                    usage = this.nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x800000.inv()
                }
                24 -> {
                    useContext = this.nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
                    maskOne = maskOne and 0x1000000.inv()
                }
                25 -> {
                    version = this.nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x2000000.inv()
                }
                26 -> {
                    contained = this.nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    maskOne = maskOne and 0x4000000.inv()
                }
                27 -> {
                    // The JSON key "extension" fills fhirExtension at bit 0x8000000;
                    // modifierExtension uses the same adapter with the next bit.
                    fhirExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    maskOne = maskOne and 0x8000000.inv()
                }
                28 -> {
                    modifierExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    maskOne = maskOne and 0x10000000.inv()
                }
                29 -> {
                    text = this.nullableFHIRNarrativeAdapter.fromJson(reader)
                    maskOne = maskOne and 0x20000000.inv()
                }
                30 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    maskOne = maskOne and 0x40000000.inv()
                }
                31 -> {
                    implicitRules = this.nullableStringAdapter.fromJson(reader)
                    // 0x80000000 is a Long literal in Kotlin, so toInt() turns it into
                    // Int.MIN_VALUE, the sign bit. inv() then yields 0x7FFFFFFF, which clears bit
                    // 31 for implicitRules.
                    maskOne = maskOne and 0x80000000.toInt().inv()
                }
                32 -> {
                    language = this.nullableStringAdapter.fromJson(reader)
                    // Indices past 31 continue in maskTwo from bit 0: language is bit 0, meta bit
                    // 1 and resourceType bit 2.
                    maskTwo = maskTwo and 0x1.inv()
                }
                33 -> {
                    meta = this.nullableFHIRMetaAdapter.fromJson(reader)
                    maskTwo = maskTwo and 0x2.inv()
                }
                34 -> {
                    resourceType = this.nullableStringAdapter.fromJson(reader)
                    maskTwo = maskTwo and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // When every property is present, maskOne keeps only the status bit (0x40000) and maskTwo
        // has its low three bits cleared (0xFFFFFFF8). Example: a body with only "status" and "id"
        // ends with maskOne 0xBFFFFFFF (only bit 30 cleared) and maskTwo -1, so it takes the
        // reflective branch.
        if (maskOne == 0x40000 && maskTwo == 0xFFFFFFF8.toInt()) {
            // Every defaulted property was present, so the constructor is called directly.
            return FHIRPlanDefinition(
                action = action,
                approvalDate = approvalDate,
                contact = contact,
                contributor = contributor,
                copyright = copyright,
                date = date,
                effectivePeriod = effectivePeriod,
                experimental = experimental,
                fhirDescription = description,
                goal = goal,
                identifier = identifier,
                jurisdiction = jurisdiction,
                lastReviewDate = lastReviewDate,
                library = library,
                name = name,
                publisher = publisher,
                purpose = purpose,
                relatedArtifact = relatedArtifact,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                title = title,
                topic = topic,
                type = type,
                url = url,
                usage = usage,
                useContext = useContext,
                version = version,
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
        } else {
            // Reflectively invoke the synthetic constructor.
            val localConstructor: Constructor<FHIRPlanDefinition> =
                this.constructorRef ?: (FHIRPlanDefinition::class.java).getDeclaredConstructor(*arrayOf(
                    Array<FHIRPlanDefinitionAction>::class.java,
                    FHIRCBDate::class.java,
                    Array<FHIRContactDetail>::class.java,
                    Array<FHIRContributor>::class.java,
                    String::class.java,
                    FHIRCBDateTime::class.java,
                    FHIRPeriod::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Array<FHIRPlanDefinitionGoal>::class.java,
                    Array<FHIRIdentifier>::class.java,
                    Array<FHIRCodeableConcept>::class.java,
                    FHIRCBDate::class.java,
                    Array<FHIRCBReference>::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Array<FHIRRelatedArtifact>::class.java,
                    FHIRPublicationStatus::class.java,
                    String::class.java,
                    Array<FHIRCodeableConcept>::class.java,
                    FHIRCodeableConcept::class.java,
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
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )).apply {
                    // Stores the found constructor for reuse. The parameter classes must follow
                    // the primary constructor's order exactly, followed by two Int masks and the
                    // marker type; otherwise getDeclaredConstructor throws NoSuchMethodException.
                    this@FHIRPlanDefinitionJsonAdapter.constructorRef = this
                }
            // The arguments follow the same order as the parameter types above. The masks tell the
            // constructor which parameters to replace with their declared defaults, and the final
            // null fills the marker slot. Status is checked again here, because this branch runs
            // whenever any other property is absent.
            return localConstructor.newInstance(
                action,
                approvalDate,
                contact,
                contributor,
                copyright,
                date,
                effectivePeriod,
                experimental,
                description,
                goal,
                identifier,
                jurisdiction,
                lastReviewDate,
                library,
                name,
                publisher,
                purpose,
                relatedArtifact,
                status ?: throw Util.missingProperty("status", "status", reader),
                title,
                topic,
                type,
                url,
                usage,
                useContext,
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
                maskOne,
                maskTwo,
                null
            )
        }
    }
    /**
     * Writes the properties in option-table order. fhirDescription, fhirExtension and
     * classResourceType go out as description, extension and resourceType, so the output read back
     * through fromJson lands in the same constructor parameters.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: FHIRPlanDefinition?
    ) {
        // The adapter itself has no null representation; a wrapper from nullSafe() handles null
        // before the call reaches here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written as a name followed by its delegate. With Moshi's serializeNulls
        // off by default, a null value drops both the name and the value from the output.
        writer.beginObject()
        writer.name("action")
        this@FHIRPlanDefinitionJsonAdapter.nullableArrayOfFHIRPlanDefinitionActionAdapter.toJson(writer,
            value_.action)
        writer.name("approvalDate")
        this@FHIRPlanDefinitionJsonAdapter.nullableFHIRCBDateAdapter.toJson(writer, value_.approvalDate)
        writer.name("contact")
        this@FHIRPlanDefinitionJsonAdapter.nullableArrayOfFHIRContactDetailAdapter.toJson(writer,
            value_.contact)
        writer.name("contributor")
        this@FHIRPlanDefinitionJsonAdapter.nullableArrayOfFHIRContributorAdapter.toJson(writer,
            value_.contributor)
        writer.name("copyright")
        this@FHIRPlanDefinitionJsonAdapter.nullableStringAdapter.toJson(writer, value_.copyright)
        writer.name("date")
        this@FHIRPlanDefinitionJsonAdapter.nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
        writer.name("effectivePeriod")
        this@FHIRPlanDefinitionJsonAdapter.nullableFHIRPeriodAdapter.toJson(writer, value_.effectivePeriod)
        writer.name("experimental")
        this@FHIRPlanDefinitionJsonAdapter.nullableBooleanAdapter.toJson(writer, value_.experimental)
        writer.name("description")
        // The model's fhirDescription is written under the JSON key "description", matching option
        // index 8.
        this@FHIRPlanDefinitionJsonAdapter.nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("goal")
        this@FHIRPlanDefinitionJsonAdapter.nullableArrayOfFHIRPlanDefinitionGoalAdapter.toJson(writer,
            value_.goal)
        writer.name("identifier")
        this@FHIRPlanDefinitionJsonAdapter.nullableArrayOfFHIRIdentifierAdapter.toJson(writer,
            value_.identifier)
        writer.name("jurisdiction")
        this@FHIRPlanDefinitionJsonAdapter.nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer,
            value_.jurisdiction)
        writer.name("lastReviewDate")
        this@FHIRPlanDefinitionJsonAdapter.nullableFHIRCBDateAdapter.toJson(writer, value_.lastReviewDate)
        writer.name("library")
        this@FHIRPlanDefinitionJsonAdapter.nullableArrayOfFHIRCBReferenceAdapter.toJson(writer,
            value_.library)
        writer.name("name")
        this@FHIRPlanDefinitionJsonAdapter.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("publisher")
        this@FHIRPlanDefinitionJsonAdapter.nullableStringAdapter.toJson(writer, value_.publisher)
        writer.name("purpose")
        this@FHIRPlanDefinitionJsonAdapter.nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("relatedArtifact")
        this@FHIRPlanDefinitionJsonAdapter.nullableArrayOfFHIRRelatedArtifactAdapter.toJson(writer,
            value_.relatedArtifact)
        writer.name("status")
        this@FHIRPlanDefinitionJsonAdapter.fHIRPublicationStatusAdapter.toJson(writer, value_.status)
        writer.name("title")
        this@FHIRPlanDefinitionJsonAdapter.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("topic")
        this@FHIRPlanDefinitionJsonAdapter.nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer,
            value_.topic)
        writer.name("type")
        this@FHIRPlanDefinitionJsonAdapter.nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("url")
        this@FHIRPlanDefinitionJsonAdapter.nullableStringAdapter.toJson(writer, value_.url)
        writer.name("usage")
        this@FHIRPlanDefinitionJsonAdapter.nullableStringAdapter.toJson(writer, value_.usage)
        writer.name("useContext")
        this@FHIRPlanDefinitionJsonAdapter.nullableArrayOfFHIRUsageContextAdapter.toJson(writer,
            value_.useContext)
        writer.name("version")
        this@FHIRPlanDefinitionJsonAdapter.nullableStringAdapter.toJson(writer, value_.version)
        writer.name("contained")
        this@FHIRPlanDefinitionJsonAdapter.nullableArrayOfFHIRCBResourceAdapter.toJson(writer,
            value_.contained)
        // fhirExtension is written under the JSON key "extension", matching option index 27.
        writer.name("extension")
        this@FHIRPlanDefinitionJsonAdapter.nullableArrayOfFHIRExtensionAdapter.toJson(writer,
            value_.fhirExtension)
        writer.name("modifierExtension")
        this@FHIRPlanDefinitionJsonAdapter.nullableArrayOfFHIRExtensionAdapter.toJson(writer,
            value_.modifierExtension)
        writer.name("text")
        this@FHIRPlanDefinitionJsonAdapter.nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
        writer.name("id")
        this@FHIRPlanDefinitionJsonAdapter.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("implicitRules")
        this@FHIRPlanDefinitionJsonAdapter.nullableStringAdapter.toJson(writer, value_.implicitRules)
        writer.name("language")
        this@FHIRPlanDefinitionJsonAdapter.nullableStringAdapter.toJson(writer, value_.language)
        writer.name("meta")
        this@FHIRPlanDefinitionJsonAdapter.nullableFHIRMetaAdapter.toJson(writer, value_.meta)
        writer.name("resourceType")
        // classResourceType is written as "resourceType", so it round-trips through option index
        // 34.
        this@FHIRPlanDefinitionJsonAdapter.nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
