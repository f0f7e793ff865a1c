/*
 * Converts FHIRDocumentReferenceContext to and from JSON with Moshi, passing each field to a
 * per-type adapter built once in the constructor. fromJson matches keys against a fixed options
 * table, stores each value in a local and clears one bit of mask0 per key seen. If all ten keys
 * appeared it calls the plain constructor; otherwise it calls the Kotlin defaults constructor,
 * found by reflection and cached in constructorRef. toJson writes the same ten keys in a fixed
 * order, and resourceType is neither read nor written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class FHIRDocumentReferenceContextJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FHIRDocumentReferenceContext>() {

    /**
     * Each name's position is the index selectName returns, and the when branches in fromJson
     * depend on it; reordering or inserting a name without renumbering them would put values into
     * the wrong fields. resourceType is not listed, so that key is skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("encounter", "event", "facilityType",
        "period", "practiceSetting", "related", "sourcePatientInfo", "modifierExtension", "extension", "id")

    /**
     * Shared by encounter and sourcePatientInfo; the third argument is the field name Moshi uses
     * in lookup error messages.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "encounter")

    /**
     * Types.arrayOf asks for a Java array type, matching the Array property, rather than a list.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
            moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "event")

    /**
     * Shared by facilityType and practiceSetting.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "facilityType")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

    private val nullableArrayOfFHIRDocumentReferenceContextRelatedAdapter: JsonAdapter<Array<FHIRDocumentReferenceContextRelated>?> =
            moshi.adapter(Types.arrayOf(FHIRDocumentReferenceContextRelated::class.java), emptySet(), "related")

    /**
     * Shared by modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRDocumentReferenceContext>? = null

    override fun toString(): String {
        // The capacity of 50 is the exact length of the text built.
        return buildString(50) {
            append("GeneratedJsonAdapter").append('(').append("FHIRDocumentReferenceContext").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FHIRDocumentReferenceContext {
        var encounter: FHIRCBReference? = null
        var event: Array<FHIRCodeableConcept>? = null
        var facilityType: FHIRCodeableConcept? = null
        var period: FHIRPeriod? = null
        var practiceSetting: FHIRCodeableConcept? = null
        var related: Array<FHIRDocumentReferenceContextRelated>? = null
        var sourcePatientInfo: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with all bits set; bit i stands for constructor parameter i and is cleared when
        // its key is read. A bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names, resourceType among them, are skipped along with their whole
                    // value so the reader lands on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with JSON null still clears its bit, so an explicit null is
                    // passed instead of the default, which is also null. A repeated key overwrites
                    // the earlier value.
                    encounter = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    event = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    facilityType = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    period = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    practiceSetting = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    related = nullableArrayOfFHIRDocumentReferenceContextRelatedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    sourcePatientInfo = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with bits 0 through 9 cleared, so all ten keys were present. Example:
        // reading only encounter and id leaves 0xFFFFFDFE, which is -514, so the reflective branch
        // runs.
        if (mask0 == -1024) {
            return FHIRDocumentReferenceContext(encounter, event, facilityType, period, practiceSetting,
                    related, sourcePatientInfo, modifierExtension, extension, id, null)
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in
            val localConstructor: Constructor<FHIRDocumentReferenceContext> = this.constructorRef
                    ?: FHIRDocumentReferenceContext::class.java.getDeclaredConstructor(
                            FHIRCBReference::class.java, Array<FHIRCodeableConcept>::class.java, FHIRCodeableConcept::class.java, FHIRPeriod::class.java,
                            FHIRCodeableConcept::class.java, Array<FHIRDocumentReferenceContextRelated>::class.java, FHIRCBReference::class.java,
                            Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                            Integer.TYPE, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The arguments are the eleven parameters, then the mask, then null for the
            // DefaultConstructorMarker. Bit 10, for classResourceType, is never cleared, so that
            // parameter always takes its default.
            return localConstructor.newInstance(encounter, event, facilityType, period, practiceSetting,
                    related, sourcePatientInfo, modifierExtension, extension, id, null, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRDocumentReferenceContext?) {
        // Null is rejected; callers that may hold null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in this fixed order. For a null value the delegate adapter writes a
        // JSON null, and whether the key then appears depends on the writer's serializeNulls
        // setting.
        writer.name("encounter")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.encounter)
        writer.name("event")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.event)
        writer.name("facilityType")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.facilityType)
        writer.name("period")
        nullableFHIRPeriodAdapter.toJson(writer, value_.period)
        writer.name("practiceSetting")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.practiceSetting)
        writer.name("related")
        nullableArrayOfFHIRDocumentReferenceContextRelatedAdapter.toJson(writer, value_.related)
        writer.name("sourcePatientInfo")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.sourcePatientInfo)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The extension key is written from fhirExtension, the name under which the constructor
        // hands extensions to FHIRBackboneElement.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
