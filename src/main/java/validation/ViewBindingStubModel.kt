package validation

import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import app.ui.binding.HeaderBinding
import com.dranonor.android.ResourceIds

/**
 * Used to build Epoxy models using ViewBinding
 */
@Suppress("UNCHECKED_CAST")
abstract class ViewBindingStubModel<T : ViewBinding>(private val stubLayoutResId: Int)
    : ViewBindingEpoxyModel<HeaderBinding>() {

    override fun bind(holder: ViewBindingHolder) {
        // The header binding is set by the parent first; the stub binding is then read from the
        // holder.
        super.bind(holder)

        // Only StubViewBindingHolder holders work here, which createNewHolder guarantees.
        stubBinding = (holder as StubViewBindingHolder).stubViewBinding as T
        stubBinding?.let { binding ->
            binding.onBindStubViewBinding()
        }
    }

    /**
     * Final, so subclasses cannot swap in a holder that lacks the stub binding.
     */
    final override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
        return StubViewBindingHolder(
            javaClass,
            stubLayoutResId,
            { (it as HeaderBinding).onViewBound() },
            { (it as T).onStubBound() },
            { (BindMethodCache.getBindMethod(javaClass)) }
        )
    }

    override fun unbind(holder: ViewBindingHolder) {
        super.unbind(holder)

        stubBinding?.let { binding ->
            binding.onStubUnbound()
        }
    }

    abstract fun T.onBindStubViewBinding()

    protected var stubBinding: T? = null
        private set

    /**
     * This event will be fired as soon as the stub layout is inflated.
     * The views defined in xml can be safely manipulated here.
     */
    open fun T.onStubBound() { }

    open fun T.onStubUnbound() { }

    override fun getDefaultLayout(): Int = ResourceIds.headerWithStub
}
