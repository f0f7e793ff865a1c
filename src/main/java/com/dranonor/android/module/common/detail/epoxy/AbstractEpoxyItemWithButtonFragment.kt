package com.dranonor.android.module.common.detail.epoxy

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.CheckBox
import app.ui.detail.ContentPresenter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.canScrollVerticallyMore
import com.dranonor.android.core.utils.general.setTextResource
import validation.validateAll

abstract class AbstractEpoxyItemWithButtonFragment<I, V, C : EpoxyController, P : ContentPresenter<V>>
    : BaseEpoxyFragment<I, V, C, P>() {

    override val stubLayoutId: Int get() = ResourceIds.fragmentEpoxyListWithButton

    /**
     * updateVisibility runs after each layout pass, so the divider tracks content size changes
     * without a scroll listener.
     */
    override fun createLayoutManager(): LinearLayoutManager {
        // Refreshes the bottom divider after every layout pass
        return object : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                super.onLayoutChildren(recycler, state)
                updateVisibility()
            }
        }
    }

    /**
     * Returning null skips inflating the bottom stub and setupButtons entirely.
     */
    protected open fun getStubLayoutId2(): Int? = ResourceIds.epoxyBottomButtons

    protected open fun getPrimaryButton(): Button? {
        return view?.findViewById(ViewIds.primaryButton)
    }

    protected open fun getPrimaryButtonTextRes(): Int? = null

    protected open fun getPrimaryButtonText(): String? = null

    protected open fun getCheckBox(): CheckBox? {
        return view?.findViewById(ViewIds.checkBox)
    }

    protected open fun getCheckBoxTextRes(): Int? = null

    protected open fun isCheckBoxChecked(): Boolean = false

    /**
     * Calls [onPrimaryButtonClick] if the controller's models pass validation
     */
    protected open fun handleButtonClick(view: View) {
        // Validation runs on every click; an invalid form just does nothing here.
        val allFormsValid = controller.validateAll()
        if (allFormsValid) {
            onPrimaryButtonClick(view)
        }
    }

    protected open fun setupButtons() {
        val buttonTextRes = getPrimaryButtonTextRes()
        // A text string from getPrimaryButtonText takes precedence over the resource; if both are
        // null the button text becomes null.
        var primaryButtonText = if (buttonTextRes != null) getString(buttonTextRes) else null

        getPrimaryButtonText()?.let {
            primaryButtonText = it
        }

        getPrimaryButton()?.let {
            it.text = primaryButtonText
            it.setOnClickListener { v -> handleButtonClick(v) }
        }

        // SETUP CHECKBOX AND BUTTON ENABLE

        val checkBox = getCheckBox()
        if (checkBox != null) {

            checkBox.setTextResource(getCheckBoxTextRes())

            checkBox.isChecked = isCheckBoxChecked()

            // The checkbox gates the button only when it is visible and the subclass opts in;
            // otherwise the button stays enabled regardless.
            if (checkBox.visibility == View.VISIBLE && isButtonEnabledByCheckBox()) {
                getPrimaryButton()?.let { button ->

                    button.isEnabled = checkBox.isChecked
                    checkBox.setOnCheckedChangeListener { _, isChecked ->
                        button.isEnabled = isChecked
                    }
                }
            }
        }
    }

    protected open fun isButtonEnabledByCheckBox(): Boolean = false

    protected abstract fun onPrimaryButtonClick(view: View)

    private fun updateVisibility() {
        val bottomDivider = view?.findViewById<View>(ViewIds.bottomDivider)
        if (bottomDivider != null) {
            // The divider shows only while more content lies below, separating the list from the
            // buttons.
            bottomDivider.visibility = if (recyclerViewReference.canScrollVerticallyMore()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val buttonLayoutResId = getStubLayoutId2()
        if (buttonLayoutResId != null) {
            val bottomStub = view.findViewById<ViewStub>(ViewIds.bottomStub)
            bottomStub.layoutResource = buttonLayoutResId
            bottomStub.inflate()
            // Must run after inflate, since the button and checkbox live in the inflated layout.
            setupButtons()
        }
    }
}
