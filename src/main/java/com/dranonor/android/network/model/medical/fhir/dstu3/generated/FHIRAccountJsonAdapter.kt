/*
 * Converts FHIRAccount to and from a JSON object by dispatching on member names. The options table
 * turns each name into an index, and fromJson reads the matching value into a local through a
 * per-type delegate adapter. The constructor receives all the locals once the object ends, and
 * toJson writes the same members back in a fixed order with the same delegates. Every property is
 * optional, so {} yields an account with all fields null and a resourceType of Account.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FHIRAccountJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRAccount>() {
    /**
     * Each name's position is the index that fromJson's when matches, so adding, removing or
     * reordering a name means renumbering the branches. The JSON names description and extension
     * land in fhirDescription and fhirExtension.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "balance",
        "coverage",
        "description",
        "guarantor",
        "identifier",
        "name",
        "owner",
        "period",
        "status",
        "subject",
        "type",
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
     * Shared by active and period, since both are FHIRPeriod.
     */
    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
        moshi.adapter(FHIRPeriod::class.java, emptySet(), "active")

    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> =
        moshi.adapter(FHIRMoney::class.java, emptySet(), "balance")

    private val nullableArrayOfFHIRAccountCoverageAdapter: JsonAdapter<Array<FHIRAccountCoverage>?> =
        moshi.adapter(Types.arrayOf(FHIRAccountCoverage::class.java), emptySet(), "coverage")

    /**
     * One string adapter reads and writes description, name, id, implicitRules, language and
     * resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fhirDescription")

    private val nullableArrayOfFHIRAccountGuarantorAdapter: JsonAdapter<Array<FHIRAccountGuarantor>?> =
        moshi.adapter(Types.arrayOf(FHIRAccountGuarantor::class.java), emptySet(), "guarantor")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
        moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    /**
     * Shared by owner and subject.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "owner")

    private val nullableFHIRAccountStatusAdapter: JsonAdapter<FHIRAccountStatus?> =
        moshi.adapter(FHIRAccountStatus::class.java, emptySet(), "status")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
        moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Shared by extension and modifierExtension, which hold the same element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
        moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    override fun toString(): String = "GeneratedJsonAdapter(FHIRAccount)"

    /**
     * Members may come in any order, and a name seen twice keeps its last value. An explicit JSON
     * null sets a field to null, just as leaving it out does.
     */
    override fun fromJson(reader: JsonReader): FHIRAccount {
        // Locals start null, so any member missing from the JSON reaches the constructor as null.
        var active: FHIRPeriod? = null
        var balance: FHIRMoney? = null
        var coverage: Array<FHIRAccountCoverage>? = null
        var fhirDescription: String? = null
        var guarantor: Array<FHIRAccountGuarantor>? = null
        var identifier: Array<FHIRIdentifier>? = null
        var name: String? = null
        var owner: FHIRCBReference? = null
        var period: FHIRPeriod? = null
        var status: FHIRAccountStatus? = null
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
        // Starts as Account so that a payload without resourceType still names the class. A
        // resourceType member, even null, replaces it: {"resourceType":null} leaves it null.
        var classResourceType: String? = "Account"
        // beginObject throws if the next token is not an object, for example a bare array.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> active = nullableFHIRPeriodAdapter.fromJson(reader)
                1 -> balance = nullableFHIRMoneyAdapter.fromJson(reader)
                2 -> coverage = nullableArrayOfFHIRAccountCoverageAdapter.fromJson(reader)
                3 -> fhirDescription = nullableStringAdapter.fromJson(reader)
                4 -> guarantor = nullableArrayOfFHIRAccountGuarantorAdapter.fromJson(reader)
                5 -> identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> owner = nullableFHIRCBReferenceAdapter.fromJson(reader)
                8 -> period = nullableFHIRPeriodAdapter.fromJson(reader)
                9 -> status = nullableFHIRAccountStatusAdapter.fromJson(reader)
                10 -> subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
                11 -> type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                // Each contained entry is read by the FHIRCBResource adapter, which resolves that
                // entry's class from its own resourceType.
                12 -> contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                13 -> fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                // modifierExtension uses the same adapter as extension but lands in its own field.
                14 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                15 -> text = nullableFHIRNarrativeAdapter.fromJson(reader)
                16 -> id = nullableStringAdapter.fromJson(reader)
                17 -> implicitRules = nullableStringAdapter.fromJson(reader)
                18 -> language = nullableStringAdapter.fromJson(reader)
                19 -> meta = nullableFHIRMetaAdapter.fromJson(reader)
                // A resourceType from the payload is stored as is, even when it differs from
                // Account; the object built is still a FHIRAccount.
                20 -> classResourceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so that the reader is left past this object for the
        // caller.
        reader.endObject()
        // Every value is passed as read, with no required-member checks, since none of these
        // properties is demanded here.
        return FHIRAccount(
            active = active,
            balance = balance,
            coverage = coverage,
            fhirDescription = fhirDescription,
            guarantor = guarantor,
            identifier = identifier,
            name = name,
            owner = owner,
            period = period,
            status = status,
            subject = subject,
            type = type,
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

    /**
     * Every member name is written even when its value is null; whether such a pair appears
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        nullableFHIRPeriodAdapter.toJson(writer, value_.active)
        writer.name("balance")
        nullableFHIRMoneyAdapter.toJson(writer, value_.balance)
        writer.name("coverage")
        nullableArrayOfFHIRAccountCoverageAdapter.toJson(writer, value_.coverage)
        // The property fhirDescription goes out under the FHIR name description, mirroring index 3
        // on read.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("guarantor")
        nullableArrayOfFHIRAccountGuarantorAdapter.toJson(writer, value_.guarantor)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("owner")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.owner)
        writer.name("period")
        nullableFHIRPeriodAdapter.toJson(writer, value_.period)
        writer.name("status")
        nullableFHIRAccountStatusAdapter.toJson(writer, value_.status)
        writer.name("subject")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
        writer.name("type")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // fhirExtension goes out as extension, the name it is read from.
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
        // resourceType is written last, from classResourceType, so a value read from the payload
        // is written back instead of the default.
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
