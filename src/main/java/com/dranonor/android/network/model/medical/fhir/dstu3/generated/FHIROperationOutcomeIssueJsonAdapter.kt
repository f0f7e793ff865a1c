/*
 * Converts FHIROperationOutcomeIssue to and from JSON with Moshi. fromJson reads the object in one
 * pass, matching each key by index against options and storing each value in a local. For every
 * optional property it sees, it clears a bit in mask0. When all optional properties were present,
 * it calls the primary constructor; otherwise it calls the Kotlin synthetic default constructor,
 * which it finds by reflection and caches in constructorRef. toJson writes nine keys in a fixed
 * order. The delegate adapters are built once and shared between properties of the same type.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIROperationOutcomeIssueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIROperationOutcomeIssue>() {
    /**
     * The index order here drives the when branches in fromJson, from code at 0 to id at 8.
     * resourceType is not listed, so a resourceType key is skipped on read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "details", "diagnostics",
            "expression", "location", "severity", "modifierExtension", "extension", "id")

    /**
     * The third argument is the property name Moshi uses in its error messages.
     */
    private val fHIRIssueTypeAdapter: JsonAdapter<FHIRIssueType> = moshi.adapter<FHIRIssueType>(FHIRIssueType::class.java, emptySet(),
            "code")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(),
            "details")

    /**
     * Shared by diagnostics and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "diagnostics")

    /**
     * Shared by expression and location.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
            moshi.adapter<Array<String>?>(Types.arrayOf(String::class.java), emptySet(),
            "expression")

    private val fHIRIssueSeverityAdapter: JsonAdapter<FHIRIssueSeverity> = moshi.adapter<FHIRIssueSeverity>(FHIRIssueSeverity::class.java,
            emptySet(), "severity")

    /**
     * Shared by modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java),
            emptySet(), "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIROperationOutcomeIssue>? = null

    override fun toString(): String {
        // 47 is the exact length of GeneratedJsonAdapter(FHIROperationOutcomeIssue).
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("FHIROperationOutcomeIssue").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FHIROperationOutcomeIssue {
        var code: FHIRIssueType? = null
        var details: FHIRCodeableConcept? = null
        var diagnostics: String? = null
        var expression: Array<String>? = null
        var location: Array<String>? = null
        var severity: FHIRIssueSeverity? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // All 32 bits start set. Bit n stands for constructor parameter n, and a cleared bit means
        // the value was read, so its default is not used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for the required code fails at once; an absent code is
                    // caught only after the loop.
                    code = fHIRIssueTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                            "code", reader)
                }
                1 -> {
                    details = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed instead of the default, which is also null here.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    diagnostics = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    expression = nullableArrayOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    location = nullableArrayOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // Follows the same rule as code: severity must be non-null when present. Bits
                    // 0 and 5 are never cleared for these two required properties.
                    severity = fHIRIssueSeverityAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("severity", "severity", reader)
                }
                6 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown names, including resourceType, are consumed together with their
                    // values so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property except resourceType was read, so no defaults are needed.
        if (mask0 == 0xfffffe21.toInt()) {
            // classResourceType is left out, so its declared default applies.
            return FHIROperationOutcomeIssue(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                details = details,
                diagnostics = diagnostics,
                expression = expression,
                location = location,
                severity = severity ?: throw Util.missingProperty("severity", "severity", reader),
                modifierExtension = modifierExtension,
                fhirExtension = extensions,
                id = id
            )
        } else {
            // Reached whenever any optional key is absent; for example, an issue holding only code
            // and severity leaves mask0 at 0xffffffff.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list matches the synthetic constructor Kotlin emits for default
                // arguments: the ten declared parameters, then an Int bit mask, then a
                // DefaultConstructorMarker. Any change to the class's constructor parameters
                // requires the same change to this list.
                localConstructor = FHIROperationOutcomeIssue::class.java.getDeclaredConstructor(FHIRIssueType::class.java,
                    FHIRCodeableConcept::class.java, String::class.java, Array<String>::class.java,
                    Array<String>::class.java, FHIRIssueSeverity::class.java, Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java, String::class.java, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Set bits make the constructor use the defaults for those parameters. Bits 0 and 5
            // are set, but code and severity have no defaults, so the values passed here are used.
            // Bit 9 is set, so the default replaces the null passed for resourceType; the final
            // null fills the marker slot.
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                details,
                diagnostics,
                expression,
                location,
                severity ?: throw Util.missingProperty("severity", "severity", reader),
                modifierExtension,
                extensions,
                id,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FHIROperationOutcomeIssue?) {
        // Wrapping this adapter with nullSafe() writes JSON null before this method is reached.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All nine keys are named in this fixed order, including optional ones that hold null;
        // resourceType is never written.
        writer.name("code")
        fHIRIssueTypeAdapter.toJson(writer, value.code)
        writer.name("details")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value.details)
        writer.name("diagnostics")
        nullableStringAdapter.toJson(writer, value.diagnostics)
        writer.name("expression")
        nullableArrayOfStringAdapter.toJson(writer, value.expression)
        writer.name("location")
        nullableArrayOfStringAdapter.toJson(writer, value.location)
        writer.name("severity")
        fHIRIssueSeverityAdapter.toJson(writer, value.severity)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("extension")
        // The fhirExtension property is written under the JSON name extension, which matches index
        // 7 on the read side.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
