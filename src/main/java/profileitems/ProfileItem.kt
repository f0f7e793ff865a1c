package profileitems

import com.dranonor.android.network.model.user.UserProfile
import health.HealthProfile

/**
 * What the health profile screen edits: the user profile and its physical observations.
 */
data class ProfileItem(val profile: UserProfile, val healthProfile: HealthProfile)
