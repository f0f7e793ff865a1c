/*
 * Binds the choice cell's title to mTextView by id; ButterKnife.bind in the ChoiceViewHolder
 * constructor runs this lookup, which throws if the view is missing.
 */
package com.dranonor.android.module.common.chat.input.choice;

import android.view.View;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChoiceViewHolder_ViewBinding implements Unbinder {
	public ChoiceViewHolder_ViewBinding(ChoiceViewHolder target, View source) {
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.cb_view_keyboard_choice_cell_title, "field 'mTextView'", TextView.class);
	}

	@Override
	public void unbind() {}
}
