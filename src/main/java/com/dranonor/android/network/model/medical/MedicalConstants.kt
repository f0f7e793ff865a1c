/*
 * Maps the strings and resource types found in medical FHIR data to app enums, along with the
 * string and drawable resources the screens need for each one. Most of the enums fill a private
 * HashMap from their entries in the companion. Their lookup functions return null for a null or
 * unmatched key instead of throwing, as valueOf would. The observation subcategory strings feed
 * SupportedFHIRObservationKind, and toObservationKind maps a parsed metadata subcategory back to a
 * kind, so the two enum groups must be changed together.
 */
package com.dranonor.android.network.model.medical

import android.content.Context
import app.errors.TitleProvider
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsReasonsNotTakenEnum
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType

/**
 * Holds no state of its own; it only groups the nested enums, which callers reach through the
 * class name.
 */
class MedicalConstants {

    /**
     * The subcategory strings nested below start with these category values, for example
     * "metadata" becomes "metadata-lab".
     */
    enum class FHIRObservationCategory(val value: String) {
        METADATA("metadata"),
        RECORD("record");

        enum class FHIRObservationMetadataSubCategory(val value: String) {
            BIOMETRIC("metadata-biometric"),
            PHYSICAL("metadata-physical"),
            CLINICAL("metadata-clinical"),
            LAB("metadata-lab");

            companion object {
                /**
                 * Built once when the companion is first used, after all entries exist. Every
                 * value is distinct, so each string maps to exactly one entry.
                 */
                private val byValue = HashMap<String, FHIRObservationMetadataSubCategory>()
                    .apply {
                        FHIRObservationMetadataSubCategory.values().forEach {
                            put(it.value, it)
                        }
                    }

                /**
                 * Matching is exact and case-sensitive: "metadata-lab" gives LAB, but
                 * "Metadata-Lab" or "record-lab" gives null.
                 */
                fun fromValue(value: String?) =
                    if (value == null) null else byValue[value]

                /**
                 * Null falls into the else branch along with BIOMETRIC. So a string that fromValue
                 * could not match, such as "x", still ends up as
                 * SupportedFHIRObservationKind.BIOMETRIC.
                 */
                fun toObservationKind(subCategory: FHIRObservationMetadataSubCategory?) =
                    when (subCategory) {
                        PHYSICAL  -> SupportedFHIRObservationKind.PHYSICAL
                        LAB      -> SupportedFHIRObservationKind.LAB
                        CLINICAL -> SupportedFHIRObservationKind.CLINICAL
                        else     -> SupportedFHIRObservationKind.BIOMETRIC
                    }
            }
        }

        /**
         * The record-side counterpart of the metadata subcategories; its strings become
         * recordCategoryName in SupportedFHIRObservationKind.
         */
        enum class FHIRObservationRecordSubCategory(val value: String) {
            BIOMETRIC("record-biometric"),
            PHYSICAL("record-physical"),
            CLINICAL("record-clinical"),
            LAB("record-lab");

            companion object {
                private val byValue = HashMap<String, FHIRObservationRecordSubCategory>()
                    .apply {
                        FHIRObservationRecordSubCategory.values().forEach {
                            put(it.value, it)
                        }
                    }
            }
        }

        companion object {
            private val byValue = HashMap<String, FHIRObservationCategory>()
                .apply {
                    FHIRObservationCategory.values().forEach {
                        put(it.value, it)
                    }
                }
        }
    }

    /**
     * Codes are kept as strings and compared as text, not numbers; the trailing comments give the
     * attribute each one stands for.
     */
    enum class SupportedBiometricAttributes(val code: String) {
        WHR("132"), // waist_hip_ratio
        BMI("13123"), // body_mass_index
        HEIGHT("241"), // body_height
        HEARTH_RATE("240"), // heart_rate
        STEPS("13114") // steps
    }

    enum class SupportedPhysicalAttributes(val code: String) {
        HAIRCOLOR("244"), //hair_color
        BLOODTYPE("249"), //blood_type
        SKINTONE("246"), //skin_tone
        EYECOLOR("245"), //eye_color
        ETHNICITY("243"), //ethnicity
        BIRTHSEX("517"), //birth_sex
    }

    /**
     * Each entry pairs a FHIR resource type with resource ids for the list title, empty-state
     * text, button label, icon and empty-state icon, in that constructor order. All five ids are
     * Int, so swapping two arguments still compiles but shows the wrong text or image.
     */
    enum class SupportedHealthRecords(
        val type: ResourceType,
        val listTitleResId: Int,
        val emptyTextResId: Int,
        val buttonResId: Int,
        val iconResId: Int,
        val emptyIconResId: Int,
    ) {
        CONDITION(
            ResourceType.CONDITION,
            StringResources.s6,
            StringResources.u6,
            StringResources.t6,
            DrawableIds.h0,
            DrawableIds.i0
        ),
        PROCEDURE(
            ResourceType.PROCEDURE,
            StringResources.M6,
            StringResources.O6,
            StringResources.N6,
            DrawableIds.o0,
            DrawableIds.p0
        ),
        ALLERGY_INTOLERANCE(
            ResourceType.ALLERGY_INTOLERANCE,
            StringResources.p6,
            StringResources.r6,
            StringResources.q6,
            DrawableIds.f0,
            DrawableIds.g0
        ),
        MEDICATION_STATEMENT(
            ResourceType.MEDICATION_STATEMENT,
            StringResources.J6,
            StringResources.L6,
            StringResources.K6,
            DrawableIds.m0,
            DrawableIds.n0
        ),
        IMMUNIZATION(
            ResourceType.IMMUNIZATION,
            StringResources.F6,
            StringResources.H6,
            StringResources.G6,
            DrawableIds.k0,
            DrawableIds.l0
        );

        companion object {
            /**
             * Each of the five entries has its own ResourceType, so the map holds five keys and no
             * entry overwrites another.
             */
            private val byType = HashMap<ResourceType, SupportedHealthRecords>().apply {
                SupportedHealthRecords.values().forEach {
                    put(it.type, it)
                }
            }

            /**
             * Any ResourceType not listed above returns null, which lets callers treat null as
             * "not a supported health record".
             */
            fun fromType(value: ResourceType?) =
                if (value == null) null else byType[value]
        }
    }

    /**
     * displayResId gives the localized label shown in the UI, while code is the plain string the
     * lookup below matches on.
     */
    enum class DoseQualifier(val displayResId: Int, val code: String) {
        PILLS(StringResources.e2, "pill"),
        COUNT(StringResources.b2, "count"),
        APPLICATIONS(StringResources.a2, "application"),
        AMPULES(StringResources.Z1, "ampule"),
        VIALS(StringResources.l2, "vial"),
        DOSES(StringResources.c2, "dose"),
        VOLUME(StringResources.m2, "volume"),
        PATCHES(StringResources.d2, "patch"),
        PUFFS(StringResources.f2, "puff"),
        BAGS(StringResources.g2, "bag"),
        SPRAYS(StringResources.i2, "spray"),
        SOLUTIONS(StringResources.h2, "solution"),
        SUPPOSITORIES(StringResources.j2, "suppository"),
        UNKNOWN(StringResources.k2, "unknown");

        companion object {
            /**
             * Unlike the other lookup maps, this one is public, so callers can read it directly as
             * well as through fromCode.
             */
            val byCode: HashMap<String, DoseQualifier> = HashMap<String, DoseQualifier>()
                .apply { DoseQualifier.values().forEach { put(it.code, it) } }

            /**
             * An unrecognised code returns null, not UNKNOWN; UNKNOWN comes back only for the
             * literal "unknown".
             */
            fun fromCode(code: String?): DoseQualifier? =
                code?.let { byCode[it] }
        }
    }

    /**
     * The codes are capitalised and matching is case-sensitive, so fromCode("main") returns null.
     */
    enum class MedicationStatementType(val code: String) {
        MAIN("Main"),
        TRACKING("Tracking"),
        ;

        companion object {
            private val byCode = HashMap<String, MedicationStatementType>()
                .apply { MedicationStatementType.values().forEach { put(it.code, it) } }

            fun fromCode(code: String?): MedicationStatementType? =
                code?.let { byCode[it] }
        }
    }

    /**
     * Has a single entry and no lookup function; its code is written out as "Manual".
     */
    enum class MedicationStatementSource(val code: String) {
        MANUAL("Manual"),
        ;
    }

    /**
     * Each reason carries a SNOMED code and fixed display text for the FHIR data, a string
     * resource for the UI and a matching analytics enum value.
     */
    enum class SnomedReasonNotTaken(
        val fhirCode: String,
        val fhirDisplay: String,
        val displayResId: Int,
        val analyticsName: AnalyticsReasonsNotTakenEnum,
    ) : TitleProvider {
        NOT_TAKEN_DISLIKE_TASTE("182862001", "Drug not taken - dislike taste", StringResources.H2, AnalyticsReasonsNotTakenEnum.DISLIKE_TASTE),
        NOT_TAKEN_DISLIKE_FORM("182863006", "Drug not taken - dislike form", StringResources.G2, AnalyticsReasonsNotTakenEnum.DISLIKE_FORM),
        NOT_TAKEN_SIDE_EFFECTS("182864000", "Drug not taken - side-effects", StringResources.M2, AnalyticsReasonsNotTakenEnum.SIDE_EFFECTS),
        NOT_TAKEN_SIDE_INCONVENIENT("182865004", "Drug not taken - inconvenient", StringResources.I2, AnalyticsReasonsNotTakenEnum.INCONVENIENT),
        NOT_TAKEN_SIDE_PAT_DISBELIEF("182867007", "Drug not taken - pat disbelief", StringResources.K2, AnalyticsReasonsNotTakenEnum.PAT_DISBELIEF),
        NOT_TAKEN_SIDE_LOST_TABLETS("182869005", "Drug not taken - patient lost tablets", StringResources.J2, AnalyticsReasonsNotTakenEnum.LOST_TABLETS),
        NOT_TAKEN_SIDE_DISCONTINUED_UNKNOWN("182870006", "Drug discontinued - reason unknown", StringResources.F2, AnalyticsReasonsNotTakenEnum.DISCONTINUED_UNKNOWN),
        NOT_TAKEN_SIDE_DISCONTINUED_TOO_EXPENSIVE("182872003", "Drug discontinued - too expensive", StringResources.E2, AnalyticsReasonsNotTakenEnum.DISCONTINUED_TOO_EXPENSIVE),
        NOT_TAKEN_SIDE_STOPPED_RAN_OUT_OF_TABLETS("182873008", "Drug treatment stopped - patient ran out of tablets", StringResources.L2, AnalyticsReasonsNotTakenEnum.PATIENT_RAN_OUT_OF_TABLETS),
        ;

        /**
         * Resolved from the context on every call, so the title follows the app's current locale,
         * while fhirDisplay stays the same fixed text.
         */
        override fun getTitle(context: Context): String = context.getString(displayResId)

        companion object {
            private val byFhirCode = HashMap<String, SnomedReasonNotTaken>()
                .apply { values().forEach { put(it.fhirCode, it) } }

            // A null code stays null, and codes not listed above also return null.
            fun fromFhirCode(code: String?): SnomedReasonNotTaken? = code?.let {
                byFhirCode[code]
            }
        }
    }

    /**
     * Ties each short kind name to its two subcategory strings; for example LAB has "lab",
     * "metadata-lab" and "record-lab".
     */
    enum class SupportedFHIRObservationKind(
        val value: String,
        val metadataCategoryName: String,
        val recordCategoryName: String
    ){
        /**
         * These constructor arguments read the subcategory enums' values while this enum
         * initializes, so renaming a subcategory string changes these names too.
         */
        BIOMETRIC(
            value = "biometric",
            metadataCategoryName = FHIRObservationCategory.FHIRObservationMetadataSubCategory.BIOMETRIC.value,
            recordCategoryName = FHIRObservationCategory.FHIRObservationRecordSubCategory.BIOMETRIC.value
        ),
        PHYSICAL(
            value ="physical",
            metadataCategoryName = FHIRObservationCategory.FHIRObservationMetadataSubCategory.PHYSICAL.value,
            recordCategoryName = FHIRObservationCategory.FHIRObservationRecordSubCategory.PHYSICAL.value
        ),
        CLINICAL(
            value ="clinical",
            metadataCategoryName = FHIRObservationCategory.FHIRObservationMetadataSubCategory.CLINICAL.value,
            recordCategoryName = FHIRObservationCategory.FHIRObservationRecordSubCategory.CLINICAL.value
        ),
        LAB(
            value ="lab",
            metadataCategoryName = FHIRObservationCategory.FHIRObservationMetadataSubCategory.LAB.value,
            recordCategoryName = FHIRObservationCategory.FHIRObservationRecordSubCategory.LAB.value
        );

        companion object {
            private val byValue = HashMap<String, SupportedFHIRObservationKind>()
                .apply {
                    SupportedFHIRObservationKind.values().forEach {
                        put(it.value, it)
                    }
                }
            /**
             * Keys are the short values, so fromValue("lab") gives LAB while
             * fromValue("metadata-lab") gives null; use the subcategory lookup for those strings.
             */
            fun fromValue(value: String?) =
                if (value == null) null else byValue[value]
        }
    }

}
