package com.dranonor.android

import android.content.Context
import app.errors.TitleProvider

/**
 * The provinces and territories of Canada. CanadianProvinceAdapter reads and writes the full code
 * ("CA-ON"), as fromValue does; fromCode reads the two-letter code alone.
 */
enum class CanadianProvinces(val code: String, private val displayResId: Int) : TitleProvider {
    AB("AB", R.string.province_alberta),
    BC("BC", R.string.province_british_columbia),
    MB("MB", R.string.province_manitoba),
    NB("NB", R.string.province_new_brunswick),
    NL("NL", R.string.province_newfoundland_and_labrador),
    NS("NS", R.string.province_nova_scotia),
    NT("NT", R.string.province_northwest_territories),
    NU("NU", R.string.province_nunavut),
    ON("ON", R.string.province_ontario),
    PE("PE", R.string.province_prince_edward_island),
    QC("QC", R.string.province_quebec),
    SK("SK", R.string.province_saskatchewan),
    YT("YT", R.string.province_yukon);

    val fullCode: String get() = "CA-$code"

    fun getDisplayResId(): Int = displayResId

    override fun getTitle(context: Context): String = context.getString(displayResId)

    companion object {
        /**
         * Returns null for null or an unknown full code ("CA-ON").
         */
        fun fromValue(value: String?): CanadianProvinces? = entries.firstOrNull { it.fullCode == value }

        /**
         * Returns null for null or an unknown two-letter code ("ON").
         */
        fun fromCode(code: String?): CanadianProvinces? = entries.firstOrNull { it.code == code }
    }
}
