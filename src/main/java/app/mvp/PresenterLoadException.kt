/*
 * Unchecked exception naming the presenter type that failed to build, keeping the underlying
 * cause.
 */
package app.mvp

import kotlin.reflect.KClass

class PresenterLoadException(
    presenterType: KClass<out Presenter<*>>,
    cause: Exception
) : RuntimeException("Failed to load ${presenterType.qualifiedName}", cause)
