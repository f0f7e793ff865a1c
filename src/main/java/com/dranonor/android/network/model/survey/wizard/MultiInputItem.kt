/*
 * Holds one input of a multi-input wizard step: its input type, whether it is optional, and its
 * settings bundle, each of which may be null. It is read from JSON and can be passed between
 * Android components as a Parcelable. writeToParcel and ParcelCreator.createFromParcel must stay
 * in the same field order and use the same null markers, or reading a parcel will misalign.
 */
package com.dranonor.android.network.model.survey.wizard

import android.os.Parcel
import android.os.Parcelable

import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonWizardInputSettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiInputItem(
    @Json(name = "inputType")
    val inputType: WizardInputType?,

    @Json(name = "optional")
    val optional: Boolean?,

    @JsonWizardInputSettings
    @Json(name = "inputSettings")
    val inputSettings: JsonBundle?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written as an int flag (0 for null, 1 for present) followed by its value, so
     * the reader can tell null apart from a real false or a missing bundle.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        if(inputType == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum's constant name is stored, not its JSON value, because createFromParcel
            // rebuilds it with valueOf.
            out.writeString(inputType.name)
        }

        if(optional == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(optional) 1 else 0)
        }

        if(inputSettings == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            inputSettings.writeToParcel(out, flags)
        }

    }

    class ParcelCreator: Parcelable.Creator<MultiInputItem>{

        /**
         * The arguments run in constructor order, so the reads happen in the same order as the
         * writes. Reading a type name that matches no constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): MultiInputItem {
            return MultiInputItem(
                if(parcel.readInt() == 0) null else WizardInputType.valueOf(parcel.readString()!!),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else JsonBundle.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MultiInputItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MultiInputItem> = ParcelCreator()

    }

}
