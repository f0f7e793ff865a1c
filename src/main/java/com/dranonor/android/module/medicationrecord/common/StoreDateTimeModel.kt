/*
 * An Epoxy stub model for a store-bound date and time input pair. At bind, selectedDate is
 * formatted with the store into the date and time edit texts. The store and date are also written
 * as view tags on both edit texts and both input layouts. A click reads those tags and calls
 * pickerHandler with DatePickerMode.DATE or TIME. The caller later passes the chosen date to
 * dateChangedHandler, which rewrites the edit texts' text and tags and reports the change. store
 * must be set before binding or before dateChangedHandler runs.
 */
package com.dranonor.android.module.medicationrecord.common

import android.text.InputType
import android.view.View
import app.ui.binding.DateTimeInputBinding
import app.ui.binding.HeaderBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.network.model.medicationrecord.FulfillmentMethod
import com.dranonor.android.network.model.store.Store
import java.util.Date
import validation.ViewBindingStubModel

abstract class StoreDateTimeModel : ViewBindingStubModel<DateTimeInputBinding>(ResourceIds.stub_date_time_input) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var store: Store
    var selectedDate: Date? = null
    /**
     * Receives the tagged store, the tagged date and which picker to open.
     */
    var pickerHandler: ((Store, Date, DatePickerMode) -> Unit)? = null
    /**
     * Called from dateChangedHandler with the new date wrapped as a pick-up method.
     */
    var changeHandler: ((FulfillmentMethod) -> Unit)? = null

    /**
     * Sets the header label shared by the date and time fields.
     */
    override fun HeaderBinding.onBindViewBinding() {
        cbHeaderName.text = root.context.getString(StringResources.date_time_header)
    }

    override fun DateTimeInputBinding.onBindStubViewBinding() {
        val binding = this
        // Local copies give one consistent snapshot of store and selectedDate for the whole bind.
        val store = store
        val selectedDate = selectedDate

        // The store and date are read back from view tags, not captured, so a click reports what
        // the view currently holds after dateChangedHandler retags it. A click is ignored if the
        // date tag is null, which happens when selectedDate was null at bind time.
        fun onDateClicked(view: View) {
            val tagStore = view.getTag(ViewIds.shared_model_store) as Store
            val tagDate = view.getTag(ViewIds.shared_model_date) as? Date ?: return
            pickerHandler?.invoke(tagStore, tagDate, DatePickerMode.DATE)
        }

        fun onTimeClicked(view: View) {
            val tagStore = view.getTag(ViewIds.shared_model_store) as Store
            val tagDate = view.getTag(ViewIds.shared_model_date) as? Date ?: return
            pickerHandler?.invoke(tagStore, tagDate, DatePickerMode.TIME)
        }

        val context = binding.root.context

        // One listener per mode is shared, so tapping the edit text or its surrounding layout
        // opens the same picker.
        val dateClickListener = View.OnClickListener { onDateClicked(it) }
        val timeClickListener = View.OnClickListener { onTimeClicked(it) }
        binding.cbDateEditText.apply {
            setTextOrHide(store.formatDate(context, selectedDate))
            setTag(ViewIds.shared_model_store, store)
            setTag(ViewIds.shared_model_date, selectedDate)
            setOnClickListener(dateClickListener)
        }

        binding.cbTimeEditText.apply {
            setTextOrHide(store.formatTime(context, selectedDate))
            setTag(ViewIds.shared_model_store, store)
            setTag(ViewIds.shared_model_date, selectedDate)
            setOnClickListener(timeClickListener)
        }

        // The layouts carry their own tags because the listener reads tags from whichever view was
        // clicked.
        binding.cbDateInputLayout.apply {
            setTag(ViewIds.shared_model_store, store)
            setTag(ViewIds.shared_model_date, selectedDate)
            setOnClickListener(dateClickListener)
        }

        binding.cbTimeInputLayout.apply {
            setTag(ViewIds.shared_model_store, store)
            setTag(ViewIds.shared_model_date, selectedDate)
            setOnClickListener(timeClickListener)
        }
    }

    /**
     * Makes both edit texts behave like buttons. They are not focusable, so the first tap fires
     * the click listener instead of focusing the field. Long-press, cursor and text selection are
     * also off.
     */
    override fun DateTimeInputBinding.onStubBound() {
        val binding = this
        with(binding.cbDateEditText) {
            isClickable = true
            isFocusable = false
            isLongClickable = false
            isCursorVisible = false
            setTextIsSelectable(false)
            inputType = InputType.TYPE_DATETIME_VARIATION_DATE
        }
        with(binding.cbDateInputLayout) {
            // The hint shows while the edit text is empty, such as when no date is set.
            hint = context.getString(StringResources.date_hint)
            isClickable = true
        }
        with(binding.cbTimeEditText) {
            isClickable = true
            isFocusable = false
            isLongClickable = false
            isCursorVisible = false
            setTextIsSelectable(false)
            inputType = InputType.TYPE_DATETIME_VARIATION_TIME
        }
        with(binding.cbTimeInputLayout) {
            hint = context.getString(StringResources.time_hint)
            isClickable = true
        }
    }

    /**
     * This is a property rather than a method, so it can be passed straight to a picker as its
     * result callback. If stubBinding is null, the views are skipped but the change is still
     * reported. The change is always reported as FulfillmentMethod.PickUp.
     */
    val dateChangedHandler: (Date) -> Unit = { date ->

        // Update DateTime input values
        stubBinding?.let { current ->
            val context = current.root.context

            // The apply receiver may be null, hence the null-safe setTag calls inside it.
            stubBinding?.cbDateEditText.apply {
                setTextOrHide(store.formatDate(context, date))
                this?.setTag(ViewIds.shared_model_store, store)
                this?.setTag(ViewIds.shared_model_date, date)
            }

            stubBinding?.cbTimeEditText.apply {
                setTextOrHide(store.formatTime(context, date))
                this?.setTag(ViewIds.shared_model_store, store)
                this?.setTag(ViewIds.shared_model_date, date)
            }
        }

        // Report the new value
        changeHandler?.invoke(FulfillmentMethod.PickUp(date))
    }

    /**
     * This is the outer layout that contains the date-time stub.
     */
    override fun getDefaultLayout(): Int = ResourceIds.model_date_time
}
