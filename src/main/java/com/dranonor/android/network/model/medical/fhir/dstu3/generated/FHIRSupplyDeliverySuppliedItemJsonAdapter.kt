/*
 * Converts FHIRSupplyDeliverySuppliedItem objects to and from JSON objects with Moshi, handing
 * each of the six keys to a child adapter obtained once from the Moshi instance when the adapter
 * is built. Reading matches keys against a fixed options table and records in a bit mask which
 * keys appeared. When all six keys were present it calls the constructor directly; otherwise it
 * reflectively invokes a cached constructor that fills in the declared defaults for the absent
 * fields. Writing emits every field name in a fixed order.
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

class FHIRSupplyDeliverySuppliedItemJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRSupplyDeliverySuppliedItem>() {

    companion object {

        /**
         * Index order here is what the when branches in fromJson rely on: selectName returns 0 for
         * "itemCodeableConcept" through 5 for "id", and -1 for any other key.
         */
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
            "itemCodeableConcept", "itemReference", "quantity", "modifierExtension", "extension",
            "id"
        )

    }

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(
            FHIRCodeableConcept::class.java, emptySet(),
            "itemCodeableConcept"
        )

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(
        FHIRCBReference::class.java, emptySet(),
        "itemReference"
    )

    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> = moshi.adapter(
        FHIRQuantity::class.java, emptySet(),
        "quantity"
    )

    /**
     * One adapter serves both the "modifierExtension" and "extension" keys because they share a
     * type; the field name passed here is the one Moshi reports in error messages.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension"
        )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id"
    )

    @Volatile
    private var constructorRef: Constructor<FHIRSupplyDeliverySuppliedItem>? = null
    override fun fromJson(reader: JsonReader): FHIRSupplyDeliverySuppliedItem {
        // Each bit still set marks a field that was absent and takes its default value.
        var mask0 = -1
        reader.beginObject()
        var itemCodeableConcept: FHIRCodeableConcept? = null
        var itemReference: FHIRCBReference? = null
        var quantity: FHIRQuantity? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                -1 -> {
                    // Unknown keys are dropped: both the name and its whole value, including any
                    // nested object or array, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itemCodeableConcept =
                        nullableFHIRCodeableConceptAdapter.fromJson(
                            reader
                        )
                    // A present key clears its bit even when its JSON value is null, so an
                    // explicit null reaches the constructor rather than being replaced by the
                    // default. If a key repeats, the later value overwrites the earlier one.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    itemReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    quantity = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, which means all six keys were read. For
        // example, input with only "quantity" and "id" clears 0x4 and 0x20, leaving -1 - 4 - 32 =
        // -37, so the reflective path is taken.
        if (mask0 == -64) {
            return FHIRSupplyDeliverySuppliedItem(
                itemCodeableConcept,
                itemReference,
                quantity,
                modifierExtension,
                extension,
                id
            )
        } else {
            val localConstructor: Constructor<FHIRSupplyDeliverySuppliedItem>? =
                this.constructorRef
            // The field values are passed in order, followed by mask0 and a null marker argument.
            // In the -37 example, bits 0, 1, 3 and 4 are still set, so itemCodeableConcept,
            // itemReference, modifierExtension and extension get their defaults.
            return (if (localConstructor == null) {
                // Looks up the constructor whose parameters are the listed types followed by an
                // Int mask and the marker type. This is the shape Kotlin uses for its synthetic
                // constructor, which substitutes defaults for the arguments whose mask bits are
                // set.
                val constructor: Constructor<FHIRSupplyDeliverySuppliedItem> =
                    FHIRSupplyDeliverySuppliedItem::class.java.getDeclaredConstructor(
                        FHIRCodeableConcept::class.java,
                        FHIRCBReference::class.java, FHIRQuantity::class.java,
                        arrayOf<FHIRExtension>()::class.java, arrayOf<FHIRExtension>()::class.java,
                        String::class.java, String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructor
                constructor
            } else localConstructor)
            .newInstance(
                itemCodeableConcept,
                itemReference,
                quantity,
                modifierExtension,
                extension,
                id,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRSupplyDeliverySuppliedItem?) {
        // A null value is rejected here before anything is written; nullable values have to go
        // through a nullSafe() wrapper instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Every name is written even when its value is null, and the writer's serializeNulls
        // setting decides whether such a null entry appears in the output.
        writer.name("itemCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(
            writer,
            value_.itemCodeableConcept
        )
        writer.name("itemReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.itemReference)
        writer.name("quantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.quantity)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The "extension" key is written from the fhirExtension property, the value fromJson
        // passes as the fifth constructor argument.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // Builds "GeneratedJsonAdapter(FHIRSupplyDeliverySuppliedItem)"; 52 is only the builder's
        // initial capacity.
        val sb = StringBuilder(52)
        sb.append("GeneratedJsonAdapter").append('(').append(
            "FHIRSupplyDeliverySuppliedItem"
        )
        sb.append(')')
        val toString = sb.toString()
        return toString
    }

}
