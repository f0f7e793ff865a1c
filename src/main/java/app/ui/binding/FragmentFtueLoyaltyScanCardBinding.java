/*
 * Binds the views of the loyalty card scanning layout so that a screen can reach them as typed
 * fields. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and hand the root to bind. bind looks up the camera info text, the enter-number
 * button, the barcode scanner and the sign-in text, in that order. The first view not found ends
 * the lookup with a NullPointerException that names its resource, so a returned binding always
 * holds all four views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranonor.android.utils.ui.BarcodeScanningView;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * View binding of layout fragment_ftue_loyalty_scan_card, written in the form of the generated ones (app/ui/binding).
 */
public final class FragmentFtueLoyaltyScanCardBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cbCameraInfo;

    @NonNull
    public final DranonorButton cbEnterCardNumber;

    @NonNull
    public final BarcodeScanningView cbScanner;

    @NonNull
    public final DranonorTextView cbSignIn;

    @NonNull
    public static FragmentFtueLoyaltyScanCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent type to build layout params from, so the root
        // element's own layout_* attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFtueLoyaltyScanCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false still lets the inflater build the root's
        // layout params from the parent's type. Attaching is then done by hand below, so the root
        // is added at most once.
        View root = inflater.inflate(com.dranonor.android.R.layout.fragment_ftue_loyalty_scan_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFtueLoyaltyScanCardBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this labelled block at the first missing view. id still holds that view's
        // id, which the code after the block turns into the error message.
        missingId: {
            id = com.dranonor.android.R.id.cb_camera_info;
            TextView cbCameraInfo = ViewBindings.findChildViewById(rootView, id);
            if (cbCameraInfo == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_enter_card_number;
            DranonorButton cbEnterCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cbEnterCardNumber == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_scanner;
            BarcodeScanningView cbScanner = ViewBindings.findChildViewById(rootView, id);
            if (cbScanner == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_sign_in;
            DranonorTextView cbSignIn = ViewBindings.findChildViewById(rootView, id);
            if (cbSignIn == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here.
            return new FragmentFtueLoyaltyScanCardBinding((LinearLayout) rootView, cbCameraInfo, cbEnterCardNumber, cbScanner, cbSignIn);
        }
        // getResourceName gives the full "package:type/entry" name, so the message tells which
        // view the layout lacks rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentFtueLoyaltyScanCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cbCameraInfo, @NonNull DranonorButton cbEnterCardNumber, @NonNull BarcodeScanningView cbScanner, @NonNull DranonorTextView cbSignIn) {
        this.rootView = rootView;
        this.cbCameraInfo = cbCameraInfo;
        this.cbEnterCardNumber = cbEnterCardNumber;
        this.cbScanner = cbScanner;
        this.cbSignIn = cbSignIn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
