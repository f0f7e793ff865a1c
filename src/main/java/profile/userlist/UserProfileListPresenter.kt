package profile.userlist

import androidx.lifecycle.Lifecycle
import com.dranonor.android.module.common.list.ListPresenter

/**
 * Adds lifecycle-bound observation to the generic list presenter.
 */
interface UserProfileListPresenter : ListPresenter<Any> {

    fun observeLifecycle(lifecycle: Lifecycle)

}
