/*
 * Converts FHIRElementDefinitionConstraint objects to and from JSON objects with Moshi. Each name
 * is resolved through a fixed option table, and each value is handed to a per-type adapter built
 * once from the Moshi instance. While reading, a bitmask records which optional fields appeared;
 * when all five appeared it calls the primary constructor directly. Otherwise it calls Kotlin's
 * synthetic default-arguments constructor, which is looked up by reflection once and cached, so
 * absent fields take their declared defaults. Expression, human, key and severity must be present
 * and non-null when reading.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRElementDefinitionConstraintJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRElementDefinitionConstraint>() {

    /**
     * The position of each name is the index that selectName returns, so the when-branches and
     * mask bits in fromJson depend on this exact order and must change together with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expression",
        "human",
        "key",
        "requirements",
        "severity",
        "source",
        "xpath",
        "extension",
        "id"
    )

    /**
     * Shared by expression, human and key; fromJson enforces non-null for these by throwing when
     * the adapter yields null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "expression"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "requirements"
    )

    private val fHIRConstraintSeverityAdapter: JsonAdapter<FHIRConstraintSeverity> =
        moshi.adapter(
            FHIRConstraintSeverity::class.java,
            emptySet(), "severity"
        )

    /**
     * Reads and writes the JSON "extension" array, which maps to the fhirExtension property.
     */
    private val nullableArrayOfFHIRExtensionAdapter:
            JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(
            Types.arrayOf(
                FHIRExtension::class.java
            ), emptySet(), "fhirExtension"
        )

    /**
     * Cached default-arguments constructor, filled only on the fromJson path where some optional
     * field is missing; volatile so a constructor stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRElementDefinitionConstraint>? = null

    override fun fromJson(reader: JsonReader): FHIRElementDefinitionConstraint {
        reader.beginObject()
        // Each optional field found in the JSON clears its bit; set bits keep the constructor default.
        var mask0 = -1
        // A variable still null after the loop means its name never appeared, unless it was
        // explicitly null.
        var expression: String? = null
        var human: String? = null
        var key: String? = null
        var requirements: String? = null
        var severity: FHIRConstraintSeverity? = null
        var source: String? = null
        var xpath: String? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        while (reader.hasNext()) {
            // A name repeated within one object is simply read again, so the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // name.
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here via unexpectedNull, while
                // an absent one fails after the loop via missingProperty.
                0 -> expression = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "expression",
                        "expression",
                        reader
                    )
                1 -> human = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "human",
                        "human",
                        reader
                    )
                2 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                3 -> {
                    requirements = nullableStringAdapter.fromJson(reader)
                    // Bit 3 matches option index 3, and the same index-to-bit rule holds for 5 to
                    // 8; a JSON null still clears the bit, so the field becomes null rather than
                    // its default.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> severity = fHIRConstraintSeverityAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull(
                        "severity",
                        "severity",
                        reader
                    )
                5 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    xpath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffe17 is -1 with bits 3, 5, 6, 7 and 8 cleared, meaning every optional field was
        // seen; if only xpath is missing, mask0 stays 0xfffffe57 and the else branch runs.
        if (mask0 == 0xfffffe17.toInt()) {
            // All optional fields were present, so no defaults are needed.
            return FHIRElementDefinitionConstraint(
                expression = expression ?: throw Util.missingProperty("expression", "expression", reader),
                human = human ?: throw Util.missingProperty("human", "human", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                requirements = requirements,
                severity = severity ?: throw Util.missingProperty("severity", "severity", reader),
                source = source,
                xpath = xpath,
                fhirExtension = extensions,
                id = id
            )
        } else {
            // The synthetic default-arguments constructor fills in the fields whose bits are still set.
            val localConstructor: Constructor<FHIRElementDefinitionConstraint> =
                this.constructorRef ?: FHIRElementDefinitionConstraint::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    FHIRConstraintSeverity::class.java,
                    String::class.java,
                    String::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The tenth argument is passed as null while bit 9 of mask0 is never cleared, so the
            // constructor supplies its default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                expression ?: throw Util.missingProperty("expression", "expression", reader),
                human ?: throw Util.missingProperty("human", "human", reader),
                key ?: throw Util.missingProperty("key", "key", reader),
                requirements,
                severity ?: throw Util.missingProperty("severity", "severity", reader),
                source,
                xpath,
                extensions,
                id,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FHIRElementDefinitionConstraint?) {
        // Null is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, each through the adapter used to read
        // it; for null optional values, Moshi's JsonWriter omits the name unless serializeNulls is
        // enabled.
        writer.beginObject()
        writer.name("expression")
        stringAdapter.toJson(writer, value.expression)
        writer.name("human")
        stringAdapter.toJson(writer, value.human)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("requirements")
        nullableStringAdapter.toJson(writer, value.requirements)
        writer.name("severity")
        fHIRConstraintSeverityAdapter.toJson(writer, value.severity)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("xpath")
        nullableStringAdapter.toJson(writer, value.xpath)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(53)
            .append("GeneratedJsonAdapter(")
            .append("FHIRElementDefinitionConstraint")
            .append(')')
            .toString()
    }
}
