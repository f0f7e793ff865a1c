/*
 * Reads and writes FHIRTestReportTestAction as JSON through Moshi. Nested adapters for the assert,
 * the operation, the extension arrays and the id are fetched once when the adapter is created.
 * Every field is optional, so fromJson never fails on a missing or null value. It records in a
 * bitmask which of the five names appeared, and that mask picks either the direct constructor or a
 * cached reflective defaults constructor. toJson writes all five names in a fixed order.
 * resourceType is neither read nor written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import java.lang.reflect.Constructor

class FHIRTestReportTestActionJsonAdapter(
    moshi: Moshi,
): JsonAdapter<FHIRTestReportTestAction>() {
    /**
     * The position of each name is the number selectName returns, so the when branches in fromJson
     * rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assert",
        "operation",
        "modifierExtension",
        "extension",
        "id",
    )
    private val nullableFHIRTestReportSetupActionAssertAdapter:
        JsonAdapter<FHIRTestReportSetupActionAssert?> =
            moshi.adapter(FHIRTestReportSetupActionAssert::class.java, emptySet(), "assert")
    private val nullableFHIRTestReportSetupActionOperationAdapter:
        JsonAdapter<FHIRTestReportSetupActionOperation?> =
            moshi.adapter(FHIRTestReportSetupActionOperation::class.java, emptySet(),
            "operation")
    /**
     * modifierExtension and extension both use this adapter because they share a type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRTestReportTestAction>? = null

    override fun fromJson(reader: JsonReader): FHIRTestReportTestAction? {
        var assert: FHIRTestReportSetupActionAssert? = null
        var operation: FHIRTestReportSetupActionOperation? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Bits 0 to 4 stand for assert, operation, modifierExtension, extension and id, in the
        // same order as options. Each bit is cleared when its name is read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored as null and still clears the bit. No exception is
                    // raised, unlike for required fields.
                    assert = nullableFHIRTestReportSetupActionAssertAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    operation = nullableFHIRTestReportSetupActionOperationAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unrecognized names such as resourceType are consumed together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five bits were cleared. For example, JSON holding only assert and
        // id gives -1 & 0xfffffffe & 0xffffffef = 0xffffffee, which does not match, so the
        // reflective branch runs.
        if (mask == 0xffffffe0.toInt()) {
            return FHIRTestReportTestAction(
                assert = assert,
                operation = operation,
                modifierExtension = modifierExtension,
                fhirExtension = extensions,
                id = id,
            )
        } else {
            // The signature lists the six declared parameter types, then the int mask and the
            // marker, which is the shape of the Kotlin defaults constructor.
            val localConstructor: Constructor<FHIRTestReportTestAction> =
                this.constructorRef ?:
                    FHIRTestReportTestAction::class.java.getDeclaredConstructor(
                    FHIRTestReportSetupActionAssert::class.java,
                    FHIRTestReportSetupActionOperation::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Bit 5, which belongs to resourceType, is never cleared, so the null passed in its
            // place is replaced by its default. So is every optional field not read.
            return localConstructor.newInstance(
                assert,
                operation,
                modifierExtension,
                extensions,
                id,
                null,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRTestReportTestAction?) {
        // Refuses to write null directly. Callers wrap the adapter with nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! " +
            "Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assert")
        // Null properties are passed on to the nullable adapters. Whether their names then appear
        // depends on the writer's serializeNulls setting.
        nullableFHIRTestReportSetupActionAssertAdapter.toJson(writer, value_.assert)
        writer.name("operation")
        nullableFHIRTestReportSetupActionOperationAdapter.toJson(writer, value_.operation)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 46 matches the result length exactly: 21 characters of prefix, 24 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("FHIRTestReportTestAction")
        append(')')
    }
}
