/*
 * A chat answer typed into a single field. onCreateView applies the input type and hint from the
 * arguments, focuses the field and wires its send action. onViewCreated opens the keyboard on that
 * field. createResult turns the text into a result whose display text appends the unit name and
 * whose value comes from unitHelper.convertValue.
 */
package com.dranonor.android.module.common.chat.input.text;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.letsbewell.android.R;

import butterknife.BindView;

import com.dranonor.android.core.utils.general.KeyboardUtils;
import com.dranonor.android.module.common.chat.ChatInputResult;
import com.dranonor.android.module.medical.profile.healthprofile.HealthProfilePresenter;
import com.dranonor.android.module.common.chat.input.BasicTextInputFragment;

import java.util.Locale;

public class TextInputFragment extends BasicTextInputFragment {
    @BindView(R.id.cbChatInputTextEdit)
    EditText mEditText;

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(mEditText);
    }

    @Override
    public ChatInputResult createResult(HealthProfilePresenter presenter) {
        String text = mEditText.getText().toString();
        ChatInputResult.Builder builder = ChatInputResult.Builder.builder();
        builder.presenter(presenter);
        // Example: text "72" with a unit whose name resolves to "kg" displays "72 kg"; with no
        // unit the text is shown as typed.
        builder.displayText(unit != null ? String.format(Locale.ENGLISH, "%s %s", text, getString(unit.getUnitName())) : text);
        builder.value(unitHelper.convertValue(unit, mEditText.getText().toString()));
        return builder.build();
    }

    @Override
    public boolean isInputValid() {
        // Whitespace counts as input, since only emptiness is checked.
        return !TextUtils.isEmpty(mEditText.getText().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createInputView(R.layout.fragment_chat_input_text, inflater, container);
        mEditText.setInputType(getInputType().getTypeClassNumber());
        mEditText.requestFocus();
        setEditorActionListener(mEditText);
        mEditText.setHint(getArguments().getString("hint", null));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opened once the view exists; onCreateView has already requested focus for this field.
        KeyboardUtils.showKeyboard(mEditText);
    }
}
