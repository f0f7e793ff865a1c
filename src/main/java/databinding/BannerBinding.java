/*
 * Gives typed access to the five child views of the banner layout. inflate loads the layout and
 * hands its root to bind. bind looks up each child by ID and builds the binding only when all five
 * are found; otherwise it throws with the resource name of the first missing ID. The fields are
 * final and set once in the private constructor, so a binding always refers to the views of a
 * single inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout banner, written in the form of the generated ones (app/ui/binding).
 */
public final class BannerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cbViewBannerButtonMain;

    @NonNull
    public final TextView cbViewBannerButtonSecondary;

    @NonNull
    public final LinearLayout cbViewBannerContainer;

    @NonNull
    public final ImageView cbViewBannerIcon;

    @NonNull
    public final TextView cbViewBannerText;

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and is added by hand when attachToParent is
        // set, so parent may be null only when attachToParent is false.
        View root = inflater.inflate(com.dranonor.android.R.layout.banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so after a break it names the view that was
        // missing.
        int id;
        // Leaving this labelled block early skips the return and falls through to the exception
        // below.
        missingId: {
            id = com.dranonor.android.R.id.cb_view_banner_button_main;
            TextView cbViewBannerButtonMain = ViewBindings.findChildViewById(rootView, id);
            if (cbViewBannerButtonMain == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_view_banner_button_secondary;
            TextView cbViewBannerButtonSecondary = ViewBindings.findChildViewById(rootView, id);
            if (cbViewBannerButtonSecondary == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_view_banner_container;
            LinearLayout cbViewBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (cbViewBannerContainer == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_view_banner_icon;
            ImageView cbViewBannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (cbViewBannerIcon == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_view_banner_text;
            TextView cbViewBannerText = ViewBindings.findChildViewById(rootView, id);
            if (cbViewBannerText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind fails with ClassCastException if the root
            // is of another type.
            return new BannerBinding((LinearLayout) rootView, cbViewBannerButtonMain, cbViewBannerButtonSecondary, cbViewBannerContainer, cbViewBannerIcon, cbViewBannerText);
        }
        // For example, a missing icon puts its full resource name, in the form
        // package:id/cb_view_banner_icon, into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private BannerBinding(@NonNull LinearLayout rootView, @NonNull TextView cbViewBannerButtonMain, @NonNull TextView cbViewBannerButtonSecondary, @NonNull LinearLayout cbViewBannerContainer, @NonNull ImageView cbViewBannerIcon, @NonNull TextView cbViewBannerText) {
        this.rootView = rootView;
        this.cbViewBannerButtonMain = cbViewBannerButtonMain;
        this.cbViewBannerButtonSecondary = cbViewBannerButtonSecondary;
        this.cbViewBannerContainer = cbViewBannerContainer;
        this.cbViewBannerIcon = cbViewBannerIcon;
        this.cbViewBannerText = cbViewBannerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
