/*
 * Contract for the profile list presenter, adding a way to tie profile collection to a view
 * lifecycle.
 */
package profile.userlist

import androidx.lifecycle.Lifecycle
import com.dranonor.android.module.common.list.ListPresenter
import app.ui.contract.ActionBarProvider
import com.dranonor.android.network.model.user.UserProfile

interface UserProfileListPresenter : ListPresenter<ActionBarProvider<List<UserProfile>>> {

    /**
     * Called by the fragment when it registers its lifecycle observer.
     */
    fun observeLifecycle(lifecycle: Lifecycle)

}
