/*
 * Gives typed access to a LinearLayout-rooted row showing a value, its date, its source and an
 * edit icon. Both inflate overloads end in bind, which looks up date, edit icon, source and value
 * in that order. It throws a NullPointerException naming the first missing id, so a returned
 * binding always has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class ValueRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DranonorTextView cbDate;

    @NonNull
    public final ImageView cbEditable;

    @NonNull
    public final DranonorTextView cbSource;

    @NonNull
    public final DranonorTextView cbValue;

    @NonNull
    public static ValueRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValueRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters because attachToRoot is false; attaching, when
        // requested, happens just below.
        View root = inflater.inflate(R.layout.value_row, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, else this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValueRowBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the exception below.
        int id;
        missingId: {
            // The order of lookups decides what is reported. If the source and value views are
            // both missing, id is R.id.cb_source at the break and the message names cb_source.
            id = R.id.cb_date;
            DranonorTextView cbDate = ViewBindings.findChildViewById(rootView, id);
            if (cbDate == null) {
                break missingId;
            }

            id = R.id.cb_editable;
            ImageView cbEditable = ViewBindings.findChildViewById(rootView, id);
            if (cbEditable == null) {
                break missingId;
            }

            id = R.id.cb_source;
            DranonorTextView cbSource = ViewBindings.findChildViewById(rootView, id);
            if (cbSource == null) {
                break missingId;
            }

            id = R.id.cb_value;
            DranonorTextView cbValue = ViewBindings.findChildViewById(rootView, id);
            if (cbValue == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout, or a ClassCastException is thrown.
            return new ValueRowBinding((LinearLayout) rootView, cbDate, cbEditable, cbSource,
                    cbValue);
        }
        // getResourceName turns the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ValueRowBinding(@NonNull LinearLayout rootView, @NonNull DranonorTextView cbDate,
            @NonNull ImageView cbEditable, @NonNull DranonorTextView cbSource,
            @NonNull DranonorTextView cbValue) {
        this.rootView = rootView;
        this.cbDate = cbDate;
        this.cbEditable = cbEditable;
        this.cbSource = cbSource;
        this.cbValue = cbValue;
    }
}
