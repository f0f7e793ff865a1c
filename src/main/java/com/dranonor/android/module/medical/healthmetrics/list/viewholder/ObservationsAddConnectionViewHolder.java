/*
 * Builds a list row holding a single white-backed button that asks the listener to start adding a
 * connection. The constructor inflates the layout, binds the button field through ButterKnife,
 * then sets the button's click handler, label, icon and margins. The row has no bind step, so
 * every instance shows the same content.
 */
package com.dranonor.android.module.medical.healthmetrics.list.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonor.android.module.medical.healthmetrics.list.AddConnectionListener;
import com.google.android.material.button.MaterialButton;

public class ObservationsAddConnectionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_stayorganized_button_title)
    MaterialButton titleView;

    public ObservationsAddConnectionViewHolder(ViewGroup parent, AddConnectionListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_stayorganized_button, parent, false));

        itemView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), android.R.color.white));
        // Binding must come before the calls below, because they dereference titleView.
        ButterKnife.bind(this, itemView);

        titleView.setOnClickListener(v -> listener.onAddConnectionClick());
        titleView.setText(R.string.cb_stay_organized_add_connection_btn);
        titleView.setIconResource(R.drawable.cb_settings_device_app_connections);

        // The cast assumes the button's parent in the inflated layout is a FrameLayout. The margin
        // dimension is truncated to whole pixels, and the params object is edited in place before
        // the row is first laid out.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleView.getLayoutParams();
        int margin = (int) parent.getResources().getDimension(R.dimen.small_material_padding);
        layoutParams.setMargins(margin, margin, margin, margin);
    }
}
