package app.loyalty.di

import android.content.Context
import android.graphics.Typeface
import app.deeplink.DataSourcePair
import app.typeface.TypefaceSource
import app.typeface.TypefaceSourceFactory
import com.dranonor.android.core.utils.general.FontStyle
import com.dranonor.android.core.utils.general.getFontForStyle

/**
 * Both fonts are resolved once at construction, so later font changes in the context are not
 * picked up.
 */
class LoyaltyTypefaces(context: Context) : DataSourcePair {
    /**
     * Falls back to the platform default when no app font exists for the style.
     */
    private val normalFont = TypefaceSourceFactory.create(getFontForStyle(context, FontStyle.NORMAL) ?: Typeface.DEFAULT)
    private val boldFont = TypefaceSourceFactory.create(getFontForStyle(context, FontStyle.BOLD) ?: Typeface.DEFAULT_BOLD)
    override fun getPrimaryDataSource(): TypefaceSource = normalFont
    override fun getSecondaryDataSource(): TypefaceSource = boldFont
}
