package com.dranonor.android.module.thirdparty

import android.content.Context
import app.ui.detail.ContentPresenter
import com.mobsandgeeks.saripaar.ValidationError
import java.util.Date

interface DateOfBirthPresenter : ContentPresenter<ThirdPartyLinkContract> {

    /**
     * Showing validation errors from the validator list
     *
     * @param errors returns from validator
     */
    fun showValidationErrors(context: Context, errors: List<ValidationError>)

    /**
     * birthDate is null when no date was chosen; validation normally stops that before this call.
     */
    fun saveBirthDate(context: Context, birthDate: Date?)
}
