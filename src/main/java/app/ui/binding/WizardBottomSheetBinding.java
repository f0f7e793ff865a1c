/*
 * Binds the wizard bottom-sheet layout, exposing its description, image and title as typed fields.
 * inflate builds the tree detached, optionally adds it to a parent, and calls bind, which looks up
 * the three required children by ID and constructs the binding only when all are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorMarkdownTextView;
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * Binding for {@code R.layout.cb_wizard_bottom_sheet}.
 */
public final class WizardBottomSheetBinding implements ViewBinding
{
    /**
     * The root LinearLayout passed to bind, returned by getRoot and rootLayout.
     */
    private final LinearLayout rootView;
    public final DranonorMarkdownTextView cbWizardBottomSheetDescription;
    public final ImageView cbWizardBottomSheetImage;
    public final DranonorTextView cbWizardBottomSheetTitle;

    /**
     * Private, so instances only come from bind after its checks pass.
     */
    private WizardBottomSheetBinding(final LinearLayout rootView,
                                     final DranonorMarkdownTextView cbWizardBottomSheetDescription,
                                     final ImageView cbWizardBottomSheetImage,
                                     final DranonorTextView cbWizardBottomSheetTitle)
    {
        this.rootView = rootView;
        this.cbWizardBottomSheetDescription = cbWizardBottomSheetDescription;
        this.cbWizardBottomSheetImage = cbWizardBottomSheetImage;
        this.cbWizardBottomSheetTitle = cbWizardBottomSheetTitle;
    }

    @Override
    public View getRoot()
    {
        return rootLayout();
    }

    public LinearLayout rootLayout()
    {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attach, leaving placement to the caller.
     */
    public static WizardBottomSheetBinding inflate(final LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the root is added through addView, which needs a non-null parent
     * or throws NullPointerException; inflation itself never attaches.
     */
    public static WizardBottomSheetBinding inflate(final LayoutInflater inflater,
                                                   final ViewGroup parent,
                                                   final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.cb_wizard_bottom_sheet, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
            return bind(root);
        }
        return bind(root);
    }

    /**
     * Lookups run description, image, title; the first missing one throws NullPointerException
     * naming its resource. For example, a layout missing only the title passes the first two
     * lookups and fails on the third. The cast in the return then throws ClassCastException if the
     * view is not a LinearLayout.
     */
    public static WizardBottomSheetBinding bind(final View view)
    {
        final DranonorMarkdownTextView cbWizardBottomSheetDescription = ViewBindings.findChildViewById(view, R.id.cb_wizard_bottom_sheet_description);
        if (cbWizardBottomSheetDescription == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_wizard_bottom_sheet_description));
        }

        final ImageView cbWizardBottomSheetImage = ViewBindings.findChildViewById(view, R.id.cb_wizard_bottom_sheet_image);
        if (cbWizardBottomSheetImage == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_wizard_bottom_sheet_image));
        }

        final DranonorTextView cbWizardBottomSheetTitle = ViewBindings.findChildViewById(view, R.id.cb_wizard_bottom_sheet_title);
        if (cbWizardBottomSheetTitle == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_wizard_bottom_sheet_title));
        }

        return new WizardBottomSheetBinding(
                (LinearLayout) view,
                cbWizardBottomSheetDescription,
                cbWizardBottomSheetImage,
                cbWizardBottomSheetTitle);
    }
}
