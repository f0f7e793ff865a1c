/*
 * Turns code-verification actions into MfaState values and runs the send and validate requests
 * through RxJava. reduce changes the model held in the incoming state, then returns a new state
 * that wraps that same model, paired with an optional side effect. Only SendCode and ValidateCode
 * return a side effect, and it calls sendEmailCode or validateMfaCode. Each request runs on the io
 * scheduler and delivers on the main thread, then logs an analytics event and calls the caller's
 * success or error callback. Requests are tracked under their own ids in the subscriptions and
 * disposables arrays, and onRequestComplete drops those entries.
 */
package app.mfa

import io.reactivex.Observable
import androidx.collection.SparseArrayCompat
import app.analytics.AnalyticsManager
import app.util2.RequestLifecycle
import com.dranonor.android.analytics.AnalyticsCodeVerificationCodeSentEvent
import com.dranonor.android.analytics.AnalyticsCodeVerificationCodeValidationEvent
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.module.account.EmailPasswordModel
import com.dranonor.android.module.ftue.fragment.signin.oauth.verification.IxsaTorInfo
import com.dranonor.android.network.providers.UserProfileProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import app.redux2.MviViewModel

class CodeVerificationViewModel(
    private val userProfileProvider: UserProfileProvider,
    val dranonorTracker: AnalyticsManager
) : MviViewModel<MfaState, CodeAction>, RequestLifecycle {

    /**
     * Distinct ids let subscribeId and cancelRequest track each request separately.
     */
    private val codeValidationRequestCode = 297
    private val codeSendingRequestCode = 304

    /**
     * Both arrays are keyed by request id and come from RequestLifecycle; onRequestComplete
     * removes one id from each.
     */
    override val subscriptions: SparseArrayCompat<RequestLifecycle.Subscription<*>> = SparseArrayCompat()
    override val disposables: SparseArrayCompat<Disposable> = SparseArrayCompat()

    /**
     * Every branch reuses state.model, so changes made here show in the returned state. The second
     * pair element is the side effect the caller must run, or null when there is none.
     */
    override fun reduce(
        state: MfaState, action: CodeAction
    ): Pair<MfaState, (() -> Unit)?> =
        when (action) {

            is CodeAction.SetCode -> {
                state.model.setCode(action.code)
                // A complete code moves to LoadingState; any incomplete code yields ErrorState, so
                // partial input already shows as an error state.
                if (state.model.isCodeComplete()) {
                    MfaState.LoadingState(state.model) to null
                } else {
                    MfaState.ErrorState(state.model) to null
                }
            }

            is CodeAction.SendCode -> {
                // Nothing is sent here; the request starts only when the caller invokes the
                // returned lambda.
                MfaState.IdleState(state.model) to { sendEmailCode(action.emailPasswordModel, action.success, action.error) }
            }

            is CodeAction.ValidateCode -> {
                MfaState.VerifyingState(state.model) to { validateMfaCode(action.ixsaTorInfo, action.success, action.error) }
            }

            is CodeAction.SetCodeValueAtIndex -> {
                // Same rule as SetCode, applied after a single position changes, so clearing one
                // cell of a complete code returns ErrorState.
                state.model.setCodeValueAt(action.codeValue, action.index)
                if (state.model.isCodeComplete()) {
                    MfaState.LoadingState(state.model) to null
                } else {
                    MfaState.ErrorState(state.model) to null
                }
            }

            is CodeAction.CodeSendingStatusUpdated -> {
                // The branch is used as a value, so this when over the sealed class must be
                // exhaustive; a new CodeSendingState subtype needs a branch here.
                when (action.codeSendingStatus) {
                    is CodeSendingState.CodeSendingSuccess -> MfaState.LockedState(state.model) to null
                    is CodeSendingState.CodeSendingFailed -> MfaState.SendingFailedState(state.model) to null
                    // CodeSendingAvailable is a data object, so it is matched by equality instead
                    // of with is.
                    CodeSendingState.CodeSendingAvailable -> MfaState.ResendingState(state.model) to null
                }
            }

            is CodeAction.CodeStatusUpdated -> {
                // A valid code marks the model verified and moves to ExpiredState.
                val newState = when (action.codeStatus) {
                    is CodeValidationState.CodeValid -> {
                        state.model.markVerified()
                        MfaState.ExpiredState(state.model)
                    }

                    is CodeValidationState.CodeInvalid -> {
                        // The count rises before the limit check, so the failure that reaches the
                        // limit locks at once. For example, with two failures already counted,
                        // this third one is counted before isLimitReached is asked.
                        state.model.incrementFailedAttempts()
                        val editor = action.sharedPreferences.edit()
                        if (state.model.isLimitReached()) {
                            // On reaching the limit, the stored count is reset to 0 and the model
                            // is locked in memory; apply writes the preference asynchronously.
                            editor.putInt("email_change_limit_failed_attempts", 0).apply()
                            state.model.lock()
                            MfaState.TimedOutState(state.model)
                        } else {
                            // Below the limit, the stored count is kept equal to the model's
                            // running total.
                            editor.putInt("email_change_limit_failed_attempts", state.model.failedAttempts()).apply()
                            MfaState.ErrorState(state.model)
                        }
                    }
                }
                newState to null
            }
        }

    //------------------ ASSISTED FUNCTIONS ------------------//
    private fun sendEmailCode(
        emailPasswordModel: EmailPasswordModel,
        success: () -> Unit,
        error: (Throwable) -> Unit
    ) {
        // subscribeOn puts changeEmailPassword's work on io wherever it appears in the chain,
        // while observeOn makes the callbacks below run on the main thread.
        val flow: Observable<Unit?> = userProfileProvider.changeEmailPassword(emailPasswordModel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .toObservable()
        // onError logs an API_ERROR event with the throwable's message and then forwards it. The
        // trailing lambda logs a success event and calls success.
        subscribeId(codeSendingRequestCode, flow, onError = { throwable: Throwable ->
            dranonorTracker.trackEvent(
                AnalyticsCodeVerificationCodeSentEvent(
                    false, arrayOf(AnalyticsErrorsEnum.API_ERROR), throwable.message
                )
            )
            error(throwable)
        }) {
            dranonorTracker.trackEvent(AnalyticsCodeVerificationCodeSentEvent(true, arrayOf()))
            success()
        }
    }


    private fun validateMfaCode(
        ixsaTorInfo: IxsaTorInfo,
        success: () -> Unit,
        error: (Throwable) -> Unit
    ) {
        val flow = userProfileProvider.verifyMfaCode(ixsaTorInfo)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .toObservable()

        // A false result reaches error as a new Throwable with no message, while a transport
        // failure passes its own throwable. Analytics tags these INVALID_VERIFICATION_CODE and
        // API_ERROR respectively.
        subscribeId(codeValidationRequestCode, flow, onNext = { isValid ->
            if (isValid) {
                dranonorTracker.trackEvent(
                    AnalyticsCodeVerificationCodeValidationEvent(
                        true, arrayOf(), null
                    )
                )
                success()
            } else {
                dranonorTracker.trackEvent(
                    AnalyticsCodeVerificationCodeValidationEvent(
                        false, arrayOf(AnalyticsErrorsEnum.INVALID_VERIFICATION_CODE)
                    )
                )
                error(Throwable())
            }

        }, onError = { throwable ->
            dranonorTracker.trackEvent(
                AnalyticsCodeVerificationCodeValidationEvent(
                    false, arrayOf(AnalyticsErrorsEnum.API_ERROR), throwable.message
                )
            )
            error(throwable)
        })
    }

    /**
     * Passes the request id on to RequestLifecycle's cancel.
     */
    fun cancelRequest(id: Int) {
        cancel(id)
    }

    /**
     * A finished request needs no cancelling, so its entries are dropped.
     */
    override fun onRequestComplete(id: Int) {
        subscriptions.remove(id)
        disposables.remove(id)
    }

}
