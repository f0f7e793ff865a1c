/*
 * Base for form screens built on the stub fragment. It binds a continue button to the presenter's
 * onContinue and reloads through the presenter when an error's secondary button is pressed. A
 * scroll indicator follows whether the scroll view can scroll, re-checked on every global layout
 * while the view is attached and once right after the view is created.
 */
package app.form

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleObserver
import app.common.adjustForKeyboard
import app.ui.detail.AbstractStubFragment
import app.ui.contract.FormView
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.isScrollable
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.utils.ui.DranonorButton

abstract class FormFragment<I, V : FormView<I>, P : FormPresenter<I, V>> : AbstractStubFragment<I, V, P>() {

    override fun registerLifecycleObserver(lifecycleObserver: LifecycleObserver) {
        super.registerLifecycleObserver(lifecycleObserver)
        activity?.window?.adjustForKeyboard()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refresh the scroll indicator whenever the layout changes.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            scrollToError(view)
        }
        // Registered on the window's observer while attached; by onDestroyView the view is already
        // detached, so the removal must happen on detach.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnGlobalLayoutListener(listener)
            override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        })
        // The attach callback only fires on later attachments, so an already attached view needs
        // the listener added here; detaching still removes it.
        if (view.isAttachedToWindow) view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Sets the indicator before the first layout pass reports.
        scrollToError(view)

        // The layout must contain this button, or the setters below fail.
        view.findViewById<DranonorButton>(ViewIds.continueButton)
            .apply {
                setText(getButtonTextRes())
                setOnClickListener { onButtonAction() }
            }
    }

    override fun getContentLayoutId() = ResourceIds.formLayout

    /**
     * Subclasses override this to replace the click action; the default forwards to the presenter.
     */
    protected open fun onButtonAction() {
        requestContinue()
    }

    @StringRes
    protected open fun getButtonTextRes() = StringResources.continueText

    protected fun requestContinue() {
        requirePresenter().onContinue()
    }

    /**
     * Any error's secondary button triggers a reload with true passed to reloadContent.
     */
    override fun onErrorSecondaryButtonClicked(v: View, error: Throwable) {
        requirePresenter().reloadContent(true)
    }

    override val contentView: View? get() = view?.findViewById<LinearLayout>(ViewIds.contentLayout)

    private fun scrollToError(view: View) {
        // The indicator's visibility follows whether the scroll view is scrollable.
        view.findViewById<View>(ViewIds.scrollIndicator).setVisibleIf({
            view.findViewById<ScrollView>(ViewIds.scrollView)
                .isScrollable()
        })
    }

}
