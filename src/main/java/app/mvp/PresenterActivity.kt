package app.mvp

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.activity.BaseActivity

/**
 * Activity counterpart of [PresenterFragment]: the presenter named by the activity's
 * [PresenterBinding] lives in a [PresenterHolder] of the activity's ViewModel store, so it outlives
 * configuration changes and is destroyed when the activity finishes.
 */
abstract class PresenterActivity<V, P> : BaseActivity() {

    private var presenterHolder: PresenterHolder<*>? = null

    @Suppress("UNCHECKED_CAST")
    val presenter: P? get() = presenterHolder?.presenter as P?

    fun requirePresenter(): P =
        presenter ?: throw IllegalStateException("Activity $this not attached to a presenter.")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = PresenterViewModelFactory<Presenter<*>>(this, javaClass, intent.extras)
        presenterHolder = ViewModelProvider(this, factory)[PresenterHolder::class.java]
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        (presenter as? Presenter<*>)?.handleIntentExtras(intent.extras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        super.onResume()
        (presenter as? Presenter<V>)?.attachView(this as? V)
    }

    override fun onPause() {
        (presenter as? BasePresenter<*>)?.detachView()
        super.onPause()
    }
}
