/*
 * Reads and writes FHIRConsentData as a JSON object through Moshi, delegating each field to an
 * adapter looked up from the given Moshi instance when the adapter is built. During fromJson, keys
 * are resolved by index and values are gathered into locals. A bit mask tracks which optional keys
 * appeared and decides between a direct constructor call and a reflective call to the Kotlin
 * defaults constructor, which is cached after first use. toJson emits meaning, reference,
 * modifierExtension, extension and id in that order.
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

/**
 * FHIR dSTU3 Generated Code
 *
 */
class FHIRConsentDataJsonAdapter(moshi: Moshi): JsonAdapter<FHIRConsentData>() {

    /**
     * selectName returns each key's position in this list, and those positions drive the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meaning", "reference",
            "modifierExtension", "extension", "id")

    private val fHIRConsentDataMeaningAdapter: JsonAdapter<FHIRConsentDataMeaning> =
            moshi.adapter(FHIRConsentDataMeaning::class.java, emptySet(), "meaning")

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "reference")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Stays null until an object with a missing optional key is read; after that, the looked-up
     * constructor is reused.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRConsentData>? = null 

    override fun fromJson(reader: JsonReader): FHIRConsentData {
        var meaning: FHIRConsentDataMeaning? = null
        var reference: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
         // Starts with all bits set, so every optional parameter uses its default unless its key
         // is read.
         var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // meaning must be present and non-null; its value comes from the enum adapter,
                    // matched against the @Json names.
                    meaning = fHIRConsentDataMeaningAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meaning", "meaning", reader)
                }
                1 -> { 
                    reference = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference", "reference", reader)
                         
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // Bit 2 stands for the third constructor parameter, modifierExtension; bits 3
                    // and 4 below stand for extension and id.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // Only when all three optional keys were read does the mask equal -29 (-1 - 4 - 8 - 16),
        // so no defaults are needed.
        if (mask0 == -29) {
            return FHIRConsentData(
                    meaning = meaning ?: throw Util.missingProperty("meaning", "meaning", reader),
                    reference = reference ?: throw Util.missingProperty("reference", "reference",
                            reader),
                    modifierExtension = modifierExtension,
                    fhirExtension = extensions,
                    id = id)
        } else {
            // The lookup signature is the six declared parameter types followed by the Int mask
            // and the DefaultConstructorMarker class.
            val localConstructor: Constructor<FHIRConsentData> = this.constructorRef ?:
                    FHIRConsentData::class.java.getDeclaredConstructor(FHIRConsentDataMeaning::class.java,
                    FHIRCBReference::class.java, Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // meaning and reference are still required on this path, so a missing key throws
            // before the constructor runs.
            return localConstructor.newInstance(
                    meaning ?: throw Util.missingProperty("meaning", "meaning", reader),
                    reference ?: throw Util.missingProperty("reference", "reference", reader),
                    modifierExtension,
                    extensions,
                    id,
                    null,
                    mask0,
                    null 
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRConsentData?) {
        if (value_ == null) {
            // A null value is refused; wrapping the adapter with nullSafe() allows null to be
            // written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meaning")
        fHIRConsentDataMeaningAdapter.toJson(writer, value_.meaning)
        writer.name("reference")
        fHIRCBReferenceAdapter.toJson(writer, value_.reference)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 37 = 21 ("GeneratedJsonAdapter(") + 15 ("FHIRConsentData") + 1 (")").
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FHIRConsentData").append(')')
    }
}
