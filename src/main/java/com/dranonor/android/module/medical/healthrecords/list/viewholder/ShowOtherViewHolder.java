/*
 * Displays a row whose title comes from a ShowOther item and, when tapped, asks the listener to
 * show records of that item's type. bind stores the whole item as the row's tag, and the
 * constructor's click handler reads it back. The same handler therefore serves every item the
 * recycled row shows.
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
import com.dranonor.android.module.medical.healthrecords.list.item.ShowOther;

public class ShowOtherViewHolder extends RecyclerView.ViewHolder implements ViewHolderBinder<ShowOther> {

    @BindView(R.id.cb_list_action_title)
    TextView mTitle;

    public ShowOtherViewHolder(ViewGroup parent, HealthRecordsListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_health_global_basic_action, parent, false));
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(v -> {
            ShowOther showOther = (ShowOther) v.getTag();
            listener.onShowOtherClicked(showOther.getType());
        });
    }

    @Override
    public void bind(ShowOther item) {
        // Storing the item itself lets the click handler fetch its type later without a separate
        // field.
        itemView.setTag(item);
        mTitle.setText(item.getTitle());
    }
}
