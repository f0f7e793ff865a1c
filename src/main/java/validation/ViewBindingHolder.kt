/*
 * Epoxy holder that builds its binding by invoking a static bind(View) method supplied by the
 * subclass, then passes it to an optional callback.
 */
package validation

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import java.lang.reflect.Method

/**
 * View Holder delegating on ViewBinding
 */
abstract class ViewBindingHolder(private val bindViewCallback: ((ViewBinding) -> Unit)? = null) :
    EpoxyHolder() {

    protected abstract fun getBindMethod(): Method

    @Suppress("UNCHECKED_CAST")
    override fun bindView(itemView: View) {
        // The receiver is null because bind is a static method.
        viewBinding = getBindMethod().invoke(null, itemView) as ViewBinding
        bindViewCallback?.invoke(viewBinding)
    }

    lateinit var viewBinding: ViewBinding

}
