/*
 * Converts FHIRTestScriptFixture to and from JSON with Moshi. fromJson matches each key to an
 * index in options and decodes its value with the delegate adapter for that property type. It then
 * clears that index's bit in mask, and skips keys not in options, resourceType included. If all
 * six keys were read it calls the primary constructor. Otherwise it passes the mask to the
 * defaults constructor, which is found once by reflection and cached in constructorRef. toJson
 * writes the same six keys in a fixed order.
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

class FHIRTestScriptFixtureJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTestScriptFixture>() {
    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptFixture>? = null

    /**
     * A key's position is both the index selectName returns and the bit its branch clears, so this
     * order must match fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "autocreate",
            "autodelete",
            "resource",
            "modifierExtension",
            "extension",
            "id"
        )

    /**
     * Shared by autocreate and autodelete; the last argument names the property in Moshi's error
     * messages.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "autocreate"
    )
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "resource")
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Capacity 43 is the exact length: a 21-character prefix, a 21-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FHIRTestScriptFixture").append(')') }

    override fun fromJson(reader: JsonReader): FHIRTestScriptFixture? {
        var autocreate: Boolean? = null
        var autodelete: Boolean? = null
        var resource: FHIRCBReference? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Each cleared bit marks a parameter that was read; bits still set fall back to defaults.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    autocreate = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    autodelete = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    resource = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                -1 -> {
                    // Both name and value are consumed so the next hasNext call starts at the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Clearing bits 0 to 5 from -1 leaves 0xffffffc0. Example: {"autocreate": true} alone
        // leaves 0xfffffffe, so the reflective path runs and bits 1 to 6 make the other parameters
        // take their defaults. A key given as JSON null still clears its bit.
        return if (mask == 0xffffffc0.toInt()) {
            FHIRTestScriptFixture(
                autocreate,
                autodelete,
                resource,
                modifierExtension,
                extension,
                id = id,
            )
        } else {
            // Argument types are the seven constructor parameters in order, then the int mask and
            // the marker type of Kotlin's defaults constructor.
            val localConstructor: Constructor<FHIRTestScriptFixture> = this.constructorRef ?:
            FHIRTestScriptFixture::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                FHIRCBReference::class.java,
                Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The null after id fills classResourceType, which stays defaulted because bit 6 is
            // still set; the final null is the marker.
            localConstructor.newInstance(
                autocreate,
                autodelete,
                resource,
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
     * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
     * covers that case.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRTestScriptFixture?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are named even for null values, leaving the writer's serializeNulls setting to
        // decide whether they appear; resourceType is not written.
        writer.beginObject()
        writer.name("autocreate")
        nullableBooleanAdapter.toJson(writer, value_.autocreate)
        writer.name("autodelete")
        nullableBooleanAdapter.toJson(writer, value_.autodelete)
        writer.name("resource")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.resource)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(
            writer,
            value_.modifierExtension
        )
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(
            writer,
            value_.fhirExtension
        )
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

}
