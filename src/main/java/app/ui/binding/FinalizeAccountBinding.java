/*
 * Gives typed access to the views of the finalize-account form layout, including the password
 * field, its surrounding input layout and tips view, and the submit button. inflate creates the
 * view tree detached, optionally adds it to a parent, and passes the root to bind. bind casts the
 * root, finds each of eight required children by ID in a fixed order, and constructs the binding
 * only when all are found. rootView and cbFinalizeAccountContent refer to the same LinearLayout.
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
import com.dranonor.android.utils.ui.DranonorCheckBox;
import com.dranonor.android.utils.ui.DranonorPasswordTips;
import com.dranonor.android.utils.ui.DranonorSignUserHeaderView;
import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * Binding for {@code R.layout.cb_finalize_account}.
 */
public final class FinalizeAccountBinding implements ViewBinding
{
    /**
     * Same object as cbFinalizeAccountContent; both are set from the view passed to bind.
     */
    private final LinearLayout rootView;
    public final LinearLayout cbFinalizeAccountContent;
    public final DranonorSignUserHeaderView cbHeader;
    public final DranonorCheckBox cbKeepMeSignin;
    public final DranonorTextInputEditText cbPassword;
    /**
     * Looked up independently of cbPassword by ID, so nothing here checks that the edit text sits
     * inside this input layout.
     */
    public final DranonorTextInputLayout cbPasswordTil;
    public final DranonorPasswordTips cbPasswordTips;
    public final NestedScrollView cbScrollview;
    public final DranonorButton cbSubmit;
    public final DranonorTextView cbWrongAccount;

    /**
     * Private, so instances are built only by bind once every lookup has succeeded.
     */
    private FinalizeAccountBinding(final LinearLayout rootView,
                                   final LinearLayout cbFinalizeAccountContent,
                                   final DranonorSignUserHeaderView cbHeader,
                                   final DranonorCheckBox cbKeepMeSignin,
                                   final DranonorTextInputEditText cbPassword,
                                   final DranonorTextInputLayout cbPasswordTil,
                                   final DranonorPasswordTips cbPasswordTips,
                                   final NestedScrollView cbScrollview,
                                   final DranonorButton cbSubmit,
                                   final DranonorTextView cbWrongAccount)
    {
        this.rootView = rootView;
        this.cbFinalizeAccountContent = cbFinalizeAccountContent;
        this.cbHeader = cbHeader;
        this.cbKeepMeSignin = cbKeepMeSignin;
        this.cbPassword = cbPassword;
        this.cbPasswordTil = cbPasswordTil;
        this.cbPasswordTips = cbPasswordTips;
        this.cbScrollview = cbScrollview;
        this.cbSubmit = cbSubmit;
        this.cbWrongAccount = cbWrongAccount;
    }

    @Override
    public View getRoot()
    {
        return rootLayout();
    }

    /**
     * Typed accessor for the root; getRoot returns this same object as a View.
     */
    public LinearLayout rootLayout()
    {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no parent-derived layout parameters are generated for the root
     * and it comes back unattached.
     */
    public static FinalizeAccountBinding inflate(final LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and attaches with addView afterwards, so the parent only shapes
     * layout parameters during inflation; a null parent with attachToParent true throws
     * NullPointerException.
     */
    public static FinalizeAccountBinding inflate(final LayoutInflater inflater,
                                                 final ViewGroup parent,
                                                 final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.cb_finalize_account, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
            return bind(root);
        }
        return bind(root);
    }

    /**
     * The cast below runs before any lookup, so a root that is not a LinearLayout fails with
     * ClassCastException before any missing-view check; after that, the first absent child aborts
     * binding with a NullPointerException naming its resource.
     */
    public static FinalizeAccountBinding bind(final View view)
    {
        // The root view itself is the content layout.
        final LinearLayout cbFinalizeAccountContent = (LinearLayout) view;

        final DranonorSignUserHeaderView cbHeader = ViewBindings.findChildViewById(view, R.id.cb_header);
        if (cbHeader == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_header));
        }

        // Each lookup below follows the same pattern: find by ID under the root, and throw with
        // the resource name if absent, before moving on to the next.
        final DranonorCheckBox cbKeepMeSignin = ViewBindings.findChildViewById(view, R.id.cb_keep_me_signin);
        if (cbKeepMeSignin == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_keep_me_signin));
        }

        final DranonorTextInputEditText cbPassword = ViewBindings.findChildViewById(view, R.id.cb_password);
        if (cbPassword == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_password));
        }

        final DranonorTextInputLayout cbPasswordTil = ViewBindings.findChildViewById(view, R.id.cb_password_til);
        if (cbPasswordTil == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_password_til));
        }

        final DranonorPasswordTips cbPasswordTips = ViewBindings.findChildViewById(view, R.id.cb_password_tips);
        if (cbPasswordTips == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_password_tips));
        }

        final NestedScrollView cbScrollview = ViewBindings.findChildViewById(view, R.id.cb_scrollview);
        if (cbScrollview == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_scrollview));
        }

        final DranonorButton cbSubmit = ViewBindings.findChildViewById(view, R.id.cb_submit);
        if (cbSubmit == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_submit));
        }

        // Last lookup; reaching the constructor means all eight children were found.
        final DranonorTextView cbWrongAccount = ViewBindings.findChildViewById(view, R.id.cb_wrong_account);
        if (cbWrongAccount == null)
        {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.cb_wrong_account));
        }

        return new FinalizeAccountBinding(
                (LinearLayout) view,
                cbFinalizeAccountContent,
                cbHeader,
                cbKeepMeSignin,
                cbPassword,
                cbPasswordTil,
                cbPasswordTips,
                cbScrollview,
                cbSubmit,
                cbWrongAccount);
    }
}
