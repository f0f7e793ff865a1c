/*
 * Maps source names from the API to enum constants, with a fallback for anything it does not
 * recognize.
 */
package com.dranonor.android.network.model

enum class SourceType(val value: String)
{
    SELF("Self"),
    USER("User"),
    PROVIDER("Provider"),
    ELECTRONIC_LAB("ElectronicLab"),
    COPEMAN_CLINIC("CopemanClinic"),
    MYRECORDS("MyRecords"),
    DEVICE("Device"),
    WITHINGS("Withings"),
    MEDISYS("MedisysClinic"),
    FITBIT("Fitbit"),
    SYSTEM_CALCULATED("SystemCalculated"),
    USER_READ_ONLY("UserReadOnly"),
    VALIDIC("Validic"),
    UNKNOWN("");

    companion object {
        /**
         * Built once when the companion loads, keyed by each constant's value string.
         */
        private val values = HashMap<String, SourceType>().apply {
            values()
                .forEach {
                    put(it.value, it)
                }
        }

        /**
         * Lookup is exact and case-sensitive: "Fitbit" gives FITBIT, while "fitbit" or null gives
         * UNKNOWN.
         */
        fun fromValue(value: String?): SourceType {
            if (value == null) {
                return UNKNOWN
            }

            return values[value] ?: UNKNOWN
        }
    }
}
