/*
 * Binds a three-field form layout with first-name, last-name and phone-number inputs, each exposed
 * as an edit text together with its input layout. inflate builds the view tree detached,
 * optionally adds it to a parent, then hands the root to bind. bind resolves all six required
 * children by ID in field order, throws on the first missing one, and only then casts the root and
 * constructs the binding. Each edit text is found independently of its input layout, so nothing in
 * code ties a text field to the layout it sits in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;

/**
 * Binding for {@code R.layout.cb_transfer_user}.
 */
public final class TransferUserBinding implements ViewBinding
{
    /**
     * Same object returned by getRoot and rootLayout.
     */
    private final LinearLayout rootView;
    public final DranonorTextInputEditText cbTransferUserFirstNameText;
    public final DranonorTextInputLayout cbTransferUserFirstNameTil;
    public final DranonorTextInputEditText cbTransferUserLastNameText;
    public final DranonorTextInputLayout cbTransferUserLastNameTil;
    public final DranonorTextInputEditText cbTransferUserPhoneNumberText;
    public final DranonorTextInputLayout cbTransferUserPhoneNumberTil;

    /**
     * Private; only bind calls it, after all six lookups succeed.
     */
    private TransferUserBinding(final LinearLayout rootView,
                                final DranonorTextInputEditText cbTransferUserFirstNameText,
                                final DranonorTextInputLayout cbTransferUserFirstNameTil,
                                final DranonorTextInputEditText cbTransferUserLastNameText,
                                final DranonorTextInputLayout cbTransferUserLastNameTil,
                                final DranonorTextInputEditText cbTransferUserPhoneNumberText,
                                final DranonorTextInputLayout cbTransferUserPhoneNumberTil)
    {
        this.rootView = rootView;
        this.cbTransferUserFirstNameText = cbTransferUserFirstNameText;
        this.cbTransferUserFirstNameTil = cbTransferUserFirstNameTil;
        this.cbTransferUserLastNameText = cbTransferUserLastNameText;
        this.cbTransferUserLastNameTil = cbTransferUserLastNameTil;
        this.cbTransferUserPhoneNumberText = cbTransferUserPhoneNumberText;
        this.cbTransferUserPhoneNumberTil = cbTransferUserPhoneNumberTil;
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
     * Passes a null parent and false, so the root comes back unattached and without
     * parent-generated layout parameters.
     */
    public static TransferUserBinding inflate(final LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches; addView runs only when attachToParent is true and then
     * needs a non-null parent, or it throws NullPointerException.
     */
    public static TransferUserBinding inflate(final LayoutInflater inflater,
                                              final ViewGroup parent,
                                              final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.cb_transfer_user, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
            return bind(root);
        }
        return bind(root);
    }

    /**
     * A view that lacks cb_transfer_user_last_name_til but has the other five fails on the fourth
     * lookup with a NullPointerException naming that resource; the phone-number views are then
     * never searched.
     */
    public static TransferUserBinding bind(final View view)
    {
        final DranonorTextInputEditText cbTransferUserFirstNameText = ViewBindings.findChildViewById(view, R.id.cb_transfer_user_first_name_text);
        if (cbTransferUserFirstNameText == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_transfer_user_first_name_text));
        }

        final DranonorTextInputLayout cbTransferUserFirstNameTil = ViewBindings.findChildViewById(view, R.id.cb_transfer_user_first_name_til);
        if (cbTransferUserFirstNameTil == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_transfer_user_first_name_til));
        }

        // The last-name pair follows the first-name pair with the same find-then-throw pattern.
        final DranonorTextInputEditText cbTransferUserLastNameText = ViewBindings.findChildViewById(view, R.id.cb_transfer_user_last_name_text);
        if (cbTransferUserLastNameText == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_transfer_user_last_name_text));
        }

        final DranonorTextInputLayout cbTransferUserLastNameTil = ViewBindings.findChildViewById(view, R.id.cb_transfer_user_last_name_til);
        if (cbTransferUserLastNameTil == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_transfer_user_last_name_til));
        }

        // The phone-number views are required too; no child in this binding is optional.
        final DranonorTextInputEditText cbTransferUserPhoneNumberText = ViewBindings.findChildViewById(view, R.id.cb_transfer_user_phone_number_text);
        if (cbTransferUserPhoneNumberText == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_transfer_user_phone_number_text));
        }

        final DranonorTextInputLayout cbTransferUserPhoneNumberTil = ViewBindings.findChildViewById(view, R.id.cb_transfer_user_phone_number_til);
        if (cbTransferUserPhoneNumberTil == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_transfer_user_phone_number_til));
        }

        // The cast throws ClassCastException when the bound view is not a LinearLayout; it runs
        // after the lookups, so a missing child is reported first.
        return new TransferUserBinding(
                (LinearLayout) view,
                cbTransferUserFirstNameText,
                cbTransferUserFirstNameTil,
                cbTransferUserLastNameText,
                cbTransferUserLastNameTil,
                cbTransferUserPhoneNumberText,
                cbTransferUserPhoneNumberTil);
    }
}
