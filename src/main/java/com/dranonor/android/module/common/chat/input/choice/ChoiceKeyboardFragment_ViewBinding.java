package com.dranonor.android.module.common.chat.input.choice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * The list id must exist in the choice layout or binding fails at view creation. Unbind releases
 * nothing.
 */
public class ChoiceKeyboardFragment_ViewBinding implements Unbinder {
	public ChoiceKeyboardFragment_ViewBinding(ChoiceKeyboardFragment target, View source) {
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cb_chat_keyboard_singlechoice_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {}
}
