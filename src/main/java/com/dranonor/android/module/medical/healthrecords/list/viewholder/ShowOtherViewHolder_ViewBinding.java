/*
 * Assigns the action title TextView to mTitle by id, failing if it is missing or of another type.
 * unbind releases the field.
 */
package com.dranonor.android.module.medical.healthrecords.list.viewholder;

import android.view.View;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShowOtherViewHolder_ViewBinding implements Unbinder {

    private ShowOtherViewHolder target;

    public ShowOtherViewHolder_ViewBinding(ShowOtherViewHolder target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.cb_list_action_title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ShowOtherViewHolder target = this.target;
        // A second unbind returns early instead of throwing, since target is already null.
        if (target == null) return;
        this.target = null;
        target.mTitle = null;
    }
}
