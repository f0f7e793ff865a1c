/*
 * Supplies resource ids for titles, buttons, hints, icons, and the error, redirect and loading
 * states, one method each; callers only read the ids.
 */
package app.deeplink

interface LoyaltyStringProvider {
    fun getAccountLinkTitleRes(): Int
    fun getAccountLinkSubtitleRes(): Int
    fun getLoginButtonRes(): Int
    fun getRegisterButtonRes(): Int
    fun getCancelButtonRes(): Int
    fun getOkButtonRes(): Int
    fun getRedirectTitleRes(): Int
    fun getErrorTitleRes(): Int
    fun getErrorTextRes(): Int
    fun getRetryButtonRes(): Int
    fun getRetryHintRes(): Int
    fun getAccountLinkHintRes(): Int
    fun getAccountLinkIconRes(): Int
    fun getDismissButtonRes(): Int
    fun getLoadingTextRes(): Int
    fun getLoadingIconRes(): Int
}
