/*
 * Reads and writes BannerPersistedData as a JSON object through Moshi. Each key is matched by its
 * position in options, and its value goes to one of the typed adapters built once from the
 * supplied Moshi instance. Fifteen values feed the constructor, and the three analytics enum
 * values are applied afterwards through setters. While reading, mask0 records which defaulted
 * constructor parameters appeared. That mask decides between the primary constructor and a
 * reflectively found defaults constructor kept in constructorRef, the only state shared between
 * calls. Writing emits all eighteen keys in the same order as options.
 */
package com.dranonor.android.manager

import com.dranonor.android.analytics.AnalyticsHintActionNameEnum
import com.dranonor.android.analytics.AnalyticsHintNameEnum
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonBundleSimple
import com.dranonor.android.utils.ui.BannerStyle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class BannerPersistedDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerPersistedData>() {
    @Volatile
    private var constructorRef: Constructor<BannerPersistedData>? = null

    /**
     * The position of each name here is the index selectName returns in fromJson. Reordering or
     * inserting a name must be matched in the when branches, in the bit numbers cleared in mask0,
     * and in the 0xffff8609 check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "iconName", "bannerStyle",
            "actionButtonText", "actionDeepLink", "actionShouldDismissOnClick", "secondaryActionButtonText",
            "secondaryActionDeepLink", "secondaryActionShouldDismissOnClick", "priority", "mode",
            "args", "analyticsHintNameString", "analyticsActionNameString",
            "analyticsSecondaryActionNameString", "analyticsActionName", "analyticsHintName",
            "analyticsSecondaryActionName")

    /**
     * Shared by both non-null string properties, text and actionButtonText; the trailing name is
     * only the first property it serves.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "iconName")

    private val nullableBannerStyleAdapter: JsonAdapter<BannerStyle?> =
            moshi.adapter(BannerStyle::class.java, emptySet(), "bannerStyle")

    /**
     * Uses the boxed Boolean class, so a JSON null can come back as null for the two optional
     * dismiss flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "actionShouldDismissOnClick")

    /**
     * Looked up by the primitive int type; priority is required, so a null result is rejected
     * where it is read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "priority")

    private val bannerModeAdapter: JsonAdapter<BannerMode> = moshi.adapter(BannerMode::class.java,
            emptySet(), "mode")

    /**
     * Passing the JsonBundleSimple qualifier asks Moshi for the JsonBundle adapter bound to that
     * annotation, not an unqualified one.
     */
    private val nullableJsonBundleAtJsonBundleSimpleAdapter: JsonAdapter<JsonBundle?> =
            moshi.adapter(JsonBundle::class.java, setOf(JsonBundleSimple()), "args")

    private val nullableAnalyticsHintActionNameEnumAdapter: JsonAdapter<AnalyticsHintActionNameEnum?> =
        moshi.adapter(AnalyticsHintActionNameEnum::class.java, emptySet(), "analyticsActionName")

    private val nullableAnalyticsHintNameEnumAdapter: JsonAdapter<AnalyticsHintNameEnum?> =
        moshi.adapter(AnalyticsHintNameEnum::class.java, emptySet(), "analyticsHintName")

    override fun toString(): String = "GeneratedJsonAdapter(BannerPersistedData)"

    override fun fromJson(reader: JsonReader): BannerPersistedData {
        // Each cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask0 = -1
        var text: String? = null
        var iconName: String? = null
        var bannerStyle: BannerStyle? = null
        var actionButtonText: String? = null
        var actionDeepLink: String? = null
        var actionShouldDismissOnClick: Boolean? = null
        var secondaryActionButtonText: String? = null
        var secondaryActionDeepLink: String? = null
        var secondaryActionShouldDismissOnClick: Boolean? = null
        var priority: Int? = null
        var mode: BannerMode? = null
        var args: JsonBundle? = null
        var analyticsHintNameString: String? = null
        var analyticsActionNameString: String? = null
        var analyticsSecondaryActionNameString: String? = null
        // These flags, not the values, show whether an analytics enum key appeared. A present key
        // holding JSON null must still be applied as null after construction, while an absent key
        // leaves the object's own value alone.
        var analyticsActionNameSet = false
        var analyticsHintNameSet = false
        var analyticsSecondaryActionNameSet = false
        var analyticsActionName: AnalyticsHintActionNameEnum? = null
        var analyticsHintName: AnalyticsHintNameEnum? = null
        var analyticsSecondaryActionName: AnalyticsHintActionNameEnum? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // stored JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required property: a null result throws unexpectedNull here, whereas a key that
                // never appears is caught after the loop by missingProperty.
                0 -> text = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("text", "text", reader)
                1 -> {
                    iconName = nullableStringAdapter.fromJson(reader)
                    // Clears the bit for this key's index, so presence is recorded even when the
                    // value read is null. After reading only iconName, mask0 goes from -1
                    // (0xffffffff) to 0xfffffffd.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    bannerStyle = nullableBannerStyleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> actionButtonText = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("actionButtonText", "actionButtonText",
                                reader)
                4 -> {
                    actionDeepLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    actionShouldDismissOnClick = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    secondaryActionButtonText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    secondaryActionDeepLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    secondaryActionShouldDismissOnClick = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                // priority is held as a boxed Int? so that an absent key can be told apart from a
                // zero value.
                9 -> priority = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("priority", "priority", reader)
                10 -> mode = bannerModeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mode", "mode", reader)
                11 -> {
                    args = nullableJsonBundleAtJsonBundleSimpleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    analyticsHintNameString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    analyticsActionNameString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    analyticsSecondaryActionNameString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                // The three enum keys are not constructor parameters, so they record presence in
                // the Set flags instead of in mask bits.
                15 -> {
                    analyticsActionName = nullableAnalyticsHintActionNameEnumAdapter.fromJson(reader)
                    analyticsActionNameSet = true
                }
                16 -> {
                    analyticsHintName = nullableAnalyticsHintNameEnumAdapter.fromJson(reader)
                    analyticsHintNameSet = true
                }
                17 -> {
                    analyticsSecondaryActionName = nullableAnalyticsHintActionNameEnumAdapter.fromJson(reader)
                    analyticsSecondaryActionNameSet = true
                }
            }
        }
        reader.endObject()
        val result: BannerPersistedData
        // 0xffff8609 is -1 with bits 1, 2, 4 to 8 and 11 to 14 cleared, exactly the eleven indices
        // that clear a bit above. Bits 0, 3, 9 and 10 belong to required parameters and are never
        // cleared. If only args is missing, bit 11 stays set, mask0 is 0xffff8e09, and the else
        // branch runs.
        if (mask0 == 0xffff8609.toInt()) {
            // Every parameter with a default value was read, so the primary constructor is used
            result = BannerPersistedData(text ?: throw Util.missingProperty("text", "text",
                    reader), iconName, bannerStyle, actionButtonText ?:
                    throw Util.missingProperty("actionButtonText", "actionButtonText", reader),
                    actionDeepLink, actionShouldDismissOnClick, secondaryActionButtonText,
                    secondaryActionDeepLink, secondaryActionShouldDismissOnClick, priority ?:
                    throw Util.missingProperty("priority", "priority", reader), mode ?:
                    throw Util.missingProperty("mode", "mode", reader), args,
                    analyticsHintNameString, analyticsActionNameString,
                    analyticsSecondaryActionNameString)
        } else {
            // Missing values are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<BannerPersistedData> = this.constructorRef ?:
                    BannerPersistedData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, BannerStyle::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    BannerMode::class.java, JsonBundle::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The argument order must match the parameter types given to getDeclaredConstructor.
            // mask0 tells the synthetic constructor which parameters to replace with their
            // defaults: a bit still set means the key was absent. The trailing null fills the
            // marker parameter.
            result = localConstructor.newInstance(text ?: throw Util.missingProperty("text",
                    "text", reader), iconName, bannerStyle, actionButtonText ?:
                    throw Util.missingProperty("actionButtonText", "actionButtonText", reader),
                    actionDeepLink, actionShouldDismissOnClick, secondaryActionButtonText,
                    secondaryActionDeepLink, secondaryActionShouldDismissOnClick, priority ?:
                    throw Util.missingProperty("priority", "priority", reader), mode ?:
                    throw Util.missingProperty("mode", "mode", reader), args,
                    analyticsHintNameString, analyticsActionNameString,
                    analyticsSecondaryActionNameString, mask0, null)
        }
        // Applied only when the key was present, so an explicit JSON null replaces whatever the
        // constructor set, while a missing key keeps it.
        if (analyticsActionNameSet) {
            result.setAnalyticsActionName(analyticsActionName)
        }
        if (analyticsHintNameSet) {
            result.setAnalyticsHintName(analyticsHintName)
        }
        if (analyticsSecondaryActionNameSet) {
            result.setAnalyticsSecondaryActionName(analyticsSecondaryActionName)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: BannerPersistedData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes a name for every property on each call, in the same key order that options uses
        // for reading, so this output can be read back by fromJson. The three enum values written
        // last return through their setters.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("iconName")
        nullableStringAdapter.toJson(writer, value.iconName)
        writer.name("bannerStyle")
        nullableBannerStyleAdapter.toJson(writer, value.bannerStyle)
        writer.name("actionButtonText")
        stringAdapter.toJson(writer, value.actionButtonText)
        writer.name("actionDeepLink")
        nullableStringAdapter.toJson(writer, value.actionDeepLink)
        writer.name("actionShouldDismissOnClick")
        nullableBooleanAdapter.toJson(writer, value.actionShouldDismissOnClick)
        writer.name("secondaryActionButtonText")
        nullableStringAdapter.toJson(writer, value.secondaryActionButtonText)
        writer.name("secondaryActionDeepLink")
        nullableStringAdapter.toJson(writer, value.secondaryActionDeepLink)
        writer.name("secondaryActionShouldDismissOnClick")
        nullableBooleanAdapter.toJson(writer, value.secondaryActionShouldDismissOnClick)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("mode")
        bannerModeAdapter.toJson(writer, value.mode)
        writer.name("args")
        nullableJsonBundleAtJsonBundleSimpleAdapter.toJson(writer, value.args)
        writer.name("analyticsHintNameString")
        nullableStringAdapter.toJson(writer, value.analyticsHintNameString)
        writer.name("analyticsActionNameString")
        nullableStringAdapter.toJson(writer, value.analyticsActionNameString)
        writer.name("analyticsSecondaryActionNameString")
        nullableStringAdapter.toJson(writer, value.analyticsSecondaryActionNameString)
        writer.name("analyticsActionName")
        nullableAnalyticsHintActionNameEnumAdapter.toJson(writer, value.analyticsActionName)
        writer.name("analyticsHintName")
        nullableAnalyticsHintNameEnumAdapter.toJson(writer, value.analyticsHintName)
        writer.name("analyticsSecondaryActionName")
        nullableAnalyticsHintActionNameEnumAdapter.toJson(writer, value.analyticsSecondaryActionName)
        writer.endObject()
    }
}
