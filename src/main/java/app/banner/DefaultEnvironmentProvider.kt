/*
 * Supplies the API environment by reading AppConstants2.API_ENVIRONMENT on each access rather than
 * once at construction.
 */
package app.banner

import com.dranonor.android.ApiEnvironment
import com.dranonor.android.AppConstants2

class DefaultEnvironmentProvider : EnvironmentProvider {
    override val environment: ApiEnvironment get() = AppConstants2.API_ENVIRONMENT
}
