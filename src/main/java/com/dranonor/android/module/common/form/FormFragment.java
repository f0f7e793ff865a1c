/*
 * Base for form screens built on the actioned detail layout, with a scrolling form body and a
 * submit button. onViewCreated keeps a shadow visible only while the scroll view can scroll. It
 * also wires the button to onSubmit, which by default asks the presenter to save.
 * onActivityCreated stops keyboard resizing on very short screens, and a failed load makes the
 * presenter editable again.
 */
package com.dranonor.android.module.common.form;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;

import app.letsbewell.android.R;

import butterknife.BindView;

import com.dranonor.android.core.utils.general.KeyboardUtils;
import com.dranonor.android.module.common.detail.actioned.AbstractStaticActionedDetailFragment;
import com.dranonor.android.mvp.view.ItemView;

public abstract class FormFragment<I, V extends ItemView<I>, P extends FormPresenter<I, V>> extends AbstractStaticActionedDetailFragment<I, V, P> {

    @BindView(R.id.cb_form_content_view)
    View mFormContentView;

    @BindView(R.id.cb_form_scroll_view)
    ScrollView mScrollView;

    @BindView(R.id.cb_form_shadow)
    View mShadow;

    @Override
    public View getContentView() {
        return mFormContentView;
    }

    @Override
    protected int getFragmentLayoutResId() {
        return R.layout.fragment_form;
    }

    private void onSubmitClicked(View v) {
        onSubmit();
    }

    protected int getButtonTextResId() {
        return R.string.cb_action_save;
    }

    protected void submitForm() {
        getPresenter().save();
    }

    /**
     * Hook between the button and submitForm, so a subclass can check or confirm before saving.
     */
    protected void onSubmit() {
        submitForm();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Adjust the behavior of the InputWindowSoft for very small devices
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The display height in pixels is compared with KeyboardUtils.dpToPx(480). If that returns
        // 960, a 900-pixel-tall display gets SOFT_INPUT_ADJUST_NOTHING, and the window no longer
        // resizes for the keyboard.
        if (displayMetrics.heightPixels < KeyboardUtils.dpToPx(480)) {
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The shadow is re-evaluated on every layout pass because scrollability changes as content
        // or keyboard size changes; the direct call covers the first frame.
        // Kept on the window's observer only while attached, so a destroyed view is not retained.
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::updateShadow;
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        });
        // An already attached view will not get the attach callback until a later re-attach, so
        // the listener is added directly here. The attach callback re-adds it after every
        // re-attach.
        if (v.isAttachedToWindow()) v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        updateShadow();

        // -- Configure save button.
        Button saveButton = v.findViewById(R.id.cb_form_button);
        // The label comes from an overridable hook whose default is the save text.
        saveButton.setText(getButtonTextResId());
        saveButton.setOnClickListener(this::onSubmitClicked);
    }

    private Boolean isScrollable() {
        return KeyboardUtils.canScroll(mScrollView);
    }

    private void updateShadow() {
        KeyboardUtils.setVisibleIf(mShadow, this::isScrollable);
    }

    @Override
    public void onLoadFailed(View view, Throwable error) {
        // Re-enables editing after a failed load, so the form is not left locked.
        getPresenter().setEditable(true);
    }
}
