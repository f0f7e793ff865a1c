/*
 * Converts FHIRAccountGuarantor to and from a JSON object through Moshi. fromJson accepts keys in
 * any order, passes each value to the delegate adapter for its type and records in mask0 which
 * optional values arrived. party is required: the adapter rejects it both when the JSON gives null
 * and when the key is absent. The final mask picks the direct constructor when no default is
 * needed, and otherwise the cached reflective defaults constructor. toJson emits the six fields in
 * a fixed order, whatever order they were read in.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [FHIRAccountGuarantor].
 */
class FHIRAccountGuarantorJsonAdapter(moshi: Moshi): JsonAdapter<FHIRAccountGuarantor>() {
    /**
     * Indexes 0 to 5 match the when branches below; any other name, "resourceType" included, is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onHold", "party", "period", "modifierExtension", "extension", "id")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "onHold")
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "party")
    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")
    /**
     * Shared by modifierExtension and extension, since both are nullable FHIRExtension arrays.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Found once on the first call that needs defaults and then reused; volatile makes the cached
     * value visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRAccountGuarantor>? = null

    override fun fromJson(reader: JsonReader): FHIRAccountGuarantor {
        var onHold: Boolean? = null
        var party: FHIRCBReference? = null
        var period: FHIRPeriod? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Bit n maps to constructor parameter n: onHold 1, party 2, period 4, modifierExtension 8,
        // extension 16, id 32, classResourceType 64; the party and classResourceType bits are
        // never cleared.
        var mask0 = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    onHold = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    party = fHIRCBReferenceAdapter.fromJson(reader)
                    // A present but null party fails at once with unexpectedNull; an absent party
                    // is caught after the loop with missingProperty.
                    if (party == null) {
                        throw Util.unexpectedNull("party", "party", reader)
                    }
                }
                2 -> {
                    period = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC2 keeps bit 1 (party) set and bits 6 and above set, and every other bit clear,
        // so this matches exactly when onHold, period, both extension arrays and id all appeared.
        if(mask0 == 0xFFFFFFC2.toInt()) {
            if (party == null) {
                throw Util.missingProperty("party", "party", reader)
            } else {
                return FHIRAccountGuarantor(onHold, party, period, modifierExtension, fhirExtension, id)
            }
        }
        // The seven declared parameter types, then the Int mask and the constructor marker.
        val localConstructor = this.constructorRef
            ?: FHIRAccountGuarantor::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, FHIRCBReference::class.java, FHIRPeriod::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Example: JSON holding only party leaves mask0 at -1, so onHold, period, both arrays, id
        // and classResourceType (passed here as null) all take their defaults; bit 1 has no effect
        // because party has no default.
        return localConstructor.newInstance(
            onHold,
            party ?: throw Util.missingProperty("party", "party", reader),
            period,
            modifierExtension,
            fhirExtension,
            id,
            null,
            mask0,
            null // ConstructorMarker
        )
    }

    /**
     * Names are written even for null values, so the writer's serializeNulls setting decides
     * whether those fields appear.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRAccountGuarantor?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onHold")
        nullableBooleanAdapter.toJson(writer, value_.onHold)
        writer.name("party")
        fHIRCBReferenceAdapter.toJson(writer, value_.party)
        writer.name("period")
        nullableFHIRPeriodAdapter.toJson(writer, value_.period)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FHIRAccountGuarantor").append(')')
    }
}
