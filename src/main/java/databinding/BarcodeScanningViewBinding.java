/*
 * Binds the barcode_scanning_view layout: inflate builds the view tree and hands its root to bind,
 * which looks up the camera view, the flash image and the stateful view by id and keeps them, with
 * the root, in final fields. The constructor is private, so an instance comes only from inflate or
 * bind and always holds all three views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranonor.android.utils.ui.StatefulView;
import com.otaliastudios.cameraview.CameraView;

/**
 * View binding of layout barcode_scanning_view, written in the form of the generated ones (app/ui/binding).
 */
public final class BarcodeScanningViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CameraView cbCamera;

    @NonNull
    public final ImageView cbCameraFlash;

    @NonNull
    public final StatefulView cbCameraStatefulView;

    @NonNull
    public static BarcodeScanningViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarcodeScanningViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent still supplies the root's layout params, but the call
        // returns the root itself. With true, LayoutInflater would return the parent, and bind
        // would search the wrong view.
        View root = inflater.inflate(com.dranonor.android.R.layout.barcode_scanning_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BarcodeScanningViewBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block past the return, and id keeps the last id
        // tried. A tree without cb_camera_flash therefore reports that id and never checks
        // cb_camera_stateful_view.
        missingId: {
            id = com.dranonor.android.R.id.cb_camera;
            CameraView cbCamera = ViewBindings.findChildViewById(rootView, id);
            if (cbCamera == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_camera_flash;
            ImageView cbCameraFlash = ViewBindings.findChildViewById(rootView, id);
            if (cbCameraFlash == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_camera_stateful_view;
            StatefulView cbCameraStatefulView = ViewBindings.findChildViewById(rootView, id);
            if (cbCameraStatefulView == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a FrameLayout throws
            // ClassCastException.
            return new BarcodeScanningViewBinding((FrameLayout) rootView, cbCamera, cbCameraFlash, cbCameraStatefulView);
        }
        // getResourceName gives the id in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private BarcodeScanningViewBinding(@NonNull FrameLayout rootView, @NonNull CameraView cbCamera, @NonNull ImageView cbCameraFlash, @NonNull StatefulView cbCameraStatefulView) {
        this.rootView = rootView;
        this.cbCamera = cbCamera;
        this.cbCameraFlash = cbCameraFlash;
        this.cbCameraStatefulView = cbCameraStatefulView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
