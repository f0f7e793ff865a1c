/*
 * Marks a view class with the presenter type to build for it; kept at runtime so the factory can
 * read it by reflection.
 */
package app.mvp

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class PresenterBinding(
    val presenter: KClass<out Presenter<*>>
)
