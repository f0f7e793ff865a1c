/*
 * Binds a skip button and a submit button under a LinearLayout root. Inflation from the skipSubmit
 * resource ends in bind, which finds cbSkipBtn and then cbSubmitBtn and throws for the first one
 * absent, so a returned binding always holds both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorButton;

/**
 * Layout with a skip button and a submit button
 */
public final class SkipSubmitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DranonorButton cbSkipBtn;

    @NonNull
    public final DranonorButton cbSubmitBtn;

    @NonNull
    public static SkipSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkipSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters during inflation. addView attaches the root when
        // attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(ResourceIds.skipSubmit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private SkipSubmitBinding(@NonNull LinearLayout rootView, @NonNull DranonorButton cbSkipBtn, @NonNull DranonorButton cbSubmitBtn) {
        this.rootView = rootView;
        this.cbSkipBtn = cbSkipBtn;
        this.cbSubmitBtn = cbSubmitBtn;
    }

    @NonNull
    public static SkipSubmitBinding bind(@NonNull View rootView) {
        int id;
        // With the skip button present and the submit button missing, id is ViewIds.cbSubmitBtn
        // when the break fires, and the thrown message carries that resource's name.
        missingId:
        {
            id = ViewIds.cbSkipBtn;
            DranonorButton cbSkipBtn = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
            if (cbSkipBtn == null) {
                break missingId;
            }

            id = ViewIds.cbSubmitBtn;
            DranonorButton cbSubmitBtn = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
            if (cbSubmitBtn == null) {
                break missingId;
            }

            return new SkipSubmitBinding((LinearLayout) rootView, cbSkipBtn, cbSubmitBtn);
        }
        // Reached only through a break. getResourceName turns the int ID into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
