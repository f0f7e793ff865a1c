/*
 * Shows a tappable field that opens a date, time or calendar picker, keeps the picked Date on the
 * fragment and turns it into a chat reply. The picker callback stores the date and posts a bus
 * event, after which isChatEnabled reports true and buildResponse returns the date as formatted
 * text plus the raw Date in a Bundle.
 */
package app.chat.datetime

import android.os.Bundle
import android.view.View
import app.chat.ChatInputRequest
import app.chat.ChatInputResponse
import app.chat.ui.BaseInputFragment
import app.common.formatDate
import app.common.formatTime
import app.util2.RxBus
import app.util2.qualifiedKey
import app.util2.viewBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.dialog.CBDialogPicker
import app.ui.binding.FragmentChatInputDatetimeBinding
import java.util.Date

class DateTimeInputFragment : BaseInputFragment(ResourceIds.fragment_chat_input_datetime) {
    private val binding by viewBinding(FragmentChatInputDatetimeBinding::bind, ViewIds.chat_input_datetime)
    /**
     * Null until the picker returns a value; it lives on the fragment rather than the view, so a
     * rebuilt view of the same instance shows it again.
     */
    private var date: Date? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(date == null) {
            binding.root.hint = arguments?.getString("hint", null)
        } else {
            binding.root.text = date.formatDate(requireActivity())
        }

        view.setOnClickListener { openPicker(it) }

    }

    override fun buildResponse(request: ChatInputRequest): ChatInputResponse {
        val bundle = Bundle().apply {
            putSerializable(ChatInputResponse.keys.dateTimeKey, date)
        }
        // Picker type argument: 0 = time, 1 = date (default), anything else = calendar
        val pickerType = arguments?.getInt(typeArgKey, 1)
        // Type 2, or any other non-zero value, gives date text, the same as the default 1.
        val result = if(pickerType == 0) {
            date.formatTime(requireActivity())
        } else {
            date.formatDate(requireActivity())
        }
        return ChatInputResponse(request, result, bundle)
    }

    override fun isChatEnabled(): Boolean = date != null

    private fun openPicker(view: View) {
        val pickerT = arguments?.getInt(typeArgKey, 1)
        // With no arguments pickerT is null and falls through to CALENDAR; with arguments but no
        // key, getInt returns 1 and gives DATE.
        val type = when(pickerT) {
            0 -> CBDialogPicker.DateTimePickerType.TIME
            1 -> CBDialogPicker.DateTimePickerType.DATE
            2 -> CBDialogPicker.DateTimePickerType.CALENDAR
            else -> CBDialogPicker.DateTimePickerType.CALENDAR
        }

        // The current date, possibly null, is the picker's starting value.
        CBDialogPicker.showDateTimePicker(parentFragmentManager, type, date) { selected ->
            date = selected
            rxBus.post(RxBus.Event.builder().setKey(ViewIds.date_time_selected).build())
        }
    }

    companion object {
        val typeArgKey = DateTimeInputFragment::class.java.qualifiedKey("TYPE")
    }
}
