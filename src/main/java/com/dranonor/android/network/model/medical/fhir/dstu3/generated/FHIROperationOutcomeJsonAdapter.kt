/*
 * Converts FHIROperationOutcome objects to and from JSON with Moshi, handing each property to a
 * nested adapter created once in the constructor. fromJson matches each key against options by
 * position and reads it with the matching adapter. It records in a bitmask which optional keys
 * arrived. It calls the primary constructor only when all nine optional keys were present, and
 * otherwise calls the Kotlin defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes the properties back under the same ten keys.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

import com.squareup.moshi.internal.Util

class FHIROperationOutcomeJsonAdapter(moshi: Moshi) : JsonAdapter<FHIROperationOutcome>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the case
     * numbers in fromJson; "extension" is read into fhirExtension and "resourceType" into
     * classResourceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("issue", "contained", "extension",
        "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")

    /**
     * issue is the only property read through a non-nullable adapter, and fromJson rejects a JSON
     * null for it.
     */
    private val arrayOfFHIROperationOutcomeIssueAdapter: JsonAdapter<Array<FHIROperationOutcomeIssue>> =
        moshi.adapter<Array<FHIROperationOutcomeIssue>>(Types.arrayOf(FHIROperationOutcomeIssue::class.java),
            emptySet(), "issue")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
        moshi.adapter<Array<FHIRCBResource>?>(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Shared by "extension" and "modifierExtension", which have the same element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter<FHIRNarrative?>(FHIRNarrative::class.java, emptySet(), "text")

    /**
     * Shared by the four string properties: id, implicitRules, language and classResourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
        moshi.adapter<FHIRMeta?>(FHIRMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIROperationOutcome>? = null

    override fun fromJson(reader: JsonReader): FHIROperationOutcome {
        var issue: Array<FHIROperationOutcomeIssue>? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var classResourceType: String? = null
        // Each optional property read from the JSON clears its bit; set bits fall back to defaults.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        // A repeated key overwrites the earlier value and clears the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, whatever shape
                    // those values have.
                    reader.skipName()
                    reader.skipValue()
                }
                // issue clears no bit, so bit 0 stays set whatever the JSON holds; cases 1 to 9
                // each clear bit n for option n, for example 0xfffffffd clears bit 1.
                0 -> {
                    // A JSON null for issue throws here, while an absent issue is only caught
                    // after endObject, through missingProperty.
                    issue = arrayOfFHIROperationOutcomeIssueAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("issue", "issue", reader)
                }
                1 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    // An explicit "resourceType": null still clears bit 9, so null is passed
                    // instead of the constructor's default; only an absent key keeps the default.
                    classResourceType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc01 has bits 1 to 9 clear, meaning all nine optional keys were read. Example:
        // {"issue":[],"id":"x"} leaves the mask at 0xffffffdf, so the defaults branch runs and
        // contained, both extension arrays, text, implicitRules, language, meta and
        // classResourceType take their constructor defaults.
        if (mask == 0xfffffc01.toInt()) {
            // With every optional key present no default is needed, so the primary constructor is
            // called directly without reflection.
            val result = FHIROperationOutcome(
                issue = issue ?: throw Util.missingProperty("issue", "issue", reader),
                contained = contained,
                fhirExtension = fhirExtension,
                modifierExtension = modifierExtension,
                text = text,
                id = id,
                implicitRules = implicitRules,
                language = language,
                meta = meta,
                classResourceType = classResourceType
            )
            return result
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<FHIROperationOutcome>? = this.constructorRef
            if (localConstructor == null) {
                // The Kotlin defaults constructor takes the ten property types, then the int mask
                // and a DefaultConstructorMarker; a set mask bit makes it use that parameter's
                // default instead of the argument passed.
                localConstructor = FHIROperationOutcome::class.java.getDeclaredConstructor(Array<FHIROperationOutcomeIssue>::class.java,
                    Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                    FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
                    FHIRMeta::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            // Arguments whose mask bit is set are replaced by defaults, so the nulls they hold are
            // not used; the final null fills the marker parameter.
            val result = localConstructor.newInstance(
                issue ?: throw Util.missingProperty("issue", "issue", reader),
                contained,
                fhirExtension,
                modifierExtension,
                text,
                id,
                implicitRules,
                language,
                meta,
                classResourceType,
                mask,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: FHIROperationOutcome?) {
        if (value == null) {
            // Writing a null FHIROperationOutcome throws; writing null needs this adapter wrapped
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in options order, each followed by its nested adapter's output;
        // fhirExtension is written as "extension" and classResourceType as "resourceType".
        writer.name("issue")
        arrayOfFHIROperationOutcomeIssueAdapter.toJson(writer, value.issue)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("text")
        nullableFHIRNarrativeAdapter.toJson(writer, value.text)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("implicitRules")
        nullableStringAdapter.toJson(writer, value.implicitRules)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("meta")
        nullableFHIRMetaAdapter.toJson(writer, value.meta)
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value.classResourceType)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 42 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 20
        // for "FHIROperationOutcome" and 1 for ')'.
        val sbuilder = StringBuilder(42)
        sbuilder.append("GeneratedJsonAdapter(").append("FHIROperationOutcome").append(')')
        return sbuilder.toString()
    }

}
