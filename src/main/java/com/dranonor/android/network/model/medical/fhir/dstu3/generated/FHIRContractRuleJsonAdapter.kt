/*
 * Reads and writes FHIRContractRule as a JSON object through Moshi, using per-type adapters that
 * are fetched once, when the adapter is created. fromJson collects up to five named fields and
 * tracks which ones appeared in an integer mask. It then builds the object through the plain
 * constructor, or through a cached reflective default-arguments constructor when some fields were
 * absent. toJson emits the five names in one fixed order. The resourceType key is skipped on input
 * and not written on output.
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

class FHIRContractRuleJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRContractRule>() {

    /**
     * fromJson dispatches on the index of each name in this list, so the order here must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contentAttachment", "contentReference", "modifierExtension", "extension", "id")

    private val nullableFHIRAttachmentAdapter = moshi.adapter<FHIRAttachment?>(
        FHIRAttachment::class.java, emptySet(), "contentAttachment")
    private val nullableFHIRCBReferenceAdapter = moshi.adapter<FHIRCBReference?>(
        FHIRCBReference::class.java, emptySet(), "contentReference")
    /**
     * One adapter serves both extension arrays, since they share an element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter = moshi.adapter<Array<FHIRExtension>?>(
        Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "id")

    @Volatile private var constructorRef: Constructor<FHIRContractRule>? = null

    override fun fromJson(reader: JsonReader): FHIRContractRule? {
        var contentAttachment: FHIRAttachment? = null
        var contentReference: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // -1 has every bit set; reading field n clears bit n (0 to 4), so the bits still set after
        // the loop mark fields to default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null JSON value still clears the bit, which makes the field present but null.
                0 -> { contentAttachment = nullableFHIRAttachmentAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { contentReference = nullableFHIRCBReferenceAdapter.fromJson(reader); mask = mask and 0x2.inv() }

                // BACKBONE
                2 -> { modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                // RESOURCE
                4 -> { id = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both consumed, so unrecognised keys such as
                    // resourceType leave every local and the mask unchanged.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only -1 with bits 0 to 4 cleared equals -32, which happens when all five names were
        // seen; classResourceType keeps its null default.
        if (mask == -32) {
            // All parameters
            return FHIRContractRule(
                contentAttachment = contentAttachment,
                contentReference = contentReference,

                // BACKBONE
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                // RESOURCE
                id = id
            )
        }
        else {
            // The parameter list matches Kotlin's default-arguments constructor: the six fields,
            // an Int mask and a DefaultConstructorMarker.
            val localConstructor = constructorRef ?: FHIRContractRule::class.java.getDeclaredConstructor(
                FHIRAttachment::class.java,
                FHIRCBReference::class.java,

                // BACKBONE
                Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java,
                // RESOURCE
                String::class.java,
                String::class.java,

                Integer.TYPE,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            // Each set bit in mask tells the constructor to ignore the passed argument and use the
            // default. For example, reading only contentAttachment gives mask -2, so the other
            // five fields default. classResourceType's bit 5 is never cleared, so the null passed
            // for it is replaced by the default.
            return localConstructor.newInstance(
                contentAttachment,
                contentReference,

                // BACKBONE
                modifierExtension,
                extension,
                // RESOURCE
                id,
                null,

                mask,
                null)
        }
    }

    /**
     * Names are written even for null values; whether they survive depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRContractRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("contentAttachment")
            nullableFHIRAttachmentAdapter.toJson(writer, value_.contentAttachment)
            writer.name("contentReference")
            nullableFHIRCBReferenceAdapter.toJson(writer, value_.contentReference)

            // BACKBONE
            writer.name("modifierExtension")
            nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
            writer.name("extension")
            nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

            // RESOURCE
            writer.name("id")
            nullableStringAdapter.toJson(writer, value_.id)
            writer.endObject()
        }
    }

    /**
     * Gives a readable label naming this adapter's target type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FHIRContractRule" + ")"
    }
}
