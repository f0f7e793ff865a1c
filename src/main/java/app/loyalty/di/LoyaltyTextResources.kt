/*
 * Maps each string slot of LoyaltyStringProvider to a fixed string resource id. The slots cover
 * the link-account screen, its redirect and error dialogs, their buttons and the loading state.
 * The ids are captured in private fields when the object is built, and each getter returns its
 * field unchanged. Changing a mapping therefore means editing the field.
 */
package app.loyalty.di

import app.deeplink.LoyaltyStringProvider
import com.dranonor.android.R

class LoyaltyTextResources : LoyaltyStringProvider {
    private val accountLinkTitleRes = R.string.Lbl_LinkAccountScreen_Title_Text
    private val accountLinkSubtitleRes = R.string.Lbl_LinkAccountScreen_SubTitle_Text
    private val loginButtonRes = R.string.Btn_Login_Text
    private val registerButtonRes = R.string.Btn_Register_Text
    private val cancelButtonRes = R.string.Btn_Cancel_Text
    private val okButtonRes = R.string.Btn_OK_Text
    private val redirectTitleRes = R.string.Lbl_LinkAccountDialog_Title_Text
    private val errorTitleRes = R.string.Lbl_LinkAccountErrorDialog_Title_Text
    private val errorTextRes = R.string.Lbl_LinkAccountErrorDialog_SubTitle_Text
    private val retryButtonRes = R.string.Lbl_RetryLinkAccount_Title_Text
    private val retryHintRes = R.string.Lbl_LinkAccountErrorDialog_Hint_Text
    private val accountLinkHintRes = R.string.Lbl_LinkAccountScreen_Hint_Text
    private val accountLinkIconRes = R.string.Lbl_LinkAccountScreen_Icon_Text
    /**
     * Shares its id with cancelButtonRes, so the dismiss and cancel buttons show the same text.
     * Change one field alone to make them differ.
     */
    private val dismissButtonRes = R.string.Btn_Cancel_Text
    private val loadingTextRes = R.string.Loader_Text
    private val loadingIconRes = R.string.Loading_Icon
    private val toolbarTitleRes = R.string.Lbl_Loyalty_Title

    /**
     * The getters return plain Int resource ids, so callers must resolve them through Resources
     * before display.
     */
    override fun getAccountLinkTitleRes(): Int = accountLinkTitleRes
    override fun getAccountLinkSubtitleRes(): Int = accountLinkSubtitleRes
    override fun getLoginButtonRes(): Int = loginButtonRes
    override fun getRegisterButtonRes(): Int = registerButtonRes
    override fun getCancelButtonRes(): Int = cancelButtonRes
    override fun getOkButtonRes(): Int = okButtonRes
    override fun getRedirectTitleRes(): Int = redirectTitleRes
    override fun getErrorTitleRes(): Int = errorTitleRes
    override fun getErrorTextRes(): Int = errorTextRes
    override fun getRetryButtonRes(): Int = retryButtonRes
    override fun getRetryHintRes(): Int = retryHintRes
    override fun getAccountLinkHintRes(): Int = accountLinkHintRes
    override fun getAccountLinkIconRes(): Int = accountLinkIconRes
    override fun getDismissButtonRes(): Int = dismissButtonRes
    override fun getLoadingTextRes(): Int = loadingTextRes
    override fun getLoadingIconRes(): Int = loadingIconRes
}
