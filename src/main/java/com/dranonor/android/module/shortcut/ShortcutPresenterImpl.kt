/*
 * Reads the Shortcut enum from the arguments, creates its route provider by reflection and injects
 * the app component into it. Once the view is active, it runs the provider's Single on an io
 * thread and observes on the main thread. A route opens it; an error shows a dialog and closes;
 * completion closes. A missing argument or a failed setup step shows the error and closes.
 */
package com.dranonor.android.module.shortcut

import android.os.Build
import android.os.Bundle
import app.mvp.BusPresenter
import app.mvp.Presenter
import app.util2.ComponentInjector
import com.dranonor.android.DranonorApplication
import com.dranonor.android.utils.deeplink.RouteUrl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShortcutPresenterImpl : BusPresenter<ShortcutView>(), Presenter<ShortcutView> {

  override fun initialize(args: Bundle?) {
    super.initialize(args)

    try {
      // The typed getSerializable overload only exists from API 33 on
      val shortcut = args?.let {
        if (Build.VERSION.SDK_INT >= 33) {
          it.getSerializable("shortcut", Shortcut::class.java)
        } else {
          it.getSerializable("shortcut") as? Shortcut
        }
      } ?: throw IllegalArgumentException("Missing short cut link name")
      // Fails if the class has no accessible no-argument constructor; the exception lands in the
      // catch below.
      val shortcutirRouteProvider:ShortcutRouteProvider = shortcut.clazz.newInstance()
      ComponentInjector.inject(DranonorApplication.from(getApplicationContext()).component, shortcutirRouteProvider)
      runOnViewActive {
        // Passing true to observeOn delays errors, so an emitted route is still delivered before
        // any error. RX_EXEC is the key this subscription is registered under.
        subscribeRx(RxSubscription.RX_EXEC, shortcutirRouteProvider.createRoute(args)
              .toObservable()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread(),true)
            ,
            this::forwardRoute, this::forwardError, this::forwardClose)
      }
    }catch (e:Exception){
      runOnViewActive {
        it.showErrorDialog(e)
        it.close()
      }
    }
  }

  private fun forwardRoute(routeUrl: RouteUrl) {
    view?.openRoute(routeUrl)
  }

  private fun forwardError(throwable: Throwable) {
    view?.showErrorDialog(throwable)
    view?.close()
  }

  private fun forwardClose() {
    // toObservable emits the route and then completes, so after a successful openRoute this close
    // always follows.
    view?.close()
  }

  companion object {
    private enum class RxSubscription {
      RX_EXEC
    }
  }
}
