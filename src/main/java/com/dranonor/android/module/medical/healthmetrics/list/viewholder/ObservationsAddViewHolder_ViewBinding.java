/*
 * Resolves the title TextView from the row by id into mTitle, failing if it is missing or of
 * another type. unbind clears it again.
 */
package com.dranonor.android.module.medical.healthmetrics.list.viewholder;

import android.view.View;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ObservationsAddViewHolder_ViewBinding implements Unbinder {

    private ObservationsAddViewHolder target;

    public ObservationsAddViewHolder_ViewBinding(ObservationsAddViewHolder target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.cb_list_action_title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ObservationsAddViewHolder target = this.target;
        // A second unbind throws instead of being ignored. Target is cleared before the field, so
        // this check trips on any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
    }
}
