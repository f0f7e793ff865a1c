/*
 * Binds the fragment_chat_input layout: a LinearLayout root holding two FrameLayouts, a send
 * image, a skip text and the LinearLayout around it. inflate builds the tree and hands its root to
 * bind, which resolves the five ids in order and throws on the first one absent. The binding then
 * exposes the views as final fields and the root through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout fragment_chat_input, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentChatInputBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout cbInputLayout;

    @NonNull
    public final FrameLayout cbKeyboardFragment;

    @NonNull
    public final ImageView cbSend;

    @NonNull
    public final TextView cbSkip;

    @NonNull
    public final LinearLayout cbSkipLayout;

    @NonNull
    public static FragmentChatInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the call returns the new
        // root. The parent is still used to build the root's layout params, and the manual addView
        // below does the attaching.
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_chat_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatInputBinding bind(@NonNull View rootView) {
        int id;
        // Each break out of this block leaves id set to the lookup that failed, so the code after
        // it can name that view. Reaching the return means all five views were found.
        missingId: {
            id = com.dranonor.android.R.id.cb_input_layout;
            FrameLayout cbInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (cbInputLayout == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_keyboard_fragment;
            FrameLayout cbKeyboardFragment = ViewBindings.findChildViewById(rootView, id);
            if (cbKeyboardFragment == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_send;
            ImageView cbSend = ViewBindings.findChildViewById(rootView, id);
            if (cbSend == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_skip;
            TextView cbSkip = ViewBindings.findChildViewById(rootView, id);
            if (cbSkip == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_skip_layout;
            LinearLayout cbSkipLayout = ViewBindings.findChildViewById(rootView, id);
            if (cbSkipLayout == null) {
                break missingId;
            }

            // The root is cast unchecked, so a layout whose root is not a LinearLayout fails here
            // with ClassCastException.
            return new FragmentChatInputBinding((LinearLayout) rootView, cbInputLayout, cbKeyboardFragment, cbSend, cbSkip, cbSkipLayout);
        }
        // The message uses the full resource name, for example ending in id/cb_send when the send
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentChatInputBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cbInputLayout, @NonNull FrameLayout cbKeyboardFragment, @NonNull ImageView cbSend, @NonNull TextView cbSkip, @NonNull LinearLayout cbSkipLayout) {
        this.rootView = rootView;
        this.cbInputLayout = cbInputLayout;
        this.cbKeyboardFragment = cbKeyboardFragment;
        this.cbSend = cbSend;
        this.cbSkip = cbSkip;
        this.cbSkipLayout = cbSkipLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
