/*
 * Holds a single OAuthModel, so the authorization URI, login URL and code verifier it hands out
 * all share one PKCE pair until reset is called.
 */
package auth.oauth

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.banner.EnvironmentProvider
import app.banner.ExperienceRepository
import com.dranonor.android.network.model.user.UserId

class OAuthViewModel(
    private val bffExperienceManager: ExperienceRepository,
    private val apiEnvironmentRepository: EnvironmentProvider
) : ViewModel() {

    private var model = OAuthModel.Companion.Factory.create(bffExperienceManager, apiEnvironmentRepository)

    fun getAuthorizationUri(context: Context, userId: UserId): Uri = model.buildAuthorizationUri(context, userId)

    fun getCodeVerifier(): String = model.getCodeVerifier().value()

    fun getLoginUrl(context: Context): Uri = model.getLoginUrl(context)

    /**
     * Creates a model with a fresh verifier and challenge, so a verifier read earlier no longer
     * matches URIs built afterwards.
     */
    fun reset() {
        model = OAuthModel.Companion.Factory.create(bffExperienceManager, apiEnvironmentRepository)
    }
}
