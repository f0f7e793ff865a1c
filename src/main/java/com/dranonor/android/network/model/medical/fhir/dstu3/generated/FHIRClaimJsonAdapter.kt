/*
 * Maps a FHIRClaim to and from a JSON object with Moshi. fromJson reads the object's keys once and
 * matches each against a fixed table of names. It hands each value to a nested adapter held in a
 * field and records in two bit masks which of the 39 properties it saw. When every property was
 * present it calls the FHIRClaim constructor directly; otherwise it looks up, caches and calls the
 * constructor that takes the masks, so absent properties take their defaults. toJson writes all 39
 * properties back in the same order, through the same nested adapters and under the same JSON
 * names.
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

/**
 * The adapter keeps no per-call state; its only mutable field is the cached constructor, so one
 * instance can serve every read and write of FHIRClaim. Every nested adapter is resolved from the
 * given Moshi when the instance is built, so building it fails if Moshi cannot supply an adapter
 * for one of the property types.
 */
class FHIRClaimJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRClaim?>() {
    /**
     * selectName returns the position of a key in this list, and the when in fromJson relies on
     * that position: accident is 0, extension is 31, resourceType is 38. Inserting or reordering a
     * name shifts every later branch and mask bit, so this list, the when branches, the mask
     * constants and the constructor parameter order must change together. The JSON key extension
     * feeds the fhirExtension property and resourceType feeds classResourceType.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accident", "billablePeriod", "careTeam", "created", "diagnosis", "employmentImpacted",
                "enterer", "facility", "fundsReserve", "hospitalization", "identifier", "information", "insurance",
                "insurer", "item", "organization", "originalPrescription", "patient", "payee", "prescription",
                "priority", "procedure", "provider", "referral", "related", "status", "subType", "total", "type",
                "use", "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language",
                "meta", "resourceType")

    /**
     * Each adapter is looked up once here and reused on every call; the last argument is a label
     * Moshi uses when it reports a failed lookup, not the JSON key read or written.
     */
    private val nullableFHIRClaimAccidentAdapter: JsonAdapter<FHIRClaimAccident?> = moshi.adapter(FHIRClaimAccident::class.java,
            emptySet(), "accident")

    /**
     * Shared by billablePeriod, employmentImpacted and hospitalization, since all three are
     * FHIRPeriod; the billablePeriod label only names the first of them.
     */
    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java,
            emptySet(), "billablePeriod")

    /**
     * Types.arrayOf asks Moshi for an adapter producing a Kotlin Array, and each element is read
     * and written through the element type's own adapter.
     */
    private val nullableArrayOfFHIRClaimCareTeamAdapter: JsonAdapter<Array<FHIRClaimCareTeam>?> = moshi.adapter(Types.arrayOf(
            FHIRClaimCareTeam::class.java), emptySet(), "careTeam")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java,
            emptySet(), "created")

    private val nullableArrayOfFHIRClaimDiagnosisAdapter: JsonAdapter<Array<FHIRClaimDiagnosis>?> = moshi.adapter(Types.arrayOf(
            FHIRClaimDiagnosis::class.java), emptySet(), "diagnosis")

    /**
     * One adapter serves all nine FHIRCBReference properties: enterer, facility, insurer,
     * organization, originalPrescription, patient, prescription, provider and referral.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java,
            emptySet(), "enterer")

    /**
     * Shared by the three FHIRCodeableConcept properties fundsReserve, priority and type.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java,
            emptySet(), "fundsReserve")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> = moshi.adapter(Types.arrayOf(
            FHIRIdentifier::class.java), emptySet(), "identifier")

    private val nullableArrayOfFHIRClaimInformationAdapter: JsonAdapter<Array<FHIRClaimInformation>?> = moshi.adapter(Types.arrayOf(
            FHIRClaimInformation::class.java), emptySet(), "information")

    private val nullableArrayOfFHIRClaimInsuranceAdapter: JsonAdapter<Array<FHIRClaimInsurance>?> = moshi.adapter(Types.arrayOf(
            FHIRClaimInsurance::class.java), emptySet(), "insurance")

    private val nullableArrayOfFHIRClaimItemAdapter: JsonAdapter<Array<FHIRClaimItem>?> = moshi.adapter(Types.arrayOf(
            FHIRClaimItem::class.java), emptySet(), "item")

    private val nullableFHIRClaimPayeeAdapter: JsonAdapter<FHIRClaimPayee?> = moshi.adapter(FHIRClaimPayee::class.java,
            emptySet(), "payee")

    private val nullableArrayOfFHIRClaimProcedureAdapter: JsonAdapter<Array<FHIRClaimProcedure>?> = moshi.adapter(Types.arrayOf(
            FHIRClaimProcedure::class.java), emptySet(), "procedure")

    private val nullableArrayOfFHIRClaimRelatedAdapter: JsonAdapter<Array<FHIRClaimRelated>?> = moshi.adapter(Types.arrayOf(
            FHIRClaimRelated::class.java), emptySet(), "related")

    /**
     * Shared by the five String properties status, id, implicitRules, language and resourceType,
     * despite the status label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(
            FHIRCodeableConcept::class.java), emptySet(), "subType")

    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> = moshi.adapter(FHIRMoney::class.java, emptySet(),
            "total")

    private val nullableFHIRUseAdapter: JsonAdapter<FHIRUse?> = moshi.adapter(FHIRUse::class.java, emptySet(), "use")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(
            FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Serves both extension and modifierExtension, which have the same element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(
            FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java,
            emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRClaim>? = null

    /**
     * Holds one local per property, each starting at null, so a key that never appears leaves its
     * local null and its mask bit set. The body never returns null. A JSON null where the object
     * should start makes beginObject throw, and nullSafe() is the way to accept one.
     */
    override fun fromJson(reader: JsonReader): FHIRClaim? {
        var accident: FHIRClaimAccident? = null
        var billablePeriod: FHIRPeriod? = null
        var careTeam: Array<FHIRClaimCareTeam>? = null
        var created: FHIRCBDateTime? = null
        var diagnosis: Array<FHIRClaimDiagnosis>? = null
        var employmentImpacted: FHIRPeriod? = null
        var enterer: FHIRCBReference? = null
        var facility: FHIRCBReference? = null
        var fundsReserve: FHIRCodeableConcept? = null
        var hospitalization: FHIRPeriod? = null
        var identifier: Array<FHIRIdentifier>? = null
        var information: Array<FHIRClaimInformation>? = null
        var insurance: Array<FHIRClaimInsurance>? = null
        var insurer: FHIRCBReference? = null
        var item: Array<FHIRClaimItem>? = null
        var organization: FHIRCBReference? = null
        var originalPrescription: FHIRCBReference? = null
        var patient: FHIRCBReference? = null
        var payee: FHIRClaimPayee? = null
        var prescription: FHIRCBReference? = null
        var priority: FHIRCodeableConcept? = null
        var procedure: Array<FHIRClaimProcedure>? = null
        var provider: FHIRCBReference? = null
        var referral: FHIRCBReference? = null
        var related: Array<FHIRClaimRelated>? = null
        var status: String? = null
        var subType: Array<FHIRCodeableConcept>? = null
        var total: FHIRMoney? = null
        var type: FHIRCodeableConcept? = null
        var use: FHIRUse? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // A cleared bit marks a property that was present in the JSON; unset ones take their defaults.
        var mask0 = -1
        // mask1 holds indices 32 to 38 as its bits 0 to 6; its bits 7 to 31 are never cleared.
        var mask1 = -1
        reader.beginObject()
        // Keys are handled in whatever order they arrive. A duplicate key runs its branch again,
        // so the later value replaces the earlier one and the already cleared bit stays clear.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options gives -1. Both the name and the whole value, nested
                    // objects included, are skipped, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    accident = nullableFHIRClaimAccidentAdapter.fromJson(reader)
                    // Each branch clears the bit whose position equals its index, so accident,
                    // index 0, turns off bit 0. The bit is cleared whatever the nested adapter
                    // returned, null included, so a key given as null counts as present and its
                    // default is not used.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    billablePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    careTeam = nullableArrayOfFHIRClaimCareTeamAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    created = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    // created is index 3: 0xfffffff7 has only bit 3 (value 8) off, so -1 and
                    // 0xfffffff7 gives 0xfffffff7.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    diagnosis = nullableArrayOfFHIRClaimDiagnosisAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    employmentImpacted = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    enterer = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    facility = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    fundsReserve = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    hospitalization = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    information = nullableArrayOfFHIRClaimInformationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    insurance = nullableArrayOfFHIRClaimInsuranceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    insurer = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    item = nullableArrayOfFHIRClaimItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    organization = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    originalPrescription = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    patient = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    payee = nullableFHIRClaimPayeeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    prescription = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    priority = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    procedure = nullableArrayOfFHIRClaimProcedureAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    provider = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    referral = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    related = nullableArrayOfFHIRClaimRelatedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    subType = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    total = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }

                29 -> {
                    use = nullableFHIRUseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                30 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }

                31 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // Index 31 is the sign bit. 0x7fffffff already fits in an Int, so no toInt()
                    // is needed, and clearing this bit makes mask0 non-negative.
                    mask0 = mask0 and 0x7fffffff
                }

                32 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // From index 32 on, the bit moves to mask1 at position index minus 32, so
                    // modifierExtension, index 32, clears mask1 bit 0.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                33 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                34 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }

                35 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }

                36 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }

                37 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }

                38 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    // resourceType, index 38, is mask1 bit 6 (value 0x40), hence 0xffffffbf.
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
            }
        }
        // hasNext returned false, so the reader sits at this object's closing brace, which
        // endObject consumes, leaving the reader after the whole claim.
        reader.endObject()
        // If all 39 keys were seen, every bit of mask0 is cleared, giving 0. mask1 then has bits 0
        // to 6 cleared and bits 7 to 31 still set, giving 0xffffff80. If one key is missing, say
        // language (index 36, mask1 bit 4), mask1 is 0xffffff90 and this test fails.
        if (mask0 == 0 && mask1 == 0xffffff80.toInt()) {
            // Named arguments keep this call independent of parameter order. Only here and in
            // toJson is the JSON key resourceType paired with classResourceType.
            return FHIRClaim(
                accident = accident,
                billablePeriod = billablePeriod,
                careTeam = careTeam,
                created = created,
                diagnosis = diagnosis,
                employmentImpacted = employmentImpacted,
                enterer = enterer,
                facility = facility,
                fundsReserve = fundsReserve,
                hospitalization = hospitalization,
                identifier = identifier,
                information = information,
                insurance = insurance,
                insurer = insurer,
                item = item,
                organization = organization,
                originalPrescription = originalPrescription,
                patient = patient,
                payee = payee,
                prescription = prescription,
                priority = priority,
                procedure = procedure,
                provider = provider,
                referral = referral,
                related = related,
                status = status,
                subType = subType,
                total = total,
                type = type,
                use = use,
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
        // Some properties are missing: go through the synthetic defaults constructor with the bit masks.
        val localConstructor = constructorRef
        // The parameter types must list FHIRClaim's 39 constructor parameters in declaration
        // order, then two primitive ints for the masks, then the marker type. A change to
        // FHIRClaim's constructor that this list does not follow makes getDeclaredConstructor
        // throw NoSuchMethodException. Int::class.javaPrimitiveType selects int rather than
        // Integer, as that signature requires.
        val constructor: Constructor<FHIRClaim> = localConstructor ?: FHIRClaim::class.java.getDeclaredConstructor(
                FHIRClaimAccident::class.java,
                FHIRPeriod::class.java,
                Array<FHIRClaimCareTeam>::class.java,
                FHIRCBDateTime::class.java,
                Array<FHIRClaimDiagnosis>::class.java,
                FHIRPeriod::class.java,
                FHIRCBReference::class.java,
                FHIRCBReference::class.java,
                FHIRCodeableConcept::class.java,
                FHIRPeriod::class.java,
                Array<FHIRIdentifier>::class.java,
                Array<FHIRClaimInformation>::class.java,
                Array<FHIRClaimInsurance>::class.java,
                FHIRCBReference::class.java,
                Array<FHIRClaimItem>::class.java,
                FHIRCBReference::class.java,
                FHIRCBReference::class.java,
                FHIRCBReference::class.java,
                FHIRClaimPayee::class.java,
                FHIRCBReference::class.java,
                FHIRCodeableConcept::class.java,
                Array<FHIRClaimProcedure>::class.java,
                FHIRCBReference::class.java,
                FHIRCBReference::class.java,
                Array<FHIRClaimRelated>::class.java,
                String::class.java,
                Array<FHIRCodeableConcept>::class.java,
                FHIRMoney::class.java,
                FHIRCodeableConcept::class.java,
                FHIRUse::class.java,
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
        ).also {
            // Stored so the reflective lookup runs only for the first object with missing keys;
            // later calls read constructorRef and skip it.
            constructorRef = it
        }
        // Arguments are positional and must follow the parameter types above exactly. For each
        // parameter that has a default, a set bit in mask0 or mask1 makes the constructor compute
        // that default instead of using the null local of an absent key. The final null fills the
        // marker slot. Exceptions thrown inside the FHIRClaim constructor arrive wrapped in
        // InvocationTargetException.
        return constructor.newInstance(
                accident,
                billablePeriod,
                careTeam,
                created,
                diagnosis,
                employmentImpacted,
                enterer,
                facility,
                fundsReserve,
                hospitalization,
                identifier,
                information,
                insurance,
                insurer,
                item,
                organization,
                originalPrescription,
                patient,
                payee,
                prescription,
                priority,
                procedure,
                provider,
                referral,
                related,
                status,
                subType,
                total,
                type,
                use,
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
                null
        )
    }

    /**
     * Each property is handed to its adapter, null or not, in options order. Whether a null one
     * appears in the output depends on the nested adapter and the writer's serializeNulls setting.
     * Where it is dropped, reading the output back treats that key as absent and uses the defaults
     * constructor.
     */
    override fun toJson(writer: JsonWriter, value: FHIRClaim?) {
        // A null FHIRClaim is refused rather than written as JSON null, in step with fromJson,
        // which never produces null; a nullSafe() wrapper handles null before this adapter is
        // reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names written below match the options table exactly, so fromJson reads this output
        // without skipping any key.
        writer.beginObject()
        writer.name("accident")
        nullableFHIRClaimAccidentAdapter.toJson(writer, value.accident)
        writer.name("billablePeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value.billablePeriod)
        writer.name("careTeam")
        nullableArrayOfFHIRClaimCareTeamAdapter.toJson(writer, value.careTeam)
        writer.name("created")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value.created)
        writer.name("diagnosis")
        nullableArrayOfFHIRClaimDiagnosisAdapter.toJson(writer, value.diagnosis)
        writer.name("employmentImpacted")
        nullableFHIRPeriodAdapter.toJson(writer, value.employmentImpacted)
        writer.name("enterer")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.enterer)
        writer.name("facility")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.facility)
        writer.name("fundsReserve")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value.fundsReserve)
        writer.name("hospitalization")
        nullableFHIRPeriodAdapter.toJson(writer, value.hospitalization)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value.identifier)
        writer.name("information")
        nullableArrayOfFHIRClaimInformationAdapter.toJson(writer, value.information)
        writer.name("insurance")
        nullableArrayOfFHIRClaimInsuranceAdapter.toJson(writer, value.insurance)
        writer.name("insurer")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.insurer)
        writer.name("item")
        nullableArrayOfFHIRClaimItemAdapter.toJson(writer, value.item)
        writer.name("organization")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.organization)
        writer.name("originalPrescription")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.originalPrescription)
        writer.name("patient")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.patient)
        writer.name("payee")
        nullableFHIRClaimPayeeAdapter.toJson(writer, value.payee)
        writer.name("prescription")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.prescription)
        writer.name("priority")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value.priority)
        writer.name("procedure")
        nullableArrayOfFHIRClaimProcedureAdapter.toJson(writer, value.procedure)
        writer.name("provider")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.provider)
        writer.name("referral")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.referral)
        writer.name("related")
        nullableArrayOfFHIRClaimRelatedAdapter.toJson(writer, value.related)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("subType")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.subType)
        writer.name("total")
        nullableFHIRMoneyAdapter.toJson(writer, value.total)
        writer.name("type")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value.type)
        writer.name("use")
        nullableFHIRUseAdapter.toJson(writer, value.use)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
        // fhirExtension goes out under the JSON key extension, the same key that options maps to
        // index 31.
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
        // classResourceType goes out under resourceType, the reverse of the pairing made when
        // reading.
        nullableStringAdapter.toJson(writer, value.classResourceType)
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed or logged; it carries no state and names the
     * handled type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(FHIRClaim)"
    }
}
