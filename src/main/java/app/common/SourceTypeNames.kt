/*
 * Maps a SourceType to a localized display name. getSourceName passes no fallback name, so for it
 * a VALIDIC, UNKNOWN, unlisted or null type yields the unknown-source string.
 */
package app.common

import android.content.Context
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.SourceType

fun Context.getSourceName(sourceType: SourceType?) = resolveSourceName(sourceType, null)

fun Context.resolveSourceName(sourceType: SourceType?, sourceName: String?) : String? =
    when (sourceType) {
        SourceType.SELF, SourceType.USER -> getString(StringResources.sourceUser)
        SourceType.DEVICE -> getString(StringResources.sourceDevice)
        SourceType.ELECTRONIC_LAB -> getString(StringResources.sourceElectronicLab)
        SourceType.COPEMAN_CLINIC -> getString(StringResources.sourceCopemanClinic)
        SourceType.FITBIT -> getString(StringResources.sourceFitbit)
        SourceType.MEDISYS -> getString(StringResources.sourceMedisys)
        SourceType.PROVIDER -> getString(StringResources.sourceProvider)
        // These types are labelled with the app's own name.
        SourceType.MYRECORDS, SourceType.SYSTEM_CALCULATED, SourceType.USER_READ_ONLY -> getString(StringResources.appName)
        SourceType.WITHINGS -> getString(StringResources.sourceWithings)
        // The caller's sourceName is used only here and in the else branch, which also catches a
        // null sourceType; a null sourceName falls back to the unknown-source string.
        SourceType.VALIDIC, SourceType.UNKNOWN -> sourceName ?: getString(StringResources.sourceUnknown)
        else -> sourceName ?: getString(StringResources.sourceUnknown)
    }
