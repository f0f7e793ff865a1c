/*
 * Calls the base binding first, so the unit label is bound, then binds the single text field to
 * mEditText; either lookup throws if its view is missing from the layout.
 */
package com.dranonor.android.module.common.chat.input.text;

import android.view.View;
import android.widget.EditText;

import app.letsbewell.android.R;

import butterknife.internal.Utils;

import com.dranonor.android.module.common.chat.input.BasicTextInputFragment_ViewBinding;

public class TextInputFragment_ViewBinding extends BasicTextInputFragment_ViewBinding {
	public TextInputFragment_ViewBinding(TextInputFragment target, View source) {
		super(target, source);

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.cbChatInputTextEdit, "field 'mEditText'", EditText.class);
	}
}
