/*
 * Extension helpers on ExperienceRepository that pick country-dependent strings: the postal or zip
 * code label, text with that label inserted, and the phone format error. Each falls back to a
 * default when no country is resolved.
 */
package app.banner

import androidx.annotation.StringRes
import app.util2.formatPattern
import app.util2.formatString
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.bff.PostalCodeKind
import java.util.Locale

@StringRes
fun ExperienceRepository.getPostalCodeLabelRes(): Int {
    return when (getPostalCodeKind()) {
        PostalCodeKind.POSTAL_CODE -> StringResources.postalCode
        PostalCodeKind.ZIP_CODE -> StringResources.zipCode
    }
}

fun ExperienceRepository.formatLocalizedRes(@StringRes res: Int): String {
    // The label is the format argument. The whole result is then lowercased and only its first
    // character uppercased, so "Enter ZIP Code" becomes "Enter zip code".
    return formatString(context, res, context.getString(getPostalCodeLabelRes())).run {
        lowercase()
            .replaceFirstChar {
                it.uppercase(Locale.ROOT)
            }
    }
}

fun ExperienceRepository.formatLocalizedText(res: String): String {
    return formatPattern(res, context.getString(getPostalCodeLabelRes())).run {
        lowercase()
            .replaceFirstChar {
                it.uppercase(Locale.ROOT)
            }
    }
}

@StringRes
fun ExperienceRepository.getPhoneFormatErrorRes(): Int {
    val countryCode = country?.code
        ?: return StringResources.invalidPhoneNumberFormat

    // getIdentifier returns 0 when no resource with this code's suffix exists, which selects the
    // generic message.
    val identifier = context.resources.getIdentifier(
        "cb_global_phone_number_invalid_format_country_$countryCode",
        "string",
        context.packageName,
    )

    return if (identifier == 0) {
        StringResources.invalidPhoneNumberFormat
    } else {
        identifier
    }
}

fun ExperienceRepository.getPhoneFormatError(): String {
    return context.getString(getPhoneFormatErrorRes())
}

private fun ExperienceRepository.getPostalCodeKind(): PostalCodeKind {
    // A missing country counts as POSTAL_CODE.
    return country?.postalCodeKind ?: PostalCodeKind.POSTAL_CODE
}
