/*
 * Converts JSON objects to FHIRClaimCareTeam and back with Moshi, using child adapters fetched
 * once from the Moshi instance. fromJson reads names in any order and records which of the six
 * optional properties appeared in a bitmask. It rejects a null or absent provider or sequence,
 * then calls the plain constructor when all optional properties were seen. Otherwise it calls the
 * reflected and cached synthetic defaults constructor, letting the mask pick which parameters take
 * defaults. toJson writes the eight known names back in fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRClaimCareTeamJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRClaimCareTeam>() {
    /**
     * The list order fixes the indexes that fromJson's branches rely on; "resourceType" is absent,
     * so that name is skipped on read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "qualification", "responsible", "role", "sequence", "modifierExtension", "extension", "id")

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "provider")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "qualification")

    /**
     * javaObjectType asks for the boxed Boolean adapter, so a JSON null for "responsible" is
     * returned as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "responsible")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sequence")

    /**
     * This one adapter serves both "modifierExtension" and "extension".
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRClaimCareTeam>? = null

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("FHIRClaimCareTeam").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FHIRClaimCareTeam {
        var provider: FHIRCBReference? = null
        var qualification: FHIRCodeableConcept? = null
        var responsible: Boolean? = null
        var role: FHIRCodeableConcept? = null
        var sequence: Int? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Bit n stands for the nth constructor parameter; each optional property read clears its
        // bit, while bits 0 (provider), 4 (sequence) and 8 (classResourceType, never read) stay
        // set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // name; if a known name repeats, its later value overwrites the earlier one.
                    reader.skipValue()
                }
                // provider is required, so no mask bit changes; JSON null throws here, and absence
                // is caught after endObject.
                0 -> {
                    // Won't be null
                    provider = fHIRCBReferenceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("provider", "provider", reader)
                }
                1 -> {
                    qualification = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    responsible = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    role = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                // sequence is required like provider: JSON null throws here, and a missing name is
                // reported by missingProperty after the object ends.
                4 -> {
                    // Won't be null
                    sequence = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sequence", "sequence", reader)
                }
                5 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff11 keeps bits 0, 4 and 8 up set with bits 1 to 3 and 5 to 7 cleared, i.e. all
        // six optional properties present. Example: provider, sequence and role only gives
        // 0xfffffff7, so the reflective path runs and defaults qualification, responsible and the
        // last three. Every default in FHIRClaimCareTeam is null, so both paths yield the same
        // values.
        return if (mask == 0xffffff11.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FHIRClaimCareTeam(
                provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
                qualification = qualification,
                responsible = responsible,
                role = role,
                sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: FHIRClaimCareTeam::class.java.getDeclaredConstructor(FHIRCBReference::class.java, FHIRCodeableConcept::class.java, Boolean::class.javaObjectType, FHIRCodeableConcept::class.java, Int::class.javaPrimitiveType, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the eight read values, null for classResourceType (bit 8 set, so its default
            // applies), the mask, then null for the DefaultConstructorMarker; reflection unboxes
            // sequence into the primitive int parameter.
            localConstructor.newInstance(
                provider ?: throw Util.missingProperty("provider", "provider", reader),
                qualification,
                responsible,
                role,
                sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                modifierExtension,
                extension,
                id,
                null,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; every name is written in a fixed order,
     * and the shared array adapter writes both extension arrays.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRClaimCareTeam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        fHIRCBReferenceAdapter.toJson(writer, value_.provider)
        writer.name("qualification")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.qualification)
        writer.name("responsible")
        nullableBooleanAdapter.toJson(writer, value_.responsible)
        writer.name("role")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.role)
        writer.name("sequence")
        intAdapter.toJson(writer, value_.sequence)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
