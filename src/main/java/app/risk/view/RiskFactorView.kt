/*
 * Shows one risk factor as a checkable bubble whose background is a state list: the factor's color
 * while the bubble is enabled and activated, and white outlined variants for the pressed,
 * deactivated and disabled states. setRiskFactor paints the shared color drawable, sets the label
 * and installs the click listener, so clicks do nothing before it is called. Each click flips the
 * checked flag and disables the bubble while it is checked. It then publishes a
 * RiskFactorChangeEvent on the bus given to setBus, which is read at click time.
 */
package app.risk.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.bus.EventBus
import app.ui.binding.CheckableBubbleBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringIds2
import com.dranonor.android.core.utils.general.dpToPx
import com.dranonor.android.module.hra.detail.RiskFactorChangeEvent
import com.dranonor.android.network.model.risk.RiskFactor

/**
 * Custom view class for risk factor
 */
@SuppressLint("ViewConstructor")
class RiskFactorView constructor(context: Context) : LinearLayout(context) {

    /**
     * Computed once, on first use of the class, and shared by all four bubble shapes.
     */
    companion object {
        /**
         * Corner radius of bubble view
         */
        private val CORNER_RADIUS = 4.dpToPx()

    }

    private var riskFactor: RiskFactor? = null
    private var bus: EventBus<RiskFactorChangeEvent>? = null
    private val bubbleDrawable: GradientDrawable
    private var binding: CheckableBubbleBinding
    /**
     * Mirrors cbCheck.isChecked; onBubbleClick flips it and copies it to the checkbox and to the
     * bubble's enabled state.
     */
    private var checked = false

    init {
        View.inflate(context, ResourceIds.riskFactorBubble, this)

        // Fill the parent width and wrap the content height
        layoutParams = LinearLayoutCompat.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Kept as a field because this same instance is registered in the state list below, so
        // setRiskFactor can recolor the enabled and activated look after construction.
        bubbleDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = CORNER_RADIUS.toFloat()
        }

        // Decorate bubble view
        val bubbleShape = StateListDrawable().apply {
            // Inside this apply, addState resolves to the enclosing StateListDrawable and this is
            // the new GradientDrawable. States are matched in the order they are added, so the
            // pressed look wins over every later entry.
            GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, StringIds2.riskBubbleAccent))
                shape = GradientDrawable.RECTANGLE
                cornerRadius = CORNER_RADIUS.toFloat()
                addState(intArrayOf(android.R.attr.state_pressed), this)
            }
            GradientDrawable().apply {
                setColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    )
                )
                shape = GradientDrawable.RECTANGLE
                setStroke(2.dpToPx(), 
                    ContextCompat.getColor(
                        context, 
                        StringIds2.riskBubbleInactive
                    ))
                cornerRadius = CORNER_RADIUS.toFloat()
                // Matches whenever the bubble is not activated: a white fill with the
                // inactive-colored outline.
                addState(intArrayOf(-android.R.attr.state_activated), this)
            }

            // Enabled and activated shows the factor-colored fill, which is the state init sets at
            // its end.
            addState(
                intArrayOf(
                    android.R.attr.state_enabled,
                    android.R.attr.state_activated
                ),
                bubbleDrawable
            )

            GradientDrawable().apply {
                setColor(
                    ContextCompat.getColor(context, android.R.color.white)
                )
                setStroke(
                    2.dpToPx(),
                    ContextCompat.getColor(
                        context,
                        StringIds2.riskBubbleAccent
                    )
                )
                shape = GradientDrawable.RECTANGLE
                cornerRadius = CORNER_RADIUS.toFloat()
                // The empty state set matches whatever is left, which here is activated but
                // disabled: the look of a checked bubble, white with an accent outline.
                addState(intArrayOf(), this)
            }
        }

        binding = CheckableBubbleBinding.bind(this)
        binding.cbBubble.background = bubbleShape
        binding.run {
            isActivated = true
            // The checkbox takes no clicks itself, so its checked state changes only through
            // onBubbleClick.
            cbCheck.isClickable = false
            // Starts unchecked, with the field and the checkbox set from the same value.
            cbCheck.isChecked = false.also { checked = it }
            cbBubble.isEnabled = true
            cbBubble.isActivated = true
        }
    }

    /**
     * On Toggle button click, toggle check/bubble state and publish the risk factor change on the bus
     * * @param view this view
     */
    private fun onBubbleClick(view: View) {
        // Example: the first click sets checked to true, ticks the box and disables the bubble, so
        // the background falls through to the white accent-outlined default; a second click
        // restores the colored fill.
        checked = !checked
        binding.run {
            cbCheck.isChecked = checked
            cbBubble.isEnabled = !checked
        }
        // An event is published only when both a factor and a bus are set; otherwise the bubble
        // still toggles on screen.
        riskFactor?.let { factor ->
            bus?.run {
                accept(
                    RiskFactorChangeEvent(
                        factor, isChecked = checked
                    )
                )
            }
        }
    }

    /**
     * Set risk factor change event bus instance
     * * @param bus risk factor change event bus
     */
    fun setBus(bus: EventBus<RiskFactorChangeEvent>?) {
        // Only read when a click happens, so it may be set before or after setRiskFactor.
        this.bus = bus
    }

    /**
     * Set risk factor, to update bubble color based on risk factor and
     * click action listener
     */
    fun setRiskFactor(factor: RiskFactor?) {
        riskFactor = factor
        // A null factor keeps the previous color and label, but the click listener is still
        // installed.
        riskFactor?.run {
            bubbleDrawable.setColor(color)
            binding.cbText.text = this.name
        }
        // Each call replaces the previous listener, so repeated calls do not stack handlers.
        setOnClickListener { onBubbleClick(it) }
    }
}
