/*
 * Binds the password-tips views, a title text view and four tip views, found by ID below a given
 * root. Unlike the other inflate methods, inflate here attaches the layout's contents directly to
 * the caller's parent and then binds parent itself, so getRoot returns that parent. bind checks
 * the five children in a fixed order and throws a NullPointerException that names the first ID it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorPasswordTip;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class PasswordTipsBinding implements ViewBinding {

    /**
     * Declared as a plain View because the root is whatever container the views were bound from,
     * such as the parent passed to inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final DranonorPasswordTip cbHeightCharacters;

    @NonNull
    public final DranonorPasswordTip cbNumber;

    @NonNull
    public final DranonorPasswordTip cbSpecialCharacter;

    @NonNull
    public final DranonorTextView cbTitle;

    @NonNull
    public final DranonorPasswordTip cbTooltipUpperLower;

    @NonNull
    public static PasswordTipsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the alphabetical order of the ID names. For example, if cb_number and
        // cb_title are both absent, cb_number is the one reported.
        missingId: {
            id = ViewIds.cb_height_characters;
            DranonorPasswordTip cbHeightCharacters = ViewBindings.findChildViewById(rootView, id);
            if (cbHeightCharacters == null) {
                break missingId;
            }

            id = ViewIds.cb_number;
            DranonorPasswordTip cbNumber = ViewBindings.findChildViewById(rootView, id);
            if (cbNumber == null) {
                break missingId;
            }

            id = ViewIds.cb_special_character;
            DranonorPasswordTip cbSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
            if (cbSpecialCharacter == null) {
                break missingId;
            }

            id = ViewIds.cb_title;
            DranonorTextView cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            id = ViewIds.cb_tooltip_upper_lower;
            DranonorPasswordTip cbTooltipUpperLower = ViewBindings.findChildViewById(rootView, id);
            if (cbTooltipUpperLower == null) {
                break missingId;
            }

            // No cast is applied to rootView, so any View type is accepted as the root.
            return new PasswordTipsBinding(rootView, cbHeightCharacters, cbNumber,
                    cbSpecialCharacter, cbTitle, cbTooltipUpperLower);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PasswordTipsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required: there is no overload without one, and this check fails fast before
        // anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so the children end up
        // under parent and bind(parent) finds them there.
        inflater.inflate(ResourceIds.password_tips, parent);
        return bind(parent);
    }

    private PasswordTipsBinding(@NonNull View rootView,
            @NonNull DranonorPasswordTip cbHeightCharacters,
            @NonNull DranonorPasswordTip cbNumber,
            @NonNull DranonorPasswordTip cbSpecialCharacter,
            @NonNull DranonorTextView cbTitle,
            @NonNull DranonorPasswordTip cbTooltipUpperLower) {
        this.rootView = rootView;
        this.cbHeightCharacters = cbHeightCharacters;
        this.cbNumber = cbNumber;
        this.cbSpecialCharacter = cbSpecialCharacter;
        this.cbTitle = cbTitle;
        this.cbTooltipUpperLower = cbTooltipUpperLower;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
