/*
 * Maps each model class to the static bind(View) method of the binding class named as the first
 * type argument of its nearest generic superclass, finding it once by reflection and reusing it
 * afterwards.
 */
package validation

import android.view.View
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

object BindMethodCache {

    private val bindMethodCache = ConcurrentHashMap<Class<*>, Method>()

    @Synchronized
    fun getBindMethod(javaClass: Class<out Any>): Method {
        var containerClass: Method? = bindMethodCache[javaClass]

        if (containerClass == null) {
            containerClass = (findParameterizedSuperclass(
                javaClass
            ).actualTypeArguments[0] as Class<*>)
                .getDeclaredMethod("bind", View::class.java)
                ?: throw IllegalStateException("The binder class ${javaClass.canonicalName} should have a method bind(View)")

            val existingMethod = bindMethodCache.putIfAbsent(
                javaClass,
                containerClass
            )

            if (existingMethod != null) {
                containerClass = existingMethod
            }
        }

        return containerClass
    }

    /**
     * Walks up the superclass chain until one is generic, so a subclass of
     * ViewBindingStubModel<FooBinding> stops at that superclass and yields FooBinding.
     */
    private fun findParameterizedSuperclass(klass: Class<*>): ParameterizedType =
        klass.genericSuperclass as? ParameterizedType
            ?: findParameterizedSuperclass(klass.genericSuperclass as Class<*>)

}
