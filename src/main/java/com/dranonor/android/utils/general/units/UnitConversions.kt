/*
 * Groups the unit helpers into parsing and formatting paths around nullable doubles.
 * ImperialConversions takes user-entered text, turns it into a number through ParsedConverter, and
 * converts it to a metric value. MetricConversions takes stored metric values, converts them to
 * imperial and renders them through DecimalFormatter. MetricToImperial exposes the bare numeric
 * conversions. The companion convert is a plain function-application helper that the converter
 * objects share, and a null input stays null until formatting turns it into an empty string.
 */
package com.dranonor.android.utils.general.units

import app.units.toInches
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

open class UnitConversions {

    object ImperialConversions : UnitConversions() {

        // parse feet and inches to centimeters
        fun parseCentimeters(inches: String?): Double? {
            // Accepts apostrophe notation, so "5'11" becomes 71 inches and then 180.34 cm.
            return InchesConverter.toCm(FeetInchesParser.parseInches(inches))
        }

        fun parseInches(inches: String?): Double? {
            // Expects a plain number, so "71" gives 180.34 but "5'11" fails to parse and yields
            // null.
            return ParsedConverter.parse(InchesConverter::toCm, inches)
        }

        fun parseLbs(lbs: String?): Double? {
            return ParsedConverter.parse(LbsConverter::toKg, lbs)
        }

        fun parseMgdl(mgdl: String?): Double? {
            return ParsedConverter.parse(MgdlConverter::toMMOLL, mgdl)
        }

        fun parseRaw(value: String?): Double? {
            return ParsedConverter.parse(IdentityConversion::same, value)
        }
    }

    object MetricConversions : UnitConversions() {

        // format centimeters to feet and inches
        fun formatCentimeters(cm: Double?): String? {
            return InchesConverter.formatFeetInches(MetricToImperial.cmToInches(cm))
        }

        fun formatCentimetersAsInches(cm: Double?): String {
            return DecimalFormatter.format(MetricToImperial::cmToInches, cm)
        }

        fun formatKilograms(kg: Double?): String {
            return DecimalFormatter.format(WeightConverter::toLbs, kg)
        }

        fun formatMmolL(mmoll: Double?): String {
            return DecimalFormatter.format(MmolConverter::toMGDL, mmoll)
        }

        fun formatRaw(value: Double?): String {
            return DecimalFormatter.format(IdentityConversion::same, value)
        }
    }

    object MetricToImperial {
        fun cmToInchesString(cm: Double?): Double? {
            return InchesConverter.toFeet(cmToInches(cm))
        }

        fun cmToInches(cm: Double?): Double? {
            return cm.toInches()
        }

        fun kgToLbs(kg: Double?): Double? {
            return WeightConverter.toLbs(kg)
        }

        fun mmolToMgdl(mmoll: Double?): Double? {
            return MmolConverter.toMGDL(mmoll)
        }

        fun identity(value: Double?): Double? {
            return IdentityConversion.same(value)
        }
    }

    private object IdentityConversion : UnitConversions() {
        fun same(value: Double?): Double? = value
    }

    object ParsedConverter{
        fun parse(conversion: (Double?) -> Double?, value: String?): Double? {
            return conversion(value?.toDoubleOrNull())
        }
    }

    object DecimalFormatter{
        fun format (conversion: (Double?) -> Double?, value: Double?): String {
            val ffSymbols = DecimalFormatSymbols.getInstance(Locale.ROOT) // forces "." as the decimal point
            // The pattern adds comma grouping and keeps at most two decimals, so 1234.567 becomes
            // "1,234.57"; a null result becomes an empty string.
            val formatted = conversion(value)?.let { DecimalFormat("#,###.##", ffSymbols).format(it) } ?: ""
            return formatted
        }
    }


    companion object {
        fun <IN, OUT> convert(value: IN, conversion: (IN) -> OUT): OUT = conversion(value)
    }
}
