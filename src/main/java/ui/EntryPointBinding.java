/*
 * Binds the entry_point layout. inflate() inflates it, attaches it to the parent if asked, and
 * passes the root to bind(). bind() looks up the progress bar and the splash icon by id and wraps
 * them with the root. A missing view throws with that view's resource name, so callers get either
 * a complete binding or an exception.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout entry_point, written in the form of the generated ones (app/ui/binding).
 */
public final class EntryPointBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar cbProgress;

    @NonNull
    public final ImageView cbSplashscreenIcon;

    @NonNull
    public static EntryPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards so that bind() receives the
        // layout root; inflating attached would return the parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(com.dranonor.android.R.layout.entry_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryPointBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block while id still holds the id that was
        // not found, and the code after the block turns it into a resource name.
        missingId: {
            id = com.dranonor.android.R.id.cb_progress;
            ProgressBar cbProgress = ViewBindings.findChildViewById(rootView, id);
            if (cbProgress == null) {
                break missingId;
            }

            id = com.dranonor.android.R.id.cb_splashscreen_icon;
            ImageView cbSplashscreenIcon = ViewBindings.findChildViewById(rootView, id);
            if (cbSplashscreenIcon == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new EntryPointBinding((FrameLayout) rootView, cbProgress, cbSplashscreenIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private EntryPointBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar cbProgress, @NonNull ImageView cbSplashscreenIcon) {
        this.rootView = rootView;
        this.cbProgress = cbProgress;
        this.cbSplashscreenIcon = cbSplashscreenIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
