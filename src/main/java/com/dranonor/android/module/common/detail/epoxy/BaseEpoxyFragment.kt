/*
 * Base fragment that shows an injected epoxy controller's models in a RecyclerView. onAttach
 * injects the controller from the app component. onViewCreated finds the list, restores the
 * controller's state, sets the layout manager, and chooses the adapter and dividers from three
 * option flags. onSaveInstanceState and onDestroyView keep the controller's state and drop the
 * list's hold on its adapter.
 */
package com.dranonor.android.module.common.detail.epoxy

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.detail.AbstractStubFragment
import app.ui.detail.DelegatingEpoxyAdapter
import com.airbnb.epoxy.EpoxyController
import com.dranonor.android.AppComponent
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.module.common.list.ContentOption
import com.dranonor.android.module.common.list.EpoxyListRefresh
import com.dranonor.android.module.common.list.ListConfig
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.detail.ContentPresenter
import divider.ItemDividerDecoration
import app.util2.isFirstOptionEnabled
import app.util2.isSecondOptionEnabled
import app.util2.isThirdOptionEnabled
import javax.inject.Inject

/**
 * Provides functionality for [ItemDividerDecoration] and [DividerItemDecoration] items
 * separately or together via configuration.
 */
@EpoxyListRefresh(option = false)
@ListConfig(option = true)
@ContentOption(option = false)
abstract class BaseEpoxyFragment<I, V, C : EpoxyController, P : ContentPresenter<V>> : AbstractStubFragment<I, V, P>() {

    override fun getStubLayoutId(): Int = ResourceIds.fragmentEpoxyList

    protected var recyclerView: RecyclerView? = null

    /**
     * Falls back to contentView when the id lookup found no list. The cast throws if contentView
     * is null or is not a RecyclerView.
     */
    protected val recyclerViewReference get() = recyclerView ?: contentView as RecyclerView

    @Inject
    lateinit var controller: C

    protected abstract fun injectDependencies(component: AppComponent)

    protected open fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before any view is created, so controller is ready for
        // onViewCreated and onSaveInstanceState.
        injectDependencies(DranonorApplication.from(context).component)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller lives as long as the fragment, not the view. Clearing the adapter keeps
        // it from pointing at the destroyed RecyclerView.
        recyclerViewReference.adapter = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        controller.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(ViewIds.recyclerView)

        // controller state is restored before the adapter is attached to the recyclerViewReference
        if (savedInstanceState != null) {
            controller.onRestoreInstanceState(savedInstanceState)
        }

        val layoutManager = createLayoutManager()
        recyclerViewReference.layoutManager = layoutManager

        // Cases: with the first option on, the list gets a wrapped adapter and an
        // ItemDividerDecoration whose behavior the second and third options adjust. With the first
        // option off and the second on, it gets the plain adapter and a standard vertical divider.
        // With both off, it has no decoration, and the third option only matters when the first is
        // on.
        if (isFirstOptionEnabled()) {
            val adapter = controller.adapter
            // The decoration is built on this wrapper, so the same wrapper must also be the list's
            // adapter.
            val delegatingAdapter = DelegatingEpoxyAdapter(adapter)
            recyclerViewReference.adapter = delegatingAdapter

            val headerDecoration = ItemDividerDecoration(requireContext(), delegatingAdapter)
                    .setIgnoreSections(true)
                    .setDrawBeforeSection(isThirdOptionEnabled())
                    .setDrawItemDividers(isSecondOptionEnabled())
            recyclerViewReference.addItemDecoration(headerDecoration)
        } else {
            recyclerViewReference.adapter = controller.adapter
            if (isSecondOptionEnabled()) {
                val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                recyclerViewReference.addItemDecoration(decoration)
            }
        }
    }
}
