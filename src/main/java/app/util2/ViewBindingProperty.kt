package app.util2

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Readonly property delegate for fragment view binding classes; the binding is
 * released when the fragment's view is destroyed.
 *
 * @param viewBindingFactory function to create ViewBinding from view instance
 * @param rootViewId optional root view id if you don't want to use Fragment.getView() as root
 */
class ViewBindingProperty<T : ViewBinding>(
    fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
    @IdRes private val rootViewId: Int?
) : ReadOnlyProperty<Fragment, T> {

  /**
   * Cached binding, cleared when the fragment's view lifecycle is destroyed.
   */
  private var binding: T? = null

  /**
   * Registered at construction, so the delegate must be created before the fragment's onCreate for
   * the observer to take effect.
   */
  init {
    // Observe the fragment's view lifecycle
    fragment.lifecycle.addObserver(FragmentViewLifecycleObserver(fragment))
  }

  /**
   * Creates the binding lazily from the root view id when it is found, else from the fragment
   * view, and caches it; throws when there is no view yet or any more.
   */
  override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
      binding ?:
      // This may happen if you access the binding property in onCreateView, for example
      (if (rootViewId != null) thisRef.view?.findViewById<View>(rootViewId) ?: thisRef.view else thisRef.view)
      ?.let { viewBindingFactory(it) }
      ?.also { binding = it }
      ?: throw IllegalStateException("Views are not accessible in the current Fragment state.")

  inner class FragmentViewLifecycleObserver(private val fragment: Fragment) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
      // Each new view lifecycle gets its own observer, so a recreated view is rebound after the
      // old binding is dropped.
      fragment.viewLifecycleOwnerLiveData.observe(fragment,
        Observer<LifecycleOwner> { viewLifecycleOwner ->
          viewLifecycleOwner.lifecycle.addObserver(object: DefaultLifecycleObserver{

            override fun onDestroy(owner: LifecycleOwner) {
              // Dropping the binding here keeps destroyed views from being held; the next access
              // builds a fresh one.
              binding = null
            }

          })
        }
      )
    }

  }

}
