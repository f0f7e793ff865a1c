/*
 * Base fragment that shows an Epoxy controller's models in a vertical RecyclerView on a fixed
 * layout, and hides the toolbar when it is disabled. The subclass supplies the controller through
 * EpoxyControllerHost. Its adapter is wrapped in DelegatingEpoxyAdapter so the divider decoration
 * can ask for section IDs and bind section headers. A model build is requested only after the
 * adapter and decoration are attached.
 */
package app.ui.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.Presenter
import app.mvp.PresenterFragment
import app.util2.isFirstOptionEnabled
import app.util2.isSecondOptionEnabled
import app.util2.isThirdOptionEnabled
import app.util2.viewBinding
import com.airbnb.epoxy.EpoxyController
import com.dranonor.android.core.activity.isToolbarEnabled
import divider.ItemDividerDecoration
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.databinding.FragmentStaticListBinding
import com.dranonor.android.module.common.list.ContentOption
import com.dranonor.android.module.common.list.EpoxyListRefresh
import com.dranonor.android.module.common.list.ListConfig
import com.dranonor.android.utils.ui.toolbar.DranonorToolbar

@ContentOption(option = false)
@ListConfig(option = true)
@EpoxyListRefresh(option = true)
abstract class AbstractStaticListFragment<V, out C : EpoxyController, P : Presenter<V>> : PresenterFragment<V, P>(ResourceIds.STATIC_FRAGMENT_LAYOUT),
    EpoxyControllerHost<C> {

    private val binding: FragmentStaticListBinding by viewBinding(FragmentStaticListBinding::bind, ViewIds.STATIC_LIST_ROOT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isToolbarEnabled()) {
            view.findViewById<DranonorToolbar>(ViewIds.TOOLBAR).visibility = View.GONE
        }

        val recyclerView = binding.cbRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // The decoration and the RecyclerView share this one wrapper, so section lookups use the
        // same positions the list displays.
        val adapter = DelegatingEpoxyAdapter(controller.adapter)
        // Three option flags select whether sections are ignored, whether a divider is drawn
        // before each section, and whether dividers are drawn between items.
        val decoration = ItemDividerDecoration(requireContext(), adapter).setIgnoreSections(isFirstOptionEnabled())
            .setDrawBeforeSection(isThirdOptionEnabled())
            .setDrawItemDividers(isSecondOptionEnabled())

        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(decoration)
        controller.requestModelBuild()
    }
}
