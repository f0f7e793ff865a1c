/*
 * Shortcut screen used when launched from EntryPointActivity. It inflates a layout with a progress
 * bar that stays visible until the presenter delivers a route, and then navigates with the hosting
 * activity.
 */
package com.dranonor.android.module.shortcut

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.utils.deeplink.RouteUrl

@PresenterBinding(presenter = ShortcutPresenterImpl::class)
class ShortcutFragment : PresenterFragment<ShortcutView, ShortcutPresenterImpl>(), ShortcutView {
  override fun openRoute(routeUrl: RouteUrl) {
    routeUrl.navigate(requireActivity())
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(ResourceIds.fragmentShortcut,container, false)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Forced visible on creation so loading shows while the route is resolved.
    view.findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE
  }

}
