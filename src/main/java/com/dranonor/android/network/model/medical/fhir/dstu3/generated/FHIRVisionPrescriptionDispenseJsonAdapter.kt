/*
 * Converts FHIRVisionPrescriptionDispense to and from JSON with Moshi. The adapter is built once
 * from a Moshi instance, which supplies one delegate adapter per distinct property type. fromJson
 * reads keys in any order and tracks which of them appeared in a bit mask. If every known key was
 * present it calls the constructor directly; otherwise it calls a cached reflective constructor
 * that fills the missing ones with their defaults. toJson writes every property back under its
 * JSON name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRVisionPrescriptionDispenseJsonAdapter(moshi: Moshi): JsonAdapter<FHIRVisionPrescriptionDispense>() {
    override fun toString(): kotlin.String = "GeneratedJsonAdapter(FHIRVisionPrescriptionDispense)"
    /**
     * The position of each name here is both the index that selectName returns and the bit number
     * cleared in fromJson, so reordering this list means changing both. "resourceType" is absent,
     * so that key is skipped on read and is not written.
     */
    private val options =
        JsonReader.Options.of("add", "axis", "backCurve", "base", "brand", "color", "cylinder", "diameter", "duration", "eye", "note", "power", "prism", "product", "sphere", "modifierExtension", "extension", "id")
    /**
     * The boxed Float type lets the delegate return null. This one adapter serves add, backCurve,
     * cylinder, diameter, power, prism and sphere.
     */
    private val nullableFloatAdapter =
        moshi.adapter<kotlin.Float?>(kotlin.Float::class.javaObjectType, emptySet(), "add")
    private val nullableIntAdapter =
        moshi.adapter<kotlin.Int?>(kotlin.Int::class.javaObjectType, emptySet(), "axis")
    private val nullableFHIRVisionBaseAdapter =
        moshi.adapter<FHIRVisionBase?>(FHIRVisionBase::class.java, emptySet(), "base")
    /**
     * Shared by brand, color and id.
     */
    private val nullableStringAdapter =
        moshi.adapter<kotlin.String?>(kotlin.String::class.java, emptySet(), "brand")
    private val nullableFHIRQuantityAdapter =
        moshi.adapter<FHIRQuantity?>(FHIRQuantity::class.java, emptySet(), "duration")
    private val nullableFHIRVisionEyesAdapter =
        moshi.adapter<FHIRVisionEyes?>(FHIRVisionEyes::class.java, emptySet(), "eye")
    private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
        moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")
    private val nullableFHIRCodeableConceptAdapter =
        moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "product")
    /**
     * Shared by modifierExtension and extension, since both are arrays of FHIRExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRVisionPrescriptionDispense>? = null

    /**
     * Each local below starts as null, the same default the class uses, so a key that never
     * appears leaves its local null.
     */
    override fun fromJson(reader: JsonReader): FHIRVisionPrescriptionDispense {
        var add: kotlin.Float? = null
        var axis: kotlin.Int? = null
        var backCurve: kotlin.Float? = null
        var base: FHIRVisionBase? = null
        var brand: kotlin.String? = null
        var color: kotlin.String? = null
        var cylinder: kotlin.Float? = null
        var diameter: kotlin.Float? = null
        var duration: FHIRQuantity? = null
        var eye: FHIRVisionEyes? = null
        var note: Array<FHIRAnnotation>? = null
        var power: kotlin.Float? = null
        var prism: kotlin.Float? = null
        var product: FHIRCodeableConcept? = null
        var sphere: kotlin.Float? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: kotlin.String? = null

        // Bit n of mask stands for constructor parameter n. Starting from -1, every bit is set,
        // meaning "use the default".
        reader.beginObject()
        // Each bit cleared in mask marks a constructor parameter read from JSON.
        var mask = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; its bit is already clear, so the mask
            // does not change. An explicit JSON null still clears the bit and passes null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, including "resourceType", are consumed with their values so
                    // reading can continue.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    add = nullableFloatAdapter.fromJson(reader)
                    // 0xfffffffe clears only bit 0, the bit for add; each later branch clears the
                    // bit whose number equals its index.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    axis = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    backCurve = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    base = nullableFHIRVisionBaseAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    cylinder = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    diameter = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    duration = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    eye = nullableFHIRVisionEyesAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    power = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    prism = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    product = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    sphere = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // The JSON key "extension" is stored in the local extension, which later
                    // becomes the constructor argument fhirExtension.
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // id is index 17, so clearing bit 17 completes the set of 18 known keys.
                    mask = mask and 0xfffdffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffc0000 has bits 0 to 17 clear and bits 18 to 31 set, which happens only when all 18
        // keys appeared. For example, JSON holding only "add" and "id" leaves bits 1 to 16 set, so
        // control goes to the reflective branch.
        if (mask == 0xfffc0000.toInt()) {
            // Every known key was read, so the plain constructor can be used; classResourceType is
            // left to its default of null.
            return FHIRVisionPrescriptionDispense(
                add = add,
                axis = axis,
                backCurve = backCurve,
                base = base,
                brand = brand,
                color = color,
                cylinder = cylinder,
                diameter = diameter,
                duration = duration,
                eye = eye,
                note = note,
                power = power,
                prism = prism,
                product = product,
                sphere = sphere,
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id,
            )
        } else {
            // Absent properties take their defaults through the synthetic defaults constructor.
            val constructorRef =
                this.constructorRef ?: FHIRVisionPrescriptionDispense::class.java.getDeclaredConstructor(
                    kotlin.Float::class.javaObjectType,
                    kotlin.Int::class.javaObjectType,
                    kotlin.Float::class.javaObjectType,
                    FHIRVisionBase::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.Float::class.javaObjectType,
                    kotlin.Float::class.javaObjectType,
                    FHIRQuantity::class.java,
                    FHIRVisionEyes::class.java,
                    Array<FHIRAnnotation>::class.java,
                    kotlin.Float::class.javaObjectType,
                    kotlin.Float::class.javaObjectType,
                    FHIRCodeableConcept::class.java,
                    kotlin.Float::class.javaObjectType,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the 18 read values, null for classResourceType, the mask, and a
            // null marker. Bit 18 of the mask is still set, so classResourceType takes its
            // default, as does each parameter whose bit was never cleared.
            return constructorRef.newInstance(
                add, axis, backCurve, base, brand, color, cylinder, diameter, duration, eye, note, power, prism, product, sphere, modifierExtension, extension, id, null, mask, null
            )
        }
    }

    /**
     * The parameter is nullable only to match the JsonAdapter signature; a null value is rejected
     * below instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, `value_`: FHIRVisionPrescriptionDispense?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even when it is null. Whether a null then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()

        writer.name("add")
        nullableFloatAdapter.toJson(writer, `value_`.add)
        writer.name("axis")
        nullableIntAdapter.toJson(writer, `value_`.axis)
        writer.name("backCurve")
        nullableFloatAdapter.toJson(writer, `value_`.backCurve)
        writer.name("base")
        nullableFHIRVisionBaseAdapter.toJson(writer, `value_`.base)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, `value_`.brand)
        writer.name("color")
        nullableStringAdapter.toJson(writer, `value_`.color)
        writer.name("cylinder")
        nullableFloatAdapter.toJson(writer, `value_`.cylinder)
        writer.name("diameter")
        nullableFloatAdapter.toJson(writer, `value_`.diameter)
        writer.name("duration")
        nullableFHIRQuantityAdapter.toJson(writer, `value_`.duration)
        writer.name("eye")
        nullableFHIRVisionEyesAdapter.toJson(writer, `value_`.eye)
        writer.name("note")
        nullableArrayOfFHIRAnnotationAdapter.toJson(writer, `value_`.note)
        writer.name("power")
        nullableFloatAdapter.toJson(writer, `value_`.power)
        writer.name("prism")
        nullableFloatAdapter.toJson(writer, `value_`.prism)
        writer.name("product")
        nullableFHIRCodeableConceptAdapter.toJson(writer, `value_`.product)
        writer.name("sphere")
        nullableFloatAdapter.toJson(writer, `value_`.sphere)
        writer.name("modifierExtension")
        // The same array adapter writes both extension lists.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value_`.modifierExtension)
        writer.name("extension")
        // The property fhirExtension is written back under the JSON name "extension", which
        // matches what fromJson reads.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value_`.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, `value_`.id)
        // classResourceType is never written, so "resourceType" does not appear in the output, and
        // the field also cannot be set by fromJson.
        writer.endObject()
    }
}
