/*
 * Holds a copy of a list of FHIR observations and derives six physical attributes from it on each
 * read. Each getter finds the first observation whose code matches, takes the first coding code of
 * its valueCodeableConcept, and maps it to the enum constant with that value code. Nothing is
 * cached, so changes to observations show on the next read.
 */
package health

import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBBirthSex
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBBloodType
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBEthnicity
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBEyeColor
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBHairColor
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.FHIRCBSkinTone
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo.PhysicalAttribute
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation

/**
 * The physical observations of one profile; each attribute reads the value of the observation
 * that carries its code.
 */
class HealthProfile(observations: List<FHIRObservation> = emptyList()) {

    /**
     * Copies the constructor list into a mutable ArrayList, so later edits to the caller's list do
     * not reach this profile.
     */
    val observations = ArrayList(observations)

    val birthSex: FHIRCBBirthSex? get() = attribute(SupportedPhysicalAttributes.BIRTHSEX)
    val ethnicity: FHIRCBEthnicity? get() = attribute(SupportedPhysicalAttributes.ETHNICITY)
    val hairColor: FHIRCBHairColor? get() = attribute(SupportedPhysicalAttributes.HAIRCOLOR)
    val skinTone: FHIRCBSkinTone? get() = attribute(SupportedPhysicalAttributes.SKINTONE)
    val bloodType: FHIRCBBloodType? get() = attribute(SupportedPhysicalAttributes.BLOODTYPE)
    val eyeColor: FHIRCBEyeColor? get() = attribute(SupportedPhysicalAttributes.EYECOLOR)

    private inline fun <reified E> attribute(attribute: SupportedPhysicalAttributes): E?
            where E : Enum<E>, E : PhysicalAttribute {
        // Only the first matching observation is read: if it has no coded value, the result is
        // null even when a later observation has one.
        val value = Finder.findObservation(observations, attribute)
            ?.valueCodeableConcept?.coding?.firstOrNull()?.code ?: return null
        // Reified E lets enumValues list the constants; an unknown code yields null.
        return enumValues<E>().firstOrNull { it.valueCode() == value }
    }

    object Finder {
        /** The first observation whose code names the attribute, or null. */
        fun findObservation(
            observations: List<FHIRObservation>,
            attribute: SupportedPhysicalAttributes,
        ): FHIRObservation? = observations.firstOrNull { observation ->
            observation.code.coding?.any { it.code == attribute.code } == true
        }
    }
}
