/*
 * Serializes a DynamicListItem's payload with Moshi, picking from the item's type the class that
 * both the delegate adapter and the payload are cast to. The caller must pass a delegate built for
 * that payload class. The adapter cast is unchecked, while dataAs is reified and checks the
 * payload. A null type, or one with no branch here, writes a JSON null.
 */
package dynamiclist.model

import com.dranonor.android.loyalty.data.network.model.connect.LoyaltyConnectDataDto
import com.dranonor.android.network.model.dynamiclist.DynamicListActionData
import com.dranonor.android.network.model.dynamiclist.DynamicListBasicData
import com.dranonor.android.network.model.dynamiclist.DynamicListDataType
import com.dranonor.android.network.model.dynamiclist.DynamicListHelpData
import com.dranonor.android.network.model.dynamiclist.DynamicListMedicationReminderOccurrenceData
import com.dranonor.android.network.model.dynamiclist.DynamicListPharmacyTileData
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.dranonor.android.network.model.store.Store
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

object DynamicListWriter {
    /**
     * Nothing here inspects the delegate's real type, so a mismatch with value.type only shows up
     * inside toJson.
     */
    @Suppress("UNCHECKED_CAST")
    fun write(delegate: JsonAdapter<out DynamicListItemData>, writer: JsonWriter, value: DynamicListItem) {
        // Example: for type STORE the delegate is treated as JsonAdapter<Store> and the payload as
        // Store. A payload of another class throws ClassCastException before anything is written.
        when (value.type) {
            DynamicListDataType.ACTION -> {
                (delegate as JsonAdapter<DynamicListActionData>?)?.toJson(writer, value.dataAs<DynamicListActionData>())
            }
            DynamicListDataType.MEDICATION_REMINDER_OCCURRENCE -> {
                (delegate as JsonAdapter<DynamicListMedicationReminderOccurrenceData>?)?.toJson(writer, value.dataAs<DynamicListMedicationReminderOccurrenceData>())
            }
            DynamicListDataType.HELP -> {
                (delegate as JsonAdapter<DynamicListHelpData>?)?.toJson(writer, value.dataAs<DynamicListHelpData>())
            }
            DynamicListDataType.PHARMACY -> {
                (delegate as JsonAdapter<DynamicListPharmacyTileData>?)?.toJson(writer, value.dataAs<DynamicListPharmacyTileData>())
            }
            DynamicListDataType.BASIC -> {
                (delegate as JsonAdapter<DynamicListBasicData>?)?.toJson(writer, value.dataAs<DynamicListBasicData>())
            }
            DynamicListDataType.STORE -> {
                (delegate as JsonAdapter<Store>?)?.toJson(writer, value.dataAs<Store>())
            }
            DynamicListDataType.LOYALTY_OFFER -> {
                (delegate as JsonAdapter<LoyaltyOffer>?)?.toJson(writer, value.dataAs<LoyaltyOffer>())
            }
            DynamicListDataType.LOYALTY_CONNECT -> {
                (delegate as JsonAdapter<LoyaltyConnectDataDto>?)?.toJson(writer, value.dataAs<LoyaltyConnectDataDto>())
            }
            else -> writer.nullValue()
        }
    }
}
