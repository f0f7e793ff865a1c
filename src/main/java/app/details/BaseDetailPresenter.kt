/*
 * Keeps a per-presenter counter starting at 0 and an injected profile provider; incrementCounter
 * pre-increments, so the first call returns 1.
 */
package app.details

import app.mvp.BusPresenter
import com.dranonor.android.network.providers.UserProfileProvider
import javax.inject.Inject

abstract class BaseDetailPresenter<V> : BusPresenter<V>(), DetailView<V> {

	private var counter = 0

	final override fun getCounter(): Int {
		return counter
	}

	@Inject
	internal lateinit var userProfileProvider: UserProfileProvider

	override fun incrementCounter(): Int {
		return ++counter
	}
}
