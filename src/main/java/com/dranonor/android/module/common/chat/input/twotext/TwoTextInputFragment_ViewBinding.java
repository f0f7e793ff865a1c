/*
 * Calls the base binding first so the unit label is bound, then binds the left and right text
 * fields by id. Each lookup throws if its view is missing, so the two-field layout must also
 * contain the unit label.
 */
package com.dranonor.android.module.common.chat.input.twotext;

import android.view.View;
import android.widget.EditText;

import app.letsbewell.android.R;

import butterknife.internal.Utils;

import com.dranonor.android.module.common.chat.input.BasicTextInputFragment_ViewBinding;

public class TwoTextInputFragment_ViewBinding extends BasicTextInputFragment_ViewBinding {
	public TwoTextInputFragment_ViewBinding(TwoTextInputFragment target, View source) {
		super(target, source);
    target.mLeftEditTextView = Utils.findRequiredViewAsType(source, R.id.cb_chat_input_multitext_text_left, "field 'mLeftEditTextView'", EditText.class);
    target.mRightEditTextView = Utils.findRequiredViewAsType(source, R.id.cb_chat_input_multitext_text_right, "field 'mRightEditTextView'", EditText.class);
	}
}
