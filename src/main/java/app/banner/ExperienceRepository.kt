/*
 * Holds the current Experience, saves it through AuthPreferences and restores it at construction.
 * From the experience it derives an overall ApiStatus and the user's Country. setExperience keeps
 * the saved experience, status and country consistent, while refreshLocale updates only the
 * country after a locale change. The country feeds localeTag and languageTag, and the api groups
 * together with baseUrl feed buildRouteUrl.
 */
package app.banner

import android.content.Context
import app.common.toHttpUrl
import app.config.FeatureFlags
import com.dranonor.android.Clearable
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.model.bff.ApiGroup
import com.dranonor.android.network.model.bff.ApiStatus
import com.dranonor.android.network.model.bff.Country
import com.dranonor.android.network.model.bff.Experience
import com.dranonor.android.network.model.bff.RouteGroup
import com.dranonor.android.network.providers.AuthPreferences
import java.util.Locale
import okhttp3.HttpUrl

class ExperienceRepository(
    private val sharedPrefProvider: AuthPreferences,
    private val applicationContext: Context,
    private val apiEnvironmentRepository: EnvironmentProvider,
    private var userLocale: Locale,
) : Clearable {
    private var currentExperience: Experience? = null
    var status: ApiStatus? = null
        private set
    var country: Country? = null
        private set

    val context: Context get() = applicationContext

    val experience: Experience?
        get() = currentExperience

    /**
     * A feature-flag override, when set, takes precedence over the environment's base URL.
     */
    val baseUrl: String
        get() = FeatureFlags.getOverrideValue(applicationContext) ?: apiEnvironmentRepository.environment.baseUrl

    init {
        // Restores the saved experience and writes it back, since setExperience saves first.
        setExperience(sharedPrefProvider.getExperience())
    }

    /**
     * Saves first, then recomputes status and country from the new value; null clears both.
     */
    fun setExperience(experience: Experience?) {
        sharedPrefProvider.saveExperience(experience)
        currentExperience = experience
        status = experience?.resolveStatus()
        country = experience?.resolveCountry(userLocale)
    }

    override fun clear() {
        setExperience(null)
        status = null
        country = null
    }

    /**
     * Converts app locale [String] resource to api [String]:
     * en-GB.
     */
    val localeTag: String
        get() {
            // Appends the uppercased country code to the default language, so "en" with "gb" gives
            // "en-GB"; with no country the bare language is returned.
            var tag = applicationContext.getString(StringResources.defaultLanguage)
            val countryCode = country?.code?.uppercase()
            if (!countryCode.isNullOrBlank()) {
                tag = String.format(Locale.ROOT, "%1\$s-%2\$s", tag, countryCode.uppercase())
            }
            return tag
        }

    /**
     * Converts default system language to BFF language format [String] :
     * en-GB.
     */
    val languageTag: String
        get() {
            // A dashed tag is returned as is. Otherwise the system tag is used if it starts with
            // the default language, ignoring case, so "en-US" is kept for "en"; if not, the bare
            // default language is returned.
            if (localeTag.contains("-")) {
                return localeTag
            }

            val defaultSystemLanguage = Locale.getDefault().toLanguageTag()
            // Use system language only if it matches with api expected value,
            // otherwise return default api value.
            return if (defaultSystemLanguage.startsWith(applicationContext.getString(StringResources.defaultLanguage), true)) {
                defaultSystemLanguage
            } else {
                applicationContext.getString(StringResources.defaultLanguage)
            }
        }

    fun refreshLocale() {
        // Only the country is re-resolved, because status does not depend on the locale.
        userLocale = Locale.getDefault()
        country = experience?.resolveCountry(userLocale)
    }

    /**
     * With a matching api group, the path gains the experience prefix, the group prefix and a
     * v<version> segment when the version is above 0. For example, prefixes "api" and "orders"
     * with version 2 append api/orders/v2. No experience or no matching group gives the bare base
     * URL.
     */
    internal fun buildRouteUrl(routeGroup: RouteGroup): HttpUrl {
        return experience?.let {
            val routeGroupPrefix: ApiGroup? = it.apiGroup.firstOrNull { routeGroupPrefix ->
                RouteGroup.find(routeGroupPrefix.code, routeGroupPrefix.version) == routeGroup
            }

            if (routeGroupPrefix != null) {
                val routeUrlStringBuilder = baseUrl.toHttpUrl().newBuilder()
                it.prefix?.let { routeUrlStringBuilder.addPathSegments(it) }
                routeGroupPrefix.prefix?.let { routeUrlStringBuilder.addPathSegments(it) }
                routeGroupPrefix.version.takeIf { it > 0 }?.let { seg ->
                    routeUrlStringBuilder.addPathSegment("v$seg")
                }
                // The empty segment gives the path a trailing slash.
                routeUrlStringBuilder.addPathSegment("")
                routeUrlStringBuilder.build()
            } else {
                baseUrl.toHttpUrl()
            }
        } ?: baseUrl.toHttpUrl()
    }

    companion object {
        /**
         * Each RouteGroup entry contributes its matching group's status, or NOT_SUPPORTED when the
         * experience has none. The lowest ordinal wins, starting from STABLE, so statuses ordered
         * after STABLE can never be returned.
         */
        private fun Experience.resolveStatus(): ApiStatus? {
            val routeGroups = RouteGroup.entries
            val apiStatuses = ArrayList<ApiStatus>(routeGroups.size)

            routeGroups.forEach { routeGroup ->
                val apiStatus = apiGroup.find { routeGroupPrefix ->
                    RouteGroup.find(routeGroupPrefix.code, routeGroupPrefix.version) == routeGroup
                }?.status ?: ApiStatus.NOT_SUPPORTED

                apiStatuses.add(apiStatus)
            }
            // The status with the lowest ordinal wins, starting from STABLE.
            var status = ApiStatus.STABLE
            apiStatuses.forEach { apiStatus ->
                if (apiStatus.ordinal < status.ordinal) {
                    status = apiStatus
                }
            }
            return status
        }

        /**
         * An empty list logs an anomaly and yields null. Otherwise the locale's country is matched
         * first, then US, then the first entry, so a French locale with GB and US configured picks
         * US.
         */
        private fun Experience.resolveCountry(userLocale: Locale): Country? {
            if (countries.isEmpty()) {
                Anomaly.BFF_EXPERIENCE_COUNTRIES_LIST_EMPTY.log("")
                return null
            }

            // Return user locale country if it is configured into Experience, else return US country
            // if the same configured into Experience, otherwise return the first from the list
            return countries.find { country ->
                country.code.equals(
                    userLocale.country,
                    true,
                )
            } ?: countries.find { country ->
                country.code.equals(Locale.US.country, true)
            } ?: countries.first()
        }
    }
}
