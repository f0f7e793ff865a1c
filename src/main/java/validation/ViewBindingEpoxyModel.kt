package validation

import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Used to build Epoxy models using ViewBinding
 */
@Suppress("UNCHECKED_CAST")
abstract class ViewBindingEpoxyModel<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {

    abstract fun T.onBindViewBinding()

    override fun bind(holder: ViewBindingHolder) {
        // The holder's binding is cast to this model's type parameter; the bind method comes from
        // the same generic argument, so they agree.
        viewBinding = holder.viewBinding as T
        viewBinding?.let { binding ->
            binding.onBindViewBinding()
        }
    }

    override fun createNewHolder(parent: ViewParent)
            : ViewBindingHolder {
        // onViewBound runs once per holder, when the view is first bound, not on every model bind.
        return ReflectiveViewBindingHolder(javaClass) { (it as T).onViewBound() }
    }

    protected var viewBinding: T? = null
        private set

    /**
     * This event will be fired as soon as the layout is inflated.
     * The views defined in xml can be safely manipulated here.
     */
    open fun T.onViewBound() { }

    open fun T.onViewUnbound() { }

    /**
     * Uses the binding kept from the last bind, so unbind without an earlier bind does nothing.
     */
    override fun unbind(holder: ViewBindingHolder) {
        viewBinding?.let { binding ->
            binding.onViewUnbound()
        }
    }
}
