/*
 * Holds an optional card number prefix and a required pattern string.
 */
package app.loyalty3

data class LoyaltyConfiguration(val cardNumberPrefix: String?,
                                val cardNumberRegex: String)
