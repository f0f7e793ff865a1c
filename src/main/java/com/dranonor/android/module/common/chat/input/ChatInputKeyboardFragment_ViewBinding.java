/*
 * Binds five views of a ChatInputKeyboardFragment layout to its fields by id: the send and skip
 * buttons, the skip button's layout, the input layout and the keyboard container. Every lookup is
 * required, so a layout missing any of these ids makes construction throw.
 */
package com.dranonor.android.module.common.chat.input;

import android.view.View;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatInputKeyboardFragment_ViewBinding implements Unbinder {
	public ChatInputKeyboardFragment_ViewBinding(ChatInputKeyboardFragment target, View source) {
    target.mSendButton = Utils.findRequiredView(source, R.id.cb_chat_input_send, "field 'mSendButton'");
    target.mSkipButton = Utils.findRequiredView(source, R.id.cb_chat_input_skip, "field 'mSkipButton'");
    target.mSkipButtonLayout = Utils.findRequiredView(source, R.id.cb_chat_input_skip_layout, "field 'mSkipButtonLayout'");
    target.mInputLayout = Utils.findRequiredView(source, R.id.cb_chat_input_layout, "field 'mInputLayout'");
    target.mKeyboardView = Utils.findRequiredView(source, R.id.cb_chat_keyboard_fragment, "field 'mKeyboardView'");
	}

	@Override
	public void unbind() {}
}
