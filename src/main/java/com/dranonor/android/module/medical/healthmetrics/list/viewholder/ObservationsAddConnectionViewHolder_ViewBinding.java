package com.dranonor.android.module.medical.healthmetrics.list.viewholder;

import android.view.View;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class ObservationsAddConnectionViewHolder_ViewBinding implements Unbinder {

    /**
     * Wires titleView to the button in the inflated row. The lookup throws if that id is absent or
     * is not a MaterialButton.
     */
    public ObservationsAddConnectionViewHolder_ViewBinding(ObservationsAddConnectionViewHolder target, View source) {
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_stayorganized_button_title, "field 'titleView'", MaterialButton.class);
    }
}
