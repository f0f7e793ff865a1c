/*
 * Lists the first-run steps, each with the path segment used in ftue/<value> routes, and is passed
 * as the "type" extra.
 */
package com.dranonor.android.module.ftue

enum class FtueStep(val value: String) {
    CHAT("chat"),
    WELCOME("welcome"),
    FLUSH("flush"),
    SIGN_IN("signin"),
    SIGN_UP("signup"),
    FORGOT_PASSWORD("forgotpassword"),
    FORGOT_PASSWORD_CONFIRMATION("forgotpassword-confirmation"),
    LOYALTY_CHOOSE_CARD_TYPE("loyaltychoosecardtype"),
    EMAIL_VALIDATION("emailvalidation"),
    WALK_THROUGH("walkthrough"),
    FINALIZE_ACCOUNT("finalize"),
    SIGN_IN_OAUTH_CODE("signinoauthcode");

    // Steps keyed by their value.
    companion object {
        /**
         * Built once from all the constants; every value is distinct, so no entry overwrites
         * another.
         */
        private val values = object : HashMap<String, FtueStep>() {
            init {
                for (step in values()) {
                    this[step.value] = step
                }
            }
        }
    }
}
