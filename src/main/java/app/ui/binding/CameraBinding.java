/*
 * Inflates or wraps the camera layout and exposes its frame root, a camera view, a flash image and
 * a stateful view as final fields. inflate creates the views and hands the root to bind. bind
 * finds the three children by id in the order camera, flash, stateful view, and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.StatefulView;
import com.otaliastudios.cameraview.CameraView;

@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class CameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cbCamera;

  @NonNull
  public final ImageView cbCameraFlash;

  @NonNull
  public final StatefulView cbCameraStatefulView;

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation so that bind receives the layout root rather
    // than the parent.
    View root = inflater.inflate(ResourceIds.camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CameraBinding(@NonNull FrameLayout rootView, @NonNull CameraView cbCamera,
      @NonNull ImageView cbCameraFlash, @NonNull StatefulView cbCameraStatefulView) {
    this.rootView = rootView;
    this.cbCamera = cbCamera;
    this.cbCameraFlash = cbCameraFlash;
    this.cbCameraStatefulView = cbCameraStatefulView;
  }

  @NonNull
  public static CameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.cb_camera;
      // Matches by id under rootView and casts to CameraView; a view of a different type with this
      // id throws ClassCastException.
      CameraView cbCamera = ViewBindings.findChildViewById(rootView, id);
      if (cbCamera == null) {
        break missingId;
      }

      id = ViewIds.cb_camera_flash;
      ImageView cbCameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (cbCameraFlash == null) {
        break missingId;
      }

      id = ViewIds.cb_camera_stateful_view;
      StatefulView cbCameraStatefulView = ViewBindings.findChildViewById(rootView, id);
      if (cbCameraStatefulView == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, otherwise this cast throws.
      return new CameraBinding((FrameLayout) rootView, cbCamera, cbCameraFlash, cbCameraStatefulView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
