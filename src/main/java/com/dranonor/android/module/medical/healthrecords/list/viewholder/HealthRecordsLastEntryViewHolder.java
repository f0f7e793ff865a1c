/*
 * Shows the most recent health record of a supported kind as a list row with title, subtitle,
 * icon, type badge and separator. Two constructors choose the click behaviour: one takes an
 * item-click listener, the other a navigator, and each leaves the other field null. bindRecord
 * fills the views and then installs a click handler for the current record. That handler opens the
 * record through the navigator if one was given, and otherwise reports it to the listener.
 */
package com.dranonor.android.module.medical.healthrecords.list.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonor.android.module.common.list.viewholder.ViewHolderClickListener;
import com.dranonor.android.module.medical.healthrecords.list.HealthRecordsListener;
import com.dranonor.android.network.model.medical.MedicalConstants;
import com.dranonor.android.network.model.medical.fhir.dstu3.base.HealthRecordEntry;
import com.dranonor.android.network.model.medical.fhir.dstu3.base.HealthRecordFormatter;
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType;
import com.dranonor.android.utils.ui.DranonorBadgeView;

public class HealthRecordsLastEntryViewHolder
        extends RecyclerView.ViewHolder {

    @BindView(R.id.cbBasicTitle)
    TextView mTitle;

    @BindView(R.id.cbBasicBadge)
    DranonorBadgeView mType;

    @BindView(R.id.cbBasicImage)
    ImageView mIcon;

    @BindView(R.id.cbBasicSubtitle)
    TextView mStart;

    @BindView(R.id.cb_health_record_separator)
    View mSeparator;

    /**
     * Exactly one of navigator and listener is set, depending on the constructor used, and
     * bindRecord tests navigator to decide which path clicks take.
     */
    private HealthRecordsListener navigator;
    private ViewHolderClickListener<HealthRecordEntry> listener;

    public HealthRecordsLastEntryViewHolder(ViewGroup parent,
                                            ViewHolderClickListener<HealthRecordEntry> listener) {
        super(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.cell_health_record_last_entry,
                                     parent,
                                     false));
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    public HealthRecordsLastEntryViewHolder(ViewGroup parent, HealthRecordsListener navigator) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_health_record_last_entry,
                                                               parent,
                                                               false));
        ButterKnife.bind(this, itemView);
        this.navigator = navigator;
    }

    private void openRecord(HealthRecordEntry record, View view) {
        navigator.onRecordOpened(record);
    }

    private void selectRecord(HealthRecordEntry record, View view) {
        // Reports itemView, which is the same row that received the click, since the handler is
        // installed on itemView.
        listener.onItemClick(itemView, record);
    }

    public void bindRecord(HealthRecordEntry record, boolean lastElement) {
        // The record's resource type string is mapped to a ResourceType and then to a supported
        // kind. A null result means the kind is not supported, and the else branch hides the row's
        // content.
        MedicalConstants.SupportedHealthRecords healthRecord = MedicalConstants.SupportedHealthRecords.fromResourceType(ResourceType.Companion.fromValue(record.getResourceType()));

        if (healthRecord != null) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(HealthRecordFormatter.title(healthRecord, record));

            mStart.setVisibility(View.VISIBLE);
            mStart.setText(HealthRecordFormatter.subtitle(healthRecord, itemView.getContext(), record));

            mIcon.setVisibility(View.VISIBLE);
            mIcon.setImageResource(healthRecord.getIconResId());

            mType.setVisibility(View.VISIBLE);
            mType.setStatus(DranonorBadgeView.BadgeStatus.PROGRESS, healthRecord.getListTitleResId());
        } else {
            mTitle.setVisibility(View.GONE);
            mStart.setVisibility(View.GONE);
            mType.setVisibility(View.GONE);
            // The icon becomes INVISIBLE rather than GONE, so the row keeps the icon's space while
            // the text views collapse.
            mIcon.setVisibility(View.INVISIBLE);
        }

        mSeparator.setVisibility(lastElement ? View.INVISIBLE : View.VISIBLE);

        // The handler is set on every bind because it captures the record directly instead of
        // reading a tag. Rebinding a recycled row replaces the previous capture.
        if (navigator != null) {
            itemView.setOnClickListener(v -> openRecord(record, v));
        } else {
            itemView.setOnClickListener(v -> selectRecord(record, v));
        }
    }
}
