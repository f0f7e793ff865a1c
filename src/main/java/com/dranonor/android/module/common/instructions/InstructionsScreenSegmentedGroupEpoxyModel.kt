/*
 * An Epoxy model for a two-segment radio group that picks the unit for height, weight or length,
 * with imperial on the left and metric on the right. bind sets the labels from segmentedType,
 * checks the segment that matches the stored unit, then listens for user changes and for
 * preference-update events on the event bus, which re-check the segment. A user pick writes the
 * matching unit name through UnitProvider. currentHolder and disposable belong to one bind and are
 * released in unbind.
 */
package com.dranonor.android.module.common.instructions

import android.content.Context
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import app.letsbewell.android.R
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.DranonorApplication
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.AnomalyReporter
import com.dranonor.android.core.utils.general.EventBus
import com.dranonor.android.manager.UserPreferenceManager
import com.dranonor.android.module.common.detail.Sectioned
import com.dranonor.android.module.common.detail.TitledModel
import com.dranonor.android.module.common.detail.epoxy.holder.DetailHolder
import com.dranonor.android.module.common.instructions.InstructionsScreenSegmentedGroupEpoxyModel.SegmentedType.SETTING_HEIGHT
import com.dranonor.android.module.common.instructions.InstructionsScreenSegmentedGroupEpoxyModel.SegmentedType.SETTING_LENGTH
import com.dranonor.android.module.common.instructions.InstructionsScreenSegmentedGroupEpoxyModel.SegmentedType.SETTING_WEIGHT
import com.dranonor.android.network.providers.UnitProvider
import com.dranonor.android.utils.ui.DranonorRadioButton
import com.dranonor.android.utils.ui.DranonorTextView
import com.dranonor.android.utils.ui.ViewHelpers
import info.hoang8f.android.segmented.SegmentedGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

abstract class InstructionsScreenSegmentedGroupEpoxyModel(private val context: Context) :
    EpoxyModelWithHolder<InstructionsScreenSegmentedGroupEpoxyModel.SegmentedHolder>(),
    RadioGroup.OnCheckedChangeListener, Sectioned {

  override lateinit var section: TitledModel
  /**
   * Picks the labels, the provider getter and the update call, so it must be set before bind; it
   * defaults to height.
   */
  var segmentedType: SegmentedType = SETTING_HEIGHT
  /**
   * Holds one subscription only; it is set in bind and disposed in unbind.
   */
  private var disposable: Disposable? = null
  /**
   * Lets onCheckedChanged reach the bound holder's provider. It is null outside bind and unbind,
   * so late callbacks do nothing.
   */
  private var currentHolder: SegmentedHolder? = null

  override fun bind(holder: SegmentedHolder) {
    currentHolder = holder

    holder.descriptionView.setText(segmentedType.textResId)
    holder.leftRadioButtonView.setText(segmentedType.leftTextResId)
    holder.rightRadioButtonView.setText(segmentedType.rightTextResId)

    // Runs before the listener is attached, so the initial check does not go through
    // onCheckedChanged and write the unit back.
    applySegmentedState(holder)

    holder.segmentedGroupView.setOnCheckedChangeListener(this)

    // Only events with the preferences id pass. The true flag on observeOn delays an error until
    // the queued events are delivered. Errors go to AnomalyReporter and completion is ignored.
    if (segmentedType == SETTING_HEIGHT || segmentedType == SETTING_WEIGHT ||
        segmentedType == SETTING_LENGTH
    ) {
      // Re-apply the selection whenever the stored preferences change.
      disposable = holder.eventBus.events()
          .filter { (_, eventId) -> eventId == R.id.rxbus_preferences_firestore }
          .observeOn(AndroidSchedulers.mainThread(), true)
          .subscribe(Consumer<EventBus.Event> { applySegmentedState(holder) },
              Consumer<Throwable> { AnomalyReporter.report(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "firestoreSubscription", it) }, Action {})
    }
  }

  // Checks the segment that matches the currently stored unit.
  private fun applySegmentedState(holder: SegmentedHolder) {
    // Stays false when the stored unit matches none of the strings, so an unknown or missing value
    // selects the right (metric) segment.
    var isLeftSegmentChecked = false
    when (segmentedType) {
      // Compares the stored string with the localized resource text. For example, a height value
      // equal to unit_ft_in checks the left segment, and any other value checks the right.
      SETTING_HEIGHT -> isLeftSegmentChecked = holder.settingsProvider.heightUnit().value ==
          context.getString(R.string.unit_ft_in)
      SETTING_WEIGHT -> isLeftSegmentChecked = holder.settingsProvider.weightUnit().value ==
          context.getString(R.string.unit_lbs)
      SETTING_LENGTH -> isLeftSegmentChecked = holder.settingsProvider.lengthUnit().value ==
          context.getString(R.string.unit_in)
    }

    if (isLeftSegmentChecked) {
      // Uses the same view ids that onCheckedChanged tests, which keeps reading and writing in
      // step.
      ViewHelpers.checkRadioButton(holder.segmentedGroupView, R.id.cbInstructionSegmentedLeft, true)
    } else {
      ViewHelpers.checkRadioButton(holder.segmentedGroupView, R.id.cbInstructionSegmentedRight, true)
    }
  }

  override fun unbind(holder: SegmentedHolder) {
    super.unbind(holder)
    // Ends the preferences subscription opened in bind, so later events no longer touch this holder.
    disposable?.dispose()
    // A recycled view could otherwise keep calling this model and write units for a row it no
    // longer shows.
    holder.segmentedGroupView.setOnCheckedChangeListener(null)
    currentHolder = null
  }

  /**
   * Any checked id other than the left button counts as metric. For example, checking the left
   * segment under SETTING_WEIGHT writes POUNDS.value through updateWeightUnit.
   */
  override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
    when (segmentedType) {
      SETTING_HEIGHT -> {
        // Ignores changes that arrive while no holder is bound.
        val holder = currentHolder ?: return

        val name = if (checkedId == R.id.cbInstructionSegmentedLeft)
          UserPreferenceManager.UnitName.FEET
        else
          UserPreferenceManager.UnitName.METERS

        holder.settingsProvider.updateHeightUnit(name.value)
      }
      SETTING_WEIGHT -> {
        val holder = currentHolder ?: return

        val name = if (checkedId == R.id.cbInstructionSegmentedLeft)
          UserPreferenceManager.UnitName.POUNDS
        else
          UserPreferenceManager.UnitName.KILOGRAMS

        holder.settingsProvider.updateWeightUnit(name.value)
      }
      SETTING_LENGTH -> {
        val holder = currentHolder ?: return

        val name = if (checkedId == R.id.cbInstructionSegmentedLeft)
          UserPreferenceManager.UnitName.INCHES
        else
          UserPreferenceManager.UnitName.CENTIMETERS

        holder.settingsProvider.updateLengthUnit(name.value)
      }
    }
  }

  /**
   * Each type gives the string resources for its description and its two labels; the left label is
   * always the imperial unit.
   */
  enum class SegmentedType {
    SETTING_HEIGHT {
      override val textResId = R.string.cb_settings_height
      override val leftTextResId = R.string.cb_settings_unit_feet
      override val rightTextResId = R.string.cb_settings_unit_m_cm
    },
    SETTING_WEIGHT {
      override val textResId = R.string.cb_settings_weight
      override val leftTextResId = R.string.cb_settings_unit_lbs
      override val rightTextResId = R.string.cb_settings_unit_kg
    },
    SETTING_LENGTH {
      override val textResId = R.string.cb_settings_length
      override val leftTextResId = R.string.cb_settings_unit_inch
      override val rightTextResId = R.string.cb_settings_unit_cm
    };

    abstract val textResId: Int

    abstract val leftTextResId: Int

    abstract val rightTextResId: Int
  }

  /**
   * Holds the row's views and its injected EventBus and UnitProvider, which bind and
   * onCheckedChanged read.
   */
  class SegmentedHolder : DetailHolder() {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var settingsProvider: UnitProvider

    lateinit var descriptionView: TextView

    lateinit var segmentedGroupView: SegmentedGroup

    lateinit var leftRadioButtonView: DranonorRadioButton

    lateinit var rightRadioButtonView: DranonorRadioButton

    override fun bindView(itemView: View) {
      super.bindView(itemView)
      // Injection runs before the lookups, so eventBus and settingsProvider are set by the time
      // Epoxy calls bind.
      DranonorApplication.from(itemView.context).component.injectInstructionsSegmentedHolder(this)

      descriptionView = itemView.findViewById<DranonorTextView>(R.id.cbInstructionSegmentedDescription)
      segmentedGroupView = itemView.findViewById(R.id.cbInstructionSegmentedGroup)
      leftRadioButtonView = itemView.findViewById(R.id.cbInstructionSegmentedLeft)
      rightRadioButtonView = itemView.findViewById(R.id.cbInstructionSegmentedRight)
    }
  }
}
