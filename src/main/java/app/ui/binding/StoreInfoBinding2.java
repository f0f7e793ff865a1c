/*
 * Gives typed access to a LinearLayout-rooted layout holding an edit icon and a custom store-info
 * view. Both inflate overloads end in bind, which looks up the icon first and then the store-info
 * view. The first child it cannot find is named in a NullPointerException, so a returned binding
 * always has both fields set.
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
import com.dranonor.android.utils.ui.StoreInfoView;

public final class StoreInfoBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cbStoreInfoEditable;

    @NonNull
    public final StoreInfoView cbStoreInfoView;

    @NonNull
    public static StoreInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreInfoBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, because attachToRoot is false; it is
        // attached below when requested.
        View root = inflater.inflate(R.layout.store_info_2, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreInfoBinding2 bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.cb_store_info_editable;
            ImageView cbStoreInfoEditable = ViewBindings.findChildViewById(rootView, id);
            if (cbStoreInfoEditable == null) {
                break missingId;
            }

            // Reached only once the icon was found, so a failure from here on reports
            // cb_store_info_view rather than cb_store_info_editable.
            id = R.id.cb_store_info_view;
            StoreInfoView cbStoreInfoView = ViewBindings.findChildViewById(rootView, id);
            if (cbStoreInfoView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, or a ClassCastException is thrown.
            return new StoreInfoBinding2((LinearLayout) rootView, cbStoreInfoEditable,
                    cbStoreInfoView);
        }
        // Resolves the failed id to its resource name so the message says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private StoreInfoBinding2(@NonNull LinearLayout rootView,
            @NonNull ImageView cbStoreInfoEditable, @NonNull StoreInfoView cbStoreInfoView) {
        this.rootView = rootView;
        this.cbStoreInfoEditable = cbStoreInfoEditable;
        this.cbStoreInfoView = cbStoreInfoView;
    }
}
