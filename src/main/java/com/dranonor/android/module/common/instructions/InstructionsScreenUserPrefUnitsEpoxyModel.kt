/*
 * An Epoxy row that shows one unit setting (height, weight or length) as a tappable text field and
 * lets the user change it. bind keeps the holder, sets the hint from settingType, shows the stored
 * unit's label, wires the click and subscribes to RxBus so the label refreshes when units change.
 * A tap opens a single-choice enum picker; the chosen value becomes the field title and is written
 * to AppSettingsProvider. unbind disposes the bus subscription. The holder's injected fields exist
 * only after its bindView has run.
 */
package com.dranonor.android.module.common.instructions

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.core.utils.general.bindTitle
import com.dranonor.android.core.utils.general.findActivity
import com.dranonor.android.manager.UserPreferenceManager
import com.dranonor.android.network.providers.AppSettingsProvider
import com.dranonor.android.utils.ui.DranonorTextInputEditText
import com.dranonor.android.utils.ui.DranonorTextInputLayout
import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.epoxy.BaseEpoxyHolder
import app.errors.TitleProvider
import app.ui.detail.SectionItem
import app.ui.detail.SectionSource
import app.util2.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class InstructionsScreenUserPrefUnitsEpoxyModel(private val context: Context) : EpoxyModelWithHolder<InstructionsScreenUserPrefUnitsEpoxyModel.UnitsViewHolder>(), SectionSource {
    /**
     * Subscription made in bind; unbind disposes it.
     */
    private var disposable: Disposable? = null
    override lateinit var section: SectionItem

    /**
     * Picks the hint, the label logic and the picker; height unless set.
     */
    var settingType: SettingType = SettingType.SETTING_HEIGHT

    /**
     * Set in bind; while null, clicks and picker callbacks do nothing through the safe calls.
     */
    private var holder: UnitsViewHolder? = null

    /**
     * The preselected value comes from the layout's tag, cast to the enum of the current setting;
     * any other tag gives null, so the picker opens with nothing preselected.
     */
    private fun onUnitClicked(view: View) {
        when (settingType) {
            SettingType.SETTING_HEIGHT -> {
                showUnitPicker(HeightPickerDialog::class.java, holder?.textInputLayout?.tag as? Height)
            }
            SettingType.SETTING_WEIGHT -> {
                showUnitPicker(WeightPickerDialog::class.java, holder?.textInputLayout?.tag as? Weight)
            }
            SettingType.SETTING_LENGTH -> {
                showUnitPicker(LengthPickerDialog::class.java, holder?.textInputLayout?.tag as? Length)
            }
        }
    }

    /**
     * Passed as the subscription's completion handler.
     */
    private fun doNothing() {
    }

    /**
     * Compares the stored unit string with a localized resource string; any other value, including
     * null, falls to the metric choice. For example, a weightUnit equal to the pounds string binds
     * Weight.LBS, and anything else binds Weight.KG.
     */
    private fun applyUnitIcon(holder: UnitsViewHolder) {
        when (settingType) {
            SettingType.SETTING_HEIGHT -> {
                if (holder.settingsProvider.heightUnit.value == context.getString(StringResources.height_unit_feet)) {
                    holder.textInputLayout.bindTitle(Height.FT_IN)
                } else {
                    holder.textInputLayout.bindTitle(Height.M_CM)
                }
            }
            SettingType.SETTING_WEIGHT -> {
                if (holder.settingsProvider.weightUnit.value == context.getString(StringResources.weight_unit_pounds)) {
                    holder.textInputLayout.bindTitle(Weight.LBS)
                } else {
                    holder.textInputLayout.bindTitle(Weight.KG)
                }
            }
            SettingType.SETTING_LENGTH -> {
                if (holder.settingsProvider.lengthUnit.value == context.getString(StringResources.length_unit_inches)) {
                    holder.textInputLayout.bindTitle(Length.IN)
                } else {
                    holder.textInputLayout.bindTitle(Length.CM)
                }
            }
        }
    }

    /**
     * Does nothing if no FragmentActivity is found from the holder's view context. The result
     * lambda receives the chosen value as its receiver.
     */
    private fun <E : Enum<E>, T : SingleChoiceEnumFragment<E>> showUnitPicker(tClass: Class<T>, currentValue: E?) {
        holder?.view?.context.findActivity(FragmentActivity::class.java)?.let { activity ->
            SingleChoiceEnumFragment.show<E, T>(activity.supportFragmentManager, tClass, currentValue) {
                // The title is bound at once, before the unit is persisted.
                val newValue: E = this
                holder?.textInputLayout?.bindTitle(newValue as? TitleProvider)
                // One when covers the constants of all three enums because E is generic; a value
                // not listed is shown but not stored.
                when (newValue) {
                    Height.FT_IN -> {
                        holder?.settingsProvider?.updateHeightUnit(UserPreferenceManager.UnitName.FEET.value)
                    }
                    Height.M_CM -> {
                        holder?.settingsProvider?.updateHeightUnit(UserPreferenceManager.UnitName.METERS.value)
                    }
                    Weight.LBS -> {
                        holder?.settingsProvider?.updateWeightUnit(UserPreferenceManager.UnitName.POUNDS.value)
                    }
                    Weight.KG -> {
                        holder?.settingsProvider?.updateWeightUnit(UserPreferenceManager.UnitName.KILOGRAMS.value)
                    }
                    Length.IN -> {
                        holder?.settingsProvider?.updateLengthUnit(UserPreferenceManager.UnitName.INCHES.value)
                    }
                    Length.CM -> {
                        holder?.settingsProvider?.updateLengthUnit(UserPreferenceManager.UnitName.CENTIMETERS.value)
                    }
                }
            }
        }
    }

    /**
     * Runs on every bind, so the hint, the click listener and the label always match the current
     * settingType and the stored unit.
     */
    override fun bind(holder: UnitsViewHolder) {
        this.holder = holder

        holder.textInputLayout.hint = context.getString(settingType.textResId)
        holder.textInputEditText.setOnClickListener { view ->
            onUnitClicked(view)
        }

        applyUnitIcon(holder)

        if (settingType == SettingType.SETTING_HEIGHT
                || settingType == SettingType.SETTING_WEIGHT
                || settingType == SettingType.SETTING_LENGTH) {
            // Refresh the shown unit when the unit setting changes
            disposable = holder.eventBus.events().filter(ActionMatchPredicate).observeOn(AndroidSchedulers.mainThread(), true).subscribe({
                applyUnitIcon(holder)
            }, { error -> logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this@InstructionsScreenUserPrefUnitsEpoxyModel, "firestoreSubscription", error) }, { doNothing() })
        }
    }

    override fun getDefaultLayout(): Int {
        return ResourceIds.item_instructions_user_pref_units
    }

    /**
     * JvmName keeps these explicit accessors from clashing on the JVM with the getter and setter
     * Kotlin generates for the settingType property.
     */
    @JvmName("settingTypeValue")
    fun getSettingType(): SettingType {
        return settingType
    }

    @JvmName("updateSettingType")
    fun setSettingType(settingType: SettingType) {
        this.settingType = settingType
    }

    /**
     * Only the subscription is released; the holder field stays set.
     */
    override fun unbind(holder: UnitsViewHolder) {
        super.unbind(holder)
        disposable?.dispose()
    }

    /**
     * Each constant supplies its hint string resource through the abstract textResId.
     */
    enum class SettingType {
        SETTING_HEIGHT {
            override val textResId: Int
                get() = StringResources.setting_height
        },
        SETTING_WEIGHT {
            override val textResId: Int
                get() = StringResources.setting_weight
        },
        SETTING_LENGTH {
            override val textResId: Int
                get() = StringResources.setting_length
        };

        abstract val textResId: Int
    }

    // in kg - metric and lbs - imperial
    enum class Weight(private val visibleResId: Int) : TitleProvider {
        LBS(StringResources.weight_lbs),
        KG(StringResources.weight_kg);

        /**
         * Resolves visibleResId in the given context so bindTitle can show it as text.
         */
        override fun getTitle(context: Context): String {
            return context.getString(visibleResId)
        }
    }

    // in cm - metric and inches - imperial
    enum class Length(private val visibleResId: Int) : TitleProvider {
        IN(StringResources.length_in),
        CM(StringResources.length_cm);

        /**
         * Same lookup as Weight: the resource id resolved in the caller's context.
         */
        override fun getTitle(context: Context): String {
            return context.getString(visibleResId)
        }
    }

    // feet and inches - imperial; meters - metric
    enum class Height(private val visibleResId: Int) : TitleProvider {
        FT_IN(StringResources.height_ft_in),
        M_CM(StringResources.height_m_cm);

        /**
         * Returns the localized label for this height unit.
         */
        override fun getTitle(context: Context): String {
            return context.getString(visibleResId)
        }
    }

    /**
     * Each picker subclass tells SingleChoiceEnumFragment which enum to list; showUnitPicker
     * receives the class through tClass.
     */
    class WeightPickerDialog : SingleChoiceEnumFragment<Weight>() {
        override fun getEnumClass(): Class<Weight> = Weight::class.java
    }

    class LengthPickerDialog : SingleChoiceEnumFragment<Length>() {
        override fun getEnumClass(): Class<Length> = Length::class.java
    }


    class HeightPickerDialog : SingleChoiceEnumFragment<Height>() {
        override fun getEnumClass(): Class<Height> = Height::class.java
    }


    /**
     * Its fields are filled in bindView, partly by injection; reading them earlier throws, because
     * they are lateinit.
     */
    class UnitsViewHolder : BaseEpoxyHolder() {

        @Inject
        lateinit var eventBus: RxBus

        @Inject
        lateinit var settingsProvider: AppSettingsProvider

        lateinit var textInputLayout: DranonorTextInputLayout

        lateinit var textInputEditText: DranonorTextInputEditText

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Injection has to happen here, before bind reads eventBus and settingsProvider.
            DranonorApplication.from(itemView.context).component.injectInstructionsUnitsHolder(this)
            // Both views must exist in the layout that getDefaultLayout returns, or findViewById
            // yields null.
            textInputLayout = itemView.findViewById(ViewIds.text_input_layout)
            textInputEditText = itemView.findViewById(ViewIds.text_input_edit_text)
        }
    }
}
