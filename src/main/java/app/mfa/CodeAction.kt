/*
 * Actions sent to the code-verification reducer. Two of them edit the entered code. Two carry
 * callbacks and start network requests. Two report a request's outcome back so the reducer can
 * change state.
 */
package app.mfa

import android.content.SharedPreferences
import com.dranonor.android.module.account.EmailPasswordModel
import com.dranonor.android.module.ftue.fragment.signin.oauth.verification.IxsaTorInfo
import app.redux2.MviAction

//------------------ ACTIONS ------------------//
sealed interface CodeAction : MviAction {
    data class SetCode(val code: String) : CodeAction

    /**
     * codeValue may be null and is passed unchanged to setCodeValueAt; index picks the code
     * position it is written to.
     */
    data class SetCodeValueAtIndex(val codeValue: Char?, val index: Int) : CodeAction

    data class SendCode(
        val emailPasswordModel: EmailPasswordModel,
        val success: () -> Unit,
        val error: (Throwable) -> Unit
    ) : CodeAction

    data class ValidateCode(
        val ixsaTorInfo: IxsaTorInfo,
        val success: () -> Unit,
        val error: (Throwable) -> Unit
    ) : CodeAction

    /**
     * sharedPreferences is where the reducer stores the failed-attempt count when the code is
     * invalid.
     */
    data class CodeStatusUpdated(
        val codeStatus: CodeValidationState,
        val sharedPreferences: SharedPreferences
    ) : CodeAction

    data class CodeSendingStatusUpdated(val codeSendingStatus: CodeSendingState) : CodeAction
}
