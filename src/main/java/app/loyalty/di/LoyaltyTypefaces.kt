/*
 * Builds the loyalty feature's two Compose font families from the app's font lookup, once at
 * construction. It hands them out as the primary and secondary data sources.
 */
package app.loyalty.di

import android.content.Context
import android.graphics.Typeface
import app.deeplink.DataSourcePair
import androidx.compose.ui.text.font.FontFamily
import com.dranonor.android.core.utils.general.FontStyle
import com.dranonor.android.core.utils.general.getFontForStyle

class LoyaltyTypefaces(context: Context) : DataSourcePair {
    /**
     * getFontForStyle can return null. The elvis falls back to the platform default face, and the
     * bold line below falls back to the default bold face, so neither family is built from null.
     */
    private val normalFont = FontFamily(context.getFontForStyle(FontStyle.NORMAL) ?: Typeface.DEFAULT)
    private val boldFont = FontFamily(context.getFontForStyle(FontStyle.BOLD) ?: Typeface.DEFAULT_BOLD)
    override fun primaryDataSource(): FontFamily = normalFont
    override fun secondaryDataSource(): FontFamily = boldFont
}
