/*
 * Converts FHIRTestScriptSetupActionAssert objects to and from JSON objects using Moshi. fromJson
 * walks the object's keys and matches each one against the options table. It decodes each value
 * with a delegate adapter for that value's type and clears one bit of an int mask for every key it
 * sees. Once the object ends, the mask chooses between the plain constructor and a defaults
 * constructor found by reflection, which constructorRef caches for later calls. toJson writes the
 * same 27 keys back in table order through the same delegates, so one adapter instance serves both
 * directions.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Delegate adapters are fetched from the given Moshi once, when the adapter is constructed, and
 * every fromJson and toJson call reuses them.
 */
class FHIRTestScriptSetupActionAssertJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIRTestScriptSetupActionAssert>() {
    /**
     * Volatile so that a constructor cached by one thread is visible to the others; if two threads
     * race on the first lookup, each resolves the same constructor and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptSetupActionAssert>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson: index 0 is compareToSourceExpression and 26 is id. Any other key, including
     * resourceType, yields -1.
     */
    private val options: JsonReader.Options =
            JsonReader
                    .Options
                    .of("compareToSourceExpression",
                            "compareToSourceId",
                            "compareToSourcePath",
                            "contentType", "direction", 
                            "expression", "description", "operator", "headerField", "label",
                            "minimumId", "navigationLinks", "path",
                            "requestMethod", "requestURL",
                            "resource", 
                            "response", "responseCode",
                            "rule", "ruleset", "sourceId",
                            "validateProfileId", "value", "warningOnly",
                            "modifierExtension", "extension", "id")
    
    /**
     * The trailing name is compareToSourceExpression, but this delegate is not tied to that field:
     * fromJson and toJson use it for all 16 String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi
                    .adapter(String::class.java,
                            emptySet(),
                            "compareToSourceExpression")
    
    /**
     * This delegate and those for direction, requestMethod, response, rule and ruleset each serve
     * exactly one key.
     */
    private val nullableFHIRContentTypeAdapter: JsonAdapter<FHIRContentType?> =
            moshi.adapter(FHIRContentType::class.java, emptySet(), "contentType")
    

    private val nullableFHIRAssertionDirectionTypeAdapter: JsonAdapter<FHIRAssertionDirectionType?> =
            moshi.adapter(FHIRAssertionDirectionType::class.java, emptySet(), "direction")

    /**
     * The name passed here is fhirOperator, the property's name, while the JSON key that is read
     * and written is operator.
     */
    private val nullableFHIRAssertionOperatorTypeAdapter: JsonAdapter<FHIRAssertionOperatorType?> =
            moshi
                    .adapter(FHIRAssertionOperatorType::class.java,
                    emptySet(),
                    "fhirOperator")
    
    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null maps to Kotlin null instead of
     * being rejected as a primitive would be; navigationLinks and warningOnly share this delegate.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "navigationLinks")
    
    private val nullableFHIRTestScriptRequestMethodCodeAdapter: JsonAdapter<FHIRTestScriptRequestMethodCode?> =
            moshi
                    .adapter(FHIRTestScriptRequestMethodCode::class.java,
                    emptySet(),
                    "requestMethod")
    
    private val nullableFHIRAssertionResponseTypesAdapter: JsonAdapter<FHIRAssertionResponseTypes?> =
            moshi
                    .adapter(FHIRAssertionResponseTypes::class.java,
                    emptySet(),
                    "response")

    /**
     * Nested rule objects go through whatever adapter Moshi resolves for that class, so a rule
     * that lacks its required ruleId fails the whole parse.
     */
    private val nullableFHIRTestScriptSetupActionAssertRuleAdapter: JsonAdapter<FHIRTestScriptSetupActionAssertRule?> =
            moshi
                    .adapter(FHIRTestScriptSetupActionAssertRule::class.java,
                    emptySet(),
                    "rule")
    
    private val nullableFHIRTestScriptSetupActionAssertRulesetAdapter: JsonAdapter<FHIRTestScriptSetupActionAssertRuleset?> =
            moshi
                    .adapter(FHIRTestScriptSetupActionAssertRuleset::class.java,
                    emptySet(),
                    "ruleset")

    /**
     * Types.arrayOf builds the FHIRExtension[] type; modifierExtension and extension share that
     * type and therefore this one delegate.
     */
    private val nullableArrayOfFHIRExtensionAdapter:
            JsonAdapter<Array<FHIRExtension>?> =
            moshi
                    .adapter(Types.arrayOf(FHIRExtension::class.java),
                    emptySet(),
                    "modifierExtension")
    

    /**
     * Reads one JSON object into an assert. When a key appears twice, the last value wins. A key
     * that is present with JSON null still clears its bit, so its field receives an explicit null
     * instead of its constructor default.
     */
    override fun fromJson(reader: JsonReader): FHIRTestScriptSetupActionAssert {
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject()
        // A cleared bit marks a field that was present; set bits select constructor defaults.
        var mask = -1
        // Each local starts as null and holds the last value decoded for its key. All of them are
        // passed to the constructor even when their key was absent, and the mask bit decides
        // whether the value or the default is used.
        var compareToSourceExpression: String? = null
        var compareToSourceId: String? = null
        var compareToSourcePath: String? = null
        var contentType: FHIRContentType? = null
        var direction: FHIRAssertionDirectionType? = null
        var expression: String? = null
        var description: String? = null
        var operator: FHIRAssertionOperatorType? = null
        var headerField: String? = null
        var label: String? = null
        var minimumId: String? = null
        var navigationLinks: Boolean? = null
        var path: String? = null
        var requestMethod: FHIRTestScriptRequestMethodCode? = null
        var requestURL: String? = null
        var resource: String? = null
        var response: FHIRAssertionResponseTypes? = null
        var responseCode: String? = null
        var rule: FHIRTestScriptSetupActionAssertRule? = null
        var ruleset: FHIRTestScriptSetupActionAssertRuleset? = null
        var sourceId: String? = null
        var validateProfileId: String? = null
        var value: String? = null
        var warningOnly: Boolean? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is consumed together with its whole value, nested objects
                    // included, so extra keys never make the parse fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch decodes with its delegate and clears bit n for option n, so index 0
                // clears 0x1 and index 26 clears 0x4000000.
                0 -> {
                    compareToSourceExpression =
                            nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    compareToSourceId =
                            nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    compareToSourcePath =
                            nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    contentType =
                            nullableFHIRContentTypeAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    direction =
                            nullableFHIRAssertionDirectionTypeAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    expression = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    operator = nullableFHIRAssertionOperatorTypeAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    headerField = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    minimumId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    navigationLinks = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    requestMethod = nullableFHIRTestScriptRequestMethodCodeAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    requestURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    resource = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    response = nullableFHIRAssertionResponseTypesAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    responseCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    rule = nullableFHIRTestScriptSetupActionAssertRuleAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    ruleset = nullableFHIRTestScriptSetupActionAssertRulesetAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    sourceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }
                21 -> {
                    validateProfileId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200000.inv()
                }
                22 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400000.inv()
                }
                23 -> {
                    warningOnly = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x800000.inv()
                }
                24 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x1000000.inv()
                }
                25 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x2000000.inv()
                }
                26 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000000.inv()
                }
            }
        }
        // Consumes the closing brace; the mask is tested only after the whole object has been
        // read.
        reader.endObject()
        // Every field was present: only the resource type falls back to its default.
        if (mask == 0xf8000000.toInt()) {
            // Starting from -1 (0xFFFFFFFF), clearing bits 0 through 26 leaves 0xF8000000, so only
            // an object with all 27 keys reaches this 27-argument call.
            return FHIRTestScriptSetupActionAssert(compareToSourceExpression,
                    compareToSourceId,
                    compareToSourcePath,
                    contentType,
                    direction,
                    expression,
                    description,
                    operator,
                    headerField,
                    label,
                    minimumId,
                    navigationLinks,
                    path,
                    requestMethod,
                    requestURL,
                    resource,
                    response,
                    responseCode,
                    rule,
                    ruleset,
                    sourceId,
                    validateProfileId,
                    value,
                    warningOnly,
                    modifierExtension,
                    extension,
                    id)
        }
        // Missing fields: call the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<FHIRTestScriptSetupActionAssert> =
                this.constructorRef ?: FHIRTestScriptSetupActionAssert::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        FHIRContentType::class.java,
                        FHIRAssertionDirectionType::class.java,
                        String::class.java,
                        String::class.java,
                        FHIRAssertionOperatorType::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        FHIRTestScriptRequestMethodCode::class.java,
                        String::class.java,
                        String::class.java,
                        FHIRAssertionResponseTypes::class.java,
                        String::class.java,
                        FHIRTestScriptSetupActionAssertRule::class.java,
                        FHIRTestScriptSetupActionAssertRuleset::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The lookup above lists 28 property types, then the int mask and the marker class, in the
        // shape of Kotlin's defaults constructor. Adding or reordering a property in the class
        // needs the same change there, or getDeclaredConstructor throws NoSuchMethodException.
        // Example: an object with only label and id leaves the mask at 0xFBFFFDFF, so every other
        // parameter takes its default. The 28th argument is null and its bit 27 stays set, and the
        // final null fills the marker slot.
        return localConstructor.newInstance(compareToSourceExpression,
                compareToSourceId,
                compareToSourcePath,
                contentType,
                direction,
                expression,
                description,
                operator,
                headerField,
                label,
                minimumId,
                navigationLinks,
                path,
                requestMethod,
                requestURL,
                resource,
                response,
                responseCode,
                rule,
                ruleset,
                sourceId,
                validateProfileId,
                value,
                warningOnly,
                modifierExtension,
                extension,
                id,
                null,
                mask,
                null)
    }

    /**
     * Writes all 27 keys in options order. resourceType is neither written here nor read by
     * fromJson, so it does not pass through this adapter.
     */
    override fun toJson(writer: JsonWriter,
            value: FHIRTestScriptSetupActionAssert?) {
        // A null assert is refused, and the message points callers to nullSafe() for values that
        // may be null.
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // For a null string, Moshi's built-in String adapter writes a JSON null, which the writer
        // drops along with the name unless serializeNulls is enabled.
        writer.name("compareToSourceExpression")
        nullableStringAdapter.toJson(writer, value.compareToSourceExpression)
        writer.name("compareToSourceId")
        nullableStringAdapter.toJson(writer,
                value.compareToSourceId)
        writer.name("compareToSourcePath")
        nullableStringAdapter.toJson(writer,
                value.compareToSourcePath)
        writer.name("contentType")
        nullableFHIRContentTypeAdapter.toJson(writer,
                value.contentType)
        writer.name("direction")
        nullableFHIRAssertionDirectionTypeAdapter.toJson(writer,
                value.direction)
        writer.name("expression")
        nullableStringAdapter.toJson(writer,
                value.expression)
        // The JSON key is description but the property read is fhirDescription; operator below is
        // read from fhirOperator in the same way.
        writer.name("description")
        nullableStringAdapter.toJson(writer,
                value.fhirDescription)
        writer.name("operator")
        nullableFHIRAssertionOperatorTypeAdapter.toJson(writer,
                value.fhirOperator)
        writer.name("headerField")
        nullableStringAdapter.toJson(writer,
                value.headerField)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("minimumId")
        nullableStringAdapter.toJson(writer,
                value.minimumId)
        writer.name("navigationLinks")
        // Because the delegate takes a boxed Boolean, an unset navigationLinks stays null on
        // output instead of becoming false.
        nullableBooleanAdapter.toJson(writer,
                value.navigationLinks)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.name("requestMethod")
        nullableFHIRTestScriptRequestMethodCodeAdapter.toJson(writer,
                value.requestMethod)
        writer.name("requestURL")
        nullableStringAdapter.toJson(writer,
                value.requestURL)
        writer.name("resource")
        nullableStringAdapter.toJson(writer,
                value.resource)
        writer.name("response")
        nullableFHIRAssertionResponseTypesAdapter.toJson(writer,
                value.response)
        writer.name("responseCode")
        nullableStringAdapter.toJson(writer,
                value.responseCode)
        writer.name("rule")
        nullableFHIRTestScriptSetupActionAssertRuleAdapter.toJson(writer,
                value.rule)
        writer.name("ruleset")
        nullableFHIRTestScriptSetupActionAssertRulesetAdapter.toJson(writer,
                value.ruleset)
        writer.name("sourceId")
        nullableStringAdapter.toJson(writer,
                value.sourceId)
        writer.name("validateProfileId")
        nullableStringAdapter.toJson(writer,
                value.validateProfileId)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("warningOnly")
        nullableBooleanAdapter.toJson(writer,
                value.warningOnly)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer,
                value.modifierExtension)
        // The extension key is filled from the fhirExtension property through the same array
        // delegate that modifierExtension uses.
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer,
                value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * Builds GeneratedJsonAdapter(FHIRTestScriptSetupActionAssert), which is 21 + 31 + 1 = 53
     * characters, exactly the capacity the builder is given, so it never has to grow.
     */
    override fun toString(): String {
        val adapterName =
                StringBuilder(53).append("GeneratedJsonAdapter(").append("FHIRTestScriptSetupActionAssert")
                        .append(')')
                        .toString()
        return adapterName
    }
}
