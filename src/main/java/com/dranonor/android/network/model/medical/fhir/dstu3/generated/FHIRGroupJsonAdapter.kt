/*
 * Converts FHIRGroup objects to and from JSON objects with Moshi, and each field is handled by a
 * sub-adapter fetched once from the Moshi instance in the constructor. fromJson matches each key
 * against a fixed name table by index, keeps the value in a local, and clears one bit of mask0 for
 * each defaulted field it reads. After the object ends it requires actual and type, then builds
 * the result directly when every defaulted field was present. Otherwise it uses a reflectively
 * found constructor that takes the mask, cached in constructorRef. toJson writes every field back
 * under the same keys, in the same order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRGroupJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRGroup>() {
    @Volatile
    private var constructorRef:
            Constructor<FHIRGroup>? = null
    /**
     * The position of each name is the index selectName returns, and the when branches below
     * switch on that index, so inserting or reordering a name shifts every branch after it. The
     * JSON key extension feeds the fhirExtension local.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("active", "actual", "characteristic", "code", "identifier", "member", "name",
            "quantity", "type", "contained", "extension", "modifierExtension", "text", "id",
            "implicitRules", "language", "meta", "resourceType")

    /**
     * The boxed Boolean type lets the active key carry null and produce a null active.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    /**
     * This adapter uses the primitive boolean type, unlike the active adapter, to match the
     * non-null actual parameter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "actual")

    private val nullableArrayOfFHIRGroupCharacteristicAdapter: JsonAdapter<Array<FHIRGroupCharacteristic>?> =
            moshi.adapter(Types.arrayOf(FHIRGroupCharacteristic::class.java), emptySet(), "characteristic")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    private val nullableArrayOfFHIRGroupMemberAdapter: JsonAdapter<Array<FHIRGroupMember>?> =
            moshi.adapter(Types.arrayOf(FHIRGroupMember::class.java), emptySet(), "member")

    /**
     * Shared by name, id, implicitRules, language and resourceType, which are all nullable
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    /**
     * A JSON null read through this adapter leads to unexpectedNull in fromJson, so type is never
     * left null.
     */
    private val fHIRGroupTypeAdapter: JsonAdapter<FHIRGroupType> =
            moshi.adapter(FHIRGroupType::class.java, emptySet(), "type")

    private val nullableArrayOfFHIRCBResourceAdapter:
            JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Requested under the name fhirExtension but reused for both the extension and
     * modifierExtension keys, since both hold Array<FHIRExtension>.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
            moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
            moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    /**
     * Keys may arrive in any order. Unknown keys are skipped, and a repeated key simply overwrites
     * the earlier local value.
     */
    override fun fromJson(reader: JsonReader): FHIRGroup {
        var active: Boolean? = null
        var actual: Boolean? = null
        var characteristic: Array<FHIRGroupCharacteristic>? = null
        var code: FHIRCodeableConcept? = null
        var identifier: Array<FHIRIdentifier>? = null
        var member: Array<FHIRGroupMember>? = null
        var name: String? = null
        var quantity: Int? = null
        var type: FHIRGroupType? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // Bit i stands for constructor parameter i. Bits 1 and 8 (actual and type) are never
        // cleared because the adapter treats those fields as required, and bits 18 and up match no
        // parameter, so they stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                // A JSON null for actual fails here at once with unexpectedNull. A key that is
                // missing entirely is only detected after the loop, where missingProperty is
                // thrown instead.
                1 -> {
                    actual = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actual_", "actual", reader)

                }

                2 -> {
                    characteristic = nullableArrayOfFHIRGroupCharacteristicAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    member = nullableArrayOfFHIRGroupMemberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                // Same rule as actual: type has no mask bit and must be both present and non-null.
                8 -> {
                    type = fHIRGroupTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)

                }

                9 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                // Bit 17 is the highest bit any branch clears, which is why the all-present
                // constant below keeps bits 18 and up set.
                17 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 2 to 7 and 9 to 17 from -1 leaves bits 1, 8 and 18 to 31 set, which is
        // 0xfffc0102. If the JSON omitted only name, bit 6 would remain set, mask0 would be
        // 0xfffc0142, and control would take the reflective branch.
        if (mask0 == 0xfffc0102.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FHIRGroup(active,
                    actual ?: throw Util.missingProperty("actual_", "actual", reader),
                    characteristic, code, identifier, member, name, quantity,
                    type ?: throw Util.missingProperty("type", "type", reader), contained,
                    fhirExtension, modifierExtension, text, id, implicitRules, language, meta,
                    resourceType)
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached)
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef
                    ?: FHIRGroup::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Boolean::class.java, Array<FHIRGroupCharacteristic>::class.java,
                    FHIRCodeableConcept::class.java, Array<FHIRIdentifier>::class.java,
                    Array<FHIRGroupMember>::class.java, String::class.java,
                    Int::class.javaObjectType, FHIRGroupType::class.java,
                    Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
                    String::class.java, String::class.java, FHIRMeta::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the constructor so later partial objects skip the reflective search. The
                // lookup above throws NoSuchMethodException if its type list stops matching
                // FHIRGroup's parameters followed by the Int mask and the marker type.
                this.constructorRef = it
            }

            // Arguments go in parameter order, then mask0, then null for the marker slot. For each
            // parameter whose bit is still set, the constructor substitutes its default, so the
            // null local passed there is ignored.
            return localConstructor.newInstance(active, actual
                    ?: throw Util.missingProperty("actual_", "actual", reader), characteristic,
                    code, identifier, member, name, quantity, type
                    ?: throw Util.missingProperty("type", "type", reader), contained,
                    fhirExtension, modifierExtension, text, id, implicitRules, language, meta,
                    resourceType, mask0, null)
        }
    }

    /**
     * Writes all eighteen keys in table order, even those whose value is null. For a null field,
     * the nullable adapter writes a JSON null, which the writer drops together with the name
     * unless it serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("actual")
        booleanAdapter.toJson(writer, value_.actual)
        writer.name("characteristic")
        nullableArrayOfFHIRGroupCharacteristicAdapter.toJson(writer, value_.characteristic)
        writer.name("code")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.code)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("member")
        nullableArrayOfFHIRGroupMemberAdapter.toJson(writer, value_.member)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("type")
        fHIRGroupTypeAdapter.toJson(writer, value_.type)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        writer.name("extension")
        // The fhirExtension property goes out under the key extension, mirroring index 10 of the
        // name table.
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
        // The "resourceType" key is written from classResourceType, matching what is read
        // in fromJson.
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    /**
     * Text shown when the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FHIRGroup" + ")"
    }
}
