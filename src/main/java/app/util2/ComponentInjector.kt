package app.util2

import com.dranonor.android.AppComponent
import java.lang.reflect.Modifier

object ComponentInjector {

    /**
     * Injects [obj] by calling the public method of [component] that takes exactly the object's
     * class.  An exception is thrown if there is no such method.  The method is found by reflection.
     */
    fun <OBJ : Any> inject(component: AppComponent, obj: OBJ): OBJ {
        return try {
            // Only methods whose modifiers are exactly PUBLIC match, so a public method that is
            // also final, abstract or synchronized is skipped. The parameter type must equal the
            // object's runtime class, so a method taking a superclass does not match.
            val callBackMethod = component.javaClass.declaredMethods
                    .firstOrNull { m ->
                        m.modifiers == Modifier.PUBLIC
                                && m.parameterTypes.size == 1
                                && m.parameterTypes[0] == obj.javaClass
                    }
            // The failure thrown here is caught below and rethrown as IllegalStateException, like
            // any failure from invoke.
            require(callBackMethod != null) { "Unable to process the injection" }
            // Dagger declares the component's implementation as a private nested class.
            callBackMethod.isAccessible = true
            callBackMethod.invoke(component, obj)
            obj
        } catch (e: Exception) {
            throw IllegalStateException("Unable to process the injection", e)
        }
    }
}
