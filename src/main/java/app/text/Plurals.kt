package app.text

import android.content.res.Resources
import androidx.annotation.PluralsRes

/** The plural form of id that fits count, its placeholders filled with args. */
fun Resources.formatQuantity(@PluralsRes id: Int, count: Int, vararg args: Any?): String =
    getQuantityString(id, count, *args)

/** As formatQuantity, for a count that may hold a fraction: its whole part picks the form. */
fun Resources.formatPluralCount(@PluralsRes id: Int, count: Float, vararg args: Any?): String =
    getQuantityString(id, count.toInt(), *args)
