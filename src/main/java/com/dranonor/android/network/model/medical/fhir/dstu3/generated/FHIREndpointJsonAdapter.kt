/*
 * Converts FHIREndpoint objects to and from JSON objects with Moshi, using one child adapter per
 * property type. fromJson reads keys in any order into local variables and records in an int
 * bitmask which optional properties appeared. It then builds the object in one of two ways. If
 * every optional property was present, it calls the constructor directly. Otherwise it calls a
 * reflectively found defaults constructor, which is looked up once and cached. toJson writes all
 * twenty properties in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * An adapter for adapting an [FHIREndpoint] from JSON and JSON from [FHIREndpoint].
 */
class FHIREndpointJsonAdapter(moshi: Moshi) : JsonAdapter<FHIREndpoint>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on, so reordering or inserting names shifts every branch and
     * every mask bit.
     */
    private val options = JsonReader.Options.of("address", "connectionType", "contact",
        "header", "identifier", "managingOrganization", "name", "payloadMimeType", "payloadType",
        "period", "status", "contained", "extension", "modifierExtension", "text", "id",
        "implicitRules", "language", "meta", "resourceType")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "address")
    
    private val fHIRCodingAdapter: JsonAdapter<FHIRCoding> = moshi.adapter(FHIRCoding::class.java,
        emptySet(), "connectionType")
    
    /**
     * Some adapters serve more than one key: the nullable String array adapter handles both header
     * and payloadMimeType, and the FHIRExtension array adapter handles both extension and
     * modifierExtension.
     */
    private val nullableArrayOfFHIRContactPointAdapter: JsonAdapter<Array<FHIRContactPoint>?> =
        moshi.adapter(Types.arrayOf(FHIRContactPoint::class.java), emptySet(), "contact")
    
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "header")
    
    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
        moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")
    
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "managingOrganization")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")
    
    private val arrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>> =
        moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "payloadType")
    
    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::
        class.java, emptySet(), "period")
    
    private val fHIREndpointStatusAdapter: JsonAdapter<FHIREndpointStatus> =
        moshi.adapter(FHIREndpointStatus::class.java, emptySet(), "status")
    
    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
        moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")
    
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")
    
    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")
    
    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
        emptySet(), "meta")
    
    @Volatile
    private var constructorRef: Constructor<FHIREndpoint>? = null
    
    /**
     * Throws if address, connectionType, payloadType or status is JSON null or absent; any other
     * property may be missing or null.
     */
    override fun fromJson(reader: JsonReader): FHIREndpoint {
        var address: String? = null
        var connectionType: FHIRCoding? = null
        var contact: Array<FHIRContactPoint>? = null
        var header: Array<String>? = null
        var identifier: Array<FHIRIdentifier>? = null
        var managingOrganization: FHIRCBReference? = null
        var name: String? = null
        var payloadMimeType: Array<String>? = null
        var payloadType: Array<FHIRCodeableConcept>? = null
        var period: FHIRPeriod? = null
        var status: FHIREndpointStatus? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var classResourceType: String? = null
        // Starts with all 32 bits set; reading optional property i clears bit i, where i is also
        // that property's constructor parameter index, so a set bit means the constructor default
        // should be used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched name's index in options, or -1 for a key not listed
            // there.
            when (reader.selectName(options)) {
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
                0 -> {
                // A required property: an explicit JSON null is rejected here, and an absent key
                // is rejected later by missingProperty; no mask bit is cleared for it.
                address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                "address", reader)
            }
                1 -> {
                connectionType = fHIRCodingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "connectionType", "connectionType", reader)
            }
                2 -> {
                contact = nullableArrayOfFHIRContactPointAdapter.fromJson(reader)
                // 0xfffffffb clears bit 2 (contact); the bit is cleared even when the value read
                // is JSON null, so an explicit null overrides the default.
                mask0 = mask0 and 0xfffffffb.toInt()
            }
                3 -> {
                header = nullableArrayOfStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
                4 -> {
                identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffef.toInt()
            }
                5 -> {
                managingOrganization = nullableFHIRCBReferenceAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffdf.toInt()
            }
                6 -> {
                name = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffbf.toInt()
            }
                7 -> {
                payloadMimeType = nullableArrayOfStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffff7f.toInt()
            }
                8 -> {
                // payloadType uses a non-null array adapter, so unlike header or payloadMimeType
                // it cannot be null.
                payloadType = arrayOfFHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "payloadType", "payloadType", reader)
            }
                9 -> {
                period = nullableFHIRPeriodAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffdff.toInt()
            }
                10 -> {
                status = fHIREndpointStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "status", "status", reader)
            }
                11 -> {
                contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffff7ff.toInt()
            }
                12 -> {
                // The JSON key "extension" is stored in the fhirExtension variable; a repeated key
                // simply overwrites the earlier value.
                fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffefff.toInt()
            }
                13 -> {
                modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffdfff.toInt()
            }
                14 -> {
                text = nullableFHIRNarrativeAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffbfff.toInt()
            }
                15 -> {
                id = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffff7fff.toInt()
            }
                16 -> {
                implicitRules = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffeffff.toInt()
            }
                17 -> {
                language = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffdffff.toInt()
            }
                18 -> {
                meta = nullableFHIRMetaAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffbffff.toInt()
            }
                19 -> {
                classResourceType = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfff7ffff.toInt()
            }
            }
        }
        reader.endObject()
        // 0xfff00503 has set bits only at 0, 1, 8 and 10 (the required properties) and at 20–31,
        // so equality means all sixteen optional bits were cleared. For example, JSON with only
        // the four required keys leaves mask0 at -1 and takes the reflective path.
        if (mask0 == 0xfff00503.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return FHIREndpoint(
                address = address ?: throw Util.missingProperty(
                    "address",
                    "address",
                    reader),
                connectionType = connectionType ?: throw Util.missingProperty(
                    "connectionType",
                    "connectionType", reader),
                contact = contact,
                header = header,
                identifier = identifier,
                managingOrganization = managingOrganization,
                name = name,
                payloadMimeType = payloadMimeType,
                payloadType = payloadType ?: throw Util.missingProperty(
                    "payloadType",
                    "payloadType", reader),
                period = period,
                status = status ?: throw Util.missingProperty(
                    "status",
                    "status", reader),
                contained = contained,
                fhirExtension = fhirExtension,
                modifierExtension = modifierExtension,
                text = text,
                id = id,
                implicitRules = implicitRules,
                language = language,
                meta = meta,
                classResourceType = classResourceType)
        }
        // Reflectively invoke the synthetic defaults constructor.

        var localConstructor: Constructor<FHIREndpoint>? = this.constructorRef
        // The lookup runs only on the first call that reaches the defaults path; later calls reuse
        // the cached constructor.
        if (localConstructor == null) {
            // The parameter types must match FHIREndpoint's constructor parameters in order,
            // followed by the int mask and Moshi's constructor marker; if they stop matching,
            // getDeclaredConstructor throws NoSuchMethodException.
            localConstructor = FHIREndpoint::class.java.getDeclaredConstructor(String::class.java,
                FHIRCoding::class.java, Array<FHIRContactPoint>::class.java, Array<String>::class.java,
                Array<FHIRIdentifier>::class.java, FHIRCBReference::class.java, String::class.java,
                Array<String>::class.java, Array<FHIRCodeableConcept>::class.java,
                FHIRPeriod::class.java, FHIREndpointStatus::class.java, Array<FHIRCBResource>::class.java,
                Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, FHIRNarrative::
                class.java, String::class.java, String::class.java, String::class.java,
                FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Passes mask0 so that each parameter whose bit is still set takes its declared default.
        // For example, if only "name" was read among the optional keys, the mask is 0xffffffbf,
        // and all other optional parameters fall back to their defaults. The final null fills the
        // marker slot.
        return localConstructor.newInstance(
            address ?: throw Util.missingProperty("address", "address", reader),
            connectionType ?: throw Util.missingProperty("connectionType", "connectionType",
            reader),
            contact,
            header,
            identifier,
            managingOrganization,
            name,
            payloadMimeType,
            payloadType ?: throw Util.missingProperty("payloadType", "payloadType", reader),
            period,
            status ?: throw Util.missingProperty("status", "status", reader),
            contained,
            fhirExtension,
            modifierExtension,
            text,
            id,
            implicitRules,
            language,
            meta,
            classResourceType,
            mask0,
            null)
    }
    
    /**
     * Writes each property under its JSON key in the order below, nulls included; whether null
     * values appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIREndpoint?) {
        // Moshi's nullSafe wrapper handles null before this method is reached; called directly
        // with null, it fails.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        
        writer.name("connectionType")
        fHIRCodingAdapter.toJson(writer, value_.connectionType)
        
        writer.name("contact")
        nullableArrayOfFHIRContactPointAdapter.toJson(writer, value_.contact)
        
        writer.name("header")
        nullableArrayOfStringAdapter.toJson(writer, value_.header)
        
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        
        writer.name("managingOrganization")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.managingOrganization)
        
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        
        writer.name("payloadMimeType")
        nullableArrayOfStringAdapter.toJson(writer, value_.payloadMimeType)
        
        writer.name("payloadType")
        arrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.payloadType)
        
        writer.name("period")
        nullableFHIRPeriodAdapter.toJson(writer, value_.period)
        
        writer.name("status")
        fHIREndpointStatusAdapter.toJson(writer, value_.status)
        
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        
        // The property fhirExtension is written under the key "extension", matching the name
        // fromJson reads.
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
        
        // classResourceType is written under the key "resourceType".
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        
        writer.endObject()
    }
    
    /**
     * Returns "GeneratedJsonAdapter(FHIREndpoint)".
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"FHIREndpoint"})"
    }
}
