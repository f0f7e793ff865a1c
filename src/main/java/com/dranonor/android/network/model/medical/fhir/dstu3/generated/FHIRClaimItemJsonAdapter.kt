/*
 * Converts FHIRClaimItem objects to and from JSON objects with Moshi. Each property is handed to
 * an adapter that is obtained once from the Moshi instance when this adapter is built. fromJson
 * matches each JSON name to an index through the options table, keeps the decoded value in a local
 * and clears that index's bit in an int mask. It then builds the item through the ordinary
 * constructor when every property except sequence was seen, or otherwise through a reflective
 * constructor that fills in defaults for the bits still set. toJson writes all 27 properties in
 * one fixed order, and sequence is the only property that must be present and non-null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.squareup.moshi.internal.Util

class FHIRClaimItemJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRClaimItem>() {
    /**
     * The position of each name in this list is the index that selectName returns. The when
     * branches in fromJson, and the bit values they clear, are keyed to these positions, so
     * reordering, inserting or removing a name here needs matching changes in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bodySite", "careTeamLinkId",
            "category", "detail", "diagnosisLinkId", "encounter", "factor", "informationLinkId",
            "locationAddress", "locationCodeableConcept", "locationReference", "modifier", "net",
            "procedureLinkId", "programCode", "quantity", "revenue", "sequence", "service",
            "servicedDate", "servicedPeriod", "subSite", "udi", "unitPrice", "modifierExtension",
            "extension", "id")

    /**
     * Each adapter is created once and shared by every property of the same type; this one decodes
     * bodySite, category, locationCodeableConcept, revenue and service.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "bodySite")

    /**
     * Int::class.javaObjectType makes the element type boxed Integer, so the requested array type
     * is Integer[] rather than int[], matching the Array<Int> properties careTeamLinkId,
     * diagnosisLinkId, informationLinkId and procedureLinkId.
     */
    private val nullableArrayOfIntAdapter: JsonAdapter<Array<Int>?> =
            moshi.adapter(Types.arrayOf(Int::class.javaObjectType), emptySet(), "careTeamLinkId")

    private val nullableArrayOfFHIRClaimItemDetailAdapter:
            JsonAdapter<Array<FHIRClaimItemDetail>?> =
            moshi.adapter(Types.arrayOf(FHIRClaimItemDetail::class.java), emptySet(), "detail")

    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
            moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "encounter")

    /**
     * Uses the boxed Float type so that factor can stay nullable, matching the
     * Float::class.javaObjectType entry in the reflective constructor lookup.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "factor")

    private val nullableFHIRAddressAdapter: JsonAdapter<FHIRAddress?> =
            moshi.adapter(FHIRAddress::class.java, emptySet(), "locationAddress")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "locationReference")

    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?>
            = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(),
            "modifier")

    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> =
            moshi.adapter(FHIRMoney::class.java, emptySet(), "net")

    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
            moshi.adapter(FHIRQuantity::class.java, emptySet(), "quantity")

    /**
     * Uses the primitive int type, unlike every other adapter here; sequence is the only property
     * read through it, and fromJson checks its result for null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "sequence")

    private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
            moshi.adapter(FHIRCBDate::class.java, emptySet(), "servicedDate")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
            moshi.adapter(FHIRPeriod::class.java, emptySet(), "servicedPeriod")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRClaimItem>? = null

    /**
     * Each local starts as null and stays null if its name never appears. An explicit JSON null
     * also leaves the local null but still clears its bit, so the constructor then receives null
     * instead of the property's default.
     */
    override fun fromJson(reader: JsonReader): FHIRClaimItem {
        var bodySite: FHIRCodeableConcept? = null
        var careTeamLinkId: Array<Int>? = null
        var category: FHIRCodeableConcept? = null
        var detail: Array<FHIRClaimItemDetail>? = null
        var diagnosisLinkId: Array<Int>? = null
        var encounter: Array<FHIRCBReference>? = null
        var factor: Float? = null
        var informationLinkId: Array<Int>? = null
        var locationAddress: FHIRAddress? = null
        var locationCodeableConcept: FHIRCodeableConcept? = null
        var locationReference: FHIRCBReference? = null
        var modifier: Array<FHIRCodeableConcept>? = null
        var net: FHIRMoney? = null
        var procedureLinkId: Array<Int>? = null
        var programCode: Array<FHIRCodeableConcept>? = null
        var quantity: FHIRQuantity? = null
        var revenue: FHIRCodeableConcept? = null
        var sequence: Int? = null
        var service: FHIRCodeableConcept? = null
        var servicedDate: FHIRCBDate? = null
        var servicedPeriod: FHIRPeriod? = null
        var subSite: Array<FHIRCodeableConcept>? = null
        var udi: Array<FHIRCBReference>? = null
        var unitPrice: FHIRMoney? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // A cleared bit marks a property that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bodySite = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    careTeamLinkId = nullableArrayOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    detail = nullableArrayOfFHIRClaimItemDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    diagnosisLinkId = nullableArrayOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    encounter = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    factor = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    informationLinkId = nullableArrayOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    locationAddress = nullableFHIRAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    locationCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    locationReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    modifier = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    net = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    procedureLinkId = nullableArrayOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    programCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    quantity = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    revenue = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                // sequence clears no mask bit, so its bit 131072 stays set in every case. A JSON
                // null here throws at once instead of being stored.
                17 -> sequence = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sequence", "sequence", reader)
                18 -> {
                    service = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    servicedDate = nullableFHIRCBDateAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    servicedPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    subSite = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    udi = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    unitPrice = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so no defaults are needed
        if (mask0 == -134086656) {
            return FHIRClaimItem(
                    bodySite = bodySite,
                    careTeamLinkId = careTeamLinkId,
                    category = category,
                    detail = detail,
                    diagnosisLinkId = diagnosisLinkId,
                    encounter = encounter,
                    factor = factor,
                    informationLinkId = informationLinkId,
                    locationAddress = locationAddress,
                    locationCodeableConcept = locationCodeableConcept,
                    locationReference = locationReference,
                    modifier = modifier,
                    net = net,
                    procedureLinkId = procedureLinkId,
                    programCode = programCode,
                    quantity = quantity,
                    revenue = revenue,
                    sequence = sequence ?: throw Util.missingProperty("sequence",
                            "sequence", reader),
                    service = service,
                    servicedDate = servicedDate,
                    servicedPeriod = servicedPeriod,
                    subSite = subSite,
                    udi = udi,
                    unitPrice = unitPrice,
                    modifierExtension = modifierExtension,
                    fhirExtension = extension,
                    id = id
            )
        } else {
            // The parameter types mirror the Kotlin defaults constructor: the 27 properties in
            // order, one further String, an int mask and a DefaultConstructorMarker. sequence is
            // given as primitive int and factor as boxed Float. The types must match the class
            // exactly, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<FHIRClaimItem> = this.constructorRef ?:
                    FHIRClaimItem::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
                    Array<Int>::class.java, FHIRCodeableConcept::class.java, Array<FHIRClaimItemDetail>::class.java,
                    Array<Int>::class.java, Array<FHIRCBReference>::class.java, Float::class.javaObjectType,
                    Array<Int>::class.java, FHIRAddress::class.java, FHIRCodeableConcept::class.java,
                    FHIRCBReference::class.java, Array<FHIRCodeableConcept>::class.java, FHIRMoney::class.java,
                    Array<Int>::class.java, Array<FHIRCodeableConcept>::class.java, FHIRQuantity::class.java,
                    FHIRCodeableConcept::class.java, Int::class.java, FHIRCodeableConcept::class.java,
                    FHIRCBDate::class.java, FHIRPeriod::class.java, Array<FHIRCodeableConcept>::class.java,
                    Array<FHIRCBReference>::class.java, FHIRMoney::class.java, Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java, String::class.java,
                    String::class.java, Int::class.java, DefaultConstructorMarker::class.java
            ).also {
                // Stores the constructor so that later reads skip the reflective lookup.
                this.constructorRef = it
            }
            // In the defaults constructor, a set mask bit asks for the parameter's default. Bits
            // 27 and up are never cleared, so the extra String passed as null always takes its
            // default. For example, JSON {"sequence": 2, "id": "x"} gives mask0 -67108865, so id
            // comes from the JSON while the other optional properties fall back to their defaults.
            // An exception thrown inside the constructor reaches the caller wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                    bodySite,
                    careTeamLinkId,
                    category,
                    detail,
                    diagnosisLinkId,
                    encounter,
                    factor,
                    informationLinkId,
                    locationAddress,
                    locationCodeableConcept,
                    locationReference,
                    modifier,
                    net,
                    procedureLinkId,
                    programCode,
                    quantity,
                    revenue,
                    sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                    service,
                    servicedDate,
                    servicedPeriod,
                    subSite,
                    udi,
                    unitPrice,
                    modifierExtension,
                    extension,
                    id,
                    null,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRClaimItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the names in the same order as the options table. Each nullable value goes
        // through a Moshi adapter that accepts null, so whether null-valued names appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bodySite")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.bodySite)
        writer.name("careTeamLinkId")
        nullableArrayOfIntAdapter.toJson(writer, value_.careTeamLinkId)
        writer.name("category")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.category)
        writer.name("detail")
        nullableArrayOfFHIRClaimItemDetailAdapter.toJson(writer, value_.detail)
        writer.name("diagnosisLinkId")
        nullableArrayOfIntAdapter.toJson(writer, value_.diagnosisLinkId)
        writer.name("encounter")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.encounter)
        writer.name("factor")
        nullableFloatAdapter.toJson(writer, value_.factor)
        writer.name("informationLinkId")
        nullableArrayOfIntAdapter.toJson(writer, value_.informationLinkId)
        writer.name("locationAddress")
        nullableFHIRAddressAdapter.toJson(writer, value_.locationAddress)
        writer.name("locationCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.locationCodeableConcept)
        writer.name("locationReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.locationReference)
        writer.name("modifier")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.modifier)
        writer.name("net")
        nullableFHIRMoneyAdapter.toJson(writer, value_.net)
        writer.name("procedureLinkId")
        nullableArrayOfIntAdapter.toJson(writer, value_.procedureLinkId)
        writer.name("programCode")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.programCode)
        writer.name("quantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.quantity)
        writer.name("revenue")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.revenue)
        writer.name("sequence")
        // sequence is a non-null Int, so it is always written as a number.
        intAdapter.toJson(writer, value_.sequence)
        writer.name("service")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.service)
        writer.name("servicedDate")
        nullableFHIRCBDateAdapter.toJson(writer, value_.servicedDate)
        writer.name("servicedPeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.servicedPeriod)
        writer.name("subSite")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.subSite)
        writer.name("udi")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.udi)
        writer.name("unitPrice")
        nullableFHIRMoneyAdapter.toJson(writer, value_.unitPrice)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The JSON name "extension" maps to the fhirExtension property, the same pairing used by
        // the constructor call in fromJson.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length of the resulting string and is used as the builder's initial
        // capacity.
        return buildString(35) {
            append("GeneratedJsonAdapter").append('(').append("FHIRClaimItem").append(')')
        }
    }
}
