/*
 * Gives typed access to a layout with a CoordinatorLayout root holding a floating action button.
 * Both inflate overloads end in bind, which looks the button up by id and either builds the
 * binding or throws a NullPointerException naming the missing id. The constructor is private and
 * reached only through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds R.layout.third_party_connect, a CoordinatorLayout root holding a FloatingActionButton from
 * com.dranonor.android.external.fab.
 */
public final class ThirdPartyConnectBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as the Material FloatingActionButton imported above; bind hands back whatever view
     * carries cb_third_party_connect, typed as this class.
     */
    @NonNull
    public final FloatingActionButton cbThirdPartyConnect;

    @NonNull
    public static ThirdPartyConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThirdPartyConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters here; attaching happens below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.third_party_connect, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this call throw a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThirdPartyConnectBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.cb_third_party_connect;
            FloatingActionButton cbThirdPartyConnect = ViewBindings.findChildViewById(rootView, id);
            if (cbThirdPartyConnect == null) {
                break missingId;
            }

            // The cast requires a CoordinatorLayout root, or a ClassCastException is thrown.
            return new ThirdPartyConnectBinding((CoordinatorLayout) rootView,
                    cbThirdPartyConnect);
        }
        // With the button absent, id is R.id.cb_third_party_connect and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ThirdPartyConnectBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton cbThirdPartyConnect) {
        this.rootView = rootView;
        this.cbThirdPartyConnect = cbThirdPartyConnect;
    }
}
