/*
 * Base for text-style chat inputs. It turns the keyboard's send action into a submit event on the
 * bus and shows a unit label next to the field. onCreate reads the "unit" and "unitContext"
 * arguments and parses them into a unit, and onViewCreated then shows that unit's name or the raw
 * code. Subclasses hook their EditText up through setupEditorAction.
 */
package app.chat.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.util2.RxBus
import com.dranonor.android.ViewIds
import com.dranonor.android.network.model.survey.TextInputType
import com.dranonor.android.utils.general.units.Unit

/**
 * Lowest class for managing inputs mode text
 *
 * In charge of :
 *
 * - intercepting ime action to trigger chat response.
 */

abstract class TextInputFragment : BaseInputFragment {

    /**
     * This holds the parsed unit. It is null or UNKNOWN when parsing gave nothing usable.
     */
    protected var unit: Unit? = null

    /**
     * This is the raw "unit" argument, kept so it can be shown as the label when it does not
     * parse.
     */
    private var unitCode: String? = null

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Setup the editor actions.
     */
    protected fun setupEditorAction(view: EditText) {
        view.setOnEditorActionListener { _, actionId, _ -> handleEditorAction(actionId) }
    }

    /**
     * Handle the editor action.
     */
    private fun handleEditorAction(actionId: Int): Boolean {
        // Only the send action is consumed. Returning false for any other action leaves it to the
        // default editor handling.
        return if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Trigger submission of answer using bus.
            rxBus.post(RxBus.Event.builder()
                .setKey(ViewIds.actionSubmit)
                .build())
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class injects chatHelper in its onCreate, so super must run first or parseUnit
        // would read an uninitialised lateinit.
        super.onCreate(savedInstanceState)

        unitCode = arguments?.getString("unit")
        unit = chatHelper.parseUnit(unitCode, arguments?.getString("unitContext"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout must contain the unitLabel view, because the lookup result is used without a
        // null check.
        super.onViewCreated(view, savedInstanceState)

        // Setup unit text view.
        val unitTextView = view.findViewById<TextView>(ViewIds.unitLabel)

        if (unit != null && unit != Unit.UNKNOWN) {
            unitTextView.visibility = View.VISIBLE
            // The let is needed because unit is a mutable property and cannot be smart-cast after
            // the check.
            unit?.let {
                unitTextView.setText(it.unitName)
            }
        } else if (!TextUtils.isEmpty(unitCode)) {
            unitTextView.visibility = View.VISIBLE
            unitTextView.text = unitCode
        }
    }

    /**
     * @return the input type.
     */
    protected fun getInputType(): TextInputType = TextInputType.fromValue(arguments?.getString(
            "type"))

    /**
     * @return the unit.
     */
    @JvmName("unitOrNull")
    protected fun getUnit(): Unit? {
        // The JvmName rename stops this function's JVM name from clashing with the getter Kotlin
        // generates for the unit property.
        return unit
    }
}
