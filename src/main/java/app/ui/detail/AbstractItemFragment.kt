/*
 * Base detail screen that inflates a layout, hands its ViewStub to a subclass to fill, and then
 * switches between loading, error and content states as updateContents reports load progress. Each
 * update runs on the main dispatcher inside the lifecycle scope. It then invalidates the options
 * menu, so onCreateOptionsMenu rebuilds the favourite and dismissed actions from the presenter's
 * current Toggleable or Dismissible state. Menu selections call back into that same presenter.
 * contentView may be null, and the state methods skip it in that case.
 */
package app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.lifecycle.lifecycleScope
import app.activity.BaseActivity
import app.ui.contract.AnalyticsScreenTracked
import app.util2.Logger
import app.mvp.PresenterFragment
import callbacks.Dismissible
import callbacks.Toggleable
import com.dranonor.android.MenuResourceIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.core.utils.dialog.DialogLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AbstractItemFragment<DATA, VIEW, PRESENTER : ContentPresenter<VIEW>>
    : PresenterFragment<VIEW, PRESENTER>(), AnalyticsScreenTracked<DATA> {
    /**
     * Called from onCreateView with the stub found in the chosen layout; the subclass decides what
     * to inflate into it.
     */
    protected abstract fun inflateStub(view: ViewStub)

    protected abstract val contentView: View?

    override fun updateContents(data: DATA?, isCompleted: Boolean, error: Throwable?) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // An incomplete load shows the loading state unless stale data is allowed and
                // present. For example, isCompleted=false with allowsStaleData()=true and non-null
                // data falls through to the error or content branch, while isCompleted=false with
                // null data always shows loading.
                if (!isCompleted && (!allowsStaleData() || data == null)) {
                    showEmpty()
                } else if (error != null) {
                    showError(error)
                } else {
                    showContent(data)
                }
                // The menu is rebuilt after every state change so the favourite and dismissed
                // actions match the presenter after new data arrives.
                requireActivity().invalidateOptionsMenu()
            }
        }
    }

    override fun showItem(item: DATA?) = bindItem(item)

    /** Binds the loaded item, which may be null, into the content views. */
    protected open fun bindItem(item: DATA?) {}

    /**
     * Subclasses return true to show data that arrives before the load completes instead of the
     * loading state.
     */
    protected open fun allowsStaleData() = false

    override fun showError(error: Throwable) {
        contentView?.visibility = View.GONE
        statefulViewHelper?.showError(error)
    }

    override fun showLoadError(throwable: Throwable) = showError(throwable)

    /**
     * The empty state (a load not yet complete) hides the stub content and shows the helper's
     * loading state.
     */
    private fun showEmpty() {
        contentView?.visibility = View.GONE
        statefulViewHelper?.showLoading()
    }

    private fun showContent(data: DATA?) {
        contentView?.visibility = View.VISIBLE
        statefulViewHelper?.showContent()
        showItem(data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is inflated only when the presenter supports toggling or dismissing; otherwise
        // nothing is added beyond the superclass items.
        if (shouldShowOptionsMenu()) {
            val itemPresenter = requirePresenter()
            inflater.inflate(MenuResourceIds.OPTIONS_MENU, menu)
            // The favourites action is made visible and pinned to the action bar only while the
            // presenter reports it as checked.
            if (itemPresenter is Toggleable && itemPresenter.isChecked()) menu.findItem(ViewIds.FAVOURITES_OPTION).setVisible(true)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            if (itemPresenter is Dismissible && itemPresenter.isDismissed()) {
                menu.findItem(ViewIds.DISMISSED_OPTION).setVisible(true)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val actionId = item.itemId
        if (actionId == ViewIds.FAVOURITES_OPTION) {
            // Toggling is not done here; it is deferred to the lambda handed to the cancelable
            // dialog.
            DialogLauncher.showCancelableDialog(parentFragmentManager, getString(StringResources.SubTitle1),
                getString(StringResources.Subtitle2),
                null,
                null,
                { (requirePresenter() as? Toggleable)?.toggle() })

            return true
        } else if (actionId == ViewIds.DISMISSED_OPTION) {
            (requirePresenter() as? Dismissible)?.dismiss()
            return true
        } else {
            // Unknown IDs are logged and false is returned, so other menu handlers may still
            // process the item.
            Logger.warn("Unknown view ID ${item.itemId}")
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(getContentLayoutId(), container, false)
        // Both layouts chosen by getContentLayoutId are looked up with the same stub ID.
        val v = root.findViewById<ViewStub>(ViewIds.DETAIL_STUB)
        inflateStub(v)
        return root
    }

    override fun onStart() {
        super.onStart()
        if (shouldShowOptionsMenu()) {
            // Menu callbacks are requested only for presenters that supply a menu action.
            setHasOptionsMenu(true)
        }
    }

    override fun showRecoverableError(throwable: Throwable) {
        (activity as? BaseActivity)?.showRecoverableError(throwable)
    }


    protected open fun getContentLayoutId(): Int {
        val intent = requireActivity().intent
        // A missing extra defaults to true, so the layout without an action bar is used unless the
        // extra is explicitly false.
        return if (intent.getBooleanExtra(SingleFragmentActivity.IS_TABLET_EXTRA, true)) {
            ResourceIds.DETAIL_FRAGMENT_NO_ACTIONBAR
        } else {
            ResourceIds.STANDALONE_FRAGMENT
        }
    }

    private fun shouldShowOptionsMenu() = presenter is Toggleable || presenter is Dismissible
}
