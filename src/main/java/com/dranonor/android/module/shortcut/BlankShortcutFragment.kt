/*
 * Layout-free shortcut screen, hosted in a translucent activity. It shows a message while
 * ShortcutPresenterImpl resolves the route, then navigates to whatever route the presenter
 * forwards.
 */
package com.dranonor.android.module.shortcut

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import com.dranonor.android.StringResources
import com.dranonor.android.utils.deeplink.RouteUrl

@PresenterBinding(presenter = ShortcutPresenterImpl::class)
class BlankShortcutFragment : PresenterFragment<ShortcutView, ShortcutPresenterImpl>(), ShortcutView {
  override fun openRoute(routeUrl: RouteUrl) {
    // Navigates with the hosting activity rather than the fragment's context.
    routeUrl.navigate(requireActivity())
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // An empty plain View stands in for a layout, leaving only the message visible.
    return View(requireContext())
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    showMessageRes(StringResources.shortcutMessage)
  }
}
