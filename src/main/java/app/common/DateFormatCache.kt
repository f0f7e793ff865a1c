/*
 * Holds four process-wide, String-keyed maps of SimpleDateFormat instances. Each getter returns
 * the backing map itself, so callers fill and read it directly. clearAll empties all four at once,
 * and later lookups start from empty maps.
 */
package app.common

import java.text.SimpleDateFormat

object DateFormatCache {
    private val _dateFormatsA: MutableMap<String, SimpleDateFormat> = HashMap()

    private val _dateFormatsB: MutableMap<String, SimpleDateFormat> = HashMap()

    private val _dateFormatsC: MutableMap<String, SimpleDateFormat> = HashMap()

    private val _dateFormatsD: MutableMap<String, SimpleDateFormat> = HashMap()

    fun clearAll() {
        _dateFormatsA.clear()
        _dateFormatsB.clear()
        _dateFormatsC.clear()
        _dateFormatsD.clear()
    }

    val dateFormatsA: MutableMap<String, SimpleDateFormat>
        get() = _dateFormatsA

    val dateFormatsC: MutableMap<String, SimpleDateFormat>
        get() = _dateFormatsC
    val dateFormatsD: MutableMap<String, SimpleDateFormat>
        get() = _dateFormatsD
    val dateFormatsB: MutableMap<String, SimpleDateFormat>
        get() = _dateFormatsB
}
