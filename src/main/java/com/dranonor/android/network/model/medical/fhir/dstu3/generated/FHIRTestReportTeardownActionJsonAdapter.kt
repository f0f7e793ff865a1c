/*
 * Reads and writes FHIRTestReportTeardownAction as JSON, handing each field to an adapter obtained
 * once from the Moshi instance at construction. fromJson gathers values into locals and records in
 * a bitmask which of the three optional fields appeared. It then builds the object through the
 * ordinary constructor, or through a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes the same four names in a fixed order. resourceType is neither read
 * nor written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class FHIRTestReportTeardownActionJsonAdapter(
    moshi: Moshi,
): JsonAdapter<FHIRTestReportTeardownAction>() {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson match
     * on those indexes, so reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "operation",
        "modifierExtension",
        "extension",
        "id",
    )
    private val fHIRTestReportSetupActionOperationAdapter: JsonAdapter<FHIRTestReportSetupActionOperation>
        =
            moshi.adapter(FHIRTestReportSetupActionOperation::class.java,
            emptySet(), "operation")
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRTestReportTeardownAction>? = null

    override fun fromJson(reader: JsonReader): FHIRTestReportTeardownAction? {
        var operation: FHIRTestReportSetupActionOperation? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Every bit starts set. Reading modifierExtension, extension or id clears bit 1, 2 or 3.
        // Bit 0 belongs to operation, which has no default, so it is never cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once. If the key repeats, the later value
                    // replaces the earlier one.
                    operation = fHIRTestReportSetupActionOperationAdapter.fromJson(reader)
                            ?: throw unexpectedNull("operation", "operation", reader)
                }
                1 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Names not in options, resourceType among them, are dropped together with
                    // their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 means bits 1 to 3 were all cleared, so every optional field was read and can
        // be passed directly. For example, JSON holding only operation and id leaves 0xfffffff7
        // and takes the reflective branch.
        if (mask == 0xfffffff1.toInt()) {
            return FHIRTestReportTeardownAction(
                operation = operation ?: throw missingProperty("operation", "operation", reader),
                modifierExtension = modifierExtension,
                fhirExtension = extensions,
                id = id,
            )
        } else {
            // The parameter types are the five declared parameters, then the int mask, then the
            // marker type, as the Kotlin defaults constructor expects.
            val localConstructor: Constructor<FHIRTestReportTeardownAction> =
                this.constructorRef ?:
                    FHIRTestReportTeardownAction::class.java.getDeclaredConstructor(
                    FHIRTestReportSetupActionOperation::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // A set bit tells the constructor to use that parameter's default. So the null passed
            // for resourceType (bit 4, never cleared) and any field left unread are replaced by
            // defaults.
            return localConstructor.newInstance(
                operation ?: throw missingProperty("operation", "operation", reader),
                modifierExtension,
                extensions,
                id,
                null,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRTestReportTeardownAction?) {
        // Refuses null input. Wrapping the adapter with nullSafe() lets callers write null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! " +
            "Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operation")
        fHIRTestReportSetupActionOperationAdapter.toJson(writer, value_.operation)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The capacity of 50 is the exact length: 21 characters for the prefix, 28 for the class name,
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("FHIRTestReportTeardownAction")
        append(')')
    }
}
