/*
 * showItem keeps the observation's metadata and fills up to two text fields from it, taking labels
 * and units from the metadata and the values from the existing record. onButtonAction checks that
 * each shown field parses before passing on to the form base, and buildUpdatedValue turns the
 * parsed numbers back into quantities on the record, or on a new record when there is none.
 * fieldsOf and parse are shared by all three, so the field at index i goes with the i-th layout.
 * The kind and profile id come from the fragment arguments.
 */
package app.observation.valuedetail

import android.content.Context
import android.view.View
import app.form.FormFragment
import app.mvp.PresenterBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.StringResources
import com.dranonor.android.module.medical.healthmetrics.detail.ObservationValueDetailPresenterImpl
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.buildCategories
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.conceptText
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.formatValue
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getUnitText
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.observationCode
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.referenceFor
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.resolveUnit
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.updateObservation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservationComponent
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservationStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRQuantity
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.providers.AppSettingsProvider
import com.google.android.material.textfield.TextInputLayout
import java.util.Date
import javax.inject.Inject

/**
 * Adds or edits one value of a health metric. A metric with components (blood pressure) gets one
 * field per component; a value is typed in the user's unit and stored in the unit of the API.
 */
@PresenterBinding(presenter = ObservationValueDetailPresenterImpl::class)
class ObservationValueDetailFragment :
    FormFragment<FHIRCBObservationItemWrapper, ObservationValueDetailView, ObservationValueDetailContract>(),
    ObservationValueDetailView {

    /**
     * Supplies unit text, value formatting and unit conversion; set in onAttach, before any item
     * is shown.
     */
    @Inject
    lateinit var settingsProvider: AppSettingsProvider

    override fun getStubLayoutId() = R.layout.fragment_observation_value_detail

    /**
     * Looked up again on each access from the current view, so it can be read only while the view
     * exists; the order matches fieldsOf.
     */
    private val valueLayouts: List<TextInputLayout>
        get() = listOf(R.id.cb_observation_value, R.id.cb_observation_second_value)
            .map { requireView().findViewById(it) }

    /**
     * Set by showItem; until then onButtonAction returns without doing anything.
     */
    private var metadata: FHIRObservation? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DranonorApplication.from(context).component.injectFragment(this)
    }

    override fun showItem(item: FHIRCBObservationItemWrapper?) {
        // A null item leaves the form unchanged.
        val metadata = item?.metadata ?: return
        this.metadata = metadata
        val code = metadata.observationCode
        val fields = fieldsOf(metadata)
        val recorded = item.record?.let { fieldsOf(it) }
        // Layouts beyond the number of fields are hidden, so a metric without components shows
        // only the first field.
        valueLayouts.forEachIndexed { index, layout ->
            val field = fields.getOrNull(index)
            layout.visibility = if (field == null) View.GONE else View.VISIBLE
            if (field != null) {
                val unit = field.second?.getUnitText(context, settingsProvider, code)
                // For a label Weight and unit text kg the hint reads "Weight (kg)"; with no unit
                // text only the label shows.
                layout.hint = if (unit.isNullOrEmpty()) field.first else "${field.first} ($unit)"
                // The recorded value at the same index is formatted for the user's settings; with
                // no record the field is set from null.
                layout.editText?.setText(recorded?.getOrNull(index)?.second?.formatValue(settingsProvider, code))
            }
        }
    }

    /**
     * Only a form whose shown fields all hold a number is sent on; the others get an error.
     */
    override fun onButtonAction() {
        val metadata = metadata ?: return
        val code = metadata.observationCode
        var valid = true
        // Every field is checked rather than stopping at the first failure, so each bad field
        // shows its own error and a now-valid one has its error cleared.
        fieldsOf(metadata).forEachIndexed { index, field ->
            val layout = valueLayouts[index]
            val parsed = parse(field.second, layout, code)
            layout.error = if (parsed == null) getString(StringResources.errorRequired) else null
            valid = valid && parsed != null
        }
        // Only a form with every field valid reaches the base action.
        if (valid) super.onButtonAction()
    }

    /**
     * Falls back to the unchanged value when any field does not parse.
     */
    override fun updateState(initialValue: FHIRCBObservationItemWrapper): FHIRCBObservationItemWrapper =
        buildUpdatedValue(initialValue) ?: initialValue

    override fun buildUpdatedValue(initialValue: FHIRCBObservationItemWrapper?): FHIRCBObservationItemWrapper? {
        val item = initialValue ?: return null
        val metadata = item.metadata
        val code = metadata.observationCode
        // One field that does not parse makes the whole result null through the return from inside
        // mapIndexed.
        val quantities = fieldsOf(metadata).mapIndexed { index, field ->
            val value = parse(field.second, valueLayouts[index], code) ?: return null
            // The value is narrowed to a Float for the quantity; code, system and unit are copied
            // from the metadata's quantity.
            FHIRQuantity(code = field.second?.code, system = field.second?.system, unit = field.second?.unit, value = value.toFloat())
        }
        // Components are paired with quantities by index, both taken from the same component list
        // in the same order.
        val components = metadata.component?.takeIf { it.isNotEmpty() }
            ?.mapIndexed { index, component -> FHIRObservationComponent(code = component.code, valueQuantity = quantities[index]) }
        // A new value starts from the metric's code, as a final record of the metric's kind.
        val kind = SupportedFHIRObservationKind.fromValue(arguments?.getString("kind"))
        val record = item.record ?: FHIRObservation(
            code = metadata.code,
            status = FHIRObservationStatus.FINAL,
            category = kind?.let { buildCategories(it) }
        )
        // Without a profile-id argument the patient reference is built from an empty id.
        val profileId = arguments?.getString("profile-id").orEmpty()
        // With components, the observation's own value is null and each component carries its
        // quantity; without them, the single quantity goes on the record. The recorded subject and
        // effective time are kept, falling back to the patient reference and the current time.
        return FHIRCBObservationItemWrapper(
            metadata,
            updateObservation(
                record,
                record.subject ?: referenceFor(ResourceType.PATIENT, profileId),
                record.comment,
                components?.toTypedArray(),
                if (components == null) quantities.firstOrNull() else null,
                record.performer,
                record.effectiveDateTime ?: FHIRCBDateTime(Date(), DateType.DATETIME_FULL)
            )
        )
    }

    /**
     * The label and quantity of each value: one per component, or the observation's own value.
     */
    private fun fieldsOf(observation: FHIRObservation): List<Pair<String?, FHIRQuantity?>> =
        observation.component?.takeIf { it.isNotEmpty() }?.map { it.code.conceptText() to it.valueQuantity }
            ?: listOf(observation.code.conceptText() to observation.valueQuantity)

    private fun parse(quantity: FHIRQuantity?, layout: TextInputLayout, code: String): Double? {
        val text = layout.editText?.text?.toString()?.trim()
        // Empty or whitespace-only text counts as missing, which onButtonAction marks as required.
        if (text.isNullOrEmpty()) return null
        // Converts from the user's unit to the API unit; any exception thrown while resolving or
        // converting, such as for text that is not a number, becomes null.
        return runCatching { resolveUnit(settingsProvider, quantity?.unit, code).toApi(text) }.getOrNull()
    }
}
