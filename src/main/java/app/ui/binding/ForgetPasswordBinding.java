/*
 * Gives typed access to the forgot-password form layout, including the reset-email input and the
 * send button. inflate builds the tree detached, optionally adds it to a parent, then calls bind,
 * which casts the root and resolves the four required children by ID before constructing. rootView
 * and cbForgetpasswordContent point to the same LinearLayout, so changing properties through one
 * affects the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;

/**
 * Binding for {@code R.layout.cb_forgetpassword}.
 */
public final class ForgetPasswordBinding implements ViewBinding
{
    private final LinearLayout rootView;
    public final LinearLayout cbForgetpasswordContent;
    /**
     * Looked up separately from cbResetEmailTil, so the binding does not check that the edit text
     * is nested in that layout.
     */
    public final DranonorTextInputEditText cbResetEmail;
    public final DranonorTextInputLayout cbResetEmailTil;
    public final NestedScrollView cbScrollview;
    public final DranonorButton cbSendInstruction;

    /**
     * Private; bind is the only caller.
     */
    private ForgetPasswordBinding(final LinearLayout rootView,
                                  final LinearLayout cbForgetpasswordContent,
                                  final DranonorTextInputEditText cbResetEmail,
                                  final DranonorTextInputLayout cbResetEmailTil,
                                  final NestedScrollView cbScrollview,
                                  final DranonorButton cbSendInstruction)
    {
        this.rootView = rootView;
        this.cbForgetpasswordContent = cbForgetpasswordContent;
        this.cbResetEmail = cbResetEmail;
        this.cbResetEmailTil = cbResetEmailTil;
        this.cbScrollview = cbScrollview;
        this.cbSendInstruction = cbSendInstruction;
    }

    @Override
    public View getRoot()
    {
        return rootLayout();
    }

    /**
     * Returns the root typed as LinearLayout; getRoot exposes the same object as a View.
     */
    public LinearLayout rootLayout()
    {
        return this.rootView;
    }

    /**
     * No parent is given, so the returned root is unattached and has no parent-generated layout
     * parameters.
     */
    public static ForgetPasswordBinding inflate(final LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; the explicit addView when attachToParent is true requires a
     * non-null parent, otherwise NullPointerException.
     */
    public static ForgetPasswordBinding inflate(final LayoutInflater inflater,
                                                final ViewGroup parent,
                                                final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.cb_forgetpassword, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
            return bind(root);
        }
        return bind(root);
    }

    /**
     * The cast below happens before any lookup, so a non-LinearLayout root throws
     * ClassCastException first; then the first missing child throws NullPointerException with its
     * resource name, and later children are not looked up.
     */
    public static ForgetPasswordBinding bind(final View view)
    {
        // The root view itself is the content layout.
        final LinearLayout cbForgetpasswordContent = (LinearLayout) view;

        final DranonorTextInputEditText cbResetEmail = ViewBindings.findChildViewById(view, R.id.cb_reset_email);
        if (cbResetEmail == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_reset_email));
        }

        final DranonorTextInputLayout cbResetEmailTil = ViewBindings.findChildViewById(view, R.id.cb_reset_email_til);
        if (cbResetEmailTil == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_reset_email_til));
        }

        // The scroll view is required as well; without it binding fails even when the input and
        // button exist.
        final NestedScrollView cbScrollview = ViewBindings.findChildViewById(view, R.id.cb_scrollview);
        if (cbScrollview == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_scrollview));
        }

        final DranonorButton cbSendInstruction = ViewBindings.findChildViewById(view, R.id.cb_send_instruction);
        if (cbSendInstruction == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_send_instruction));
        }

        return new ForgetPasswordBinding(
                (LinearLayout) view,
                cbForgetpasswordContent,
                cbResetEmail,
                cbResetEmailTil,
                cbScrollview,
                cbSendInstruction);
    }
}
