/*
 * Loads profiles for the list in two ways. Forced refreshes fetch profiles on an IO thread and
 * report only errors and load end. Profile data itself arrives through observeLifecycle, which
 * collects the manager's profile stream only while the lifecycle is at least RESUMED. Each
 * emission is passed to the base presenter as a success and ends the loading state.
 */
package profile.userlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.providers.UserProfileProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.contract.ActionBarProvider

class UserProfileListPresenterImpl : BaseListPresenter<UserProfile, ActionBarProvider<List<UserProfile>>>(), UserProfileListPresenter {

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    override fun requestData(forceUpdate: Boolean) {
        // A non-forced request does nothing, because the collected stream already supplies current
        // data.
        if (!forceUpdate) return
        // Results are not consumed here; fresh profiles arrive through the data source flow
        // collected in observeLifecycle. A failure is shown as the list's error.
        userProfileProvider.getProfiles(true)
            .observeOn(AndroidSchedulers.mainThread(), true)
            .doFinally { this.onLoadEnd() }
            .doOnError { this.onLoadEnd() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { this.onLoadError(it) })
    }

    override fun observeLifecycle(lifecycle: Lifecycle) {
        // The launched coroutine ends when the lifecycle is destroyed.
        lifecycle.coroutineScope.launch {
            // Collection is cancelled when the screen drops below RESUMED and restarts on each
            // resume. That means each resume collects the stream again from the start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                userProfileManager.profilesObservable.collect {
                    onLoadSuccess(it)
                    onLoadEnd()
                }
            }
        }
    }

}
