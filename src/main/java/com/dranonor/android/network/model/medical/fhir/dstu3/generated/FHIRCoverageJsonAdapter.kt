/*
 * Converts FHIRCoverage to and from a JSON object with Moshi, matching 25 wire names to the same
 * number of constructor parameters. The constructor fetches one delegate adapter per distinct
 * property type from the given Moshi instance, and fields of the same type share it. fromJson
 * reads the names by their index in the options list and clears one bit in a mask per name it
 * sees. If every name was seen it calls the constructor directly; otherwise it passes the mask to
 * the default-argument constructor, which it finds by reflection once and caches. toJson writes
 * every property under its wire name, in the same order as the options list.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Holds no per-call state apart from the cached constructor, so a single instance can serve many
 * reads and writes.
 */
class FHIRCoverageJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCoverage>() {
    @Volatile
    private var constructorRef: Constructor<FHIRCoverage>? = null

    /**
     * The position of each name is the index that selectName returns, and fromJson uses that index
     * both as its branch number and as its mask bit. Reordering, adding or removing a name
     * therefore has to be mirrored in fromJson and in the check against the full mask. The wire
     * name "extension" feeds the fhirExtension parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("beneficiary", "contract", "dependent", "grouping", "identifier", "network", "order", "payor", "period", "policyHolder", "relationship", "sequence", "status", "subscriber", "subscriberId", "type", "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")

    /**
     * Shared by beneficiary, policyHolder and subscriber. The third argument is the property name
     * Moshi uses when it reports a failed lookup.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "beneficiary")

    /**
     * Shared by contract and payor, both read as JSON arrays of references.
     */
    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> = moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "contract")

    /**
     * Shared by all nine String fields: dependent, network, sequence, status, subscriberId, id,
     * implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dependent")

    private val nullableFHIRCoverageGroupingAdapter: JsonAdapter<FHIRCoverageGrouping?> = moshi.adapter(FHIRCoverageGrouping::class.java, emptySet(), "grouping")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> = moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    /**
     * Asks for the boxed Integer type rather than primitive int, so the parameter can stay null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

    /**
     * Shared by relationship and type.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "relationship")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Shared by fhirExtension and modifierExtension, which are read from the separate names
     * "extension" and "modifierExtension".
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    /**
     * Reads one JSON object. Names can come in any order, and a repeated name overwrites the
     * earlier value, so the last one wins. After the object closes, the mask decides how the
     * instance is built.
     */
    override fun fromJson(reader: JsonReader): FHIRCoverage? {
        var beneficiary: FHIRCBReference? = null
        // Each bit that is cleared marks a parameter that was read from the JSON.
        var mask0 = -1
        var contract: Array<FHIRCBReference>? = null
        var dependent: String? = null
        var grouping: FHIRCoverageGrouping? = null
        var identifier: Array<FHIRIdentifier>? = null
        var network: String? = null
        var order: Int? = null
        var payor: Array<FHIRCBReference>? = null
        var period: FHIRPeriod? = null
        var policyHolder: FHIRCBReference? = null
        var relationship: FHIRCodeableConcept? = null
        var sequence: String? = null
        var status: String? = null
        var subscriber: FHIRCBReference? = null
        var subscriberId: String? = null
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
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next name, or -1 when the name is not in
            // the list.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit. The parameter is then passed as
                    // null and does not take its default, so a null value and a missing name can
                    // produce different objects.
                    beneficiary = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    contract = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    dependent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    grouping = nullableFHIRCoverageGroupingAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    network = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    // A non-integer number here makes the delegate throw, and that exception ends
                    // the whole read.
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    payor = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    period = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    policyHolder = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    relationship = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    sequence = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    subscriber = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    subscriberId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    // This value becomes the classResourceType parameter.
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested objects or arrays,
                    // so parsing continues at the next name.
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop. It fails if the reader is not at the end of the object.
        reader.endObject()
        // All 25 parameters were present, so no default values are needed.
        if (mask0 == 0xfe000000.toInt()) {
            // Fast path: every argument is explicit, so no reflection is needed and no defaults
            // are applied.
            return FHIRCoverage(
                beneficiary = beneficiary,
                contract = contract,
                dependent = dependent,
                grouping = grouping,
                identifier = identifier,
                network = network,
                order = order,
                payor = payor,
                period = period,
                policyHolder = policyHolder,
                relationship = relationship,
                sequence = sequence,
                status = status,
                subscriber = subscriber,
                subscriberId = subscriberId,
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
        // Missing parameters take their defaults through the synthetic constructor.
        val localConstructor: Constructor<FHIRCoverage> = this.constructorRef ?: FHIRCoverage::class.java.getDeclaredConstructor(
            FHIRCBReference::class.java,
            Array<FHIRCBReference>::class.java,
            String::class.java,
            FHIRCoverageGrouping::class.java,
            Array<FHIRIdentifier>::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Array<FHIRCBReference>::class.java,
            FHIRPeriod::class.java,
            FHIRCBReference::class.java,
            FHIRCodeableConcept::class.java,
            String::class.java,
            String::class.java,
            FHIRCBReference::class.java,
            String::class.java,
            FHIRCodeableConcept::class.java,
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
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The 25 values go in positional order, then mask0 fills the Int slot and null fills the
        // marker slot. Each set bit among 0 to 24 makes Kotlin's synthetic constructor replace
        // that argument with its declared default. For example, a missing "resourceType" leaves
        // bit 24 set, so classResourceType gets its default rather than null. Exceptions thrown
        // inside the constructor reach the caller wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            beneficiary,
            contract,
            dependent,
            grouping,
            identifier,
            network,
            order,
            payor,
            period,
            policyHolder,
            relationship,
            sequence,
            status,
            subscriber,
            subscriberId,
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
     * Writes all 25 names every time. Null properties are handed to the delegates, and the
     * writer's null settings decide whether they appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRCoverage?) {
        if (value_ == null) {
            // A null top-level value is rejected here. The wrapper returned by nullSafe() handles
            // null before this method is called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beneficiary")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.beneficiary)
        writer.name("contract")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.contract)
        writer.name("dependent")
        nullableStringAdapter.toJson(writer, value_.dependent)
        writer.name("grouping")
        nullableFHIRCoverageGroupingAdapter.toJson(writer, value_.grouping)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("network")
        nullableStringAdapter.toJson(writer, value_.network)
        writer.name("order")
        // Uses the same boxed adapter as reading, so a null order is passed through rather than
        // unboxed.
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("payor")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.payor)
        writer.name("period")
        nullableFHIRPeriodAdapter.toJson(writer, value_.period)
        writer.name("policyHolder")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.policyHolder)
        writer.name("relationship")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.relationship)
        writer.name("sequence")
        nullableStringAdapter.toJson(writer, value_.sequence)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("subscriber")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.subscriber)
        writer.name("subscriberId")
        nullableStringAdapter.toJson(writer, value_.subscriberId)
        writer.name("type")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        writer.name("extension")
        // The property fhirExtension is written under the wire name "extension", which matches
        // options index 17 on read.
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
        // classResourceType goes out as "resourceType", so reading the output back restores it
        // through index 24.
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    /**
     * The label appears when an adapter is printed, for example in Moshi's error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"FHIRCoverage"})"
    }
}
