/*
 * Binds the medication_record_item layout: under a LinearLayout root it finds an action button, a
 * badge view, an icon and four text views, and keeps each in a final field. inflate builds the
 * tree, optionally adds it to a parent, and passes the root to bind. bind checks all seven ids and
 * throws if any is missing, so a binding exists only with every view present.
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
import com.dranonor.android.utils.ui.DranonorBadgeView;
import com.dranonor.android.utils.ui.DranonorButton;

/**
 * View binding of layout medication_record_item, written in the form of the generated ones (app/ui/binding).
 */
public final class MedicationRecordItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DranonorButton cbAction;

    @NonNull
    public final TextView cbActionCaption;

    @NonNull
    public final DranonorBadgeView cbBadge;

    @NonNull
    public final TextView cbCaption;

    @NonNull
    public final ImageView cbIcon;

    @NonNull
    public final TextView cbSubtitle;

    @NonNull
    public final TextView cbTitle;

    @NonNull
    public static MedicationRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedicationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, while attachToRoot false keeps the
        // returned view the root itself, which bind needs. With attachToParent, the root is then
        // added as the parent's last child.
        View root = inflater.inflate(com.dranonor.android.R.layout.medication_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MedicationRecordItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives failures a single exit: each null result breaks out with id set
        // to the view it looked for. Only a full set of seven reaches the constructor.
        missingId: {
            id = com.dranonor.android.R.id.cb_action;
            // The lookup result is assigned to the declared type unchecked, so a view with this id
            // but another class fails with ClassCastException rather than a missing-id error.
            DranonorButton cbAction = ViewBindings.findChildViewById(rootView, id);
            if (cbAction == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_action_caption;
            TextView cbActionCaption = ViewBindings.findChildViewById(rootView, id);
            if (cbActionCaption == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_badge;
            DranonorBadgeView cbBadge = ViewBindings.findChildViewById(rootView, id);
            if (cbBadge == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_caption;
            TextView cbCaption = ViewBindings.findChildViewById(rootView, id);
            if (cbCaption == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_icon;
            ImageView cbIcon = ViewBindings.findChildViewById(rootView, id);
            if (cbIcon == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_subtitle;
            TextView cbSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (cbSubtitle == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_title;
            TextView cbTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which is alphabetical by field
            // name. Swapping two of the four TextViews would still compile.
            return new MedicationRecordItemBinding((LinearLayout) rootView, cbAction, cbActionCaption, cbBadge, cbCaption, cbIcon, cbSubtitle, cbTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names the first missing view by resource name, for example ending in
        // id/cb_badge when the action and caption views exist but the badge does not.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private MedicationRecordItemBinding(@NonNull LinearLayout rootView, @NonNull DranonorButton cbAction, @NonNull TextView cbActionCaption, @NonNull DranonorBadgeView cbBadge, @NonNull TextView cbCaption, @NonNull ImageView cbIcon, @NonNull TextView cbSubtitle, @NonNull TextView cbTitle) {
        this.rootView = rootView;
        this.cbAction = cbAction;
        this.cbActionCaption = cbActionCaption;
        this.cbBadge = cbBadge;
        this.cbCaption = cbCaption;
        this.cbIcon = cbIcon;
        this.cbSubtitle = cbSubtitle;
        this.cbTitle = cbTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
