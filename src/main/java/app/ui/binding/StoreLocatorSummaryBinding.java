/*
 * Gives typed access to a FrameLayout-rooted layout holding one store summary view. Both inflate
 * overloads end in bind, which looks the summary view up by id and throws a NullPointerException
 * naming the id if it is absent. A successful bind always yields both fields non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.module.storelocator.StoreSummaryView;

public final class StoreLocatorSummaryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StoreSummaryView cbStoreLocatorSummary;

    @NonNull
    public static StoreLocatorSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreLocatorSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root the parent's layout parameters
        // without adding it to the parent.
        View root = inflater.inflate(R.layout.store_locator_summary, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreLocatorSummaryBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.cb_store_locator_summary;
            StoreSummaryView cbStoreLocatorSummary = ViewBindings.findChildViewById(rootView, id);
            if (cbStoreLocatorSummary == null) {
                break missingId;
            }

            // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
            return new StoreLocatorSummaryBinding((FrameLayout) rootView, cbStoreLocatorSummary);
        }
        // id still holds R.id.cb_store_locator_summary, the only lookup, so the message always
        // names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private StoreLocatorSummaryBinding(@NonNull FrameLayout rootView,
            @NonNull StoreSummaryView cbStoreLocatorSummary) {
        this.rootView = rootView;
        this.cbStoreLocatorSummary = cbStoreLocatorSummary;
    }
}
