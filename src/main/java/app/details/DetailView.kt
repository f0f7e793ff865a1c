/*
 * Presenter contract adding a readable counter and a call that advances it.
 */
package app.details

import app.mvp.Presenter

interface DetailView<V> : Presenter<V> {
	fun getCounter(): Int
	fun incrementCounter(): Int
}
