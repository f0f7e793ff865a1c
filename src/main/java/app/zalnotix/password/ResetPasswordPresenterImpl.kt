/*
 * Sends a password recovery request through the user profile provider on an io thread and delivers
 * the results on the main thread.
 */
package app.zalnotix.password

import app.analytics.AnalyticsEventFactory
import app.details.BaseDetailPresenter
import app.errors.AppError
import com.dranonor.android.StringResources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResetPasswordPresenterImpl : BaseDetailPresenter<ResetPasswordView>(), ResetPasswordPresenter {
    override fun requestPasswordReset(email: String) {
        getView()?.showMessageRes(StringResources.forgot_password_sending)
        val observable = this.requireUserProfileProvider().requestPasswordRecovery(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true)
        subscribeId(
            1,
            observable,
            { s: String? ->
                getView()?.showResetResult(s)
            },
            { throwable: Throwable ->
                getDranonorTracker().track(AnalyticsEventFactory.resetPasswordApiErrorEvent(AppError.codeOf(throwable)))
                getView()?.handleError(throwable)
                getView()?.hideProgress()
            },
            {
                getDranonorTracker().track(AnalyticsEventFactory.resetPasswordSuccessEvent())
                getView()?.showMessage(StringResources.forgot_password_sent)
                getView()?.hideProgress()
            },
        )
    }

    companion object Factory
}
