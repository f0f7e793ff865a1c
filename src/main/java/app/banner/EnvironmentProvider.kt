/*
 * Exposes the current API environment as a single read-only property for implementations to
 * supply.
 */
package app.banner

import com.dranonor.android.ApiEnvironment

interface EnvironmentProvider {
    val environment: ApiEnvironment
}
