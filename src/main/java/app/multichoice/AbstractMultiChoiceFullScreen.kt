/*
 * A full-screen fragment base that lists models with checkboxes, keeps the checked ones in a state
 * flow, and hands that set to a registered callback when the submit button is pressed. Subclasses
 * supply the header and button text resources and call populate with loaded data. The adapter
 * reads selection back through isSelected, and each row's checkbox writes it through select and
 * deselect. The flow also enables the submit button. populate, getAdapterItemCount and showError
 * all use viewBinding, so they must run after onViewCreated.
 */
package app.multichoice

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.PresenterFragment
import app.ui.StatefulViewPresenter
import app.ui.binding.MultiChoiceBinding
import app.ui.contract.ActionBarProvider
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.module.common.list.ListPresenter
import com.dranonor.android.utils.ui.StatefulView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class AbstractMultiChoiceFullScreen<MODEL : Any, VIEW : Any, PRESENTER : ListPresenter<VIEW>>
    : PresenterFragment<VIEW, PRESENTER>(ResourceIds.multiChoiceScreen), ActionBarProvider<List<MODEL>>,
    ChoiceListener<MODEL> {

    /**
     * Assigned in onViewCreated; since it is lateinit, reading it any earlier throws.
     */
    private lateinit var viewBinding: MultiChoiceBinding
    /**
     * Stays null when the layout has no StatefulView, and then the showContent and showError calls
     * do nothing.
     */
    private var stateController: StatefulViewPresenter? = null
    private var selectionChangedCallback: ((Set<MODEL>) -> Unit)? = null

    /**
     * Every change assigns a new set, because a StateFlow emits only when the new value differs by
     * equals from the old one.
     */
    private val selectedItemsFlow = MutableStateFlow<Set<MODEL>>(LinkedHashSet())
    /**
     * The adapter holds this same list, so its clear, setItems and promote edit it in place.
     */
    private val items = mutableListOf<MODEL>()
    /**
     * Built on first use, which is when onViewCreated attaches it to the RecyclerView.
     */
    private val adapter: ChoiceAdapter<MODEL> by lazy {
        ChoiceAdapter(items, this)
    }

    fun getSelectedItemsFlow(): StateFlow<Set<MODEL>> {
        return selectedItemsFlow.asStateFlow()
    }

    open val selectedCount: Int
        get() = selectedItemsFlow.value.size

    /**
     * A null header leaves the title view as the layout has it, and a null button text falls back
     * to the default submit string.
     */
    protected abstract val headerTitleRes: Int?
    protected abstract val submitButtonTextRes: Int?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the stateful view, an anomaly is logged and stateController stays null.
        view.findViewById<StatefulView>(ViewIds.cbStatefulView)?.let {
            stateController = StatefulViewPresenter(it, this)
        } ?: Anomaly.MISSING_VIEW.log("No stateful view for ${javaClass.canonicalName}")
        viewBinding = MultiChoiceBinding.bind(view).also { binding ->
            binding.cbSubmitBtn.text = submitButtonTextRes?.let { getString(it) } ?: getString(
                StringResources.defaultSubmitButtonText)
            // Submit only delivers the current set; it does not clear it.
            binding.cbSubmitBtn.setOnClickListener {
                notifySelectionChanged()
            }
            headerTitleRes?.let {
                binding.listHeader.cbHeaderTitle.setTextOrHide(getString(it))
            }
            headerTitleRes?.let {
                binding.listHeader.cbHeaderTitle.setTextOrHide(getString(it))
            }
        }
        viewBinding.multiChoiceRecyclerview.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = this@AbstractMultiChoiceFullScreen.adapter
        }
        // collect receives the current value at once, so the button starts disabled while the
        // selection is empty.
        lifecycleScope.launch {
            selectedItemsFlow.collect {
                viewBinding.cbSubmitBtn.isEnabled = it.isNotEmpty()
            }
        }
    }

    /**
     * Does nothing until setOnSelectionChanged has registered a callback.
     */
    protected open fun notifySelectionChanged() {
        selectionChangedCallback?.invoke(selectedItemsFlow.value)
    }

    fun setOnSelectionChanged(callback: (Set<MODEL>) -> Unit) {
        selectionChangedCallback = callback
    }

    /**
     * Adding an item that is already there leaves the content unchanged, e.g. {a} + a is {a}, so
     * no new value is emitted.
     */
    override fun select(item: MODEL) {
        selectedItemsFlow.value = (selectedItemsFlow.value + item).toSet()
    }

    /**
     * Removing an item that is absent also leaves the set equal and emits nothing.
     */
    override fun deselect(item: MODEL) {
        selectedItemsFlow.value = (selectedItemsFlow.value - item).toSet()
    }

    override fun isSelected(item: MODEL): Boolean {
        return selectedItemsFlow.value.contains(item)
    }

    /**
     * If a subclass returns false, a checked row is reported through select and then unchecked
     * again.
     */
    override fun allowsMultipleSelection(): Boolean = true

    /**
     * Returns 0 and logs an anomaly when no adapter is attached.
     */
    protected open fun getAdapterItemCount():Int{
        if(viewBinding.multiChoiceRecyclerview.adapter == null)
            Anomaly.MISSING_ADAPTER.log("AbstractMultiChoiceFullScreen adapter is null")
        return viewBinding.multiChoiceRecyclerview.adapter?.itemCount?:0
    }

    /**
     * Null data changes nothing. Earlier selections are kept, because select only adds. The
     * default item is selected before rebinding, so its row binds checked and moves to the top:
     * data [a, b, c] with c gives rows [c, a, b].
     */
    protected open fun populate(data: List<MODEL>?, selected: MODEL?) {
        if (data != null) {
            if (selected != null) {
                select(selected)
            }
            viewBinding.multiChoiceRecyclerview.adapter
            // Needed because setItems appends, so without this the old rows would remain.
            adapter.clear()
            adapter.setItems(data, selected)
            stateController?.showContent()
        }
    }

    /**
     * Hides the header and the list so that only the stateful view's error state shows.
     */
    override fun showError(throwable: Throwable) {
        viewBinding.listHeader.root.visibility = View.GONE
        viewBinding.multiChoiceRecyclerview.visibility = View.GONE
        stateController?.showError(throwable)
    }
}
