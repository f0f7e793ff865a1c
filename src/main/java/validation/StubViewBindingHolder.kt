/*
 * Holder that binds a header layout, then inflates a chosen layout into the header's stub and
 * binds that as well. The header binding comes from HeaderBinding.bind, and the stub binding comes
 * from a supplied method factory whose default is the clazz's own bind(View). The header callback
 * runs first, then the stub callback.
 */
package validation

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding.HeaderBinding
import java.lang.reflect.Method

/**
 * View Holder delegating on ViewBinding; inflates the stub layout into the header
 * and binds it using a bind method found by reflection
 */
@Suppress("UNCHECKED_CAST")
class StubViewBindingHolder(
    private val clazz: Class<*>,
    private val stubLayoutResId: Int,
    bindViewCallback: ((ViewBinding) -> Unit)? = null,
    private val stubBindViewCallback: ((ViewBinding) -> Unit)? = null,
    private val stubBindingMethodGenerator: () -> Method = { clazz.getDeclaredMethod("bind", View::class.java) }
) : ViewBindingHolder(bindViewCallback) {

    protected override fun getBindMethod(): Method {
        return bindMethodLazy.value
    }


    lateinit var stubViewBinding: ViewBinding

    private val bindMethodLazy = lazy { HeaderBinding::class.java.getDeclaredMethod("bind", View::class.java) }

    public override fun bindView(itemView: View) {
        super.bindView(itemView)

        (viewBinding as? HeaderBinding)?.run {
            // Setting inflatedId to the stub's own id keeps that id on the view that replaces the
            // stub.
            cbHeaderContext.layoutResource = stubLayoutResId
            cbHeaderContext.inflatedId = cbHeaderContext.id
            cbHeaderContext.inflate()?.run {
                stubViewBinding = stubBindingMethodGenerator().invoke(null, this) as ViewBinding
                stubBindViewCallback?.invoke(stubViewBinding)
            }
        }
    }
}
