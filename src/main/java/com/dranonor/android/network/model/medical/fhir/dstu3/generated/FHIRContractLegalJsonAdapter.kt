/*
 * Converts FHIRContractLegal to and from JSON with Moshi, handing each field to a nested adapter
 * obtained from the Moshi instance when this adapter is created. fromJson accepts the object's
 * names in any order and keeps a bitmask of which of the five known fields it saw. If all five
 * appeared it calls the constructor directly; otherwise it calls a reflected default-arguments
 * constructor, which is cached for later calls. toJson writes the same five names in a fixed
 * order. resourceType is neither read nor written, so classResourceType on a decoded object is
 * always null.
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

class FHIRContractLegalJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRContractLegal>() {

    /**
     * The position of each name here is the index selectName returns and fromJson matches on, so
     * reordering these names would shift the field mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contentAttachment", "contentReference", "modifierExtension", "extension", "id")

    private val nullableFHIRAttachmentAdapter = moshi.adapter<FHIRAttachment?>(
        FHIRAttachment::class.java, emptySet(), "contentAttachment")
    private val nullableFHIRCBReferenceAdapter = moshi.adapter<FHIRCBReference?>(
        FHIRCBReference::class.java, emptySet(), "contentReference")
    /**
     * Shared by modifierExtension and extension, since both hold the same array type.
     */
    private val nullableArrayOfFHIRExtensionAdapter = moshi.adapter<Array<FHIRExtension>?>(
        Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "id")

    @Volatile private var constructorRef: Constructor<FHIRContractLegal>? = null

    override fun fromJson(reader: JsonReader): FHIRContractLegal? {
        var contentAttachment: FHIRAttachment? = null
        var contentReference: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set. Each known name clears its own bit, from bit 0 for contentAttachment
        // to bit 4 for id, so a bit still set means that field was absent.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null still clears the bit, so the field counts as present with
                // a null value; for a repeated name, the last value wins.
                0 -> { contentAttachment = nullableFHIRAttachmentAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { contentReference = nullableFHIRCBReferenceAdapter.fromJson(reader); mask = mask and 0x2.inv() }

                // BACKBONE
                2 -> { modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                // RESOURCE
                4 -> { id = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discarding the value as well keeps the reader aligned; unknown names,
                    // resourceType among them, change neither the mask nor the fields.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, which means all five names were read;
        // classResourceType then takes its default.
        if (mask == -32) {
            // All parameters
            return FHIRContractLegal(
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
            // Looks up Kotlin's default-arguments constructor, which takes the six declared
            // parameters, then an Int bitmask, then a DefaultConstructorMarker.
            val localConstructor = constructorRef ?: FHIRContractLegal::class.java.getDeclaredConstructor(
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

            // A set bit makes the constructor use the default for that position. For example, if
            // only id was read, mask is -1 and not 0x10, which is -17, so bits 0 to 3 and bit 5
            // select defaults. The null before mask fills classResourceType, whose bit is always
            // set.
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
     * Whether null fields are written under their names depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRContractLegal?) {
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
     * Names the adapter and its target type when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FHIRContractLegal" + ")"
    }
}
