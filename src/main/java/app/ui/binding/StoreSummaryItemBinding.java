/*
 * Gives typed access to a store summary row with text views for title, address, second address
 * line, distance and opening information, a nearest badge and a preferred-store icon. The layout
 * is inflated straight into a caller-supplied parent, and that parent becomes the binding's root.
 * bind checks the seven children in a fixed order and throws a NullPointerException naming the
 * first one missing. There is no overload that inflates without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorBadgeView;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class StoreSummaryItemBinding implements ViewBinding {
    /**
     * Typed as a plain View and never cast, so bind accepts any view; after inflate it is the
     * parent that received the layout's children.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final DranonorTextView cbStoreSummaryAddress;

    @NonNull
    public final DranonorTextView cbStoreSummaryAddressLine2;

    @NonNull
    public final DranonorTextView cbStoreSummaryDistance;

    @NonNull
    public final DranonorBadgeView cbStoreSummaryNearest;

    @NonNull
    public final DranonorTextView cbStoreSummaryOpenInfo;

    @NonNull
    public final ImageView cbStoreSummaryPreferredStoreIcon;

    @NonNull
    public final DranonorTextView cbStoreSummaryTitle;

    /**
     * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
     */
    private StoreSummaryItemBinding(@NonNull View rootView,
            @NonNull DranonorTextView cbStoreSummaryAddress,
            @NonNull DranonorTextView cbStoreSummaryAddressLine2,
            @NonNull DranonorTextView cbStoreSummaryDistance,
            @NonNull DranonorBadgeView cbStoreSummaryNearest,
            @NonNull DranonorTextView cbStoreSummaryOpenInfo,
            @NonNull ImageView cbStoreSummaryPreferredStoreIcon,
            @NonNull DranonorTextView cbStoreSummaryTitle) {
        this.rootView = rootView;
        this.cbStoreSummaryAddress = cbStoreSummaryAddress;
        this.cbStoreSummaryAddressLine2 = cbStoreSummaryAddressLine2;
        this.cbStoreSummaryDistance = cbStoreSummaryDistance;
        this.cbStoreSummaryNearest = cbStoreSummaryNearest;
        this.cbStoreSummaryOpenInfo = cbStoreSummaryOpenInfo;
        this.cbStoreSummaryPreferredStoreIcon = cbStoreSummaryPreferredStoreIcon;
        this.cbStoreSummaryTitle = cbStoreSummaryTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreSummaryItemBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.cb_store_summary_address;
            DranonorTextView cbStoreSummaryAddress = ViewBindings.findChildViewById(rootView, id);
            if (cbStoreSummaryAddress == null) {
                break missingId;
            }

            id = R.id.cb_store_summary_address_line2;
            DranonorTextView cbStoreSummaryAddressLine2 =
                    ViewBindings.findChildViewById(rootView, id);
            if (cbStoreSummaryAddressLine2 == null) {
                break missingId;
            }

            id = R.id.cb_store_summary_distance;
            DranonorTextView cbStoreSummaryDistance = ViewBindings.findChildViewById(rootView, id);
            if (cbStoreSummaryDistance == null) {
                break missingId;
            }

            id = R.id.cb_store_summary_nearest;
            DranonorBadgeView cbStoreSummaryNearest = ViewBindings.findChildViewById(rootView, id);
            if (cbStoreSummaryNearest == null) {
                break missingId;
            }

            id = R.id.cb_store_summary_open_info;
            DranonorTextView cbStoreSummaryOpenInfo = ViewBindings.findChildViewById(rootView, id);
            if (cbStoreSummaryOpenInfo == null) {
                break missingId;
            }

            id = R.id.cb_store_summary_preferred_store_icon;
            ImageView cbStoreSummaryPreferredStoreIcon =
                    ViewBindings.findChildViewById(rootView, id);
            if (cbStoreSummaryPreferredStoreIcon == null) {
                break missingId;
            }

            id = R.id.cb_store_summary_title;
            DranonorTextView cbStoreSummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbStoreSummaryTitle == null) {
                break missingId;
            }

            // rootView is passed through unchanged, so getRoot returns the exact view given to
            // bind.
            return new StoreSummaryItemBinding(rootView, cbStoreSummaryAddress,
                    cbStoreSummaryAddressLine2, cbStoreSummaryDistance, cbStoreSummaryNearest,
                    cbStoreSummaryOpenInfo, cbStoreSummaryPreferredStoreIcon, cbStoreSummaryTitle);
        }
        // id still holds the lookup that failed, so the message ends with that view's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Unlike most inflate methods, this one has no attach flag and needs a parent: the parent is
     * both the inflation target and the view that is bound.
     */
    @NonNull
    public static StoreSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root) {
        // Although annotated nullable, a null parent is rejected with a NullPointerException whose
        // message is "parent".
        if (root == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to root, so the children are
        // already in root when bind searches it.
        inflater.inflate(R.layout.store_summary_item, root);
        // Binds the parent, not the inflated view, so the binding's root is the caller's
        // ViewGroup.
        return bind(root);
    }
}
