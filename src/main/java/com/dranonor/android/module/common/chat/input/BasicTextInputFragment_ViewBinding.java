/*
 * Binds the unit label of a BasicTextInputFragment layout to mUnitsTextView by id; the lookup
 * throws if the view is missing or is not a TextView.
 */
package com.dranonor.android.module.common.chat.input;

import android.view.View;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BasicTextInputFragment_ViewBinding implements Unbinder {
	public BasicTextInputFragment_ViewBinding(BasicTextInputFragment target, View source) {
    target.mUnitsTextView = Utils.findRequiredViewAsType(source, R.id.cb_chat_input_text_unit, "field 'mUnitsTextView'", TextView.class);
	}

	@Override
	public void unbind() {}
}
