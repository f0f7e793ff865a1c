package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory

/**
 * Builds a view model factory from the current context and the owner's default factory,
 * or returns null when the owner has no default factory.
 */
@Composable
fun ViewModelStoreOwner.resolveFactory() : ViewModelProvider.Factory? {
    // Owners that do not implement HasDefaultViewModelProviderFactory get null rather than a
    // factory.
    return (this as? HasDefaultViewModelProviderFactory)?.run {
        // Reads LocalContext, so this only works when called during composition.
        HiltViewModelFactory(
            LocalContext.current,
            this.defaultViewModelProviderFactory
        )
    }
}
