/*
 * Creates the invited account. It shows a progress message, then calls completeInvitationLogin
 * when the MFA flag is on and signUpFromInvitation otherwise. The call runs on an IO thread, and
 * its outcome is handled on the main thread. Both outcomes are tracked together with the
 * keep-signed-in choice. A failure also records the code from AppError.codeOf, hides progress and
 * passes the error to the view. A success tells the view the account was created and then closes
 * it.
 */
package com.dranonor.android.module.ftue.fragment.finalizeaccount

import app.analytics.AnalyticsEventFactory
import com.dranonor.android.StringResources
import app.config.FeatureFlags
import app.details.BaseDetailPresenter
import app.errors.AppError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FtueFinalizeAccountPresenterImpl : BaseDetailPresenter<FtueFinalizeAccountView>(),
        FtueFinalizeAccountPresenter {

    private enum class RxSubscription {
        RX_FINALIZE_ACCOUNT_CREATION
    }

    override fun createAccount(invitationToken: String, email: String, password: String, keepMeSignedIn: Boolean) {
        view {
            showMessageRes(StringResources.ftue_finalize_account_progress)
        }

        // The flag is read on every call, so changing it between attempts changes which endpoint
        // is used.
        val completable = if (FeatureFlags.isMfaEnabled(applicationContext)) {
            requireUserProfileProvider().completeInvitationLogin(invitationToken, email, password, keepMeSignedIn)
        } else {
            requireUserProfileProvider().signUpFromInvitation(invitationToken, email, password, keepMeSignedIn)
        }

        val observable = completable
                .toObservable<Void>()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)

        // No onSuccess handler is passed, because the observable made from a completable emits no
        // items.
        sinkNullable2(RxSubscription.RX_FINALIZE_ACCOUNT_CREATION, observable,
                onError = { error ->
                    handleCreateError(error, keepMeSignedIn)
                },
                onComplete = {
                    handleCreateSuccess(keepMeSignedIn)
                })
    }

    private fun handleCreateError(error: Throwable, keepMeSignedIn: Boolean) {
        dranonorTracker.track(AnalyticsEventFactory.accountFinalizedApiErrorEvent(keepMeSignedIn, AppError.codeOf(error)))

        view {
            hideProgress()
        }

        view {
            handleError(error)
        }
    }

    private fun handleCreateSuccess(keepMeSignedIn: Boolean) {
        dranonorTracker.track(AnalyticsEventFactory.accountFinalizedEvent(keepMeSignedIn))

        // showAccountCreated runs before close, so the confirmation reaches the view while it is
        // still open.
        view {
            showAccountCreated()
        }

        view {
            close()
        }
    }
}
