/*
 * Maps chat unit strings to the app's Unit types, using the user's settings where they apply, and
 * converts entered values to their API form.
 */
package app.chat

import android.text.TextUtils
import app.util2.Logger
import com.dranonor.android.module.common.chat.model.ChatUnit
import com.dranonor.android.module.common.chat.model.ChatUnitContext
import com.dranonor.android.network.providers.AppSettingsProvider
import com.dranonor.android.utils.general.units.Unit

class UnitConverter(private val mSettingsProvider: AppSettingsProvider) {
    /**
     * With no unit the value is returned unchanged. A null value gives null. If toApi throws, the
     * exception is logged and the original value is returned.
     */
    fun convertToApi(unit: Unit?, value: String?): String? {
        var result = value
        if (unit != null) {
            try {
                result = value?.let { unit.toApi(it) }?.toString()
            } catch(e: Exception) {
                Logger.logException(e)
            }
        }
        return result
    }

    /**
     * Null or empty input gives null. CM depends on the context: HEIGHT uses the settings height
     * unit, SIZE uses the length unit, and any other context gives plain CM. KG and MMOLL come
     * from the settings, MMHG is fixed, and any other unit gives null.
     */
    fun parseUnit(chatUnitAsStr: String?, chatUnitContextAsStr: String?): Unit? {
        if(TextUtils.isEmpty(chatUnitAsStr))
            return null

        val chatUnit = ChatUnit.fromValue(chatUnitAsStr)
        val chatUnitContext = ChatUnitContext.fromValue(chatUnitContextAsStr)
        return when(chatUnit) {
            ChatUnit.CM -> {
                when(chatUnitContext) {
                    ChatUnitContext.HEIGHT -> mSettingsProvider.heightUnit
                    ChatUnitContext.SIZE -> mSettingsProvider.lengthUnit
                    else -> Unit.CM
                }
            }
            ChatUnit.KG -> mSettingsProvider.weightUnit
            ChatUnit.MMHG -> Unit.MMHG
            ChatUnit.MMOLL -> mSettingsProvider.defaultUnit
            else -> null
        }
    }
}
