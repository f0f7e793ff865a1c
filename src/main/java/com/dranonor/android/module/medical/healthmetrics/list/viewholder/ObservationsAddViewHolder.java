/*
 * Shows one observation type as a tappable action row. bind stores the entry on the row view as
 * its tag and sets the title from the entry's type. The click handler is fixed once in the
 * constructor and reads that tag back, so a recycled row reports the entry it was last bound to.
 */
package com.dranonor.android.module.medical.healthmetrics.list.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonor.android.module.common.list.viewholder.ViewHolderBinder;
import com.dranonor.android.module.common.list.viewholder.ViewHolderClickListener;
import com.dranonor.android.network.model.medical.fhir.dstu3.base.ObservationEntry;
import com.dranonor.android.network.model.medical.fhir.dstu3.base.ObservationFormatter;

public class ObservationsAddViewHolder extends RecyclerView.ViewHolder implements ViewHolderBinder<ObservationEntry> {

    @BindView(R.id.cb_list_action_title)
    TextView mTitle;
    
    public ObservationsAddViewHolder(ViewGroup parent, ViewHolderClickListener<ObservationEntry> listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_health_global_basic_action, parent, false));
        ButterKnife.bind(this, itemView);

        // The listener gets whatever entry the latest bind stored, and a click before any bind
        // passes null.
        itemView.setOnClickListener(v -> {
            ObservationEntry entry = (ObservationEntry) v.getTag();
            listener.onItemClick(v, entry);
        });
    }

    @Override
    public void bind(ObservationEntry observationEntry) {
        itemView.setTag(observationEntry);
        mTitle.setText(ObservationFormatter.title(observationEntry.getType()));
    }
}
