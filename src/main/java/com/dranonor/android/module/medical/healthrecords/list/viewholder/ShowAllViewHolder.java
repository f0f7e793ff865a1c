/*
 * Displays a "show all" action row for one kind of health record. bind puts the record kind on the
 * row as its tag and shows that kind's list title. The click handler set in the constructor reads
 * the tag back and passes the kind's type to the listener, so a recycled row reports whichever
 * kind it was last bound to.
 */
package com.dranonor.android.module.medical.healthrecords.list.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonor.android.module.common.list.viewholder.ViewHolderBinder;
import com.dranonor.android.module.medical.healthrecords.list.HealthRecordsListener;
import com.dranonor.android.module.medical.healthrecords.list.item.ShowAllItem;
import com.dranonor.android.network.model.medical.MedicalConstants;

public class ShowAllViewHolder extends RecyclerView.ViewHolder implements ViewHolderBinder<ShowAllItem> {

    @BindView(R.id.cb_list_action_title)
    TextView mTitle;

    public ShowAllViewHolder(ViewGroup parent, HealthRecordsListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_health_global_basic_action, parent, false));
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(v -> {
            // The tag holds the SupportedHealthRecords value rather than the ShowAllItem, which
            // matches what bind stores.
            MedicalConstants.SupportedHealthRecords records = (MedicalConstants.SupportedHealthRecords) v.getTag();
            listener.onShowAllClicked(records.getType());
        });
    }

    @Override
    public void bind(ShowAllItem showAllItem) {

        itemView.setTag(showAllItem.getRecords());
        mTitle.setText(showAllItem.getRecords().getListTitleResId());
    }
}
