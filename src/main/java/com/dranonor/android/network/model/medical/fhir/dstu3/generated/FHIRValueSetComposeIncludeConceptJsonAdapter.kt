/*
 * Converts FHIRValueSetComposeIncludeConcept objects to and from JSON objects with Moshi. fromJson
 * matches each member name against a fixed option list and hands the value to a delegate adapter
 * for its type. It also tracks, in a bit mask, which optional members appeared. It then builds the
 * object through the public constructor, or through a reflectively cached defaults constructor
 * when some optional members were absent. toJson writes all six members in a fixed order using the
 * same delegates.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRValueSetComposeIncludeConceptJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRValueSetComposeIncludeConcept>() {
    /**
     * Index order here is the contract for the when branches in fromJson: code is 0, designation
     * 1, display 2, modifierExtension 3, extension 4, id 5. Reordering requires renumbering both
     * the branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", 
        "designation", "display", "modifierExtension", "extension", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(),"code")

    private val nullableArrayOfFHIRValueSetComposeIncludeConceptDesignationAdapter:
            JsonAdapter<Array<FHIRValueSetComposeIncludeConceptDesignation>?> =
            moshi.adapter(Types.arrayOf(FHIRValueSetComposeIncludeConceptDesignation::class.java),
            emptySet(),"designation")

    /**
     * Shared by display and id; it yields null for a JSON null instead of failing, unlike
     * stringAdapter, which is used for code.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(),"display")

    /**
     * One adapter serves both modifierExtension and extension, since both hold arrays of the same
     * element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),"modifierExtension")

    /**
     * Filled with the defaults constructor on the first use of the reflective path. It is volatile
     * so other threads see the cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRValueSetComposeIncludeConcept>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"FHIRValueSetComposeIncludeConcept"})"
    }

    override fun fromJson(reader: JsonReader): FHIRValueSetComposeIncludeConcept? {
        reader.beginObject()
        var code: String? = null
        var designation: Array<FHIRValueSetComposeIncludeConceptDesignation>? = null
        var display: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with every bit set. Each optional member that is read clears its bit (1 shl its
        // option index), and a bit still set later tells the defaults constructor to use that
        // parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names, including any resourceType member, are skipped together with
                    // their value so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // An explicit JSON null for code fails here at once; an absent code is
                    // reported only after the loop.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    designation = nullableArrayOfFHIRValueSetComposeIncludeConceptDesignationAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    display = nullableStringAdapter.fromJson(reader)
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
            }
        }
        reader.endObject()
        // -63 is -1 with bits 2, 4, 8, 16 and 32 cleared, meaning all five optional members were
        // present and no defaults are needed. Example: {"code":"a","display":"b"} leaves mask at
        // -1 and not 4, which is -5, so the other branch runs.
        if (mask == -63) {
            // All parameters with defaults are set, invoke the constructor directly
            if (code == null) {
                throw Util.missingProperty("code", "code", reader)
            }
            return FHIRValueSetComposeIncludeConcept(
                    code = code, 
                    designation = designation, 
                    display = display, 
                    modifierExtension = modifierExtension, 
                    fhirExtension = extension, 
                    id = id)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            FHIRValueSetComposeIncludeConcept::class.java.getDeclaredConstructor(String::class.java, Array<FHIRValueSetComposeIncludeConceptDesignation>::class.java, String::class.java,Array<FHIRExtension>::class.java,Array<FHIRExtension>::class.java,String::class.java,String::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
            // Arguments follow the looked-up signature: seven object parameters, then the int
            // mask, then a null marker. The seventh argument is null with its bit still set, so it
            // keeps its default. Likewise, any optional member whose bit stayed set gets its
            // default even though null is passed for it.
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                designation,
                display,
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
     * Writes each member name followed by its value. Null values go through the nullable
     * delegates, and whether they appear as JSON null depends on the writer's serializeNulls
     * setting. A null object itself is refused rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRValueSetComposeIncludeConcept?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("designation")
        nullableArrayOfFHIRValueSetComposeIncludeConceptDesignationAdapter.toJson(writer, value_.designation)
        writer.name("display")
        nullableStringAdapter.toJson(writer, value_.display)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
