package app.errors

import android.content.Context
import com.dranonor.android.network.model.RecoverableErrorAction
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getDescription
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getRecoverableErrorAction
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getTitle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIROperationOutcome

/**
 * Error built from a FHIR operation outcome; a null outcome leaves every hook null, so all shown
 * text comes from defaults.
 */
class FhirError(
        private val fhirOperationOutcome: FHIROperationOutcome?,
        httpStatusCode: Int?
) : AppError(httpStatusCode) {

    override fun getCode(): String {
        return "FhirUnknown"
    }

    /**
     * The outcome's title is used as the message, which AppError also shows as the title.
     */
    override fun getMessage(context: Context): String? {
        return fhirOperationOutcome?.getTitle()
    }

    override fun getRecoverableAction(): RecoverableErrorAction? {
        return fhirOperationOutcome?.getRecoverableErrorAction()
    }

    /**
     * The outcome's description feeds the detail, the text shown in the dialog body.
     */
    override fun getDetail(context: Context): String? {
        return fhirOperationOutcome?.getDescription()
    }
}
