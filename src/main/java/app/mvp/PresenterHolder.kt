/*
 * ViewModel that keeps a presenter across configuration changes and destroys it when the store
 * clears it.
 */
package app.mvp

import androidx.lifecycle.ViewModel

class PresenterHolder<P: Presenter<*>>(
    val presenter: P?
) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        presenter?.destroy()
    }
}
