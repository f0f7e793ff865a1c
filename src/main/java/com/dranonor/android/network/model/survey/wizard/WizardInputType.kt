/*
 * Lists the input kinds a wizard step can use, each paired with the string that stands for it in
 * JSON. The companion looks up an entry by that string, and WizardInputTypeAdapter gives Moshi the
 * methods that read and write the enum through this lookup.
 */
package com.dranonor.android.network.model.survey.wizard

import io.reactivex.Observable

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("unused")
enum class WizardInputType (val value: String) {

    STORE_PICKER("StorePicker"),

    TEXT("Text"),

    DATE("Date"),

    CALENDAR("Calendar"),

    TIME("Time"),

    CONSENT("Consent"),

    REXALL_BARCODE("RexallBarcode"),

    PHARMACY_ACCESS_SUMMARY("PharmacyAccessSummary"),

    SINGLE_CHOICE("SingleChoice"),

    MULTI_CHOICE("MultiChoice"),

    INSTRUCTION("Instruction"),

    SUMMARY("Summary"),

    ITEM_PICKER("ItemPicker"),

    MULTI_INPUT("MultiInput"),

    ADVISORY_MESSAGE("AdvisoryMessage"),

    EXIT("Exit"),

    /**
     * This entry is the fallback that fromValue returns for any string that matches no other
     * entry.
     */
    UNKNOWN("");

    @Suppress("MemberVisibilityCanBePrivate")
    companion object{

        // Maps each JSON value to its entry.
        private class ValueMap: HashMap<String, WizardInputType>(){
            init {
                // Every entry, UNKNOWN included, is added under its value string. If two entries
                // shared a string, the one declared later would replace the earlier.
                Observable.fromArray(*WizardInputType.values()).forEach { put(it.value, it) }
            }
        }

        private val values = ValueMap()
        /**
         * A null or unmatched string gives UNKNOWN instead of throwing. For example, "Text" gives
         * TEXT, while "text" gives UNKNOWN because the lookup is case-sensitive.
         */
        fun fromValue(value: String?): WizardInputType{
            if(value == null){
                return UNKNOWN
            }
            return values.getOrDefault(value, UNKNOWN)
        }

        class WizardInputTypeAdapter{
            @FromJson
            internal fun fromJson(type: String): WizardInputType{
                return fromValue(type)
            }

            @ToJson
            internal fun toJson(type: WizardInputType): String? {
                // UNKNOWN is written as a JSON null, so reading and writing it back does not
                // produce its value string.
                return if(type == UNKNOWN) null else type.value
            }
        }

    }

}
