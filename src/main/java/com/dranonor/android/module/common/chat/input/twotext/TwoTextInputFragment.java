/*
 * A chat answer typed into two fields, left and right, that share one unit and one input type.
 * onCreateView gives each field its own hint argument and the same input type. It wires the send
 * action on the right field only, and onViewCreated opens the keyboard on the left field.
 * createResult joins both texts for display and converts each one separately into a bundle under
 * LEFT and RIGHT keys.
 */
package com.dranonor.android.module.common.chat.input.twotext;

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

public class TwoTextInputFragment extends BasicTextInputFragment {
    @BindView(R.id.cb_chat_input_multitext_text_left)
    EditText mLeftEditTextView;
    @BindView(R.id.cb_chat_input_multitext_text_right)
    EditText mRightEditTextView;

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(mRightEditTextView);
    }

    @Override
    public ChatInputResult createResult(HealthProfilePresenter presenter) {
        // Example: "120" and "80" with a unit whose name resolves to "mmHg" display as "120/80
        // mmHg"; with no unit they display as "120/80".
        String text = String.format(Locale.ENGLISH, "%s/%s", mLeftEditTextView.getText().toString(), mRightEditTextView.getText().toString());
        Bundle args = new Bundle();
        // Each side is converted on its own, so the unit applies to each value rather than to the
        // joined text.
        args.putString("com.dranonor.android.module.common.chat.value.LEFT", unitHelper.convertValue(unit, mLeftEditTextView.getText().toString()));
        args.putString("com.dranonor.android.module.common.chat.value.RIGHT", unitHelper.convertValue(unit, mRightEditTextView.getText().toString()));
        ChatInputResult.Builder builder = ChatInputResult.Builder.builder();
        builder.presenter(presenter);
        builder.displayText(unit != null ? String.format(Locale.ENGLISH, "%s %s", text, getString(unit.getUnitName())) : text);
        builder.values(args);
        return builder.build();
    }

    @Override
    public boolean isInputValid() {
        // Both fields must be non-empty; one filled field alone does not count as valid input.
        return !(TextUtils.isEmpty(mLeftEditTextView.getText().toString())) &&
                !(TextUtils.isEmpty(mRightEditTextView.getText().toString()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createInputView(R.layout.fragment_chat_input_multitext, inflater, container);
        mLeftEditTextView.setHint(getArguments().getString("hintLeft", null));
        mRightEditTextView.setHint(getArguments().getString("hintRight", null));
        mLeftEditTextView.setInputType(getInputType().getTypeClassNumber());
        mRightEditTextView.setInputType(getInputType().getTypeClassNumber());
        // Pressing send on the left field posts no send event, because only the right field gets
        // the listener.
        setEditorActionListener(mRightEditTextView);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KeyboardUtils.showKeyboard(mLeftEditTextView);
    }
}
