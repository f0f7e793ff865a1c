package validation

import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

/**
 * View Holder delegating on ViewBinding, using reflection to find the binding's bind method
 */
class ReflectiveViewBindingHolder(private val epoxyModelClass: Class<*>,
                                  bindViewCallback: (ViewBinding) -> Unit)
    : ViewBindingHolder(bindViewCallback) {

    /**
     * Resolved on first bind and reused for the rest of this holder's life.
     */
    private val bindMethodLazy = lazy { BindMethodCache.getBindMethod(epoxyModelClass) }

    override fun getBindMethod(): Method = bindMethodLazy.value
}
