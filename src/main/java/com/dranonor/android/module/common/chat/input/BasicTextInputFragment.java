/*
 * onCreate reads the "unit" and "unitContext" arguments and parses them into unit, and
 * createInputView then labels the input with the parsed unit's name or, failing that, the raw
 * name. Subclasses call setEditorActionListener on a field so that the keyboard's send action
 * posts a send-message event on the event bus, and they read their input type through
 * getInputType. createInputView depends on onCreate having set both unit fields.
 */
package com.dranonor.android.module.common.chat.input;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.letsbewell.android.R;

import butterknife.BindView;

import com.dranonor.android.core.utils.general.EventBus;
import com.dranonor.android.network.model.survey.TextInputType;
import com.dranonor.android.utils.general.units.Unit;

public abstract class BasicTextInputFragment extends ChatValueInputFragment {
    @BindView(R.id.cb_chat_input_text_unit)
    TextView mUnitsTextView;
    /**
     * Null or UNKNOWN when parsing found no known unit.
     */
    protected Unit unit;
    private String unitName;

    private boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        return handleSendAction(actionId);
    }

    /**
     * Only IME_ACTION_SEND is consumed; other actions return false so the editor handles them as
     * usual.
     */
    private boolean handleSendAction(int actionId) {
        boolean processed = false;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            EventBus.EventBusEvent.Builder builder = EventBus.EventBusEvent.builder();
            builder.id(R.id.rxbus_chat_send_message);
            eventBus.send(builder.build());
            processed = true;
        }
        return processed;
    }

    @Override
    protected View createInputView(int inputLayoutId, LayoutInflater inflater, ViewGroup container) {
        View view = super.createInputView(inputLayoutId, inflater, container);

        // If there is neither a known unit nor a raw name, the label keeps the visibility set in
        // its layout.
        if (unit != null && unit != Unit.UNKNOWN) {
            mUnitsTextView.setVisibility(View.VISIBLE);
            mUnitsTextView.setText(unit.getUnitName());
        } else if (!TextUtils.isEmpty(unitName)) {
            mUnitsTextView.setVisibility(View.VISIBLE);
            mUnitsTextView.setText(unitName);
        }
        return view;
    }

    protected void setEditorActionListener(EditText editText) {
        editText.setOnEditorActionListener((v, actionId, keyEvent) -> onEditorAction(v, actionId, keyEvent));
    }

    protected TextInputType getInputType() {
        return TextInputType.Companion.fromValue(getArguments().getString("type"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The raw name is kept as a label fallback for when parsing does not yield a known unit.
        unitName = getArguments().getString("unit");
        unit = unitHelper.parseUnit(unitName, getArguments().getString("unitContext"));
    }
}
