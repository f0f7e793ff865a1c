/*
 * Supplies OAuthViewModel instances to a ViewModelProvider, passing in its two repositories.
 */
package auth.oauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.banner.EnvironmentProvider
import app.banner.ExperienceRepository

class OAuthViewModelFactory(
    private val bffExperienceManager: ExperienceRepository,
    private val apiEnvironmentRepository: EnvironmentProvider
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and an OAuthViewModel is always returned, so the cast holds only when
     * that class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return OAuthViewModel(bffExperienceManager, apiEnvironmentRepository) as T
    }
}
