/*
 * Fills the detail ViewStub with a layout chosen by the subclass and keeps the inflated view as
 * contentView, which stays null until inflateStub runs.
 */
package app.ui.detail

import android.view.View
import android.view.ViewStub

abstract class AbstractStubFragment<DATA, VIEW, PRESENTER : ContentPresenter<VIEW>> : AbstractItemFragment<DATA, VIEW, PRESENTER>() {
    private var stubContentView: View? = null

    override val contentView: View?
        get() = stubContentView

    override fun inflateStub(view: ViewStub) {
        view.layoutResource = getStubLayoutId()
        stubContentView = view.inflate()
    }

    protected abstract fun getStubLayoutId(): Int
}
