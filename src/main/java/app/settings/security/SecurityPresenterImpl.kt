/*
 * Drives the two-step logout-all flow. The first step tracks the tap and asks the view to confirm.
 * The second step tracks the confirmation and runs the provider's logout on the io scheduler,
 * observing results on the main thread. Failures are logged, shown as an error toast and then
 * swallowed, so subscribe needs no error handler.
 */
package app.settings.security

import android.app.Activity
import app.analytics.AnalyticsEventFactory
import app.mvp.BasePresenter
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.providers.UserProfileProvider
import com.dranonor.android.utils.ui.CBToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SecurityPresenterImpl : BasePresenter<SecurityView>(), SecurityPresenter {

    /**
     * Injected; it must be set before logoutAllDevices runs.
     */
    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    override fun onLogoutAllRequested() {
        // Tracks the click with the keep-me-signed-in setting.
        dranonorTracker.track(AnalyticsEventFactory.signOutAllClickedEvent(userProfileManager.isRememberMe()))
        view?.showLogoutConfirmation()
    }

    override fun logoutAllDevices(activity: Activity) {
        dranonorTracker.track(AnalyticsEventFactory.signOutAllConfirmedEvent(userProfileManager.isRememberMe()))
        userProfileProvider.logOut()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete { throwable ->
                Anomaly.WRONG_STATE.log("Logout all failed for: ${throwable.message}")
                CBToast.showErrorRes(activity, StringResources.M3)
                // Returning true turns the error into normal completion.
                true
            }
            .subscribe()
        // This runs right after subscribing, before the logout finishes, and uses the application
        // context.
        CBToast.showSuccessRes(activity.applicationContext, StringResources.Xc)
    }
}
