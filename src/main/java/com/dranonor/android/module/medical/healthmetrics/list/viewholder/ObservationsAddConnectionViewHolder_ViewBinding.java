/*
 * Looks up the button by id in the inflated row and stores it in the holder's titleView field,
 * failing if the view is missing or is not a MaterialButton. unbind clears that field and the
 * target reference.
 */
package com.dranonor.android.module.medical.healthmetrics.list.viewholder;

import android.view.View;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class ObservationsAddConnectionViewHolder_ViewBinding implements Unbinder {
    private ObservationsAddConnectionViewHolder target;

    public ObservationsAddConnectionViewHolder_ViewBinding(ObservationsAddConnectionViewHolder target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_stayorganized_button_title, "field 'titleView'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        // Calling unbind twice does no harm here, because the second call finds target null and
        // does nothing.
        if (this.target != null) {
            this.target.titleView = null;
            this.target = null;
        }
    }
}
