/*
 * Inflates a ViewStub into one of two header layouts once the lifecycle reaches STARTED, then
 * keeps the header in step with a profile. With no profileId it binds once with null. Otherwise it
 * collects profilesObservable and rebinds on every emission with the matching profile, or with
 * null when nothing matches. A title passed to setTitle before inflation is kept in pendingTitle
 * and copied in when the header appears. The scope is cancelled at ON_DESTROY.
 */
package app.launcher

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.whenStarted
import app.user.profile.displayLabel
import app.banner.UserProfileManager
import app.ui.binding.ProfileHeaderBinding2
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.network.model.user.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewStubHeader(
    val context: Context,
    val profileManager: UserProfileManager,
    private val headerStub: ViewStub,
    val profileId: String?,
    lifecycle: Lifecycle,
    private val onHeaderSetup: ((View) -> Unit)? = null,
) : LifecycleObserver {
    /**
     * SupervisorJob stops one failed child from cancelling the whole scope.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var headerView: View? = null
    private var binding: ProfileHeaderBinding2? = null
    private var pendingTitle: CharSequence? = null

    init {
        lifecycle.addObserver(this)

        scope.launch {
            // whenStarted runs its block on the main dispatcher and pauses it while the lifecycle
            // is below STARTED, so inflation and view writes run on the main thread despite the IO
            // scope.
            lifecycle.whenStarted {

                if (profileId == null)
                    bindProfile(null)
                else {
                    profileManager.profilesObservable.collect { profiles ->
                        val profile = profiles.firstOrNull { it.userId == profileId }

                        bindProfile(profile)
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(value = androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        scope.cancel()
    }

    private fun setHeaderTitle(value: CharSequence?) {
        headerView?.findViewById<TextView>(ViewIds.headerTitle)?.text = value
        // The title is kept even after inflation because bindProfile copies pendingTitle into the
        // header on every bind.
        pendingTitle = value
    }

    private suspend fun bindProfile(userProfile: UserProfile?) {
        // A ViewStub inflates only once, so the layout is fixed by the first bind. Later emissions
        // reuse headerView even if the profile count changes.
        if (headerView == null) {
            if (userProfile != null && profileManager.hasMultipleProfiles()) {
                headerStub.layoutResource = ResourceIds.layoutWithProfile
                headerView = headerStub.inflate()
                // Only the with-profile layout gets a binding, so updateProfileToolbarViews binds
                // nothing for the other layout.
                binding = ProfileHeaderBinding2.bind(headerView!!)
            } else {
                headerStub.layoutResource = ResourceIds.layoutWithoutProfile
                headerView = headerStub.inflate()
            }


        }
        headerView?.findViewById<TextView>(ViewIds.headerTitle)?.text = pendingTitle

        updateProfileToolbarViews(userProfile)
    }

    private suspend fun updateProfileToolbarViews(profile: UserProfile?) {
        if (profile != null && binding != null) {
            withContext(Dispatchers.Main) {
                binding?.let {
                    it.bindHeader(
                        profile,
                        profile.displayLabel(context, profileManager)
                    )
                }
            }
        }

        // The callback runs on every bind, not just the first, so it must cope with being called
        // again with the same view.
        headerView?.let { onHeaderSetup?.invoke(it) }
    }

    fun setTitle(title: CharSequence?) {
        setHeaderTitle(title)
    }
}
