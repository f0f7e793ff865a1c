/*
 * Builds the PresenterHolder ViewModel for a view class. It reads the class's PresenterBinding
 * annotation, creates the named presenter through its no-argument constructor, injects it from the
 * application component, then initializes it with the arguments.
 */
package app.mvp

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util2.ComponentInjector
import com.dranonor.android.DranonorApplication

class PresenterViewModelFactory<P: Presenter<*>>(
    private val context: Context,
    private val viewClass: Class<*>,
    private val args: Bundle?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only PresenterHolder or one of its supertypes can be requested; any other class is
        // rejected.
        if (!modelClass.isAssignableFrom(PresenterHolder::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // Thrown outside the try, so a missing annotation reaches the caller as a single
        // PresenterInitException.
        val binding = viewClass.getAnnotation(PresenterBinding::class.java) ?: throw PresenterInitException(
            "${viewClass.canonicalName ?: viewClass.simpleName} is missing annotation ${PresenterBinding::class.java.simpleName}"
        )

        try {
            val presenterType = binding.presenter
            val presenter: P
            try {
                val appComponent = DranonorApplication.from(context).component
                @Suppress("UNCHECKED_CAST")
                presenter = ComponentInjector.inject(appComponent, presenterType.java.getDeclaredConstructor().newInstance() as P)
                presenter.initialize(args)
            } catch (e: Exception) {
                throw PresenterLoadException(
                    presenterType = presenterType,
                    cause = e
                )
            }
            @Suppress("UNCHECKED_CAST")
            return PresenterHolder<P>(presenter) as T
        } catch (e: Exception) {
            // A construction failure therefore arrives as a PresenterInitException wrapping a
            // PresenterLoadException.
            throw PresenterInitException(e)
        }
    }

}
