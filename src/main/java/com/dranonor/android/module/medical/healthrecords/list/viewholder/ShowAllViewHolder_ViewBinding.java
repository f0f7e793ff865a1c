/*
 * Binds the action title TextView into mTitle by id, failing if it is missing or is not a
 * TextView. unbind clears the field.
 */
package com.dranonor.android.module.medical.healthrecords.list.viewholder;

import android.view.View;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShowAllViewHolder_ViewBinding implements Unbinder {

    private ShowAllViewHolder target;

    public ShowAllViewHolder_ViewBinding(ShowAllViewHolder target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.cb_list_action_title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ShowAllViewHolder target = this.target;
        // Repeated unbind calls are ignored rather than throwing.
        if (target != null) {
            target.mTitle = null;
            this.target = null;
        }
    }
}
