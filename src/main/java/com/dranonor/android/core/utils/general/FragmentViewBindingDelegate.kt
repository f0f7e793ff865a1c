/*
 * A property delegate that gives a fragment its ViewBinding. The binding is built from the
 * fragment's current view on the first read and cached. When the fragment is created, the delegate
 * watches each new view lifecycle and clears the cache when that view is destroyed. A read after
 * the view is recreated therefore binds the fresh view and never returns the old one.
 */
package com.dranonor.android.core.utils.general

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) {

  /**
   * Cache that holds the binding only while one view lifecycle is alive.
   */
  private var binding: T? = null

  init {
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
          // Drop the binding once the fragment's view is destroyed.
          viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
              binding = null
            }
          })
        }
      }
    })
  }

  /**
   * Returns the cache if it is set, otherwise binds thisRef.view and caches the result. If the
   * view is null, for example before onCreateView or after onDestroyView, it throws instead.
   */
  operator fun getValue(thisRef: Fragment, property: KProperty<*>): T = binding
      ?: thisRef.view?.let(viewBindingFactory)?.also { binding = it }
      ?: throw IllegalStateException("Views are not accessible in the current Fragment state.")
}
