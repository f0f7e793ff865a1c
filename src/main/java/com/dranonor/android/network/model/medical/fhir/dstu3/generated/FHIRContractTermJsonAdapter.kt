/*
 * Reads and writes FHIRContractTerm objects as JSON objects through Moshi, handing each field to a
 * Moshi adapter for that field's type. fromJson matches each key to a slot in options and stores
 * the value in a local. It also clears that field's bit in a mask. The mask then decides between
 * calling the constructor directly and calling a constructor found by reflection, which fills
 * absent fields with their defaults. toJson writes the same sixteen keys in the same order, and
 * the cached reflective constructor is the only state kept between calls.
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
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * Moshi adapter for [FHIRContractTerm].
 **/
class FHIRContractTermJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FHIRContractTerm>() {

    /**
     * The order of these names fixes the index that selectName returns, so each branch in fromJson
     * and each bit in mask0 depends on this position. Inserting a name shifts every later branch
     * and bit. The key "extension" maps to the property fhirExtension.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "action",
            "actionReason",
            "agent",
            "applies",
            "group",
            "identifier",
            "issued",
            "securityLabel",
            "subType",
            "text",
            "topic",
            "type",
            "valuedItem",
            "modifierExtension",
            "extension",
            "id")

    /**
     * One adapter serves every property of this type, here action and actionReason. The name given
     * is only the first property that uses it.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
            moshi.adapter<Array<FHIRCodeableConcept>?>(Types.arrayOf(FHIRCodeableConcept::class.java),
            emptySet(), "action")

    private val nullableArrayOfFHIRContractTermAgentAdapter: JsonAdapter<Array<FHIRContractTermAgent>?> =
            moshi.adapter<Array<FHIRContractTermAgent>?>(Types.arrayOf(FHIRContractTermAgent::class.java),
            emptySet(), "agent")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter<FHIRPeriod?>(
            FHIRPeriod::class.java, emptySet(), "applies")

    /**
     * The elements of group are FHIRContractTerm again, so nested terms are read and written
     * through the adapter Moshi returns for this same type.
     */
    private val nullableArrayOfFHIRContractTermAdapter: JsonAdapter<Array<FHIRContractTerm>?> =
            moshi.adapter<Array<FHIRContractTerm>?>(Types.arrayOf(FHIRContractTerm::class.java),
            emptySet(), "group")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
            moshi.adapter<FHIRIdentifier?>(FHIRIdentifier::class.java, emptySet(), "identifier")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
            moshi.adapter<FHIRCBDateTime?>(FHIRCBDateTime::class.java, emptySet(), "issued")

    private val nullableArrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>?> =
            moshi.adapter<Array<FHIRCoding>?>(Types.arrayOf(FHIRCoding::class.java), emptySet(),
            "securityLabel")

    /**
     * subType and type both go through this one adapter.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "subType")

    /**
     * text and id both go through this one adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "text")

    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
            moshi.adapter<Array<FHIRCBReference>?>(Types.arrayOf(FHIRCBReference::class.java),
            emptySet(), "topic")

    private val nullableArrayOfFHIRContractTermValuedItemAdapter: JsonAdapter<Array<FHIRContractTermValuedItem>?> =
            moshi.adapter<Array<FHIRContractTermValuedItem>?>(Types.arrayOf(FHIRContractTermValuedItem::class.java),
            emptySet(), "valuedItem")

    /**
     * modifierExtension and the "extension" key both go through this one adapter.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java),
            emptySet(), "modifierExtension")

    /**
     * Holds the reflective defaults constructor after its first lookup so later reads skip
     * getDeclaredConstructor. The field is volatile so a value cached by one thread is visible to
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRContractTerm>? = null

    /**
     * The capacity 38 equals the built text: "GeneratedJsonAdapter(" has 21 characters,
     * "FHIRContractTerm" has 16, and ")" has 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FHIRContractTerm").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRContractTerm {
        var action: Array<FHIRCodeableConcept>? = null
        var actionReason: Array<FHIRCodeableConcept>? = null
        var agent: Array<FHIRContractTermAgent>? = null
        var applies: FHIRPeriod? = null
        var group: Array<FHIRContractTerm>? = null
        var identifier: FHIRIdentifier? = null
        var issued: FHIRCBDateTime? = null
        var securityLabel: Array<FHIRCoding>? = null
        var subType: FHIRCodeableConcept? = null
        var text: String? = null
        var topic: Array<FHIRCBReference>? = null
        var type: FHIRCodeableConcept? = null
        var valuedItem: Array<FHIRContractTermValuedItem>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with all 32 bits set. Bits 0 to 15 stand for the sixteen keys in options order,
        // and a bit is cleared when its key is read. An explicit JSON null still clears the bit,
        // so that field gets null rather than its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key appears twice, the later value replaces the earlier one, and the bit is
            // already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values so the reader stays positioned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    actionReason =
                            nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    agent = nullableArrayOfFHIRContractTermAgentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    applies = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    group = nullableArrayOfFHIRContractTermAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    issued = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    securityLabel = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    subType = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    topic = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    valuedItem =
                            nullableArrayOfFHIRContractTermValuedItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    modifierExtension =
                            nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    fhirExtension =
                            nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()
        // This equality holds only when all sixteen keys were read, which leaves bits 16 to 31
        // set. In that case no defaults are needed and the plain constructor is called. For
        // example, a JSON object holding only "id" leaves mask0 at 0xffff7fff, which fails the
        // test.
        if (mask0 == 0xffff0000.toInt()) {
            return FHIRContractTerm(
                    action = action,
                    actionReason = actionReason,
                    agent = agent,
                    applies = applies,
                    group = group,
                    identifier = identifier,
                    issued = issued,
                    securityLabel = securityLabel,
                    subType = subType,
                    text = text,
                    topic = topic,
                    type = type,
                    valuedItem = valuedItem,
                    modifierExtension = modifierExtension,
                    fhirExtension = fhirExtension,
                    id = id
            )
        }
        // The lookup takes seventeen nullable parameters, then the Int mask, then the marker type.
        // This signature must match the defaults constructor that FHIRContractTerm's declaration
        // produces, or getDeclaredConstructor throws NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<FHIRContractTerm> =
                this.constructorRef ?: FHIRContractTerm::class.java.getDeclaredConstructor(
                Array<FHIRCodeableConcept>::class.java,
                Array<FHIRCodeableConcept>::class.java,
                Array<FHIRContractTermAgent>::class.java,
                FHIRPeriod::class.java,
                Array<FHIRContractTerm>::class.java,
                FHIRIdentifier::class.java,
                FHIRCBDateTime::class.java,
                Array<FHIRCoding>::class.java,
                FHIRCodeableConcept::class.java,
                String::class.java,
                Array<FHIRCBReference>::class.java,
                FHIRCodeableConcept::class.java,
                Array<FHIRContractTermValuedItem>::class.java,
                Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
            // Caches the constructor. If threads race on a first read, each may look it up and
            // store its own result, and any of them works.
            this.constructorRef = it
        }
        // The seventeenth argument is null and bit 16 of mask0 is never cleared, so that parameter
        // always takes its default. The other set bits tell the constructor which of the sixteen
        // read fields to replace with defaults.
        return localConstructor.newInstance(
                action,
                actionReason,
                agent,
                applies,
                group,
                identifier,
                issued,
                securityLabel,
                subType,
                text,
                topic,
                type,
                valuedItem,
                modifierExtension,
                fhirExtension,
                id,
                null,
                mask0,
                null
        )
    }

    /**
     * A null value_ throws. Callers that may pass null need the nullSafe wrapper, which writes
     * JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRContractTerm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null. Whether a null name and value pair
        // appears in the output then depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("action")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.action)
        writer.name("actionReason")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer,
                value_.actionReason)
        writer.name("agent")
        nullableArrayOfFHIRContractTermAgentAdapter.toJson(writer, value_.agent)
        writer.name("applies")
        nullableFHIRPeriodAdapter.toJson(writer, value_.applies)
        writer.name("group")
        nullableArrayOfFHIRContractTermAdapter.toJson(writer, value_.group)
        writer.name("identifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("issued")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.issued)
        writer.name("securityLabel")
        nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.securityLabel)
        writer.name("subType")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.subType)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("topic")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.topic)
        writer.name("type")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("valuedItem")
        nullableArrayOfFHIRContractTermValuedItemAdapter.toJson(writer, value_.valuedItem)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        // The property fhirExtension is written under the key "extension", matching the name
        // fromJson reads.
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
