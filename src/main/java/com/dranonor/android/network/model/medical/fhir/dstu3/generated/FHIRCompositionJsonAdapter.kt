/*
 * Converts FHIRComposition objects to and from JSON objects through Moshi. Each property is
 * handled by an adapter that is fetched once from the Moshi instance when this adapter is built.
 * Reading collects up to 24 known keys into locals and records in a bit mask which defaulted
 * constructor parameters were seen. It then builds the object through the primary constructor, or
 * through the reflected defaults constructor cached in constructorRef when some were absent. Six
 * properties (author, date, status, subject, title, type) must be present and non-null, or reading
 * fails. Writing emits all 24 keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

/**
 * The moshi argument is not kept as a property, so it is used only by the field initializers below
 * to resolve the per-property adapters.
 */
class FHIRCompositionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRComposition>() {

    @Volatile
    private var constructorRef: Constructor<FHIRComposition>? = null

    /**
     * A key's position here is both its case number in fromJson's when and its bit index in mask0,
     * so inserting or reordering names shifts both. "class" and "extension" land in the Kotlin
     * parameters classProperty and fhirExtension.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attester", "author", "class", "confidentiality", "custodian", "date", "encounter", "event", "identifier", "relatesTo", "section", "status", "subject", "title", "type", "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")

    private val nullableArrayOfFHIRCompositionAttesterAdapter = moshi.adapter<Array<FHIRCompositionAttester>?>(Types.arrayOf(FHIRCompositionAttester::class.java), emptySet(), "attester")

    /**
     * Non-nullable adapters like this one feed the six required properties: fromJson treats a null
     * result from them as an error instead of storing it.
     */
    private val arrayOfFHIRCBReferenceAdapter = moshi.adapter<Array<FHIRCBReference>>(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "author")

    private val nullableFHIRCodeableConceptAdapter = moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "classProperty")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "confidentiality")

    /**
     * Shared by custodian and encounter, which are both optional references.
     */
    private val nullableFHIRCBReferenceAdapter = moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "custodian")

    private val fHIRCBDateTimeAdapter = moshi.adapter<FHIRCBDateTime>(FHIRCBDateTime::class.java, emptySet(), "date")

    private val nullableArrayOfFHIRCompositionEventAdapter = moshi.adapter<Array<FHIRCompositionEvent>?>(Types.arrayOf(FHIRCompositionEvent::class.java), emptySet(), "event")

    private val nullableFHIRIdentifierAdapter = moshi.adapter<FHIRIdentifier?>(FHIRIdentifier::class.java, emptySet(), "identifier")

    private val nullableArrayOfFHIRCompositionRelatesToAdapter = moshi.adapter<Array<FHIRCompositionRelatesTo>?>(Types.arrayOf(FHIRCompositionRelatesTo::class.java), emptySet(), "relatesTo")

    private val nullableArrayOfFHIRCompositionSectionAdapter = moshi.adapter<Array<FHIRCompositionSection>?>(Types.arrayOf(FHIRCompositionSection::class.java), emptySet(), "section")

    private val fHIRCompositionStatusAdapter = moshi.adapter<FHIRCompositionStatus>(FHIRCompositionStatus::class.java, emptySet(), "status")

    private val fHIRCBReferenceAdapter = moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java, emptySet(), "subject")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val fHIRCodeableConceptAdapter = moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(), "type")

    private val nullableArrayOfFHIRCBResourceAdapter = moshi.adapter<Array<FHIRCBResource>?>(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Shared by the extension and modifierExtension keys.
     */
    private val nullableArrayOfFHIRExtensionAdapter = moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter = moshi.adapter<FHIRNarrative?>(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter = moshi.adapter<FHIRMeta?>(FHIRMeta::class.java, emptySet(), "meta")


    /**
     * Keys may arrive in any order. When a key repeats, the later value replaces the earlier one,
     * because each case simply reassigns its local. A required property that is missing or
     * explicitly null makes this throw the JsonDataException built by Util.
     */
    override fun fromJson(reader: JsonReader) : FHIRComposition {
        reader.beginObject()
        // One bit per constructor parameter; a bit is cleared once a parameter with a default value has been read
        var mask0 = -1
        // Every local starts null, so after the loop null means either an absent key or an
        // explicit JSON null; for defaulted parameters, mask0 tells these two cases apart.
        var attesters: Array<FHIRCompositionAttester>? = null
        var authors: Array<FHIRCBReference>? = null
        var classProperty: FHIRCodeableConcept? = null
        var confidentiality: String? = null
        var custodian: FHIRCBReference? = null
        var date: FHIRCBDateTime? = null
        var encounter: FHIRCBReference? = null
        var events: Array<FHIRCompositionEvent>? = null
        var identifier: FHIRIdentifier? = null
        var relatesTo: Array<FHIRCompositionRelatesTo>? = null
        var sections: Array<FHIRCompositionSection>? = null
        var status: FHIRCompositionStatus? = null
        var subject: FHIRCBReference? = null
        var title: String? = null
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
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested objects
                    // included, so the reader is positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attesters = nullableArrayOfFHIRCompositionAttesterAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null reaches the constructor as null rather than being replaced by the
                    // parameter's default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                // Required properties clear no bit. A JSON null throws unexpectedNull immediately,
                // while an absent key is caught after the loop by missingProperty.
                1 -> authors = arrayOfFHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author", reader)
                2 -> {
                    classProperty = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    confidentiality = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    custodian = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> date = fHIRCBDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                6 -> {
                    encounter = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    events = nullableArrayOfFHIRCompositionEventAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    relatesTo = nullableArrayOfFHIRCompositionRelatesToAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    sections = nullableArrayOfFHIRCompositionSectionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> status = fHIRCompositionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                12 -> subject = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
                13 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                14 -> type = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                15 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    // Uses the same adapter as extension but clears its own bit 17, distinct from
                    // extension's bit 16.
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    // resourceType is passed as the constructor's last regular argument, while
                    // toJson writes this key from classResourceType.
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                else -> {
                }
            }
        }

        reader.endObject()
        // The constant is -1 with exactly the 18 defaulted bits (0, 2–4, 6–10, 15–23) cleared,
        // i.e. -1 - 16746461. The six required bits (1, 5, 11–14) and bits 24–31 stay set.
        // Example: a document lacking only "attester" leaves bit 0 set, so mask0 is -16746461 and
        // the reflective path below is taken.
        if (mask0 == -16746462) {
            // Every parameter with a default value was read, so the primary constructor can be called directly
            return FHIRComposition(attesters, authors ?: throw Util.missingProperty("author", "author", reader), classProperty, confidentiality, custodian, date ?: throw Util.missingProperty("date", "date", reader), encounter, events, identifier, relatesTo, sections, status ?: throw Util.missingProperty("status", "status", reader), subject ?: throw Util.missingProperty("subject", "subject", reader), title ?: throw Util.missingProperty("title", "title", reader), type ?: throw Util.missingProperty("type", "type", reader), contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, resourceType)
        }
        // Otherwise the synthetic defaults constructor fills in the parameters that were not read
        val localConstructor: Constructor<FHIRComposition> = this.constructorRef ?: FHIRComposition::class.java.getDeclaredConstructor(
                Array<FHIRCompositionAttester>::class.java, Array<FHIRCBReference>::class.java, FHIRCodeableConcept::class.java,
                String::class.java, FHIRCBReference::class.java, FHIRCBDateTime::class.java, FHIRCBReference::class.java,
                Array<FHIRCompositionEvent>::class.java, FHIRIdentifier::class.java, Array<FHIRCompositionRelatesTo>::class.java,
                Array<FHIRCompositionSection>::class.java, FHIRCompositionStatus::class.java, FHIRCBReference::class.java,
                String::class.java, FHIRCodeableConcept::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
                FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing arguments are mask0 and null for the marker parameter. Set bits in mask0
        // tell the defaults constructor which parameters take their defaults; bits of required
        // parameters have no default to apply. Missing required properties are checked left to
        // right, so the first one in parameter order is the one reported.
        return localConstructor.newInstance(attesters, authors ?: throw Util.missingProperty("author", "author", reader), classProperty, confidentiality, custodian, date ?: throw Util.missingProperty("date", "date", reader), encounter, events, identifier, relatesTo, sections, status ?: throw Util.missingProperty("status", "status", reader), subject ?: throw Util.missingProperty("subject", "subject", reader), title ?: throw Util.missingProperty("title", "title", reader), type ?: throw Util.missingProperty("type", "type", reader), contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, resourceType, mask0, null)
    }

    /**
     * Writes all 24 keys in fixed order, whatever was present when the value was read. Whether
     * null values appear with their names depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FHIRComposition?) {
        // Past this check value is non-null, so every value?. call below reaches the property.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attester")
        
        nullableArrayOfFHIRCompositionAttesterAdapter.toJson(writer, value?.attester)

        writer.name("author")
        
        arrayOfFHIRCBReferenceAdapter.toJson(writer, value?.author)

        // The classProperty property is written under the JSON key "class", matching the name
        // fromJson reads.
        writer.name("class")
        
        nullableFHIRCodeableConceptAdapter.toJson(writer, value?.classProperty)

        writer.name("confidentiality")
        
        nullableStringAdapter.toJson(writer, value?.confidentiality)

        writer.name("custodian")
        
        nullableFHIRCBReferenceAdapter.toJson(writer, value?.custodian)

        writer.name("date")
        
        fHIRCBDateTimeAdapter.toJson(writer, value?.date)

        writer.name("encounter")
        
        nullableFHIRCBReferenceAdapter.toJson(writer, value?.encounter)

        writer.name("event")
        
        nullableArrayOfFHIRCompositionEventAdapter.toJson(writer, value?.event)

        writer.name("identifier")
        
        nullableFHIRIdentifierAdapter.toJson(writer, value?.identifier)

        writer.name("relatesTo")
        
        nullableArrayOfFHIRCompositionRelatesToAdapter.toJson(writer, value?.relatesTo)

        writer.name("section")
        
        nullableArrayOfFHIRCompositionSectionAdapter.toJson(writer, value?.section)

        writer.name("status")
        
        fHIRCompositionStatusAdapter.toJson(writer, value?.status)

        writer.name("subject")
        
        fHIRCBReferenceAdapter.toJson(writer, value?.subject)

        writer.name("title")
        
        stringAdapter.toJson(writer, value?.title)

        writer.name("type")
        
        fHIRCodeableConceptAdapter.toJson(writer, value?.type)

        writer.name("contained")
        
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value?.contained)

        // fhirExtension is written under "extension", the same key fromJson maps back to it.
        writer.name("extension")
        
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value?.fhirExtension)

        writer.name("modifierExtension")
        
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value?.modifierExtension)

        writer.name("text")
        
        nullableFHIRNarrativeAdapter.toJson(writer, value?.text)

        writer.name("id")
        
        nullableStringAdapter.toJson(writer, value?.id)

        writer.name("implicitRules")
        
        nullableStringAdapter.toJson(writer, value?.implicitRules)

        writer.name("language")
        
        nullableStringAdapter.toJson(writer, value?.language)

        writer.name("meta")
        
        nullableFHIRMetaAdapter.toJson(writer, value?.meta)

        writer.name("resourceType")
        
        // This key is filled from classResourceType, not from a property named resourceType.
        nullableStringAdapter.toJson(writer, value?.classResourceType)

        writer.endObject()
    }

    
    override fun toString(): String {
        // A capacity of 37 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 15 for "FHIRComposition" and 1 for ')'.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("FHIRComposition").append(')')
        }
    }

}
