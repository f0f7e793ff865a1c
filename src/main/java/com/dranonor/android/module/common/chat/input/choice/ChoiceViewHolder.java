/*
 * Shows one choice as a row in the choice keyboard. bind stores the Choice as the row's view tag
 * and shows its title. A click passes the row to the selector, then posts an event whose data
 * pairs the row's selected state with the tagged Choice. The view's selected flag holds that state
 * and is set through a(boolean).
 */
package com.dranonor.android.module.common.chat.input.choice;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonor.android.DranonorApplication;
import com.dranonor.android.core.utils.general.EventBus;
import com.dranonor.android.network.model.survey.Choice;

import h.d.a.a.a;
import h.d.a.a.b;

public class ChoiceViewHolder extends RecyclerView.ViewHolder implements b {
    private final a selector;
    @BindView(R.id.cb_view_keyboard_choice_cell_title)
    protected TextView mTextView;
    protected EventBus eventBus;

    public ChoiceViewHolder(ViewGroup vg, a selectionTracker) {
        super(LayoutInflater.from(vg.getContext()).inflate(R.layout.view_keyboard_choice_cell, vg, false));
        ButterKnife.bind(this, itemView);
        selector = selectionTracker;
        // Injection happens here because onItemClick needs eventBus.
        DranonorApplication.from(itemView.getContext())
                .getComponent().injectViewHolder(this);
        itemView.setOnClickListener(view -> onItemClick(view));
    }

    private void onItemClick(View view) {
        // isItemSelected is read only after this call, so the event carries the state as it stands
        // afterwards.
        selector.k(this);

        EventBus.EventBusEvent.Builder builder = EventBus.EventBusEvent.builder();
        builder.id(R.id.rxbus_chat_choice_withvalueas_pair);
        builder.data(new Pair<>(isItemSelected(), view.getTag()));
        eventBus.send(builder.build());
    }

    @Override
    public void a(boolean selected) {
        itemView.setSelected(selected);
    }

    @Override
    public void b(boolean selected) {}

    public void bind(Choice choice) {
        selector.a(this, getAdapterPosition(), getItemId());
        // onItemClick sends this tag, so a click before bind sends a null choice.
        itemView.setTag(choice);
        mTextView.setText(choice.getTitle());
    }

    public boolean isItemSelected() {
        return itemView.isSelected();
    }
}
