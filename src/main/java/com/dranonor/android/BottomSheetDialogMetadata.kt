/*
 * Parcelable holder for a bottom sheet's optional wizard step and three optional strings, written
 * and read by hand in a fixed field order.
 */
package com.dranonor.android

import android.os.Parcel
import android.os.Parcelable
import com.dranonor.android.network.model.survey.wizard.WizardStep

data class BottomSheetDialogMetadata(
    var step: WizardStep? = null,
    var hint: String? = null,
    var description: String? = null,
    var imageName: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0/1 marker comes before the step, so the reader knows whether step bytes follow; a
        // null step is written as 0 alone.
        if (step == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            step?.writeToParcel(out, flags)
        }

        out.writeString(hint)
        out.writeString(description)
        out.writeString(imageName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetDialogMetadata> =
            object : Parcelable.Creator<BottomSheetDialogMetadata> {
                // Reads in the order writeToParcel wrote: the marker, the step when the marker is
                // 1, then hint, description and imageName; reordering either side scrambles the
                // fields.
                override fun createFromParcel(parcel: Parcel) = BottomSheetDialogMetadata(
                    if (parcel.readInt() == 0) null else WizardStep.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<BottomSheetDialogMetadata>(size)
            }
    }

}
