package com.dranonor.android

import android.os.Parcelable
import com.dranonor.android.network.model.survey.wizard.WizardStep
import kotlinx.parcelize.Parcelize

/**
 * What the hint bottom sheet shows: the hint of a wizard step, or a hint, description and image
 * given on their own.
 */
@Parcelize
class BottomSheetMetadata(
    var step: WizardStep? = null,
    var hint: String? = null,
    var description: String? = null,
    var imageName: String? = null
) : Parcelable
