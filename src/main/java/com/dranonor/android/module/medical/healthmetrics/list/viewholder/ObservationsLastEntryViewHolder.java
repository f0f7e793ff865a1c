/*
 * Renders the latest reading of one observation as a list row with name, formatted value, icon,
 * source, date and a separator line. The constructor inflates and binds the views, wires a click
 * handler that reports the entry stored in the row's tag, and injects the unit provider from the
 * application's component. bindObservation then fills every view from the entry's observation. The
 * constructor completes injection before any bind can use the provider.
 */
package com.dranonor.android.module.medical.healthmetrics.list.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonor.android.DranonorApplication;
import com.dranonor.android.module.common.list.viewholder.ViewHolderClickListener;
import com.dranonor.android.module.medical.healthmetrics.list.FallbackIconDrawable;
import com.dranonor.android.network.model.medical.fhir.dstu3.base.ObservationEntry;
import com.dranonor.android.network.model.medical.fhir.dstu3.base.ObservationFormatter;
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation;
import com.dranonor.android.network.providers.UnitProvider;

import java.util.Locale;

import javax.inject.Inject;

public class ObservationsLastEntryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cb_health_metrics_title)
    TextView mName;
    @BindView(R.id.cb_health_metrics_value)
    TextView mValue;
    @BindView(R.id.cb_health_metrics_date)
    TextView mDate;
    @BindView(R.id.cb_health_metrics_source)
    TextView mSource;
    @BindView(R.id.cb_health_metrics_separator)
    View mSeparator;
    @BindView(R.id.cb_health_metrics_icon)
    ImageView mIcon;

    /**
     * Filled by injection in the constructor and passed to ObservationFormatter.value when the
     * reading is formatted.
     */
    @Inject
    UnitProvider provider;

    public ObservationsLastEntryViewHolder(ViewGroup parent,
                                           ViewHolderClickListener<ObservationEntry> listener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_health_metrics_last_entry, parent, false));
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(v -> {
            ObservationEntry entry = (ObservationEntry) v.getTag();
            listener.onItemClick(v, entry);
        });

        DranonorApplication.getComponent(itemView.getContext())
                           .getComponent()
                           .inject(this);
    }

    public void bindObservation(ObservationEntry entry, boolean lastElement) {

        FHIRObservation observation = entry.getObservation();
        // An entry without an observation leaves the row untouched, so a recycled row keeps the
        // tag and text of its previous entry.
        if(observation == null) {
            return;
        }
        Context context = itemView.getContext();
        itemView.setTag(entry);

        String title = ObservationFormatter.title(observation);
        mName.setText(title);
        mValue.setText(ObservationFormatter.value(observation,
                                                  context, provider));

        Resources r = context.getResources();
        // Looks up a drawable whose name is built from the icon key at run time; for example, a
        // key of "weight" yields cb_healthmetrics_weight. Locale.ROOT keeps the name independent
        // of the device language, and getIdentifier returns 0 when no such drawable exists.
        int resourceId = r.getIdentifier(String.format(Locale.ROOT, "cb_healthmetrics_%s", ObservationFormatter.iconKey(observation)),
                                         "drawable", context.getPackageName());
        if(resourceId == 0) {
            // No icon. Set the fallback
            mIcon.setImageDrawable(new FallbackIconDrawable(context, title));
        }
        else {
            mIcon.setImageResource(resourceId);
        }

        mSource.setText(ObservationFormatter.source(observation, context));
        mDate.setText(ObservationFormatter.date(observation, context));
        // INVISIBLE rather than GONE keeps the separator's space in the layout on the last row.
        mSeparator.setVisibility(lastElement ? View.INVISIBLE : View.VISIBLE);
    }
}
