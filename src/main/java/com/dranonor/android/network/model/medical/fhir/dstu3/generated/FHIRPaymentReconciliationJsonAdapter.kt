/*
 * Converts JSON objects to and from FHIRPaymentReconciliation with Moshi, using one child adapter
 * per property type. fromJson walks the object's names once. It stores each recognized value in a
 * local and clears that name's bit in an int mask. After the object closes, the mask picks the
 * constructor: the ordinary one when all 23 names were seen, or Kotlin's default-argument
 * constructor, found by reflection and cached in constructorRef, when any name is absent. toJson
 * writes the 23 properties back in the same fixed order, naming fhirExtension as "extension" and
 * classResourceType as "resourceType".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantExplicitType",
    "PrivatePropertyName",
)
public class FHIRPaymentReconciliationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FHIRPaymentReconciliation>() {
    /**
     * The default-argument constructor is looked up on the first read that lacks a name and reused
     * afterwards. Volatile makes a stored value visible to other threads. If two threads race,
     * each does the lookup and stores an equivalent Constructor, so the race only costs a repeated
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRPaymentReconciliation>? = null

    /**
     * These JSON names are listed in the order of fromJson's when branches. selectName returns the
     * position in this list, so "period" gives 7, and it returns -1 for any name not listed.
     * Reordering or inserting here shifts every branch and mask bit below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created",
        "detail",
        "disposition",
        "form",
        "identifier",
        "organization",
        "outcome",
        "period",
        "processNote",
        "request",
        "requestOrganization",
        "requestProvider",
        "status",
        "total",
        "contained",
        "extension",
        "modifierExtension",
        "text",
        "id",
        "implicitRules",
        "language",
        "meta",
        "resourceType",
    )

    /**
     * Child adapters are resolved from moshi once, when this adapter is built. The third argument
     * only labels the lookup, and each adapter is reused for every property of its type.
     */
    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "created")
    private val nullableArrayOfFHIRPaymentReconciliationDetailAdapter: JsonAdapter<Array<FHIRPaymentReconciliationDetail>?> =
        moshi.adapter(
            Types.arrayOf(FHIRPaymentReconciliationDetail::class.java),
            emptySet(),
            "detail",
        )
    /**
     * Serves disposition, status, id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "disposition")
    /**
     * Shared by form and outcome.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "form")
    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
        moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")
    /**
     * Shared by organization, request, requestOrganization and requestProvider.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "organization")
    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
        moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")
    private val nullableArrayOfFHIRPaymentReconciliationProcessNoteAdapter: JsonAdapter<Array<FHIRPaymentReconciliationProcessNote>?> =
        moshi.adapter(
            Types.arrayOf(FHIRPaymentReconciliationProcessNote::class.java),
            emptySet(),
            "processNote",
        )
    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> =
        moshi.adapter(FHIRMoney::class.java, emptySet(), "total")
    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
        moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")
    /**
     * Shared by extension and modifierExtension, so both arrays are read and written the same way.
     * Its lookup label is the Kotlin property name fhirExtension, not the JSON key.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")
    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")
    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
        moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    /**
     * Reads one JSON object from a reader positioned at its start; beginObject throws if the next
     * token is not an object. Every local starts null, so a name absent from the JSON leaves null
     * here and its real value comes from the constructor default instead.
     */
    public override fun fromJson(reader: JsonReader): FHIRPaymentReconciliation {
        var created: FHIRCBDateTime? = null
        var detail: Array<FHIRPaymentReconciliationDetail>? = null
        var disposition: String? = null
        var form: FHIRCodeableConcept? = null
        var identifier: Array<FHIRIdentifier>? = null
        var organization: FHIRCBReference? = null
        var outcome: FHIRCodeableConcept? = null
        var period: FHIRPeriod? = null
        var processNote: Array<FHIRPaymentReconciliationProcessNote>? = null
        var request: FHIRCBReference? = null
        var requestOrganization: FHIRCBReference? = null
        var requestProvider: FHIRCBReference? = null
        var status: String? = null
        var total: FHIRMoney? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // Bit i stays 1 while options name i is unseen. Starting from -1 sets all 32 bits, and
        // bits 23 to 31, which no name clears, stay 1 throughout. A repeated name overwrites its
        // local and clears an already clear bit, so the last value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null still clears the bit, so the constructor then receives null
            // rather than its default for that property.
            when (reader.selectName(options)) {
                0 -> {
                    // Each child adapter consumes exactly one value, which leaves the reader on
                    // the next name or at the object's end.
                    created = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    detail = nullableArrayOfFHIRPaymentReconciliationDetailAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    disposition = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    form = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    organization = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    outcome = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    period = nullableFHIRPeriodAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 7).inv()
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    processNote = nullableArrayOfFHIRPaymentReconciliationProcessNoteAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 8).inv()
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    request = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 9).inv()
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    requestOrganization = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 10).inv()
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    requestProvider = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 11).inv()
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 12).inv()
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    total = nullableFHIRMoneyAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 13).inv()
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 14).inv()
                    mask0 = mask0 and 16384.inv()
                }

                // The JSON key "extension" fills the local fhirExtension. From bit 15 on, the mask
                // is written as 1 shl n, which equals the decimal constants above; for example, 1
                // shl 15 is 32768.
                15 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 15).inv()
                    mask0 = mask0 and (1 shl 15).inv()
                }

                16 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 16).inv()
                    mask0 = mask0 and (1 shl 16).inv()
                }

                17 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 17).inv()
                    mask0 = mask0 and (1 shl 17).inv()
                }

                18 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 18).inv()
                    mask0 = mask0 and (1 shl 18).inv()
                }

                19 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 19).inv()
                    mask0 = mask0 and (1 shl 19).inv()
                }

                20 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 20).inv()
                    mask0 = mask0 and (1 shl 20).inv()
                }

                21 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 21).inv()
                    mask0 = mask0 and (1 shl 21).inv()
                }

                // The value read under "resourceType" reaches the constructor as
                // classResourceType.
                22 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 22).inv()
                    mask0 = mask0 and (1 shl 22).inv()
                }

                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 4286578688 as Int has all 32 bits set except bits 0 to 22, which is the exact state
        // after all 23 names were seen. Only then is the ordinary constructor called with every
        // value, explicit nulls included. For example, an object holding only created and status
        // clears bits 0 and 12, mask0 stays unequal, and the else branch runs.
        return if (mask0 == 4286578688.toInt()) {
            return FHIRPaymentReconciliation(
                created = created,
                detail = detail,
                disposition = disposition,
                form = form,
                identifier = identifier,
                organization = organization,
                outcome = outcome,
                period = period,
                processNote = processNote,
                request = request,
                requestOrganization = requestOrganization,
                requestProvider = requestProvider,
                status = status,
                total = total,
                contained = contained,
                fhirExtension = fhirExtension,
                modifierExtension = modifierExtension,
                text = text,
                id = id,
                implicitRules = implicitRules,
                language = language,
                meta = meta,
                classResourceType = resourceType,
            )
        }
        else {
            // Some values are missing: use the synthetic constructor that applies the defaults
            val localConstructor: Constructor<FHIRPaymentReconciliation> =
                this.constructorRef ?: FHIRPaymentReconciliation::class.java.getDeclaredConstructor(
                    FHIRCBDateTime::class.java,
                    Array<FHIRPaymentReconciliationDetail>::class.java,
                    String::class.java,
                    FHIRCodeableConcept::class.java,
                    Array<FHIRIdentifier>::class.java,
                    FHIRCBReference::class.java,
                    FHIRCodeableConcept::class.java,
                    FHIRPeriod::class.java,
                    Array<FHIRPaymentReconciliationProcessNote>::class.java,
                    FHIRCBReference::class.java,
                    FHIRCBReference::class.java,
                    FHIRCBReference::class.java,
                    String::class.java,
                    FHIRMoney::class.java,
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
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the parameter order of the lookup above: the 23 values, then mask0,
            // then null for the DefaultConstructorMarker slot. In mask0 a set bit tells the
            // constructor to use the default for that position. In the created-and-status example,
            // bits 0 and 12 are clear, so those two values are taken and the other 21 get their
            // defaults. An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            localConstructor.newInstance(
                created,
                detail,
                disposition,
                form,
                identifier,
                organization,
                outcome,
                period,
                processNote,
                request,
                requestOrganization,
                requestProvider,
                status,
                total,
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
                null,
            )
        }
    }

    /**
     * A null value_ throws here; wrapping this adapter with nullSafe() makes a null write JSON
     * null instead. Otherwise every property is written as a name and value pair in a fixed order.
     * Whether null properties appear in the output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: FHIRPaymentReconciliation?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.created)
        writer.name("detail")
        nullableArrayOfFHIRPaymentReconciliationDetailAdapter.toJson(writer, value_.detail)
        writer.name("disposition")
        nullableStringAdapter.toJson(writer, value_.disposition)
        writer.name("form")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.form)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("organization")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.organization)
        writer.name("outcome")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.outcome)
        writer.name("period")
        nullableFHIRPeriodAdapter.toJson(writer, value_.period)
        writer.name("processNote")
        nullableArrayOfFHIRPaymentReconciliationProcessNoteAdapter.toJson(writer, value_.processNote)
        writer.name("request")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.request)
        writer.name("requestOrganization")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.requestOrganization)
        writer.name("requestProvider")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.requestProvider)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("total")
        nullableFHIRMoneyAdapter.toJson(writer, value_.total)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // The Kotlin property fhirExtension goes out under "extension", the same key fromJson
        // reads at index 15.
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
        // classResourceType goes out under "resourceType", so an object written here and read back
        // fills the same property.
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 25 for the
     * class name and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FHIRPaymentReconciliation").append(')')
    }
}
