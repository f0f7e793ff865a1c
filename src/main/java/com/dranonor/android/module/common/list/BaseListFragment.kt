/*
 * Shows a presenter's list in a RecyclerView with a linear layout, an optional pull-to-refresh
 * layout and an empty view. updateContents decides from data, completion and error whether to show
 * rows, loading, an error or the empty state. The subclass creates the adapter on the first
 * showData call, after which the adapter is only notified, and it is kept when the view is
 * recreated. When the presenter is an ItemConsumer and the adapter a ListAdapter, a swipe opens a
 * confirm dialog, and a confirmed item goes to the presenter.
 */
package com.dranonor.android.module.common.list

import app.ui.contract.ActionBarProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callbacks.ItemConsumer
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.utils.ui.toolbar.DranonorToolbar
import divider.ItemDividerDecoration
import com.dranonor.android.core.activity.isToolbarEnabled
import divider.ItemAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import app.util2.isFirstOptionEnabled
import app.util2.isSecondOptionEnabled
import app.util2.isThirdOptionEnabled
import app.mvp.PresenterFragment
import app.swipe.SwipeTouchHelper

@EpoxyListRefresh(option = false)
@ListConfig(option = true)
@ContentOption(option = true)
abstract class BaseListFragment<ITEM, V, P : ListPresenter<V>> : PresenterFragment<V, P>(),
        ActionBarProvider<List<ITEM>> {

    /**
     * Set in onCreateView, so reading it before the view exists throws.
     */
    protected lateinit var recyclerView: RecyclerView
        private set

    lateinit var layoutManager: LinearLayoutManager
        protected set

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var emptyView: View? = null

    private var adapter: RecyclerView.Adapter<*>? = null

    private var headerDecoration: ItemDividerDecoration? = null

    protected open val layoutResId: Int
        get() = ResourceIds.fragment_list

    /**
     * Lazy, so it is decided once, on its first read in setupAdapter. That read comes after the
     * adapter field is set; if it came earlier, getAdapter2 would return null and swiping would
     * stay off.
     */
    private val swipeSupported: Boolean by lazy {
        presenter is ItemConsumer<*> && getAdapter2() is ListAdapter<*, *>
    }

    private val itemTouchHelper: ItemTouchHelper? by lazy {
        // Null if the fragment has no context on first use, in which case no swipe helper is
        // attached.
        context?.run {
            SwipeTouchHelper(this, { viewHolder, direction ->
                showRemoveDialog(viewHolder)
            })
        }
    }

    /** Override for custom behavior  */
    protected open fun onRefreshed() {}

    /** Called when the header decoration is created, before it is added to the recycler view. */
    protected open fun onDecorationAdded(headerDecoration: ItemDividerDecoration) {}

    private fun hideRefreshLayout() {
        swipeRefreshLayout?.run {
            isRefreshing = false
            visibility = View.GONE
        }
    }

    /** Returns the current recycler view adapter, if any. */
    fun getAdapter2(): RecyclerView.Adapter<*>? {
        return adapter
    }

    protected abstract fun createAdapter(data: List<ITEM>): RecyclerView.Adapter<*>

    private fun setupAdapter(data: List<ITEM>?) {
        // A null list is treated as empty.
        val adapter = createAdapter(data ?: emptyList())
        recyclerView.adapter = adapter
        this.adapter = adapter

        setupDecorations()

        if (swipeSupported)
            itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    private fun setupDecorations() {
        val adapter = adapter
        // An ItemAdapter gets the sectioned divider decoration, tuned by the three option flags
        // and handed to subclasses first. Other adapters get plain vertical dividers only when the
        // second option is on.
        if (adapter is ItemAdapter<*>) {
            val decoration = ItemDividerDecoration(requireContext(), adapter)
                    .setIgnoreSections(isFirstOptionEnabled())
                    .setDrawBeforeSection(isThirdOptionEnabled())
                    .setDrawItemDividers(isSecondOptionEnabled())
            onDecorationAdded(decoration)
            recyclerView.addItemDecoration(decoration)
            headerDecoration = decoration
        } else if (isSecondOptionEnabled()) {
            val dividerItemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
            recyclerView.addItemDecoration(dividerItemDecoration)
        }
    }

    private fun showRemoveDialog(viewHolder: RecyclerView.ViewHolder) {
        DialogLauncher.showCancelableDialog(parentFragmentManager,
                getString(StringResources.remove_item_title),
                getString(StringResources.remove_item_message),
                null,
                null,
                {
                    (getAdapter2() as? ListAdapter<*, *>)?.run {
                        // Confirming removes the swiped row's view, notifies removal at its
                        // adapter position and passes the item at that position in currentList to
                        // the presenter.
                        recyclerView.removeViewInLayout(viewHolder.itemView)
                        val removedItemPosition = viewHolder.absoluteAdapterPosition
                        notifyItemRemoved(removedItemPosition)
                        val presenter = presenter
                        (presenter as? ItemConsumer<Any?>)?.accept(currentList[removedItemPosition])
                    }
                },
                {
                    // Cancelling notifies a change at the row's position so it is bound again.
                    getAdapter2()?.notifyItemChanged(viewHolder.absoluteAdapterPosition)
                })
    }

    private fun showContent(isCompleted: Boolean) {
        emptyView?.setVisibleIf({ !isCompleted })

        swipeRefreshLayout?.let {
            it.visibility = View.VISIBLE
            // The spinner stays on only if it was already refreshing and loading is not complete.
            // For example, refreshing with isCompleted true turns it off.
            it.isRefreshing = it.isRefreshing && !isCompleted
        }
    }

    protected open fun showData(data: List<ITEM>) {
        recyclerView.visibility = View.VISIBLE
        // After the first call the data argument is not used, and the adapter is only told to
        // redraw from the list it already reads.
        if (adapter != null) {
            headerDecoration?.updateSectionFlag()
            adapter!!.notifyDataSetChanged()
        } else {
            setupAdapter(data)
        }

        statefulViewHelper?.showContent()
    }

    protected open fun showEmpty() {
        emptyView?.visibility = View.GONE
        hideRefreshLayout()
        recyclerView.visibility = View.GONE

        statefulViewHelper?.showEmpty()
    }

    protected open fun showLoading() {
        emptyView?.visibility = View.GONE
        recyclerView.visibility = View.GONE

        hideRefreshLayout()
        statefulViewHelper?.showLoading()
    }

    override fun showError(e: Throwable) {
        emptyView?.visibility = View.GONE
        hideRefreshLayout()
        recyclerView.visibility = View.GONE

        statefulViewHelper?.showError(e)
    }

    override fun updateContents(data: List<ITEM>?, isCompleted: Boolean, error: Throwable?) {
        // Null counts as empty. Rows win over every other state: with rows, a completed load with
        // an error shows an error message and still shows the rows. Without rows, an unfinished
        // load shows loading, then an error is checked, and otherwise the empty state is shown.
        if (!data.isNullOrEmpty()) {
            if (isCompleted && error != null) {
                showErrorMessage(error)
            }
            showData(data)
            showContent(isCompleted)
        } else if (!isCompleted) {
            showLoading()
        } else if (error != null) {
            showError(error)
        } else {
            showEmpty()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(layoutResId, container, false).also { contentView ->
            layoutManager = LinearLayoutManager(activity)
            swipeRefreshLayout = contentView.findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)?.apply {
                // Pull to refresh asks the presenter to reload with true, then calls the
                // onRefreshed hook.
                setOnRefreshListener {
                    presenter?.reloadContent(true)
                    onRefreshed()
                }
            }

            recyclerView = contentView.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
                setHasFixedSize(true)
                layoutManager = this@BaseListFragment.layoutManager
                // An adapter kept from an earlier view is put on the new recycler view instead of
                // being recreated, so later data only notifies it.
                this@BaseListFragment.adapter?.let {
                    adapter = it
                    setupDecorations()
                }
            }

            emptyView = contentView.findViewById(ViewIds.empty_view)
            // Only a DranonorToolbar is hidden; other toolbar views are left as they are.
            if (!isToolbarEnabled()) {
                val toolbarView = contentView.findViewById<View>(ViewIds.ab_toolbar)
                if (toolbarView is DranonorToolbar) {
                    toolbarView.visibility = View.GONE
                }
            }
        }
        return contentView
    }
}
