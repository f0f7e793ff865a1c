package validation

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Created with its fragment: each time a view of the fragment starts, asks the fragment (a
 * [PresenterOwner]) to set up its validator against that view's fields.
 */
class PresenterDelegate<T : Fragment>(private val fragment: T) {

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onStart(owner: LifecycleOwner) {
                            val activity = fragment.activity ?: return
                            (fragment as? PresenterOwner<*>)?.setupValidator(activity)
                        }
                    })
                }
            }
        })
    }
}
