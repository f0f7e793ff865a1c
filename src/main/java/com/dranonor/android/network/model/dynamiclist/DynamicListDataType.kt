/*
 * Names each kind of dynamic list item and the class that holds its data, and turns a data type
 * string into one of those kinds. Moshi reads the enum itself only by the exact @Json names, while
 * fromDataTypeName does a case-insensitive lookup in a map built once from every constant's
 * dataTypeName.
 */
package com.dranonor.android.network.model.dynamiclist

import com.dranonor.android.loyalty.data.network.model.connect.LoyaltyConnectDataDto
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.dranonor.android.network.model.store.Store
import com.squareup.moshi.Json
import dynamiclist.model.DynamicListItemData
import kotlin.reflect.KClass

enum class DynamicListDataType(val dataTypeName: String, val clazz: KClass<out DynamicListItemData>?) {
    @Json(name = "Help") HELP("Help", DynamicListHelpData::class),
    @Json(name = "Basic") BASIC("Basic", DynamicListBasicData::class),
    @Json(name = "LoyaltyOffer") LOYALTY_OFFER("LoyaltyOffer", LoyaltyOffer::class),
    @Json(name = "Store") STORE("Store", Store::class),
    @Json(name = "PharmacyStoreTile") PHARMACY("PharmacyStoreTile", DynamicListPharmacyTileData::class),
    @Json(name = "Action") ACTION("Action", DynamicListActionData::class),
    @Json(name = "MedicationReminderOccurrence") MEDICATION_REMINDER_OCCURRENCE("MedicationReminderOccurrence", DynamicListMedicationReminderOccurrenceData::class),
    @Json(name = "LoyaltyConnect") LOYALTY_CONNECT("LoyaltyConnect", LoyaltyConnectDataDto::class),

    @Json(name = "") UNKNOWN("", null);

    companion object {
        private val nameMap = DataTypeNameMap()

        /**
         * Lowercases the input and looks it up in nameMap, so "store" and "STORE" both give STORE;
         * a null input or a name with no match gives UNKNOWN.
         */
        fun fromDataTypeName(value: String?) = value?.lowercase()
            ?.let { key ->
                nameMap[key]
            } ?: UNKNOWN
    }

    //will map each lowercased DynamicListDataType name to its matching datatype enum
    private class DataTypeNameMap : HashMap<String, DynamicListDataType>() {
        init {
            DynamicListDataType.values().forEach { put(it.dataTypeName.lowercase(), it) }
        }
    }
}
