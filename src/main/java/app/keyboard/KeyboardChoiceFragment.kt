/*
 * Shows a fragment layout whose bound choice cell gets a title string and, when its root is
 * tapped, builds a resource deep link from the tapped view's context and navigates with it.
 */
package app.keyboard

import android.os.Bundle
import android.view.View
import app.activity.BaseFragment
import app.util2.viewBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.databinding.ViewKeyboardChoiceCellBinding
import com.dranonor.android.module.common.RootRouter

class KeyboardChoiceFragment : BaseFragment(ResourceIds.keyboardChoiceFragment) {

    private val viewBinding: ViewKeyboardChoiceCellBinding by viewBinding(
        ViewKeyboardChoiceCellBinding::bind,
        ViewIds.keyboardChoiceCell
    )

    /**
     * Used as the cell root's click listener by method reference, so v is the clicked root view.
     */
    private fun openDeepLink(v: View) {
        RootRouter.DeepLinks.resourceLink(v.context).navigate(v.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            cbTitle.setText(StringResources.keyboardChoiceTitle)
            root.setOnClickListener(::openDeepLink)
        }
    }
}
