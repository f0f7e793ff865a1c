/*
 * Converts FHIRDocumentReferenceContextRelated to and from JSON with Moshi, using the same scheme
 * as the context adapter over five keys. fromJson clears one mask bit per key read, then calls the
 * direct constructor if all five appeared, or else a cached reflective defaults constructor.
 * toJson writes the five keys in a fixed order, and resourceType is never read or written.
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

class FHIRDocumentReferenceContextRelatedJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FHIRDocumentReferenceContextRelated>() {

    /**
     * The order sets the indices that selectName returns and that the when branches below expect;
     * resourceType is missing, so it is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "ref", "modifierExtension", "extension", "id")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> = moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

    /**
     * The third argument is the field name Moshi uses in lookup error messages.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "ref")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRDocumentReferenceContextRelated>? = null

    override fun toString(): String {
        // The capacity of 57 is the exact length of the text built.
        return buildString(57) {
            append("GeneratedJsonAdapter").append('(').append("FHIRDocumentReferenceContextRelated").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FHIRDocumentReferenceContextRelated {
        var identifier: FHIRIdentifier? = null
        var ref: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        // Holds the value of the extension key, which is passed to the constructor as
        // fhirExtension.
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Bits 0 through 4 match identifier, ref, modifierExtension, extension and id; a cleared
        // bit means the key was read, even when its value was JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its whole value keeps the reader on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    ref = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 through 4 cleared. Example: a body with only ref leaves
        // 0xFFFFFFFD, which is -3, so the defaults constructor fills the other four fields and
        // classResourceType with null.
        if (mask0 == -32) {
            return FHIRDocumentReferenceContextRelated(identifier, ref, modifierExtension, extensions, id, null)
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in
            val localConstructor: Constructor<FHIRDocumentReferenceContextRelated> = this.constructorRef
                    ?: FHIRDocumentReferenceContextRelated::class.java.getDeclaredConstructor(
                            FHIRIdentifier::class.java, FHIRCBReference::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                            String::class.java, String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The mask comes after the six parameters, and null is passed for the
            // DefaultConstructorMarker; bit 5, for classResourceType, stays set, so that parameter
            // always takes its default.
            return localConstructor.newInstance(identifier, ref, modifierExtension, extensions, id, null, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRDocumentReferenceContextRelated?) {
        // Null is rejected; wrap this adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in this fixed order; whether a null value's key appears depends on the
        // writer's serializeNulls setting.
        writer.name("identifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("ref")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.ref)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The extension key is read from fhirExtension, the name the constructor passes extensions
        // under.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
