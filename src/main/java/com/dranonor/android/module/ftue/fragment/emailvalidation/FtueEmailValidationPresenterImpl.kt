package com.dranonor.android.module.ftue.fragment.emailvalidation

import com.dranonor.android.StringResources
import com.dranonor.android.network.model.user.UserProfileAccountState
import com.dranonor.android.network.providers.UserProfileProvider
import app.zalnotix.emailvalidation.EmailValidationPresenter
import app.zalnotix.emailvalidation.EmailValidationView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.mvp.BusPresenter
import javax.inject.Inject

class FtueEmailValidationPresenterImpl : BusPresenter<EmailValidationView>(), EmailValidationPresenter {

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    enum class RxSubscription {
        RX_REFRESH_USER_PROFILE,
        RX_RESEND_VALIDATION_EMAIL
    }

    override fun attachView(view: EmailValidationView) {
        super.attachView(view)

        // A null profile gives a null state, which is not VALIDATED and so triggers a refresh.
        val userProfileState = userProfileManager.getActiveProfile()?.accountState

        if (userProfileState != UserProfileAccountState.VALIDATED) {
            view.showMessageRes(StringResources.ftue_email_validation_checking)

            // The refresh is a Completable, so only onComplete or onError fires; the success sink
            // never receives an item.
            val refreshObservable = userProfileProvider.fetchProfilesCompletable()
                    .toObservable<Void>()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true)

            sinkNullable2(RxSubscription.RX_REFRESH_USER_PROFILE, refreshObservable, onSuccess = RefreshSuccessSink,
                    onError = { throwable ->
                        view {
                            hideProgress()

                            handleError(throwable)
                        }
                    },
                    onComplete = {
                        view {
                            hideProgress()

                            // Reads the profile again after the refresh; a missing profile or
                            // state is shown as NOT_VALIDATED.
                            val state = userProfileManager.getActiveProfile()?.accountState
                                    ?: UserProfileAccountState.NOT_VALIDATED
                            showAccountState(state)
                        }
                    })
        } else {
            // Already validated, so no network call is made.
            view.showAccountState(userProfileState)
        }
    }

    override fun resendEmail() {
        view {
            showMessageRes(StringResources.ftue_email_validation_resending)
        }

        // Each resend is keyed by RX_RESEND_VALIDATION_EMAIL in the sink, and the key is shared by
        // every resend.
        val resendObservable = userProfileProvider.resendValidationEmail()
                .toObservable<Void>()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)

        sinkNullable2(RxSubscription.RX_RESEND_VALIDATION_EMAIL, resendObservable, onSuccess = ResendSuccessSink,

                onError = { throwable ->
                    view {
                        hideProgress()

                        // A failed resend is shown as a toast instead of going through handleError
                        // as a failed refresh does.
                        showErrorToast(throwable)
                    }
                },
                onComplete = {
                    view {
                        hideProgress()

                        showToastRes(StringResources.ftue_email_validation_sent)
                    }
                })
    }

    override fun changeAccount() {
        userProfileManager.logout()
    }
}
