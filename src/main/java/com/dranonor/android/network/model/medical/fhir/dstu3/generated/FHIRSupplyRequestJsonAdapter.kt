/*
 * Converts FHIRSupplyRequest objects to and from JSON with Moshi, using one nested adapter per
 * property type, each obtained once from the Moshi instance at construction. fromJson walks the
 * object's keys and matches each against a fixed name table by index. It hands the value to the
 * matching nested adapter and records in a bit mask which of the 24 properties appeared. When
 * every property appeared the plain constructor is called; otherwise a reflected Kotlin defaults
 * constructor, looked up once and cached, receives the mask so absent properties take their
 * declared defaults. toJson writes all 24 names in the same table order through the same nested
 * adapters.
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
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRSupplyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRSupplyRequest>() {
    /**
     * Index order here is the contract for fromJson: selectName returns a key's position in this
     * list, and both case N and bit N of the mask refer to the Nth name, so inserting or
     * reordering names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authoredOn", "category",
            "deliverFrom", "deliverTo", "identifier", "occurrenceDateTime", "occurrencePeriod",
            "occurrenceTiming", "orderedItem", "priority", "reasonCodeableConcept",
            "reasonReference", "requester", "status", "supplier", "contained", "extension",
            "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")

    /**
     * Nested adapters are created once per adapter instance; the last argument is only the
     * property name Moshi reports in error messages, so one adapter can serve every property of
     * the same type.
     */
    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
            moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "authoredOn")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")

    /**
     * Shared by deliverFrom, deliverTo and reasonReference, since all three are single
     * FHIRCBReference values.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "deliverFrom")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
            moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
            moshi.adapter(FHIRPeriod::class.java, emptySet(), "occurrencePeriod")

    private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
            moshi.adapter(FHIRTiming::class.java, emptySet(), "occurrenceTiming")

    private val nullableFHIRSupplyRequestOrderedItemAdapter: JsonAdapter<FHIRSupplyRequestOrderedItem?> =
            moshi.adapter(FHIRSupplyRequestOrderedItem::class.java, emptySet(), "orderedItem")

    private val nullableFHIRRequestPriorityAdapter: JsonAdapter<FHIRRequestPriority?> =
            moshi.adapter(FHIRRequestPriority::class.java, emptySet(), "priority")

    private val nullableFHIRSupplyRequestRequesterAdapter: JsonAdapter<FHIRSupplyRequestRequester?> =
            moshi.adapter(FHIRSupplyRequestRequester::class.java, emptySet(), "requester")

    private val nullableFHIRSupplyRequestStatusAdapter: JsonAdapter<FHIRSupplyRequestStatus?> =
            moshi.adapter(FHIRSupplyRequestStatus::class.java, emptySet(), "status")

    /**
     * Types.arrayOf builds the array type, so Moshi returns an adapter that reads and writes a
     * JSON array as a Kotlin Array.
     */
    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
            moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "supplier")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Serves both extension and modifierExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
            moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    /**
     * Serves id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
            moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRSupplyRequest>? = null

    /**
     * Reads one JSON object into a FHIRSupplyRequest; every property is nullable, so a key holding
     * JSON null yields null for that property, and a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): FHIRSupplyRequest {
        reader.beginObject()
        // Locals start null; for any key that never appears, the null is passed but ignored,
        // because its mask bit stays set.
        var authoredOn: FHIRCBDateTime? = null
        var category: FHIRCodeableConcept? = null
        var deliverFrom: FHIRCBReference? = null
        var deliverTo: FHIRCBReference? = null
        var identifier: FHIRIdentifier? = null
        var occurrenceDateTime: FHIRCBDateTime? = null
        var occurrencePeriod: FHIRPeriod? = null
        var occurrenceTiming: FHIRTiming? = null
        var orderedItem: FHIRSupplyRequestOrderedItem? = null
        var priority: FHIRRequestPriority? = null
        var reasonCodeableConcept: FHIRCodeableConcept? = null
        var reasonReference: FHIRCBReference? = null
        var requester: FHIRSupplyRequestRequester? = null
        var status: FHIRSupplyRequestStatus? = null
        var supplier: Array<FHIRCBReference>? = null
        var contained: Array<FHIRCBResource>? = null
        var extension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // A cleared bit marks a property that was read; the rest fall back to constructor defaults.
        var mask0 = -0x1
        // Each pass consumes one name/value pair until the object's closing brace.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit below, so the property becomes
                    // null rather than its constructor default.
                    authoredOn = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    // Case N clears bit N, and -0x2 is every bit except bit 0. Reading only
                    // authoredOn and status gives mask0 = -1 and -0x2 and -0x2001 = -0x2002, which
                    // later sends construction through the defaults constructor.
                    mask0 = mask0 and -0x2
                }
                1 -> {
                    category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and -0x3
                }
                2 -> {
                    deliverFrom = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and -0x5
                }
                3 -> {
                    deliverTo = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and -0x9
                }
                4 -> {
                    identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and -0x11
                }
                5 -> {
                    occurrenceDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and -0x21
                }
                6 -> {
                    occurrencePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and -0x41
                }
                7 -> {
                    occurrenceTiming = nullableFHIRTimingAdapter.fromJson(reader)
                    mask0 = mask0 and -0x81
                }
                8 -> {
                    orderedItem = nullableFHIRSupplyRequestOrderedItemAdapter.fromJson(reader)
                    mask0 = mask0 and -0x101
                }
                9 -> {
                    priority = nullableFHIRRequestPriorityAdapter.fromJson(reader)
                    mask0 = mask0 and -0x201
                }
                10 -> {
                    reasonCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and -0x401
                }
                11 -> {
                    reasonReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and -0x801
                }
                12 -> {
                    requester = nullableFHIRSupplyRequestRequesterAdapter.fromJson(reader)
                    mask0 = mask0 and -0x1001
                }
                13 -> {
                    status = nullableFHIRSupplyRequestStatusAdapter.fromJson(reader)
                    mask0 = mask0 and -0x2001
                }
                14 -> {
                    supplier = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and -0x4001
                }
                15 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and -0x8001
                }
                16 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and -0x10001
                }
                17 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and -0x20001
                }
                18 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and -0x40001
                }
                19 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x80001
                }
                20 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x100001
                }
                21 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x200001
                }
                22 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and -0x400001
                }
                23 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x800001
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so skipName consumes
                    // it before skipValue drops its value, nested objects and arrays included;
                    // unknown fields therefore never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject expects the reader to sit on the closing brace, which holds once hasNext
        // returns false.
        reader.endObject()
        // Clearing all 24 low bits leaves only the top 8 set, 0xFF000000, which as a signed Int is
        // -0x1000000; every property was present, so the primary constructor runs without
        // reflection.
        if (mask0 == -0x1000000) {
            return FHIRSupplyRequest(authoredOn, category, deliverFrom, deliverTo, identifier,
                    occurrenceDateTime, occurrencePeriod, occurrenceTiming, orderedItem, priority,
                    reasonCodeableConcept, reasonReference, requester, status, supplier, contained,
                    extension, modifierExtension, text, id, implicitRules, language, meta, resourceType)
        } else {
            // Copied into a local so the volatile field is read once and the null check and the
            // later call see the same value.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looks up the Kotlin synthetic constructor that takes the 24 property types
                // followed by an Int bit mask and a DefaultConstructorMarker; order and types must
                // match the FHIRSupplyRequest constructor exactly or getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = FHIRSupplyRequest::class.java.getDeclaredConstructor(FHIRCBDateTime::class.java,
                        FHIRCodeableConcept::class.java, FHIRCBReference::class.java,
                        FHIRCBReference::class.java, FHIRIdentifier::class.java,
                        FHIRCBDateTime::class.java, FHIRPeriod::class.java, FHIRTiming::class.java,
                        FHIRSupplyRequestOrderedItem::class.java, FHIRRequestPriority::class.java,
                        FHIRCodeableConcept::class.java, FHIRCBReference::class.java,
                        FHIRSupplyRequestRequester::class.java, FHIRSupplyRequestStatus::class.java,
                        arrayOf<FHIRCBReference>()::class.java, arrayOf<FHIRCBResource>()::class.java,
                        arrayOf<FHIRExtension>()::class.java, arrayOf<FHIRExtension>()::class.java,
                        FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
                        FHIRMeta::class.java, String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
                constructorRef = localConstructor
            }
            // Each set bit in mask0 tells the constructor to ignore the argument passed in that
            // slot, here null, and use that parameter's default instead; the trailing null fills
            // the marker slot.
            return localConstructor!!.newInstance(authoredOn, category, deliverFrom, deliverTo,
                    identifier, occurrenceDateTime, occurrencePeriod, occurrenceTiming, orderedItem,
                    priority, reasonCodeableConcept, reasonReference, requester, status, supplier, contained,
                    extension, modifierExtension, text, id, implicitRules, language, meta, resourceType,
                    mask0, null)
        }
    }

    /**
     * Writes one object whose keys follow the options order; the keys extension and resourceType
     * are filled from the fhirExtension and classResourceType properties.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRSupplyRequest?) {
        // Null is rejected here; wrapping the adapter with nullSafe() handles null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is emitted even when its value is null; whether such a pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("authoredOn")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.authoredOn)

        writer.name("category")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.category)

        writer.name("deliverFrom")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.deliverFrom)

        writer.name("deliverTo")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.deliverTo)

        writer.name("identifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)

        writer.name("occurrenceDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.occurrenceDateTime)

        writer.name("occurrencePeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.occurrencePeriod)

        writer.name("occurrenceTiming")
        nullableFHIRTimingAdapter.toJson(writer, value_.occurrenceTiming)

        writer.name("orderedItem")
        nullableFHIRSupplyRequestOrderedItemAdapter.toJson(writer, value_.orderedItem)

        writer.name("priority")
        nullableFHIRRequestPriorityAdapter.toJson(writer, value_.priority)

        writer.name("reasonCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.reasonCodeableConcept)

        writer.name("reasonReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.reasonReference)

        writer.name("requester")
        nullableFHIRSupplyRequestRequesterAdapter.toJson(writer, value_.requester)

        writer.name("status")
        nullableFHIRSupplyRequestStatusAdapter.toJson(writer, value_.status)

        writer.name("supplier")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.supplier)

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
     * Labels this adapter when it is printed, for example in logs or debugger views.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(FHIRSupplyRequest)"
    }
}
