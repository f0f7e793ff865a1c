/*
 * Gives typed access to a layout whose root is a CoordinatorLayout holding one ComposeView. Both
 * inflate overloads end in bind, which finds the ComposeView by id and either builds the binding
 * or throws a NullPointerException naming the missing id. The private constructor is reached only
 * through bind, so a DocumentMenuBinding always holds both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;

public final class DocumentMenuBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView cbDocumentMenu;

    @NonNull
    public static DocumentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build the root's layout
        // parameters from it without adding the root; adding is handled separately just below.
        View root = inflater.inflate(R.layout.document_menu, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentMenuBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.cb_document_menu;
            ComposeView cbDocumentMenu = ViewBindings.findChildViewById(rootView, id);
            if (cbDocumentMenu == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
            // ClassCastException here.
            return new DocumentMenuBinding((CoordinatorLayout) rootView, cbDocumentMenu);
        }
        // id still holds the lookup that failed, so the message ends with that view's name, for
        // example id/cb_document_menu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private DocumentMenuBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ComposeView cbDocumentMenu) {
        this.rootView = rootView;
        this.cbDocumentMenu = cbDocumentMenu;
    }
}
