/*
 * Converts FHIRSpecimenCollection to and from JSON with Moshi by handing each field to a nested
 * adapter fetched once from the Moshi instance. fromJson matches each key against a fixed options
 * table and stores the value. It also clears one bit per key read in a mask. It then uses the
 * plain constructor when all nine keys were read, or otherwise a cached reflective constructor
 * that gives absent parameters their defaults. toJson writes the same nine keys in a fixed order,
 * and neither direction handles "resourceType".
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
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * The nested adapter lookups run in the field initializers, so they happen once per adapter
 * instance rather than on every parse.
 */
class FHIRSpecimenCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRSpecimenCollection>() {
    /**
     * The position of each name is the number selectName returns, so this order must match the
     * when branches in fromJson and the bit each branch clears. "resourceType" is not listed, so
     * that key falls into the -1 branch and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bodySite",
            "collectedDateTime", "collectedPeriod", "collector", "method", "quantity",
            "modifierExtension", "extension", "id")

    /**
     * Shared by bodySite and method, since both have this type.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "bodySite")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
            moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "collectedDateTime")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
            moshi.adapter(FHIRPeriod::class.java, emptySet(), "collectedPeriod")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "collector")

    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
            moshi.adapter(FHIRQuantity::class.java, emptySet(), "quantity")

    /**
     * Serves both modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRSpecimenCollection>? = null

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun fromJson(reader: JsonReader): FHIRSpecimenCollection {
        var bodySite: FHIRCodeableConcept? = null
        var collectedDateTime: FHIRCBDateTime? = null
        var collectedPeriod: FHIRPeriod? = null
        var collector: FHIRCBReference? = null
        var method: FHIRCodeableConcept? = null
        var quantity: FHIRQuantity? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // One bit per constructor parameter; a bit is cleared once its value has been read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null still clears that
            // key's bit and stores null.
            when (reader.selectName(options)) {
                0 -> {
                    bodySite = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    collectedDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    collectedPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    collector = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    method = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    quantity = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                -1 -> {
                    // Consumes both the unknown name and its value so the next hasNext and
                    // selectName see the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffe00 only when bits 0 to 8 are all cleared, meaning all nine keys
        // appeared. Bit 9, for classResourceType, is never cleared, so that parameter always takes
        // its default. Example: a body holding only "id" leaves 0xfffffeff, so the reflective
        // branch runs.
        if (mask == 0xfffffe00.toInt()) {
            return FHIRSpecimenCollection(
                    bodySite = bodySite,
                    collectedDateTime = collectedDateTime,
                    collectedPeriod = collectedPeriod,
                    collector = collector,
                    method = method,
                    quantity = quantity,
                    modifierExtension = modifierExtension,
                    fhirExtension = fhirExtension,
                    id = id
            )
        } else {
            // The signature is the ten declared parameters, then the Int mask and the marker type
            // that Kotlin appends to its default-argument constructor. Any change to
            // FHIRSpecimenCollection's primary constructor needs this list changed to match.
            val localConstructor: Constructor<FHIRSpecimenCollection> =
                this.constructorRef ?:
                FHIRSpecimenCollection::class.java.getDeclaredConstructor(
                        FHIRCodeableConcept::class.java,
                        FHIRCBDateTime::class.java,
                        FHIRPeriod::class.java,
                        FHIRCBReference::class.java,
                        FHIRCodeableConcept::class.java,
                        FHIRQuantity::class.java,
                        Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit in mask tells the constructor to use the default at that position. The
            // null passed for classResourceType and for unread fields is therefore replaced by the
            // default. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                    bodySite,
                    collectedDateTime,
                    collectedPeriod,
                    collector,
                    method,
                    quantity,
                    modifierExtension,
                    fhirExtension,
                    id,
                    null,
                    mask,
            null
            )	as FHIRSpecimenCollection}
    }

    override fun toJson(writer: JsonWriter, fhirSpecimenCollection: FHIRSpecimenCollection?) {
        // A null root is rejected here; null field values are passed on to the nested adapters
        // instead.
        if (fhirSpecimenCollection == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are written on every call, even for null fields. Whether a null pair
        // reaches the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bodySite")
        nullableFHIRCodeableConceptAdapter.toJson(writer, fhirSpecimenCollection.bodySite)
        writer.name("collectedDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, fhirSpecimenCollection.collectedDateTime)
        writer.name("collectedPeriod")
        nullableFHIRPeriodAdapter.toJson(writer, fhirSpecimenCollection.collectedPeriod)
        writer.name("collector")
        nullableFHIRCBReferenceAdapter.toJson(writer, fhirSpecimenCollection.collector)
        writer.name("method")
        nullableFHIRCodeableConceptAdapter.toJson(writer, fhirSpecimenCollection.method)
        writer.name("quantity")
        nullableFHIRQuantityAdapter.toJson(writer, fhirSpecimenCollection.quantity)
        writer.name("modifierExtension")

        nullableArrayOfFHIRExtensionAdapter.toJson(writer, fhirSpecimenCollection.modifierExtension)
        writer.name("extension")

        nullableArrayOfFHIRExtensionAdapter.toJson(writer, fhirSpecimenCollection.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, fhirSpecimenCollection.id)
        writer.endObject()
    }

    /**
     * A capacity of 44 is the exact length: 21 characters for "GeneratedJsonAdapter(", 22 for the
     * class name and 1 for ")".
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("FHIRSpecimenCollection").append(')')
        }
}
