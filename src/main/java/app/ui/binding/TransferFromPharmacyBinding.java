/*
 * Binds a two-field form layout whose root is a LinearLayout: a name input and a phone-number
 * input, each as an edit text plus its surrounding input layout. inflate builds the tree detached,
 * optionally adds it to a parent, and calls bind, which resolves the four required children by ID
 * and constructs the binding. Each edit text and its input layout are looked up independently, so
 * their pairing rests only on the IDs, not on any check in code.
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
 * Binding for {@code R.layout.cb_transfer_from_pharmacy}.
 */
public final class TransferFromPharmacyBinding implements ViewBinding
{
    /**
     * The LinearLayout that bind received; getRoot and rootLayout both return it.
     */
    private final LinearLayout rootView;
    public final DranonorTextInputEditText cbTransferFromPharmacyNameText;
    public final DranonorTextInputLayout cbTransferFromPharmacyNameTil;
    public final DranonorTextInputEditText cbTransferFromPharmacyPhoneNumberText;
    public final DranonorTextInputLayout cbTransferFromPharmacyPhoneNumberTil;

    /**
     * Private; bind creates instances only after every lookup succeeds.
     */
    private TransferFromPharmacyBinding(final LinearLayout rootView,
                                        final DranonorTextInputEditText cbTransferFromPharmacyNameText,
                                        final DranonorTextInputLayout cbTransferFromPharmacyNameTil,
                                        final DranonorTextInputEditText cbTransferFromPharmacyPhoneNumberText,
                                        final DranonorTextInputLayout cbTransferFromPharmacyPhoneNumberTil)
    {
        this.rootView = rootView;
        this.cbTransferFromPharmacyNameText = cbTransferFromPharmacyNameText;
        this.cbTransferFromPharmacyNameTil = cbTransferFromPharmacyNameTil;
        this.cbTransferFromPharmacyPhoneNumberText = cbTransferFromPharmacyPhoneNumberText;
        this.cbTransferFromPharmacyPhoneNumberTil = cbTransferFromPharmacyPhoneNumberTil;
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
     * Inflates with no parent and does not attach; the caller adds the returned root to a
     * container.
     */
    public static TransferFromPharmacyBinding inflate(final LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView; otherwise the
     * parent only shapes layout parameters during inflation.
     */
    public static TransferFromPharmacyBinding inflate(final LayoutInflater inflater,
                                                      final ViewGroup parent,
                                                      final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.cb_transfer_from_pharmacy, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
            return bind(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, name text first; the first missing ID throws
     * NullPointerException naming that resource, so later IDs are not reported. The cast in the
     * return throws ClassCastException if the view is not a LinearLayout, but only after all
     * lookups pass.
     */
    public static TransferFromPharmacyBinding bind(final View view)
    {
        final DranonorTextInputEditText cbTransferFromPharmacyNameText = ViewBindings.findChildViewById(view, R.id.cb_transfer_from_pharmacy_name_text);
        if (cbTransferFromPharmacyNameText == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_transfer_from_pharmacy_name_text));
        }

        final DranonorTextInputLayout cbTransferFromPharmacyNameTil = ViewBindings.findChildViewById(view, R.id.cb_transfer_from_pharmacy_name_til);
        if (cbTransferFromPharmacyNameTil == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_transfer_from_pharmacy_name_til));
        }

        // The phone-number pair is required just like the name pair; a layout without it cannot be
        // bound.
        final DranonorTextInputEditText cbTransferFromPharmacyPhoneNumberText = ViewBindings.findChildViewById(view, R.id.cb_transfer_from_pharmacy_phone_number_text);
        if (cbTransferFromPharmacyPhoneNumberText == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_transfer_from_pharmacy_phone_number_text));
        }

        final DranonorTextInputLayout cbTransferFromPharmacyPhoneNumberTil = ViewBindings.findChildViewById(view, R.id.cb_transfer_from_pharmacy_phone_number_til);
        if (cbTransferFromPharmacyPhoneNumberTil == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_transfer_from_pharmacy_phone_number_til));
        }

        return new TransferFromPharmacyBinding(
                (LinearLayout) view,
                cbTransferFromPharmacyNameText,
                cbTransferFromPharmacyNameTil,
                cbTransferFromPharmacyPhoneNumberText,
                cbTransferFromPharmacyPhoneNumberTil);
    }
}
