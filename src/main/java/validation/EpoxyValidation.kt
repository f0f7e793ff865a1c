package validation

import com.airbnb.epoxy.EpoxyController

internal fun EpoxyController.validateAll(validatorErrorHandler: ValidatorErrorHandler? = null): Boolean {

    var allGood = true

    for (i in 0 until adapter.itemCount) {
        val epoxyModel = adapter.getModelAtPosition(i)
        // Every validator runs, so each invalid field shows its error
        if (epoxyModel is Validator && !epoxyModel.validate(validatorErrorHandler)) {
            allGood = false
        }
    }

    return allGood
}
