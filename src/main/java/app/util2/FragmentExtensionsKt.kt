package app.util2

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.util2.Logger
import com.dranonor.android.module.common.list.ContentOption
import com.dranonor.android.module.common.list.EpoxyListRefresh
import com.dranonor.android.module.common.list.ListConfig

/**
 * Reads EpoxyListRefresh from this class or the nearest annotated superclass; false when none is
 * found.
 */
fun Fragment.isFirstOptionEnabled(): Boolean {
    val annotation = javaClass.getAnnotation(EpoxyListRefresh::class.java)?:run {
        // Look the annotation up along the superclass chain
        var cls: Class<*>? = javaClass.superclass
        // Walks up until a class carries the annotation or the chain runs out.
        while (cls != null && cls.getAnnotation(EpoxyListRefresh::class.java) == null) {
            cls = cls.superclass
        }
        // A null class here means no class in the chain has the annotation, which is only logged.
        if (cls == null) {
            Logger.d(EpoxyListRefresh::class.java.toString() + " annotation is not defined")
        }
        cls?.getAnnotation(EpoxyListRefresh::class.java)
    }
    return annotation?.option?:false
}

/**
 * Same lookup as isFirstOptionEnabled, but for ListConfig; false when no class in the chain
 * declares it.
 */
fun Fragment.isSecondOptionEnabled(): Boolean {
    val annotation = javaClass.getAnnotation(ListConfig::class.java)?:run {
        var cls: Class<*>? = javaClass.superclass
        while (cls != null && cls.getAnnotation(ListConfig::class.java) == null) {
            cls = cls.superclass
        }
        if (cls == null) {
            Logger.d(ListConfig::class.java.toString() + " annotation is not defined")
        }
        cls?.getAnnotation(ListConfig::class.java)
    }
    return annotation?.option?:false
}

/**
 * Same lookup again for ContentOption, giving false when the annotation is absent throughout the
 * hierarchy.
 */
fun Fragment.isThirdOptionEnabled(): Boolean {
    val annotation = javaClass.getAnnotation(ContentOption::class.java)?: run {
        var cls: Class<*>? = javaClass.superclass
        while (cls != null && cls.getAnnotation(ContentOption::class.java) == null) {
            cls = cls.superclass
        }
        if (cls == null) {
            Logger.d(ContentOption::class.java.toString() + " annotation is not defined")
        }
        cls?.getAnnotation(ContentOption::class.java)
    }
    return annotation?.option?:false
}

/**
 * Creates a readonly property delegate for fragment view binding classes.
 *
 * @param viewBindingFactory function to create ViewBinding from view instance
 * @param rootViewId id of the view used as root, falling back to Fragment.getView() if it is not found
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
    @IdRes rootViewId: Int
) =
    ViewBindingProperty(this, viewBindingFactory, rootViewId)
