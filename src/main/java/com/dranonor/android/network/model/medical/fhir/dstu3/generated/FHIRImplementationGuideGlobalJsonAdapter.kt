/*
 * Reads and writes FHIRImplementationGuideGlobal as a JSON object through Moshi. In fromJson, each
 * key found by the option list goes to a delegate adapter, and a bit mask notes which optional
 * fields arrived. If all three optional fields arrived, fromJson calls the constructor directly.
 * Otherwise it calls the reflected default-argument constructor, which is cached in a volatile
 * field after the first lookup. toJson emits profile, type, modifierExtension, extension and id in
 * that order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import kotlin.collections.emptySet
import java.lang.reflect.Constructor

class FHIRImplementationGuideGlobalJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRImplementationGuideGlobal>() {

    /**
     * The index selectName returns is a position in this list, tying each name to one branch of
     * the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile", "type", "modifierExtension", "extension", "id")

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "profile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * This one adapter decodes and encodes both modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Filled on the first fromJson call that needs defaults; a race on that first lookup only
     * repeats the lookup, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRImplementationGuideGlobal>? = null

    override fun fromJson(reader: JsonReader): FHIRImplementationGuideGlobal? {
        var profile: FHIRCBReference? = null
        var type: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Bit n set means the constructor parameter at position n takes its default; starting at
        // -1 sets all bits, and only bits 2 to 4 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
        	when (reader.selectName(this.options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Skipping both the name and its value keeps the reader aligned; resourceType is
                // not listed, so it lands here too.
                reader.skipValue()
            }
            0 -> {
                // A present but null profile fails immediately, while a profile that never appears
                // fails only after the object is read.
                profile = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
                        "profile", reader)
            }
            1 -> {
                type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
            }
            2 -> {
            	modifierExtension =
                        nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                // Clears bit 2 (value 4); reading an explicit null also counts as present.
                mask0 = mask0 and 0xFFFFFFFB.toInt()
            }
            3 -> {
            	extension =
                        nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                // Clears bit 3 (value 8) for extension.
                mask0 = mask0 and 0xFFFFFFF7.toInt()
            }
            4 -> {
            	id =
                        nullableStringAdapter.fromJson(reader)
                // Clears bit 4 (value 16) for id.
                mask0 = mask0 and 0xFFFFFFEF.toInt()
            }
			}
        }
        reader.endObject()
        // Equality holds only when bits 2, 3 and 4 are all cleared. Example: JSON with only
        // profile and type leaves mask0 at -1, so the reflective path supplies defaults for all
        // three optional fields.
        return if (mask0 == 0xFFFFFFE3.toInt()) {
            FHIRImplementationGuideGlobal(
                profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                modifierExtension = modifierExtension,
                extension = extension,
                id = id
            )
        } else {
            // The signature lists profile, type, modifierExtension, extension, id and
            // resourceType, then the int mask and the default-constructor marker.
            val localConstructor: Constructor<FHIRImplementationGuideGlobal> =
                this.constructorRef ?:
                FHIRImplementationGuideGlobal::class.java.getDeclaredConstructor(
            FHIRCBReference::class.java, String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // resourceType is passed as null with bit 5 still set, so the class default applies;
            // the trailing null is the marker argument.
            localConstructor.newInstance(
                profile ?: throw Util.missingProperty("profile", "profile", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                modifierExtension,
                extension,
                id,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRImplementationGuideGlobal?) {
        // Plain toJson refuses null; callers wanting null output use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        fHIRCBReferenceAdapter.toJson(writer, value_.profile)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The constructor's extension argument is read back through the fhirExtension property.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(51) {
                append("GeneratedJsonAdapter(").append("FHIRImplementationGuideGlobal")
                        .append(')')
            }
}
